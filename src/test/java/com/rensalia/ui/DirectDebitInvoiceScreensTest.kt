package com.rensalia.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.rensalia.network.backendApi
import com.rensalia.network.cardSales
import com.rensalia.network.postedForms
import com.stripe.android.view.CardInputWidget
import androidx.lifecycle.ViewModel
import com.rensalia.model.state.StatusChangeUiState
import com.rensalia.ui.statement.StatementViewmodel
import com.rensalia.ui.customer_invoice.add_invoice.StatusChangeViewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.rensalia.MainActivity
import com.rensalia.ScreenDriver
import com.rensalia.base.ApiResult
import com.rensalia.base.BaseApplication
import com.rensalia.navigation.DirectDebit
import com.rensalia.navigation.MerchantNavHost
import com.rensalia.navigation.Screen
import com.rensalia.network.data_source.RemoteDataSource
import com.rensalia.network.repo.AuthRepo
import com.rensalia.network.repo.DirectDebitRepo
import com.rensalia.network.repo.HomeRepo
import com.rensalia.ui.customer_invoice.invoice_list.InvoiceListScreen
import com.rensalia.ui.theme.RensaLiaTheme
import com.rensalia.utils.Preferences
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Direct debit, statements and customer invoices as their screens run in MainActivity (Hilt view
 * models, real repos) against the backend stand-in, after the merchant has signed in and chosen
 * the business. Direct debit and statements are reached through the merchant graph's routes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, qualifiers = "w411dp-h891dp")
class DirectDebitInvoiceScreensTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = Preferences(context)
    private lateinit var screen: ScreenDriver
    private lateinit var nav: NavHostController
    private lateinit var activity: MainActivity

    @Before fun signInAndChooseTheBusiness() {
        val source = RemoteDataSource(backendApi(context, preferences))
        runBlocking {
            val user = (AuthRepo(source).executeLogin("demo@rensalia.test", "secret123").last() as ApiResult.Success).data
            preferences.deviceRegistration = (HomeRepo(source).callValidateDevice("1", "7").last() as ApiResult.Success).data
            // what SelectBusiness stores
            val business = (AuthRepo(source).getBusinessList().last() as ApiResult.Success).data.first()
            preferences.selectedBusiness = business
            preferences.loginUserModel = user.copy(selectedBusiness = business)
        }
        preferences.setBoardingScreen(false)
    }

    private fun merchantGraphAt(route: Any) {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        controller.get().setContent {
            RensaLiaTheme {
                nav = rememberNavController()
                MerchantNavHost(navController = nav, oldGraphNavController = rememberNavController())
            }
        }
        controller.start().resume().visible()
        screen = ScreenDriver(controller.get())
        screen.advance(200)
        if (route is String) nav.navigate(route) else nav.navigate(route)
        screen.advance(200)
    }

    private fun invoices() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        controller.get().setContent { RensaLiaTheme { InvoiceListScreen(navController = rememberNavController()) } }
        controller.start().resume().visible()
        activity = controller.get()
        screen = ScreenDriver(activity)
        assertTrue(screen.texts().toString(), screen.waitFor("INV000611"))
    }

    private fun sees(text: String) = assertTrue(screen.texts().toString(), screen.waitFor(text, 20_000))

    private val repo by lazy { DirectDebitRepo(RemoteDataSource(backendApi(context, preferences))) }

    /** A new invoice of the business with these fields, opened from the list to be paid by card: its id. */
    private fun newInvoiceToPayByCard(vararg fields: Pair<String, String>): Int {
        val id = runBlocking {
            val saved = repo.addInvoiceApiCall(null, hashMapOf("main_business_id" to "1", "invoice_type" to "invoice", "date" to "2026-01-05",
                "bill_to" to "Lee", "items" to "[]", *fields)).last()
            (saved as ApiResult.Success).data.getValue("id").jsonPrimitive.content.toInt()
        }
        invoices()
        assertTrue(screen.texts().toString(), screen.scrollTo("invoice - INV000$id"))
        // the newest invoice is listed last
        screen.click("Unpaid")
        screen.click("Paid Invoice")
        sees("Status Change")
        // what the payment-mode menu's "Card" entry does (the menu's pop-up does not lay out under Robolectric)
        viewModel<StatusChangeViewmodel>().onEvent(StatusChangeUiState.OnPaymentStatusChange("Card"))
        screen.advance(300)
        return id
    }

    /** Keys this card number into the dialog's card widget and submits it. */
    private fun submitCard(number: String) {
        val card = views().filterIsInstance<CardInputWidget>().single()
        listOf(number, "1230", "123").forEachIndexed { i, v -> (card.getChildAt(i) as EditText).setText(v) }
        screen.click("Submit")
    }

    /** The card keyed in is declined; another keyed in its place then pays the invoice. */
    @Test fun anInvoiceIsPaidByASecondCardAfterTheFirstIsDeclined() {
        val id = newInvoiceToPayByCard("sub_total" to "40.00", "grand_total" to "40.00")
        submitCard("4000000000000002")
        // declined: the dialog stays, its spinner gone
        repeat(100) { if ("Submit" !in screen.texts()) screen.advance(100) }
        submitCard("4242424242424242")
        repeat(150) { if ("Status Change" in screen.texts()) screen.advance(100) }
        assertFalse(ShadowToast.getTextOfLatestToast(), "Status Change" in screen.texts())
        val paid = runBlocking { (repo.fetchInvoiceList("1").last() as ApiResult.Success).data.single { it.id == id }.paid_amount }
        assertEquals(40.0, paid!!, 0.001)
    }

    /** An invoice made out in dollars, paid by card: the card is charged in dollars, not pounds. */
    @Test fun aDollarInvoicePaidByCardIsChargedInDollars() {
        newInvoiceToPayByCard("currency_symbol" to "$", "sub_total" to "27.31", "grand_total" to "27.31")
        submitCard("4242424242424242")
        repeat(150) { if ("Status Change" in screen.texts()) screen.advance(100) }
        assertFalse(ShadowToast.getTextOfLatestToast(), "Status Change" in screen.texts())
        val sales = backendApi(context, preferences).cardSales().filter { it.amount == 27.31f }
        assertEquals(listOf("usd"), sales.map { it.currency })
    }

    @Test fun mandateDetailTakesAOneOffPaymentAndASubscription() {
        merchantGraphAt(DirectDebit)
        sees("Sam Lee")
        screen.click("Sam Lee")
        sees("Subscriptions ")
        // other tests of this run may have added some to the same customer; the subscriptions' rows
        // stand above the payments, so those come second, scrolled to
        fun count(label: String) = screen.texts().first { it.startsWith(label) }.removePrefix(label).toInt()
        val subscriptions = count("Subscriptions ")

        screen.click("+ Subscription")
        sees("Add Subscription")
        screen.type(0, "Veg box Tuesday")
        screen.type(1, "9.99")
        screen.click("Add Subscription")
        sees("Subscriptions ${subscriptions + 1}")
        // listed under the name given
        assertTrue(screen.texts().toString(), screen.scrollTo("Veg box Tuesday"))

        assertTrue(screen.texts().toString(), screen.scrollTo("Transaction count "))
        val payments = count("Transaction count ")
        screen.click("+ Transaction")
        sees("Add One-Off Payment")
        screen.type(0, "12.50")
        screen.click("Confirm")
        sees("Transaction count ${payments + 1}")
    }

    @Test fun inviteThenMandateHistoryAndTransactions() {
        merchantGraphAt(DirectDebit)
        sees("Sam Lee")
        screen.click("Invite Customer")
        screen.type(0, "new@customer.test")
        screen.click("Submit")
        repeat(100) { if (ShadowToast.getTextOfLatestToast() == null) screen.advance(100) }
        assertEquals("Customer invited successfully.", ShadowToast.getTextOfLatestToast())
        screen.click("Mandate History")
        sees("Invite Histories")
        nav.popBackStack()
        screen.advance(300)
        screen.click("View transactions")
        sees("Monthly lunch")
    }

    @Test fun statementsOfTheBusiness() {
        merchantGraphAt(Screen.Statement.route)
        sees("Statements")
        val vm = nav.currentBackStackEntry!!.viewModelStore.let { store -> store.keys().map { store[it] } }.filterIsInstance<StatementViewmodel>().single()
        screen.waitFor("-")
        assertTrue(vm.uiEvent.value.toString(), vm.uiEvent.value.list.isNotEmpty())
    }

    /** Statements -> the filter -> Date Range: the From field's picker, closed without a date, opens again on the next tap. */
    @Test fun theStatementFiltersDateFieldReopensItsPicker() {
        merchantGraphAt(Screen.Statement.route)
        sees("Statements")
        screen.clickLeftOf("Statements")
        sees("Entire History")
        screen.click("Date Range")
        repeat(2) {
            screen.tapField(0)
            sees("Date From")
            screen.clickDescribed("Close Button")
            screen.advance(500)
            assertFalse(screen.texts().toString(), "Date From" in screen.texts())
        }
    }

    /** Every window's views (dialogs and pop-ups have their own), as ScreenDriver finds them. */
    private fun views(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val roots = (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
        val out = mutableListOf<View>()
        fun walk(v: View) { out += v; if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        roots.forEach(::walk)
        return out
    }

    private inline fun <reified T : ViewModel> viewModel(): T =
        activity.viewModelStore.keys().map { activity.viewModelStore[it] }.filterIsInstance<T>().single()

    /** An invoice is viewed, then paid by card without the business's secret key leaving the phone. */
    @Test fun invoiceIsViewedThenPaidByCard() {
        preferences.selectedBusiness = preferences.selectedBusiness!!.copy(stripePrivateKeyTest = "sk_test_owner", stripePrivateKeyLive = "sk_live_owner")
        val forms = postedForms("epos/payment-intents")
        invoices()
        screen.click("invoice - INV000611")
        sees("Buffet for 10")
        sees("£120.00")
        screen.clickDescribed("Close")
        screen.click("Unpaid")
        screen.click("Paid Invoice")
        sees("Status Change")
        // what the payment-mode menu's "Card" entry does (the menu's pop-up does not lay out under Robolectric)
        viewModel<StatusChangeViewmodel>().onEvent(StatusChangeUiState.OnPaymentStatusChange("Card"))
        screen.advance(300)
        val card = views().filterIsInstance<CardInputWidget>().single()
        listOf("4242424242424242", "1230", "123").forEachIndexed { i, v -> (card.getChildAt(i) as EditText).setText(v) }
        screen.click("Submit")
        repeat(150) { if ("Status Change" in screen.texts()) screen.advance(100) }
        assertFalse(screen.texts().toString(), "Status Change" in screen.texts())
        assertEquals(listOf(""), forms.map { it["stripe_secrete_key"] })
        repeat(50) { if ("paid" !in screen.texts()) screen.advance(100) }
        // a paid invoice takes no more status changes
        screen.click("paid")
        assertFalse(screen.texts().toString(), "Change Status" in screen.texts())
    }
}
