package com.alrovik.partner1.fragments

import android.content.BroadcastReceiver
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.activities.HomeActivity
import com.alrovik.partner1.network.ApiEndPoints
import com.alrovik.partner1.services_receivers.SocketManager
import com.alrovik.partner1.rowWith
import com.alrovik.partner1.startWithOnlineOrders
import com.alrovik.partner1.waitUntil
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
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
        assertEquals(View.GONE, booking.findViewById<View>(R.id.chipRtc).visibility)   // a booking has no RTC chip
        chip(booking).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Booking approved." }
        assertEquals("Completed", chip(rowWith(home.open(R.id.flReservations, R.id.rvReservations), "B-512")).text.toString())
    }

    /** A customer's order at the backend stand-in (its own route, not the program's), with the restaurant's preparation minutes. */
    private fun placeOrder(total: String, preparation: String): JSONObject {
        var order: JSONObject? = null
        AndroidNetworking.post(ApiEndPoints.restaurant_details + "101/orders")
            .addBodyParameter(mapOf("order_type" to "delivery", "grand_total" to total, "delivery_time" to "21:30",
                "address" to "7 Quay Street", "preparation" to preparation)).build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) { order = response }
                override fun onError(anError: ANError) = throw AssertionError(anError.errorBody)
            })
        waitUntil { order != null }
        return order!!
    }

    /** The shown order sheets (view, then time) of the orders screen. */
    private inline fun <reified F : Fragment> HomeActivity.sheet(): F {
        var sheet: F? = null
        waitUntil { supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.view != null && it.isResumed }?.also { sheet = it } != null }
        return sheet!!
    }

    /** Picks the time sheet's second slot and confirms it; the slot is returned. */
    private fun HomeActivity.chooseTime(): String {
        val slots = sheet<OrderSetTimeBottomSheetFragment>().requireView().findViewById<RecyclerView>(R.id.rvTimeSlots)
        waitUntil { (slots.adapter?.itemCount ?: 0) > 2 }
        slots.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        slots.layout(0, 0, 1080, slots.measuredHeight)
        val slot = slots.getChildAt(1) as TextView
        slot.performClick()
        sheet<OrderSetTimeBottomSheetFragment>().requireView().findViewById<View>(R.id.btnConfirm).performClick()
        return slot.text.toString()
    }

    @Before fun feedOfThisApp() {
        SocketManager.myApp = MyApp.getInstance()
        SocketManager.setDialogNewOnlineOrder(null)
        // So is the broadcast manager the feed's counts go through: the home screens of earlier tests, never
        // closed, still listen, and one logged out since fails on them. At the program's start none listens.
        val broadcasts = LocalBroadcastManager.getInstance(MyApp.getInstance())
        (LocalBroadcastManager::class.java.getDeclaredField("mReceivers").apply { isAccessible = true }.get(broadcasts) as Map<*, *>)
            .keys.toList().forEach { broadcasts.unregisterReceiver(it as BroadcastReceiver) }
    }

    /** The feed's client is one object for the test JVM: each test connects its own. */
    @After fun closeFeed() {
        SocketManager.release()
    }

    /**
     * With the online-order user on, an order placed at the stand-in reaches the program through the feed:
     * the new-order dialog opens the orders screen, the order's Accept opens the time sheet, and the chosen
     * preparation time accepts it at the stand-in, whose feed closes the sheets and refreshes the list.
     */
    @Test fun newOrderFromTheFeedIsAcceptedWithAPreparationTime() {
        val home = startWithOnlineOrders()
        waitUntil { SocketManager.isConnected() }
        val number = "#" + placeOrder("27.40", "30").getString("order_number")

        // the dialog of this order (another dialog may show the while)
        var dialog: android.app.Dialog? = null
        waitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<TextView>(R.id.dialogMessage)?.text?.contains(number) == true }?.also { dialog = it } != null }
        assertEquals("You have a new order - $number\n\ndelivery - Not paid", dialog!!.findViewById<TextView>(R.id.dialogMessage).text.toString())
        dialog!!.findViewById<View>(R.id.confirmButton).performClick()
        waitUntil { home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) is OrdersFragment }
        val list = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.requireView().findViewById<RecyclerView>(R.id.rvOrders)

        rowWith(list, number).findViewById<View>(R.id.cvOrder).performClick()
        home.sheet<OrderViewBottomSheetFragment>().requireView().findViewById<View>(R.id.btnAccept).performClick()
        val time = home.chooseTime()
        waitUntil { rowWith(list, number).findViewById<TextView>(R.id.Chip).text.toString() == "Mark as delivered" }
        assertEquals("Conf. for: $time", rowWith(list, number).findViewById<TextView>(R.id.tvPreparationTime).text.toString())
        // the sheets close on the acceptance's answer, which may come after the feed's refresh
        val sheets = { home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments }
        waitUntil { sheets().none { it.isResumed } }
        assertTrue(sheets().none { it.isResumed })
    }

    /** An accepted order's Delay order extends its preparation time at the stand-in (time-extend); the feed refreshes the list. */
    @Test fun acceptedOrderTimeIsExtended() {
        val home = startWithOnlineOrders()
        waitUntil { SocketManager.isConnected() }
        val number = "#" + placeOrder("15.90", "35").getString("order_number")
        val list = home.open(R.id.flOrders, R.id.rvOrders)
        rowWith(list, number).findViewById<View>(R.id.Chip).performClick()
        waitUntil { rowWith(list, number).findViewById<TextView>(R.id.tvPreparationTime).text.toString() == "Conf. for: 35" }

        rowWith(list, number).findViewById<View>(R.id.cvOrder).performClick()
        home.sheet<OrderViewBottomSheetFragment>().requireView().findViewById<View>(R.id.btnDelayOrder).performClick()
        assertEquals("Select Delay Delivery Time", home.sheet<OrderSetTimeBottomSheetFragment>().requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        val time = home.chooseTime()
        waitUntil { rowWith(list, number).findViewById<TextView>(R.id.tvPreparationTime).text.toString() == "Conf. for: $time" }
    }

    /** The drawer's pending-order count follows the feed: up with each new order, down when one is accepted. */
    @Test fun pendingCountFollowsTheFeed() {
        val home = startWithOnlineOrders()
        waitUntil { SocketManager.isConnected() }
        val count = home.findViewById<TextView>(R.id.tvOrdersCount)
        placeOrder("9.99", "15")
        waitUntil { count.visibility == View.VISIBLE }
        val before = count.text.toString().toInt()
        val number = "#" + placeOrder("12.00", "15").getString("order_number")
        waitUntil { count.text.toString() == (before + 1).toString() }
        rowWith(home.open(R.id.flOrders, R.id.rvOrders), number).findViewById<View>(R.id.Chip).performClick()
        waitUntil { count.text.toString() == before.toString() }
    }
}
