package com.alrovik.partner1.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.partner1.adapters.OrdersAdapter
import com.alrovik.partner1.base.BaseFragment
import com.alrovik.partner1.databinding.FragmentOrdersBinding
import com.alrovik.partner1.databinding.NoDataFoundLayoutBinding
import com.alrovik.partner1.interfaces.RecyclerItemViewClickListener
import com.alrovik.partner1.models.OrderStatusIndicatorHeader
import com.alrovik.partner1.models.RestaurantOrder
import com.alrovik.partner1.network.ApiEndPoints
import com.alrovik.partner1.utils.Constants
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import android.widget.Toast
import java.time.LocalDate

/**
 * The restaurant's online orders of today, under a header per status (alrovik/orders of the
 * business's restaurant). A row's chip accepts a pending order or marks an accepted one delivered
 * (MyApp.acceptOrder); tapping a row opens the order. The list is fetched again when the order
 * feed reports new counts or a status change.
 */
class OrdersFragment : BaseFragment() {
    private var binding: FragmentOrdersBinding? = null
    private val orders = ArrayList<Any>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOrdersBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews(view: View) {
        super.initViews(view)
        binding!!.rvOrders.adapter = ordersAdapter(orders)
        binding!!.swipeRefreshLayout.setOnRefreshListener { fetch() }
        listenForRefresh { fetch() }
        fetch()
    }

    private fun fetch() {
        val today = LocalDate.now().toString()
        fetchRestaurantList(ApiEndPoints.orders, RestaurantOrder::class.java, mapOf("from_date" to today, "to_date" to today)) { rows ->
            val b = binding ?: return@fetchRestaurantList
            b.swipeRefreshLayout.isRefreshing = false
            showRows(orders, withStatusHeaders(rows) { it.status }, b.rvOrders, b.llLoading, b.llNoDataLayout)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmStatic
        fun getInstance() = OrdersFragment()
    }
}

/** The order list of OrdersFragment and OrdersAllFragment: the chip moves the order on, the row opens it. */
internal fun BaseFragment.ordersAdapter(orders: ArrayList<Any>) = OrdersAdapter(orders,
    RecyclerItemViewClickListener { _, _, item ->
        val order = item as RestaurantOrder
        val next = if (order.status.equals("pending", true)) "Accepted" else "Delivered"
        myApp.acceptOrder(next, order.id, order.preparation, requireActivity())
    },
    RecyclerItemViewClickListener { _, _, item ->
        OrderViewBottomSheetFragment.getInstance(item as RestaurantOrder).show(childFragmentManager, "order_view")
    }, null, null)

/** GETs the restaurant's rows of a list (orders, bookings) with the query; the answer goes to onRows on the main thread. */
internal fun <T> BaseFragment.fetchRestaurantList(url: String, type: Class<T>, query: Map<String, String>, onRows: (List<T>) -> Unit) {
    val prefs = myApp.myPreferences
    val restaurant = prefs.loggedInRestaurant?.id ?: prefs.merchantBusinesses?.restaurant_id ?: ""
    AndroidNetworking.get(url).addQueryParameter("restaurant_id", restaurant).addQueryParameter(query).build()
        .getAsObjectList(type, object : ParsedRequestListener<List<T>> {
            override fun onResponse(response: List<T>) = onRows(response)
            override fun onError(anError: ANError) {
                Toast.makeText(myApp, "Could not load the list, please try again", Toast.LENGTH_SHORT).show()
                onRows(emptyList())
            }
        })
}

/** The rows under a header per status, statuses in the order first met. */
internal fun <T : Any> withStatusHeaders(rows: List<T>, status: (T) -> String?): List<Any> =
    rows.groupBy { status(it) ?: "" }.flatMap { (title, group) -> listOf(OrderStatusIndicatorHeader(title)) + group }

/** Puts the rows into the list, or "No records found" when there are none. */
internal fun showRows(into: ArrayList<Any>, rows: List<Any>, list: RecyclerView, loading: View, noData: NoDataFoundLayoutBinding) {
    loading.visibility = View.GONE
    into.clear()
    into.addAll(rows)
    list.adapter?.notifyDataSetChanged()
    list.visibility = if (rows.isEmpty()) View.GONE else View.VISIBLE
    noData.root.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
    noData.tvMessage.text = "No records found"
}

/**
 * Runs onRefresh while the view lives whenever the order feed sends new counts (Constants.NOTIFICATION)
 * or an order's status changes (Constants.VIEW_ONLINE_ORDER).
 */
internal fun BaseFragment.listenForRefresh(onRefresh: () -> Unit) {
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getBooleanExtra("refresh", false) || intent.getBooleanExtra(Constants.IS_FROM_STATUS_CHANGE, false)) onRefresh()
        }
    }
    val broadcasts = LocalBroadcastManager.getInstance(myApp)
    broadcasts.registerReceiver(receiver, IntentFilter(Constants.NOTIFICATION))
    broadcasts.registerReceiver(receiver, IntentFilter(Constants.VIEW_ONLINE_ORDER))
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = broadcasts.unregisterReceiver(receiver)
    })
}
