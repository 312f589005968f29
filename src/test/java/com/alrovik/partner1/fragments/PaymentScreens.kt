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
import com.alrovik.partner1.network.NetworkInterceptor
import com.alrovik.partner1.waitUntil
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import okhttp3.FormBody
import okhttp3.OkHttpClient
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

/** The business kept by the start screens, as the backend may send it: with its Stripe secret key. */
fun businessWithSecretKey(secret: String) = MyApp.getInstance().myPreferences.run {
    saveMerchantBusinesses(merchantBusinesses.apply { stripe_private_key_test = secret; stripe_private_key_live = secret })
}

/** From now on, the form fields of each request the program posts to the url (its client as MyApp builds it, reading them). */
fun postedForms(url: String): List<Map<String, String>> {
    val forms = java.util.Collections.synchronizedList(ArrayList<Map<String, String>>())
    AndroidNetworking.initialize(MyApp.getInstance(), OkHttpClient.Builder().addInterceptor(NetworkInterceptor()).addInterceptor { chain ->
        val form = chain.request().body as? FormBody
        if (chain.request().url.toString() == url && form != null) forms.add((0 until form.size).associate { form.name(it) to form.value(it) })
        chain.proceed(chain.request())
    }.build())
    return forms
}
