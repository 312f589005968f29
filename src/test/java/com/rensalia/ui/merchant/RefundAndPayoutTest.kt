package com.rensalia.ui.merchant

import android.content.Context
import androidx.navigation.compose.rememberNavController
import com.rensalia.network.repo.AuthRepo
import com.rensalia.network.repo.BankRepo
import com.rensalia.network.repo.DirectDebitRepo
import com.rensalia.network.repo.HomeRepo
import com.rensalia.ScreenDriver
import com.rensalia.base.ApiResult
import com.rensalia.base.BaseApplication
import com.rensalia.network.backendApi
import com.rensalia.network.data_source.RemoteDataSource
import com.rensalia.merchant_transaction.MerchantTransactionFilterScreen
import com.rensalia.model.TransactionFilterModel
import com.rensalia.model.state.TransactionFilterUiState
import com.rensalia.ui.ComposeHarness
import com.rensalia.ui.merchant_home.MerchantHomeViewModel
import com.rensalia.ui.merchant_home.SharedTransactionViewModel
import com.rensalia.ui.refund_bottomsheet.MerchantRefundBottomSheet
import com.rensalia.ui.transaction.filter_transaction.TransactionFilterViewmodel
import com.rensalia.utils.printer.ZoneRichPrinter
import com.rensalia.utils.Preferences
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Refunds and payouts as the merchant home opens them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, qualifiers = "w411dp-h891dp")
class RefundAndPayoutTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = Preferences(context)

    /** The program's API client, signed in as the screens are. */
    private val source by lazy { RemoteDataSource(backendApi(context, preferences)) }

    /** The program from its start (login, PIN, the merchant business, this device registered), its merchant home, then its [button]. */
    private fun fromTheMerchantHome(button: String): ScreenDriver {
        val screen = ScreenDriver.atMerchantHome()
        screen.click(button)
        return screen
    }

    /** Refund list -> the £42.00 card sale -> Refund -> PIN sheet, by fingerprint -> £10.00 on the pad -> confirm. */
    private fun refundTenPounds(screen: ScreenDriver) {
        assertTrue(screen.texts().toString(), screen.waitFor("Select the transaction you want to refund"))
        assertTrue(screen.texts().toString(), screen.scrollTo("£42.00"))
        screen.click("£42.00")
        assertTrue(screen.texts().toString(), screen.waitFor("Transaction Details"))
        screen.click("Refund")
        assertTrue(screen.texts().toString(), screen.waitFor("Enter your PIN"))
        screen.confirmByFingerprint()
        assertTrue(screen.texts().toString(), screen.waitFor("Refund amount"))
        "1000".forEach { screen.click(it.toString()) }
        assertTrue(screen.texts().toString(), "£10.00" in screen.texts())
        screen.click("Next")
        assertTrue(screen.texts().toString(), screen.waitFor("Confirm Refund"))
        assertEquals(screen.texts().toString(), "£10.00", screen.texts().let { it[it.lastIndexOf("Refund amount") + 1] })
        screen.click("Confirm Refund")
    }

    private fun refundedOf(id: String): Float = runBlocking {
        val sales = (com.rensalia.network.repo.DirectDebitRepo(source).getReportStripeTransactions(
            preferences.selectedBusiness!!.id.toString(), null, null, null, null).last() as ApiResult.Success).data
        sales.first { it.id.toString() == id }.refundedAmount ?: 0f
    }

    @Test fun aCardSaleIsRefundedWithTheBusinessPasswordThenTheSuccessShowsAndEmailsTheReceipt() {
        val screen = fromTheMerchantHome("Refund")
        val before = refundedOf("841")
        refundTenPounds(screen)
        assertTrue(screen.texts().toString(), screen.waitFor("Refund Initiated"))
        assertTrue(screen.texts().toString(), screen.texts().any { it.contains("10.00") })
        assertEquals(before + 10f, refundedOf("841"), 0.001f)
        // the customer's receipt by e-mail: once sent, the success screen and its snackbar each pop,
        // back to the merchant home
        screen.click("Email")
        assertTrue(screen.texts().toString(), screen.waitFor("Enter customer email to send receipt"))
        screen.type(0, "kim@example.test")
        screen.click("Send Receipt")
        assertTrue(screen.texts().toString(), screen.waitFor("Available balance", 60_000))
        assertFalse(screen.texts().toString(), "Send Receipt" in screen.texts())
    }

    @Test fun aWrongBusinessPasswordIsRefused() {
        val screen = fromTheMerchantHome("Refund")
        val before = refundedOf("841")
        preferences.selectedBusiness = preferences.selectedBusiness!!.copy(adminPassword = "9999")
        refundTenPounds(screen)
        repeat(50) { if (ShadowToast.getTextOfLatestToast() != "The password is not correct.") screen.advance(200) }
        assertEquals("The password is not correct.", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.texts().toString(), "Refund Initiated" in screen.texts())
        assertEquals(before, refundedOf("841"), 0.001f)
    }

    @Test fun theTransactionFilterSheetAppliesAndRemovesItsChoices() {
        val filter = TransactionFilterViewmodel()
        val applied = mutableListOf<TransactionFilterModel?>()
        val sheet = ComposeHarness {
            MerchantTransactionFilterScreen(onDismissRequest = {}, viewmodel = filter,
                onConfirmation = { applied += it }, onRemoveFilter = { applied += null })
        }
        assertFalse(filter.enableReset.value)
        // what the Transaction Status list sends for "Payment declined"
        filter.onEvent(TransactionFilterUiState.OnSelectOption("Payment declined"))
        assertTrue(filter.enableReset.value)
        val screen = ScreenDriver(sheet.activity)
        screen.click("Apply Filter")
        assertEquals("Payment declined", applied.single()!!.status)
        screen.click("Remove")
        assertEquals(null, applied.last())
        assertFalse(filter.enableReset.value)
    }

    @Test fun payoutsShowTheAccountAndItsMovesWithTheirDetail() {
        val screen = fromTheMerchantHome("Payouts")
        assertTrue(screen.texts().toString(), screen.waitFor("Request Payouts"))
        // the seed's oldest move, below those other tests make
        assertTrue(screen.texts().toString(), screen.scrollTo("Load"))
        screen.click("Load")
        assertTrue(screen.texts().toString(), screen.waitFor("Download PDF"))
        // the move's date as the detail reads it
        assertTrue(screen.texts().toString(), screen.texts().any { Regex("Date: \\d{1,2} \\w{3} \\d{4}").containsMatchIn(it) })
    }

    /** The refund list's filter sheet -> Transaction Status "Payment approved" -> Apply: the approved sales stay, the badge counts one choice. */
    @Test fun theRefundListIsFilteredByStatus() {
        val screen = fromTheMerchantHome("Refund")
        assertTrue(screen.texts().toString(), screen.scrollTo("£15.50"))
        screen.clickDescribed("Filter")
        assertTrue(screen.texts().toString(), screen.waitFor("Transaction Status"))
        screen.click("All", first = true)
        screen.click("Payment approved")
        screen.click("Apply Filter")
        screen.settle()
        assertTrue(screen.texts().toString(), screen.scrollTo("£15.50"))
        assertTrue(screen.texts().toString(), "1" in screen.texts() && "2" !in screen.texts())
    }

    /** The refund list's filter -> Transaction Status "Payment declined", then back to "All" -> Apply: the sales are listed again. */
    @Test fun theRefundListsStatusFilterIsTakenBackToAll() {
        val screen = fromTheMerchantHome("Refund")
        assertTrue(screen.texts().toString(), screen.scrollTo("£15.50"))
        screen.clickDescribed("Filter")
        assertTrue(screen.texts().toString(), screen.waitFor("Transaction Status"))
        screen.click("All", first = true)
        screen.click("Payment declined")
        screen.click("Payment declined", first = true)
        screen.click("All")
        assertTrue(screen.texts().toString(), "Payment declined" !in screen.texts())
        screen.click("Apply Filter")
        screen.settle()
        assertTrue(screen.texts().toString(), screen.scrollTo("£15.50"))
    }

    /** Two card sales keyed in today (Sell), then the refund list's filter -> Date Range today to today -> Apply: both are listed, yesterday's £42.00 not. */
    @Test fun theRefundListIsFilteredByTodaysRange() {
        val screen = fromTheMerchantHome("Sell")
        assertTrue(screen.texts().toString(), screen.waitFor("Links"))
        listOf("27.35", "63.80").forEach { amount ->
            screen.click("C")
            amount.filter(Char::isDigit).forEach { screen.click(it.toString()) }
            screen.click("Charge £$amount")
            screen.click("Enter card manually")
            screen.advance(1_000)
            listOf("4242424242424242", "1230", "314", "Ada Byron").forEachIndexed { i, v -> screen.type(i, v) }
            screen.click("Charge £$amount")
            assertTrue(screen.texts().toString(), screen.waitFor("Close", 30_000))
            screen.click("Close")
            repeat(2) { screen.click("Don’t print") }
            assertTrue(screen.texts().toString(), screen.waitFor("Links"))
        }
        (screen.activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.texts().toString(), screen.waitFor("Available balance"))
        screen.click("Refund")
        // the newest sale (the home's list showed it too)
        assertTrue(screen.texts().toString(), screen.waitFor("Select the transaction you want to refund") && screen.waitFor("£63.80"))
        filterTodayToToday(screen)
        // the filtered answer, in place of the whole list still shown while it loads
        screen.settle()
        assertTrue(screen.texts().toString(), screen.waitFor("£27.35") && screen.waitFor("£63.80"))
        assertFalse(screen.texts().toString(), screen.scrollTo("£42.00"))
    }

    /** The header's export icon -> this week (the sheet's first period) -> Export Pdf: the browser opens the server's export. */
    @Test fun payoutsOfAPeriodAreExported() {
        val screen = fromTheMerchantHome("Payouts")
        assertTrue(screen.texts().toString(), screen.waitFor("Request Payouts"))
        screen.clickRightOf("Payout")
        assertTrue(screen.texts().toString(), screen.waitFor("Time Period"))
        screen.click("Export Pdf")
        val url = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data.toString()
        assertTrue(url, Regex("api/baas-bank-transactions/201/export/\\?from_date=\\d{4}-\\d\\d-\\d\\d&to_date=\\d{4}-\\d\\d-\\d\\d&business_id=1&format=pdf").containsMatchIn(url))
        assertFalse(screen.texts().toString(), "Time Period" in screen.texts())
        assertTrue(URL(url).readText().startsWith("id,date,"))
    }

    /** A transfer scheduled for tomorrow (the body the banking transfer sends) is listed under Scheduled Payments. */
    @Test fun theScheduledTabListsTheScheduledTransfers() {
        val screen = ScreenDriver.atMerchantHome()
        val tomorrow = java.time.LocalDate.now().plusDays(1).toString()
        runBlocking { BankRepo(source).transferBankAmount("201", "801", hashMapOf("financial_account_id" to "801", "business_id" to "201",
            "bank_account_id" to "821", "note" to "Rent", "amount" to "37.21", "scheduled_date" to tomorrow), true).last() }
        screen.click("Payouts")
        assertTrue(screen.texts().toString(), screen.waitFor("Scheduled Payments"))
        screen.click("Scheduled Payments")
        assertTrue(screen.texts().toString(), screen.waitFor("£37.21", 30_000))
        assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("Upcoming ") } && "Fresh Veg Co" in screen.texts())
        // the tab's filter, today to today: tomorrow's transfers are left out
        filterTodayToToday(screen)
        assertTrue(screen.texts().toString(), screen.waitFor("No Scheduled Transaction Found!"))
    }

    /** A cash sale on the refund list's Cash tab -> Merchant Copy -> Download PDF: the browser opens that sale's statement. */
    @Test fun aCashSalesMerchantCopyDownloadsItsStatement() {
        val screen = ScreenDriver.atMerchantHome()
        runBlocking { backendApi(context, preferences).callPayByCash(mapOf("business_id" to "1", "amount" to "2345", "device_id" to "7", "description" to "Till")) }
        screen.click("Refund")
        assertTrue(screen.texts().toString(), screen.waitFor("Select the transaction you want to refund"))
        screen.click("Cash", first = true)
        assertTrue(screen.texts().toString(), screen.waitFor("£23.45"))
        screen.click("£23.45")
        assertTrue(screen.texts().toString(), screen.waitFor("Transaction Details"))
        screen.click("Merchant Copy")
        assertTrue(screen.texts().toString(), screen.waitFor("Download PDF"))
        screen.click("Download PDF")
        val url = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data.toString()
        assertTrue(url, URL(url).readText().contains("£23.45"))
    }

    /** The list's filter sheet: the range today to today, applied. */
    private fun filterTodayToToday(screen: ScreenDriver) {
        screen.clickDescribed("Filter")
        screen.click(" - ")
        val today = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("MMMM d, yyyy", java.util.Locale.US))
        repeat(2) { screen.click(screen.texts().first { today in it }) }
        screen.click("OK")
        screen.click("Apply Filter")
    }

    /** The take-payment screen's refund sheet, signed in as the screens are; [beforeOpening] runs once signed in. */
    private fun refundSheet(beforeOpening: () -> Unit = {}): ScreenDriver {
        runBlocking {
            AuthRepo(source).executeLogin("demo@rensalia.test", "secret123").last()
            preferences.selectedBusiness = (AuthRepo(source).getBusinessList().last() as ApiResult.Success).data.first()
        }
        beforeOpening()
        val api = backendApi(context, preferences)
        val home = MerchantHomeViewModel(context, ZoneRichPrinter(context, preferences), DirectDebitRepo(source), HomeRepo(source), preferences, api)
        val shared = SharedTransactionViewModel(context, ZoneRichPrinter(context, preferences), DirectDebitRepo(source), preferences)
        val sheet = ComposeHarness {
            MerchantRefundBottomSheet(navController = rememberNavController(), onDismiss = {}, viewmodel = home, sharedViewModel = shared)
        }
        // the sheet opens on today's sales; yesterday's £42.00 is among all of them
        home.selectedFilter.value = null
        return ScreenDriver(sheet.activity)
    }

    /** The take-payment screen's refund sheet: a tapped sale opens its details. */
    @Test fun theRefundSheetsTappedSaleOpensItsDetails() {
        val screen = refundSheet()
        assertTrue(screen.texts().toString(), screen.scrollTo("£42.00"))
        screen.click("£42.00")
        assertTrue(screen.texts().toString(), screen.waitFor("Transaction Details"))
    }

    /** The refund sheet's Cash tab lists the cash sales, not the card sales; a tapped one opens its details. */
    @Test fun theRefundSheetsCashTabListsTheCashSales() {
        val screen = refundSheet {
            runBlocking { backendApi(context, preferences).callPayByCash(mapOf("business_id" to "1", "amount" to "3456", "device_id" to "7", "description" to "Till")) }
        }
        screen.click("Cash")
        assertTrue(screen.texts().toString(), screen.waitFor("£34.56"))
        assertFalse(screen.texts().toString(), screen.scrollTo("£42.00"))
        screen.click("£34.56")
        assertTrue(screen.texts().toString(), screen.waitFor("Transaction Details"))
    }

    /** Request Payouts -> the notice's "Add a bank account" -> the sheet; a refused account keeps it open. */
    @Test fun aBankAccountIsAddedFromTheRequestPayoutsNotice() {
        val screen = fromTheMerchantHome("Payouts")
        assertTrue(screen.texts().toString(), screen.waitFor("Request Payouts"))
        screen.click("Request Payouts")
        screen.click("Add a bank account to request payout")
        assertTrue(screen.texts().toString(), screen.waitFor("Add beneficiary"))
        screen.type(1, "Corner Cafe Ltd")
        screen.type(2, "12345678")
        screen.click("Add Beneficiary")
        repeat(50) { if (ShadowToast.getTextOfLatestToast() != "The sort code field is required.") screen.advance(200) }
        assertEquals("The sort code field is required.", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.texts().toString(), "Add beneficiary" in screen.texts())
        screen.type(3, "040004")
        screen.click("Add Beneficiary")
        repeat(50) { if ("Add beneficiary" in screen.texts()) screen.advance(200) }
        assertFalse(screen.texts().toString(), "Add beneficiary" in screen.texts())
        val banks = runBlocking { (BankRepo(source).getBankDetailList(preferences.selectedBusiness!!.baasId.toString()).last() as ApiResult.Success).data }
        assertTrue(banks.toString(), banks.any { it.accountHolderName == "Corner Cafe Ltd" && it.last4 == "5678" && it.bankName == "Test Bank" })
    }
}
