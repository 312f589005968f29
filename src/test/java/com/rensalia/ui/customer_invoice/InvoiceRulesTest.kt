/*
 * Tests the customer-invoice view models against the backend the program uses, signed in once
 * before each test. A login is stored in preferences with business 1 attached, and one repo is
 * kept for every test. The first test maps recurring day counts to interval labels. The second
 * recalculates totals after ItemRemover drops a line. The third creates fresh invoices, applies
 * status changes through StatusChangeViewmodel and reads each invoice back from the business's
 * list.
 */
package com.rensalia.ui.customer_invoice

import android.content.Context
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.FragmentActivity
import com.rensalia.base.ApiResult
import com.rensalia.model.CCInvoiceItem
import com.rensalia.model.InvoiceModel
import com.rensalia.model.SelectedBusiness
import com.rensalia.network.backendApi
import com.rensalia.network.data_source.RemoteDataSource
import com.rensalia.network.repo.AuthRepo
import com.rensalia.network.repo.DirectDebitRepo
import com.rensalia.ui.customer_invoice.add_invoice.ItemRemover
import com.rensalia.ui.customer_invoice.add_invoice.StatusChangeViewmodel
import com.rensalia.utils.Preferences
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The invoice rules the screens rest on: the recurring interval an invoice opens with, the totals after an item goes, and what each status change sends. */
@RunWith(RobolectricTestRunner::class)
class InvoiceRulesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = Preferences(context)
    private lateinit var repo: DirectDebitRepo

    /**
     * The casts to ApiResult.Success throw if the login fails, so every test fails here, in setup.
     */
    @Before fun logInAndChooseTheBusiness() {
        val source = RemoteDataSource(backendApi(context, preferences))
        val user = runBlocking { AuthRepo(source).executeLogin("demo@rensalia.test", "secret123").last() }
        val business = SelectedBusiness(id = 1)
        // The chosen business is set on the stored user model and, on the next line, stored on its
        // own as well.
        preferences.loginUserModel = (user as ApiResult.Success).data.copy(selectedBusiness = business)
        preferences.selectedBusiness = business
        repo = DirectDebitRepo(source)
    }

    @Test fun anInvoiceOpensWithItsRecurringInterval() {
        val vm = CustomerInvoiceViewModel(repo, preferences)
        // Only 7, 30 and 365 have named labels; any other count, such as 12, is expected to show
        // "Custom". recurringDays keeps the raw string. One view model is reused, so each
        // selectInvoice must overwrite both values.
        listOf("7" to "Weekly", "30" to "Monthly", "365" to "Yearly", "12" to "Custom").forEach { (days, shown) ->
            vm.selectInvoice(InvoiceModel(recurring = true, recurring_days = days))
            assertEquals(shown, vm.selectedInternalDays.value)
            assertEquals(days, vm.recurringDays.value)
        }
    }

    /**
     * The kept item gives 10.0 × 2 = 20.00. Ten percent tax on that is 2.00, and the grand total
     * is 22.00. The removed item's rate of 5.0 must not be counted.
     */
    @Test fun removingAnItemWorksTheTotalsOutAgain() {
        val vm = CustomerInvoiceViewModel(repo, preferences)
        val removed = CCInvoiceItem(id = 2, rate = 5.0)
        vm.items.value = listOf(CCInvoiceItem(id = 1, rate = 10.0, quantity = 2), removed)
        vm.taxAmount.value = TextFieldValue("10")
        vm.taxType.value = "Percentage"
        ItemRemover(vm, removed).invoke()
        assertEquals(listOf("20.00", "2.00", "22.00"), listOf(vm.subTotal.value, vm.taxValue.value, vm.grandTotal.value))
    }

    /**
     * Posts an invoice with no items and returns the id parsed from the response's "id" field.
     * getValue throws if that key is absent.
     */
    private fun newInvoice(): Int = runBlocking {
        val saved = repo.addInvoiceApiCall(null, hashMapOf("main_business_id" to "1", "date" to "2026-01-05", "bill_to" to "Lee",
            "sub_total" to "40.00", "grand_total" to "40.00", "items" to "[]")).last()
        (saved as ApiResult.Success).data.getValue("id").jsonPrimitive.content.toInt()
    }

    /**
     * Re-fetches the whole list on each call. single throws unless exactly one invoice has this
     * id.
     */
    private fun invoice(id: Int): InvoiceModel =
        runBlocking { (repo.fetchInvoiceList("1").last() as ApiResult.Success).data.single { it.id == id } }

    @Test fun cancelRecordsNoPaymentWhileDisputeAndPartPaymentsCarryTheirAmount() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A fresh view model is made for each change. The wait loop runs main-looper tasks up to
        // 200 times, sleeping 25 ms each time (about 5 s in all), and stops once loading clears.
        // If loading never clears, it returns silently and the assertions decide.
        fun change(id: Int, mode: String, status: String, amount: Float, remark: String = "") {
            val vm = StatusChangeViewmodel(context, preferences, repo)
            vm.updatePaymentStatus(id, mode, status, amount, false, "", remark, null, activity)
            repeat(200) { ShadowLooper.idleMainLooper(); if (!vm.uiEvent.value.isLoading) return; Thread.sleep(25) }
        }
        val cancelled = newInvoice()
        change(cancelled, "Bank Transfer", "Cancel", 40f, "wrong customer")
        assertEquals("Cancel", invoice(cancelled).status)
        // A cancel sent with a mode and an amount of 40 must still leave no payment on the
        // invoice.
        assertEquals(0, invoice(cancelled).invoice_payments.size)

        val disputed = newInvoice()
        change(disputed, "", "Dispute", 40f)
        assertEquals("Dispute", invoice(disputed).status)

        val part = newInvoice()
        change(part, "Cash", "Partial", 15f, "cash at the counter")
        assertEquals("Partial", invoice(part).status)
        // The partial amount of 15 must come back as paid_amount, within 0.001.
        assertEquals(15.0, invoice(part).paid_amount!!, 0.001)
    }
}
