/*
 * Drives the merchant's banking, payee, payout, invoice and statement view models, each built by
 * hand over one shared RemoteDataSource and the real repos. Before each test, the demo merchant
 * logs in and business 1, with baas id 201, is stored both inside loginUserModel and as
 * selectedBusiness. Each test starts a load and polls with until for a condition on the view
 * model's state. Some tests then check that state against what the data source or repo returns
 * when called directly. The run's tests share the server's data, so these tests either count
 * relative to a starting point or look up their own records.
 */
package com.rensalia.ui

import android.content.Context
import com.rensalia.ScreenDriver
import com.rensalia.base.ApiResult
import com.rensalia.merchant_transaction.PayoutViewModel
import com.rensalia.model.CCInvoiceItem
import com.rensalia.model.SelectedBusiness
import com.google.gson.Gson
import com.rensalia.ui.customer_invoice.CustomerInvoiceViewModel
import com.rensalia.model.state.PayeeDetailUiState
import com.rensalia.network.backendApi
import com.rensalia.network.until
import com.rensalia.network.data_source.RemoteDataSource
import com.rensalia.network.repo.AuthRepo
import com.rensalia.network.repo.BankRepo
import com.rensalia.network.repo.DirectDebitRepo
import com.rensalia.network.repo.PayoutRepo
import androidx.navigation.compose.rememberNavController
import com.rensalia.ui.bank_transaction.BankTransactionScreen
import com.rensalia.ui.bank_transaction.BankTransactionViewmodel
import com.rensalia.ui.payee.PayeeScreen
import com.rensalia.ui.payee.PayeeDetailViewmodel
import com.rensalia.ui.payee.PayeeViewmodel
import com.rensalia.ui.statement.StatementViewmodel
import com.rensalia.utils.Preferences
import com.rensalia.utils.printer.ZoneRichPrinter
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The merchant's money jobs from their view models, with the real repos against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MerchantMoneyTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = Preferences(context)
    /**
     * Created on first use and shared by source and by the view models given api, so all requests
     * go through one client built from these preferences.
     */
    private val api by lazy { backendApi(context, preferences) }
    private val source by lazy { RemoteDataSource(api) }

    @Before fun logInAndChooseTheBusiness() {
        val user = runBlocking { AuthRepo(source).executeLogin("demo@rensalia.test", "secret123").last() }
        // baasId 201 is the same "201" that the bank calls below pass directly. That way the
        // test's own requests and the view models' requests reach the same banking business.
        val business = SelectedBusiness(id = 1, baasId = 201)
        preferences.loginUserModel = (user as ApiResult.Success).data.copy(selectedBusiness = business)
        preferences.selectedBusiness = business
    }

    @Test fun businessAccountShowsItsBalance() {
        val vm = BankTransactionViewmodel(BankRepo(source), preferences, api)
        until("the accounts") { vm.uiEvent.value.listOfBankAccount.isNotEmpty() }
        val account = vm.uiEvent.value.listOfBankAccount.single()
        // The balance needs this second call. The wait below is on currentBalance of the same
        // single account.
        vm.fetchFinancialAccountBalance(account.id.toString())
        until("the balance") { !vm.uiEvent.value.listOfBankAccount.single().currentBalance.isNullOrEmpty() }
        // the seed's £3,200.00 less what other tests of the run have transferred out of it
        val pence = runBlocking { source.fetchFinancialAccountBalance("201", account.id.toString()) }.body()!!.stripeFinancialAccountModel!!.balance!!.available!!.gbp!!.value!!
        // For example, an available balance of 320000 pence gives 3200.0 after dividing by 100.
        // With the English grouping comma that formats as "3,200.00", and the view model must show
        // exactly that string.
        assertEquals("%,.2f".format(java.util.Locale.ENGLISH, pence / 100), vm.uiEvent.value.listOfBankAccount.single().currentBalance)
        // Once the view model has loaded, baasBusiness in preferences must hold the business name
        // sent by the server.
        assertEquals("Owen's Kitchen Ltd", preferences.baasBusiness?.name)
    }

    @Test fun bankTransactionsAndPayeeScreensShowTheServersRows() {
        // ComposeHarness hosts just this one screen, with a view model built over the shared
        // source.
        val h = ComposeHarness {
            BankTransactionScreen(navController = rememberNavController(), viewmodel = BankTransactionViewmodel(BankRepo(source), preferences, api))
        }
        // the seed's oldest rows, below those the run's other tests add
        assertTrue(h.texts().toString(), ScreenDriver(h.activity).scrollTo("Load") && "Load" in h.texts())
        val payees = ComposeHarness { PayeeScreen(navController = rememberNavController(), viewmodel = PayeeViewmodel(BankRepo(source), preferences, api)) }
        // Payees are checked the same way: scrolled to, then required among the texts on screen.
        assertTrue(payees.texts().toString(), ScreenDriver(payees.activity).scrollTo("Fresh Veg Co") && "Fresh Veg Co" in payees.texts())
    }

    @Test fun payeeAddVerifyAndDelete() {
        val bank = BankRepo(source)
        // A fresh recipient is made under 201. Its id ties together the bank account, the detail,
        // the verification and the deletion below.
        val payee = (runBlocking { bank.addRecipient("201", hashMapOf("display_name" to "Milk Ltd")).last() } as ApiResult.Success).data
        // An account number and sort code are attached so the payee has exactly one account to
        // verify.
        runBlocking { bank.addBankAccount("201", hashMapOf("recipient_id" to payee.id.toString(),
            "account_holder_name" to "Milk Ltd", "account_number" to "12345678", "sort_code" to "108800")).last() }

        val detail = PayeeDetailViewmodel(bank, preferences, context)
        // The payee is set on the view model before getPayeeDetail, which loads the detail for
        // that payee.
        detail.onEvent(PayeeDetailUiState.OnPayeeModelChange(payee))
        detail.getPayeeDetail()
        until("the payee's account") { detail.uiEvent.value.payeeModel?.bankAccounts?.isNotEmpty() == true }
        val account = detail.uiEvent.value.payeeModel!!.bankAccounts!!.single()
        detail.verifyRecipient(account.id.toString())
        // Verification fills confirmationOfPayee on the account. The wait accepts any value that
        // contains "confirmed".
        until("the verified account") { detail.uiEvent.value.payeeModel?.bankAccounts?.single()?.confirmationOfPayee?.contains("confirmed") == true }

        val list = PayeeViewmodel(bank, preferences, api)
        // Deletion goes through the list view model, not the detail one.
        list.deletePayee(payee.id.toString())
        // The deletion is proven on the server: fetching the deleted payee's detail must now
        // return ApiResult.Error.
        until("the deletion") { runBlocking { bank.getPayeeDetail("201", payee.id.toString()).last() } is ApiResult.Error }
    }

    @Test fun payoutsAreGroupedByDay() {
        val vm = PayoutViewModel(context, ZoneRichPrinter(context, preferences), DirectDebitRepo(source), PayoutRepo(source), preferences, api)
        vm.getPayoutTransactions()
        // The wait ends when loading stops, whatever the outcome, so the error flag is checked
        // next and its message is shown if it fails.
        until("the payouts") { !vm.uiEvent.value.isLoading }
        assertFalse(vm.uiEvent.value.error, vm.uiEvent.value.isError)
        // The map is keyed by day. Exactly one group holding exactly one payout of 820.4 must come
        // back, since single fails on any other count.
        assertEquals(820.4f, vm.uiEvent.value.mapOfPayoutTransaction.values.single().single().amount)
    }

    @Test fun invoiceIsCreatedThenListed() {
        val vm = CustomerInvoiceViewModel(DirectDebitRepo(source), preferences)
        vm.fetchInvoiceList()
        // listOfInvoices may hold nulls, so every wait and count here skips them.
        until("the invoices") { !vm.uiEvent.value.isLoading && vm.listOfInvoices.any { it != null } }
        // The starting count is kept because other tests of the run may already have added
        // invoices.
        val before = vm.listOfInvoices.count { it != null }
        // Set by the completion lambda given to addInvoiceApiCall, and polled below.
        var saved = false
        // the body AddInvoiceDialog sends
        vm.addInvoiceApiCall(hashMapOf("main_business_id" to vm.businessId(), "date" to "2026-01-05", "header" to "Owen's Kitchen",
            "bill_to" to "Kim", "invoice_type" to "External", "sub_total" to "25.50", "grand_total" to "23.05", "tax" to "10",
            "tax_mode" to "Percentage", "discount" to "5", "discount_mode" to "Flat", "recurring" to "0",
            "items" to Gson().toJson(listOf(CCInvoiceItem(description = "Tea", rate = 10.0, quantity = 2), CCInvoiceItem(description = "Cake", rate = 5.5, quantity = 1))))) { saved = true }
        until("the saved invoice") { saved }
        vm.fetchInvoiceList()
        until("the longer list") { !vm.uiEvent.value.isLoading && vm.listOfInvoices.count { it != null } == before + 1 }
        // The sent figures agree with each other: items 2 × 10.0 + 1 × 5.5 make the 25.50
        // sub_total. Adding 10% tax (2.55) and taking off the flat 5 discount gives the 23.05
        // grand_total. That total, together with bill_to Kim, picks this invoice out of the list.
        val created = vm.listOfInvoices.filterNotNull().first { it.bill_to == "Kim" && it.grand_total == 23.05 }
        // The items must come back in the order the JSON sent them.
        assertEquals(listOf("Tea", "Cake"), created.invoice_items.map { it.description })
    }

    @Test fun statementsOfADateRange() {
        val vm = StatementViewmodel(context, DirectDebitRepo(source), preferences)
        // The range from 2000 through 2099 covers any seeded date. Both ends are yyyy-MM-dd
        // strings.
        vm.getPayoutStatement(toDate = "2099-12-31", fromDate = "2000-01-01")
        until("the statements") { !vm.uiEvent.value.isLoading && vm.uiEvent.value.list.isNotEmpty() }
        // Exactly one statement, id 851, must fall in the range, since single fails on any other
        // count.
        assertEquals(851, vm.uiEvent.value.list.single().id)
    }
}
