/*
 * Loads every order of the restaurant in one request, with no date limits, and lists the orders
 * grouped by status using the helpers shared with OrdersFragment. The list reloads on each refresh
 * broadcast; this screen has no swipe-to-refresh.
 */
package com.alrovik.partner1.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alrovik.partner1.base.BaseFragment
import com.alrovik.partner1.databinding.FragmentOrdersAllBinding
import com.alrovik.partner1.models.RestaurantOrder
import com.alrovik.partner1.network.ApiEndPoints

/**
 * The restaurant's order history: every order, newest first, under a header per status
 * (alrovik/orders of the business's restaurant); rows act as in OrdersFragment.
 */
class OrdersAllFragment : BaseFragment() {
    private var binding: FragmentOrdersAllBinding? = null
    private val orders = ArrayList<Any>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOrdersAllBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews(view: View) {
        super.initViews(view)
        // The adapter keeps this same orders list, and showRows refills it in place and notifies,
        // so the list must never be replaced.
        binding!!.rvOrders.adapter = ordersAdapter(orders)
        listenForRefresh { fetch() }
        fetch()
    }

    private fun fetch() {
        fetchRestaurantList(ApiEndPoints.orders, RestaurantOrder::class.java, mapOf("nopaginate" to "1")) { rows ->
            val b = binding ?: return@fetchRestaurantList
            // For example, statuses pending, accepted, pending become: header pending, orders 1
            // and 3, header accepted, order 2.
            showRows(orders, withStatusHeaders(rows) { it.status }, b.rvOrders, b.llLoading, b.llNoDataOrderAll)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmStatic
        fun getInstance() = OrdersAllFragment()
    }
}
