/*
 * Loads all of the restaurant's bookings in one request and lists them grouped by status, using
 * the helpers shared with the order lists. The list reloads on swipe and on each refresh
 * broadcast. The adapter's third argument is the only listener set here; it marks a booking
 * Approved and sends the change.
 */
package com.alrovik.partner1.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alrovik.partner1.adapters.ReservationsAdapter
import com.alrovik.partner1.base.BaseFragment
import com.alrovik.partner1.databinding.FragmentReservationsBinding
import com.alrovik.partner1.interfaces.RecyclerItemViewClickListener
import com.alrovik.partner1.models.Reservation
import com.alrovik.partner1.network.ApiEndPoints

/**
 * The restaurant's table bookings, under a header per status (alrovik/bookings of the business's
 * restaurant). A pending booking's Accept chip approves it (MyApp.changeStatusOnlineReservation).
 */
class ReservationsFragment : BaseFragment() {
    private var binding: FragmentReservationsBinding? = null
    private val bookings = ArrayList<Any>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReservationsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews(view: View) {
        super.initViews(view)
        binding!!.rvReservations.adapter = ReservationsAdapter(bookings, null,
            RecyclerItemViewClickListener { _, _, item ->
                val reservation = item as Reservation
                // The status is changed on the row object itself before the call, so the request
                // carries "Approved". The list is not fetched again here, only on swipe or on a
                // broadcast.
                reservation.status = "Approved"
                myApp.changeStatusOnlineReservation(reservation, requireActivity())
            }, null, null)
        binding!!.swipeRefreshLayout.setOnRefreshListener { fetch() }
        listenForRefresh { fetch() }
        fetch()
    }

    private fun fetch() {
        fetchRestaurantList(ApiEndPoints.bookings, Reservation::class.java, mapOf("nopaginate" to "1")) { rows ->
            val b = binding ?: return@fetchRestaurantList
            // The spinner is cleared on every reply. A failed request arrives as an empty list,
            // which shows "No records found".
            b.swipeRefreshLayout.isRefreshing = false
            showRows(bookings, withStatusHeaders(rows) { it.status }, b.rvReservations, b.llLoading, b.llNoDataBooking)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmStatic
        fun getInstance() = ReservationsFragment()
    }
}
