package com.alrovik.partner1.fragments

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.activities.HomeActivity
import com.alrovik.partner1.rowWith
import com.alrovik.partner1.startWithOnlineOrders
import com.alrovik.partner1.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class OrdersTest {
    private fun HomeActivity.open(item: Int, list: Int): RecyclerView {
        val before = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        findViewById<View>(item).performClick()
        waitUntil { supportFragmentManager.findFragmentById(R.id.nav_host_fragment).let { it !== before && it?.view != null } }
        return supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.requireView().findViewById(list)
    }

    private fun chip(row: View) = row.findViewById<TextView>(R.id.Chip)

    /**
     * The drawer's Orders lists today's orders of the restaurant: a pending order's chip accepts it, then
     * its chip marks it delivered; the history lists older orders; a pending booking's chip approves it.
     */
    @Test fun ordersAndBookingsAreListedAndMovedOnFromTheirRows() {
        val home = startWithOnlineOrders()

        var order = rowWith(home.open(R.id.flOrders, R.id.rvOrders), "#1003")
        assertEquals("View", chip(order).text.toString())
        chip(order).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Order accepted." }
        order = rowWith(home.open(R.id.flOrders, R.id.rvOrders), "#1003")
        assertEquals("Mark as delivered", chip(order).text.toString())
        assertEquals("Conf. for: 25", order.findViewById<TextView>(R.id.tvPreparationTime).text.toString())
        chip(order).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Order delivered." }

        val history = home.open(R.id.flOrdersHistory, R.id.rvOrders)
        assertEquals("Delivered", chip(rowWith(history, "#1002")).text.toString())
        assertEquals("Delivered", chip(rowWith(history, "#1003")).text.toString())

        val booking = rowWith(home.open(R.id.flReservations, R.id.rvReservations), "B-512")
        assertEquals("Accept", chip(booking).text.toString())
        chip(booking).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Booking approved." }
        assertEquals("Completed", chip(rowWith(home.open(R.id.flReservations, R.id.rvReservations), "B-512")).text.toString())
    }
}
