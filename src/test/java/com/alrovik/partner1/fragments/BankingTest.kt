package com.alrovik.partner1.fragments

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.activities.NoInternetActivity
import com.alrovik.partner1.models.Merchant
import com.alrovik.partner1.models.MerchantBusinesses
import com.alrovik.partner1.network.ApiEndPoints
import com.alrovik.partner1.waitUntil
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Banking (the drawer's Banking screen) against the backend stand-in, hosted in a plain screen of the program. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class BankingTest {
    private val prefs get() = MyApp.getInstance().myPreferences

    private fun <T> call(build: () -> com.androidnetworking.common.ANRequest<*>, type: Class<T>): T {
        var result: T? = null
        var error: ANError? = null
        build().getAsObject(type, object : ParsedRequestListener<T> {
            override fun onResponse(response: T) { result = response }
            override fun onError(anError: ANError) { error = anError }
        })
        waitUntil { result != null || error != null }
        return result ?: throw AssertionError(error!!.errorBody)
    }

    @Before fun logInAndChooseBusiness() {
        val merchant = call({
            AndroidNetworking.post(ApiEndPoints.MERCHANT_BASE_URL() + "verify-otp")
                .addBodyParameter("phone_number", "07700900001").addBodyParameter("otp", "123456").build()
        }, Merchant::class.java)
        prefs.saveLoggedInMerchant(merchant)
        val businesses = ArrayList<MerchantBusinesses>()
        var done = false
        AndroidNetworking.get(ApiEndPoints.MERCHANT_BUSINESSES).build().getAsObjectList(MerchantBusinesses::class.java,
            object : ParsedRequestListener<ArrayList<MerchantBusinesses>> {
                override fun onResponse(response: ArrayList<MerchantBusinesses>) { businesses.addAll(response); done = true }
                override fun onError(anError: ANError) { done = true }
            })
        waitUntil { done }
        prefs.saveMerchantBusinesses(businesses.first())
    }

    @Test fun bankingShowsWalletCardAndAccountTabsAndThePouchHistory() {
        val host = Robolectric.buildActivity(NoInternetActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, CaxTonCardAndBank()).commitNow()
        val pager = host.findViewById<ViewPager>(R.id.viewPager)
        val titles = (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() }
        assertEquals(listOf("Wallet", "Card", "Financial\ntransfer"), titles)
        // the wallet tab (created when the pager lays out) lists the pouch's own transactions
        val spec = android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY)
        pager.measure(spec, spec)
        pager.layout(0, 0, 1080, 1080)
        waitUntil { host.findViewById<RecyclerView>(R.id.rv_transaction_list) != null }
        val transactions = host.findViewById<RecyclerView>(R.id.rv_transaction_list)
        waitUntil { (transactions.adapter?.itemCount ?: 0) > 0 }
    }
}
