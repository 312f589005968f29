package com.alrovik.partner1.fragments

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.waitUntil
import com.github.mikephil.charting.charts.BarChart
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class MerchantDashboardTest {
    /** The dashboard lists the card payments of the year and charts them per month. */
    @Test fun dashboardShowsTheYearsPayments() {
        logInMerchant()
        val (_, fragment) = show(MerchantDashboardFragment.getInstance())
        val view = fragment.requireView()
        // this month's payments load first (earlier tests' sales of today fill the list too, and a late answer would replace the year's)
        val loading = { view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing }
        waitUntil { !loading() }
        view.findViewById<android.view.View>(R.id.btnThisYear).performClick()
        val recent = view.findViewById<RecyclerView>(R.id.rvRecentTransactions)
        waitUntil { !loading() && recent.adapter!!.itemCount > 0 }
        assertTrue(view.findViewById<BarChart>(R.id.barMerchantPayments).data != null)
    }
}
