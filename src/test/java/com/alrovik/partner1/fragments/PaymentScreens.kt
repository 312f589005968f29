package com.alrovik.partner1.fragments

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.codeTexted
import com.alrovik.partner1.models.Merchant
import com.alrovik.partner1.models.MerchantBusinesses
import com.alrovik.partner1.network.ApiEndPoints
import com.alrovik.partner1.waitUntil
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import org.robolectric.Robolectric

/** Logs the seeded merchant in against the backend stand-in and keeps the merchant and business 1, as the start screens do. */
fun logInMerchant() {
    val prefs = MyApp.getInstance().myPreferences
    var merchant: Merchant? = null
    fun post(url: String, otp: String?) = AndroidNetworking.post(url).addBodyParameter("phone_number", "07700900001")
        .apply { if (otp != null) addBodyParameter("otp", otp) }.build()
    val otp = codeTexted("07700900001") { post(ApiEndPoints.MERCHANT_LOGIN, null).getAsObject(Merchant::class.java, listener<Merchant> { }) }
    post(ApiEndPoints.MERCHANT_BASE_URL() + "verify-otp", otp).getAsObject(Merchant::class.java, listener<Merchant> { merchant = it })
    waitUntil { merchant != null }
    prefs.saveLoggedInMerchant(merchant)
    var business: MerchantBusinesses? = null
    AndroidNetworking.get(ApiEndPoints.MERCHANT_BUSINESSES + "1").build().getAsObject(MerchantBusinesses::class.java, listener<MerchantBusinesses> { business = it })
    waitUntil { business != null }
    prefs.saveMerchantBusinesses(business)
}

private fun <T> listener(onOk: (T) -> Unit) = object : ParsedRequestListener<T> {
    override fun onResponse(response: T) = onOk(response)
    override fun onError(anError: ANError) = throw AssertionError("backend: ${anError.errorCode} ${anError.errorBody}")
}

/** An activity holding one screen in the container the home screen uses. */
fun <F : Fragment> show(fragment: F): Pair<AppCompatActivity, F> {
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    activity.setContentView(FrameLayout(activity).apply { id = R.id.nav_host_fragment })
    activity.supportFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, fragment).commitNow()
    return activity to fragment
}
