/*
 * Calls the partner1 backend directly with AndroidNetworking requests built from ApiEndPoints,
 * with no screen involved, and checks both parsed answers and refusals. Before each test, logIn
 * goes through the OTP login so the preferences hold the business tokens. Each request goes
 * through obj, json or array, which attach a listener and hand it to await. await blocks the test,
 * idling the main looper until the listener answers. It returns a pair of value and ANError in
 * which one side is null. Most checks compare a count or balance before and after a call, so data
 * changed by other tests does not upset them.
 */
package com.alrovik.partner1.network

import android.os.Looper
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.codeTexted
import com.alrovik.partner1.models.ApiError
import com.alrovik.partner1.models.DeviceRegistration
import com.alrovik.partner1.models.Merchant
import com.alrovik.partner1.models.MerchantBusinesses
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.ANRequest
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONArrayRequestListener
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.androidnetworking.interfaces.ParsedRequestListener
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** partner1's calls (ApiEndPoints, AndroidNetworking, NetworkInterceptor, its models) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class BackendCallsTest {
    /**
     * A getter, so every use reads myPreferences from the current MyApp instance.
     */
    private val prefs get() = MyApp.getInstance().myPreferences

    @Before fun logIn() {
        // The value codeTexted returns is used as the OTP for this number. The block sends the
        // login request and checks the merchant's username in the parsed answer.
        val otp = codeTexted("07700900001") {
            val sent = obj(AndroidNetworking.post(ApiEndPoints.MERCHANT_LOGIN).addBodyParameter("phone_number", "07700900001").build(), Merchant::class.java)
            assertEquals("Dana Owen", (sent.first as Merchant).username)
        }
        // A wrong code of the same shape: one more than the real code, wrapped at a million and
        // padded to six digits. So 999999 becomes 000000 and 000123 becomes 000124, and it never
        // equals the real code.
        val wrong = obj(AndroidNetworking.post(ApiEndPoints.MERCHANT_BASE_URL() + "verify-otp").addBodyParameter("phone_number", "07700900001")
            .addBodyParameter("otp", "%06d".format((otp.toInt() + 1) % 1_000_000)).build(), Merchant::class.java)
        // The refusal's body parses as ApiError and carries this message.
        assertEquals("The OTP is not valid.", wrong.second!!.getErrorAsObject(ApiError::class.java).message)
        obj(AndroidNetworking.post(ApiEndPoints.MERCHANT_BASE_URL() + "verify-otp")
            .addBodyParameter("phone_number", "07700900001").addBodyParameter("otp", otp).build(), Merchant::class.java)
        // After the correct code the preferences must hold an access token under x-token. The
        // first test below reads the refresh token and overwrites both.
        assertNotNull(prefs.businessToken["x-token"])
    }

    @Test fun cipheredAnswersTokensAndRefusals() {
        // a long body (cut and decrypted by NetworkInterceptor) and a short one (decrypted only)
        val business = obj(AndroidNetworking.get(ApiEndPoints.MERCHANT_BUSINESSES + "1").build(), MerchantBusinesses::class.java).first as MerchantBusinesses
        assertEquals("Owen's Kitchen Ltd", business.name)
        // Fields nested in a list are filled by the model parse too, here the first card reader's
        // connectivity.
        assertEquals("stripebluetooth", business.card_readers[0].connectivity)
        assertTrue(json(AndroidNetworking.get(ApiEndPoints.POUCH_COUNT).addQueryParameter("business_id", "1").build()).first is JSONObject)

        val other = obj(AndroidNetworking.get(ApiEndPoints.MERCHANT_BUSINESSES + "2").build(), MerchantBusinesses::class.java).second!!
        // A business that is not the merchant's is refused with 403 and an ApiError message
        // instead of data.
        assertEquals(403, other.errorCode)
        assertEquals("This business is not yours.", other.getErrorAsObject(ApiError::class.java).message)

        // a lost access token is renewed by the refresh token; without both the answer is 401
        val refresh = prefs.businessToken["x-refresh-token"]
        // Keeps the real refresh token and replaces only the access token with an unusable value.
        prefs.saveBusinessToken("gone", refresh)
        json(AndroidNetworking.get(ApiEndPoints.MERCHANT_BUSINESSES + "1").build())
        // The call renews the access token, so the stored x-token is no longer the replaced value.
        assertTrue(prefs.businessToken["x-token"] != "gone")
        prefs.saveBusinessToken("gone", "gone")
        // With both tokens unusable nothing can be renewed, and the call fails with 401.
        assertEquals(401, json(AndroidNetworking.get(ApiEndPoints.MERCHANT_BUSINESSES + "1").build()).second!!.errorCode)
    }

    @Test fun deviceRegistrationAndCashSale() {
        // The business id goes both into the path and into the body, and the registration must
        // come back approved.
        val device = obj(AndroidNetworking.post(ApiEndPoints.MERCHANT_DEVICE_REGISTRATION).addPathParameter("business_id", "1")
            .addBodyParameter("business_id", "1").addBodyParameter("device_id", "dev-test").addBodyParameter("device_type", "Android")
            .addBodyParameter("service_type", "Merchant").addBodyParameter("device_token", "t").build(), DeviceRegistration::class.java)
        assertEquals("approved", (device.first as DeviceRegistration).status)
        val sale = json(AndroidNetworking.post(ApiEndPoints.CASH_TRANSACTIONS).addBodyParameter(
            mapOf("business_id" to "1", "amount" to "12.5", "device_id" to "dev-test", "description" to "Lunch")).build()).first as JSONObject
        // The amount is returned as a string with two decimals, so 12.5 reads back as 12.50.
        assertEquals("12.50", sale.getString("amount"))
        // A negative amount is refused with 400.
        val bad = json(AndroidNetworking.post(ApiEndPoints.CASH_TRANSACTIONS).addBodyParameter(mapOf("business_id" to "1", "amount" to "-3")).build())
        assertEquals(400, bad.second!!.errorCode)
    }

    @Test fun walletLoadMovesMoneyFromThePouch() {
        val before = (json(AndroidNetworking.get(ApiEndPoints.GET_BALANCE + "401").build()).first as JSONObject).getDouble("balance")
        // A lambda, so the pouch transaction count can be read again after the load.
        val count = { (json(AndroidNetworking.get(ApiEndPoints.POUCH_COUNT).addQueryParameter("business_id", "1").build()).first as JSONObject).getInt("no_of_transactions") }
        val histories = count()
        json(AndroidNetworking.post(ApiEndPoints.POUCH_WALLET_LOAD).addBodyParameter(mapOf("business_id" to "1", "wallet_id" to "401", "credit_amount" to "50")).build())
        // The balance must rise by exactly the 50 credited, within 0.001 for floating point.
        assertEquals(before + 50, (json(AndroidNetworking.get(ApiEndPoints.GET_BALANCE + "401").build()).first as JSONObject).getDouble("balance"), 0.001)
        assertEquals(histories + 1, count())
        // A debit larger than the wallet holds is refused with this ApiError message.
        val tooMuch = json(AndroidNetworking.post(ApiEndPoints.POUCH_WALLET_TRANSFER).addBodyParameter(mapOf("business_id" to "1", "wallet_id" to "401", "debit_amount" to "99999")).build())
        assertEquals("Insufficient balance.", tooMuch.second!!.getErrorAsObject(ApiError::class.java).message)
    }

    @Test fun baasTransferTakesAmountAndFee() {
        // Each call reads the available gbp value from the nested financial account balance.
        val balance = { (json(AndroidNetworking.get(ApiEndPoints.FETCH_BALANCE_BAAS + "201/balance/801").build()).first as JSONObject)
            .getJSONObject("stripe_financial_account").getJSONObject("balance").getJSONObject("available").getJSONObject("gbp").getLong("value") }
        val start = balance()
        val fee = json(AndroidNetworking.post(ApiEndPoints.BASS_BUSINESS_API + "201/fee-calculation")
            .addBodyParameter(mapOf("bank_account_id" to "821", "amount" to "100", "description" to "Veg")).build()).first as JSONObject
        // For an amount of 100 the fee is 0.2.
        assertEquals(0.2, fee.getDouble("fees"), 0.001)
        val after = json(AndroidNetworking.post(ApiEndPoints.BASS_FINANCIAL_ACCOUNT + "201/transfer/801")
            .addBodyParameter(mapOf("bank_account_id" to "821", "amount" to "100", "description" to "Veg")).build()).first as JSONObject
        assertTrue(after.getJSONArray("transactions").length() >= 2)
        // 10020 equals (100 + 0.2) × 100, so the transfer takes both the amount and the fee from a
        // balance counted in hundredths.
        assertEquals(start - 10020, balance())
    }

    @Test fun invoicesAreCreatedPaidAndDeleted() {
        // Lists the invoices of main business 1 on each call, so the length can be compared around
        // creating and deleting.
        val list = { array(AndroidNetworking.get(ApiEndPoints.sub_invoice).addQueryParameter("main_business_id", "1").build()).first as JSONArray }
        val count = list().length()
        val created = json(AndroidNetworking.post(ApiEndPoints.sub_invoice).addBodyParameter(mapOf("main_business_id" to "1", "business_id" to "601",
            "bill_to" to "Kim", "grand_total" to "30.00", "items" to """[{"name":"Cake","quantity":"2","price":"15.00"}]""")).build()).first as JSONObject
        assertEquals(count + 1, list().length())
        // Posting a status to the invoice's own path pays it. The answer must show status Paid
        // with exactly one recorded payment.
        val paid = json(AndroidNetworking.post(ApiEndPoints.sub_invoice + "/" + created.getString("id"))
            .addBodyParameter(mapOf("status" to "Paid", "payment_mode" to "Cash", "amount" to "30")).build()).first as JSONObject
        assertEquals("Paid", paid.getString("status"))
        assertEquals(1, paid.getJSONArray("invoice_payments").length())
        json(AndroidNetworking.delete(ApiEndPoints.sub_invoice + "/" + created.getString("id")).build())
        // Deleting brings the list back to its starting length.
        assertEquals(count, list().length())
    }

    @Test fun directDebitCardsAndBeneficiaries() {
        val subscription = json(AndroidNetworking.post(ApiEndPoints.add_subscription + "621").addBodyParameter(mapOf("name" to "Weekly", "amount" to "10",
            "subscription_frequency" to "weekly", "start_date" to "2030-01-01")).build()).first as JSONObject
        val customer = json(AndroidNetworking.get(ApiEndPoints.mandate_customer_list + "/621").build()).first as JSONObject
        // this subscription, by its id (the customer's subscriptions from other tests are listed too)
        val subs = customer.getJSONArray("subscriptions")
        assertTrue(subs.toString(), (0 until subs.length()).map { subs.getJSONObject(it) }.any { it.getString("id") == subscription.getString("id") && it.getString("name") == "Weekly" })

        // Disabling card ic_1 is a POST to its disable path with no body.
        json(AndroidNetworking.post(ApiEndPoints.CARD_BLOCK + "ic_1/disable").build())
        val cards = array(AndroidNetworking.get(ApiEndPoints.ISSUING_CARDS_LIST).addQueryParameter("business_id", "1").build()).first as JSONArray
        // the card disabled, wherever the list (newest first) has it
        assertEquals("inactive", (0 until cards.length()).map { cards.getJSONObject(it) }.first { it.getString("card_id") == "ic_1" }.getString("status"))

        val beneficiaries = { array(AndroidNetworking.get(ApiEndPoints.BENEFICIARIES_LIST + "301/beneficiary").build()).first as JSONArray }
        val n = beneficiaries().length()
        // The id in the answer is used for the transfer and the delete below.
        val added = json(AndroidNetworking.post(ApiEndPoints.ADD_EDIT_BENEFICIARY + "301/beneficiary").addBodyParameter(mapOf("name" to "Baker",
            "account_number" to "11223344", "sortCode" to "040004")).build()).first as JSONObject
        assertEquals(n + 1, beneficiaries().length())
        val noOtp = json(AndroidNetworking.post(ApiEndPoints.ADD_EDIT_BENEFICIARY + "301/transfer").addBodyParameter(mapOf("beneficiary_id" to added.getString("id"),
            "amount" to "5", "otp" to "1")).build())
        // A transfer with otp 1 is refused with 400.
        assertEquals(400, noOtp.second!!.errorCode)
        json(AndroidNetworking.delete(ApiEndPoints.ADD_EDIT_BENEFICIARY + "301/beneficiary/" + added.getString("id")).build())
        // Deleting the beneficiary restores the starting count.
        assertEquals(n, beneficiaries().length())
    }

    @Test fun acceptingAnOrderLeavesThePendingCount() {
        val pending = { (json(AndroidNetworking.get(ApiEndPoints.restaurants + "101/socket-counts").build()).first as JSONObject).getInt("pending_orders") }
        val before = pending()
        // The order offers eight time slots.
        assertEquals(8, (array(AndroidNetworking.get(ApiEndPoints.orders + "501/time-slots").build()).first as JSONArray).length())
        // Status and preparation are sent as query parameters of the POST.
        json(AndroidNetworking.post(ApiEndPoints.orders + "501/change-status").addQueryParameter(mapOf("preparation" to "20", "status" to "Accepted")).build())
        // Accepting the order removes it from the pending count.
        assertEquals(before - 1, pending())
    }

    /**
     * Turns a listener-based request into a blocking call. start gets a callback that stores value
     * and error in out. The loop then idles the main looper every 5 ms, so callbacks posted there
     * can run, for at most 10 seconds.
     */
    private fun await(start: ((Any?, ANError?) -> Unit) -> Unit): Pair<Any?, ANError?> {
        var out: Pair<Any?, ANError?>? = null
        start { value, error -> out = value to error }
        val end = System.currentTimeMillis() + 10_000
        while (out == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // If no callback came in time, the test fails here instead of continuing without an
        // answer.
        return out ?: throw AssertionError("no answer")
    }

    /**
     * Parses the answer into type. On success first holds the O instance; on refusal second holds
     * the ANError.
     */
    private fun <O> obj(request: ANRequest<*>, type: Class<O>) = await { done ->
        request.getAsObject(type, object : ParsedRequestListener<O> {
            override fun onResponse(response: O) = done(response, null)
            override fun onError(anError: ANError) = done(null, anError)
        })
    }

    /**
     * For answers that are a JSON object. A refused call gives its status code through
     * second.errorCode.
     */
    private fun json(request: ANRequest<*>) = await { done ->
        request.getAsJSONObject(object : JSONObjectRequestListener {
            override fun onResponse(response: JSONObject) = done(response, null)
            override fun onError(anError: ANError) = done(null, anError)
        })
    }

    /**
     * For answers that are a JSON array, such as the invoice, card and beneficiary lists.
     */
    private fun array(request: ANRequest<*>) = await { done ->
        request.getAsJSONArray(object : JSONArrayRequestListener {
            override fun onResponse(response: JSONArray) = done(response, null)
            override fun onError(anError: ANError) = done(null, anError)
        })
    }
}
