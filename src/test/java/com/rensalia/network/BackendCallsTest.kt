/*
 * Each test first logs in through AuthRepo in @Before, then calls repos built on one
 * RemoteDataSource. That source is lazy, so backendApi and its Wi-Fi setup first run inside the
 * test. result takes a flow's last emission; ok unwraps a Success and otherwise fails with the
 * result's text. Several tests change backend state (refunds, invoices, card state, transfers), so
 * some checks compare against a value read before the change or use a lower bound.
 */
package com.rensalia.network

import android.content.Context
import com.rensalia.base.ApiResult
import com.rensalia.model.SelectedBusiness
import com.rensalia.network.data_source.RemoteDataSource
import com.rensalia.network.repo.AuthRepo
import com.rensalia.network.repo.CardRepo
import com.rensalia.network.repo.DirectDebitRepo
import com.rensalia.network.repo.HomeRepo
import com.rensalia.utils.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** com.rensalia's data calls (NetworkModule's client with NetworkInterceptor, ApiService, repos) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackendCallsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = Preferences(context)
    private val source by lazy {
        RemoteDataSource(backendApi(context, preferences))
    }

    /**
     * last() waits for the flow to complete and keeps only the final emission.
     */
    private fun <T> result(flow: Flow<ApiResult<T>>): ApiResult<T> = runBlocking { flow.last() }
    private fun <T> ok(flow: Flow<ApiResult<T>>): T = when (val r = result(flow)) {
        is ApiResult.Success -> r.data
        else -> throw AssertionError(r.toString())
    }

    @Before fun logIn() {
        ok(AuthRepo(source).executeLogin("demo@rensalia.test", "secret123"))
    }

    @Test fun businessesBalanceAndDeviceGate() {
        // the merchant business first, then the banking-only one
        val business: SelectedBusiness = ok(AuthRepo(source).getBusinessList()).first()
        assertEquals("Owen's Kitchen Ltd", business.name)
        assertEquals(1840.5f, ok(HomeRepo(source).getBalance("1")).availableBalance)
        assertEquals("approved", ok(HomeRepo(source).callValidateDevice("1", "7")).status)
        // another owner's business is refused
        assertTrue(result(HomeRepo(source).getBalance("2")) is ApiResult.Error)
    }

    @Test fun salesEarningsAndRefund() {
        val repo = DirectDebitRepo(source)
        val summary = ok(repo.callMerchantEarningSummary("1", hashMapOf("day_type" to "week")))
        // A lower bound, because card sales build up across the tests that share the backend.
        assertTrue(summary.gross_sales!! >= 57.5f)
        // A refund with "1111" succeeds; the same call with "0000" below must return an error.
        ok(repo.refundTransactions("842", "1", "1111", "5.50"))
        val refunded = ok(repo.getReportStripeTransactions("1", null, null, null, null)).first { it.id == 842 }
        assertEquals(5.5f, refunded.refundedAmount)
        assertTrue(result(repo.refundTransactions("842", "1", "0000", "1")) is ApiResult.Error)
    }

    @Test fun invoicesAndDirectDebit() {
        val repo = DirectDebitRepo(source)
        val count = ok(repo.fetchInvoiceList("1")).size
        ok(repo.addInvoiceApiCall(null, hashMapOf("main_business_id" to 1, "business_id" to 601, "bill_to" to "Kim", "grand_total" to 20.0,
            "items" to listOf(mapOf("description" to "Tea", "rate" to 2.0, "quantity" to 10)))))
        // Counted relative to before, since invoices persist on the shared backend.
        assertEquals(count + 1, ok(repo.fetchInvoiceList("1")).size)
        val detail = ok(repo.getCustomerMandateDetail(621, "1"))
        assertEquals("Sam Lee", detail.customer.name)
        // bank_detils is the field name as the model defines it.
        assertEquals("108800", detail.bank_detils?.sort_code)
    }

    @Test fun cardLockAndBankTransfer() {
        // Locks the card, checks the state, then sets it back to active so later tests see an
        // active card.
        ok(CardRepo(source).executeCardLockUnlock("ic_1", "inactive"))
        assertEquals("inactive", ok(CardRepo(source).executeCardList("1")).single().cardState)
        ok(CardRepo(source).executeCardLockUnlock("ic_1", "active"))

        // Reads the available GBP value fresh on each call; the !! throws if any part of the
        // answer is missing.
        val balance = { runBlocking { source.fetchFinancialAccountBalance("1", "801") }.body()!!.stripeFinancialAccountModel?.balance?.available?.gbp?.value!! }
        val before = balance()
        val sent = runBlocking { source.transferBankAmount("1", "801", hashMapOf("bank_account_id" to "821", "amount" to "10", "description" to "Veg"), false) }
        assertTrue(sent.isSuccessful)
        val after = balance()
        // The exact drop of 1020 is compared with exact float equality.
        assertEquals(before - 1020f, after)
    }
}
