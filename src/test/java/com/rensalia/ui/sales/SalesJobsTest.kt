package com.rensalia.ui.sales

import android.content.Context
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.rensalia.MainActivity
import com.rensalia.ScreenDriver
import com.rensalia.base.ApiResult
import com.rensalia.base.BaseApplication
import com.rensalia.model.GraphDataModel
import com.rensalia.navigation.MerchantNavHost
import com.rensalia.navigation.SalesScreen
import com.rensalia.network.backendApi
import com.rensalia.network.cardSales
import com.rensalia.network.data_source.RemoteDataSource
import com.rensalia.network.repo.AuthRepo
import com.rensalia.network.repo.DirectDebitRepo
import com.rensalia.network.repo.HomeRepo
import com.rensalia.ui.sales_insights.prepareDonutChartData
import com.rensalia.ui.theme.RensaLiaTheme
import com.rensalia.utils.Preferences
import com.rensalia.utils.printer.ZoneRichPrinter
import com.rensalia.utils.toFormat
import java.time.LocalDate
import java.util.Locale
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The sales jobs as the merchant graph shows them, against the backend stand-in (its seeded card
 * sales: Visa 4242 £42.00 yesterday, Mastercard 4444 £15.50 three days ago).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, qualifiers = "w411dp-h891dp")
class SalesJobsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = Preferences(context)
    private val api by lazy { backendApi(context, preferences) }
    private val source by lazy { RemoteDataSource(api) }
    private lateinit var nav: NavHostController

    /** What the run's other test classes have sold today: every period that holds today holds that too. */
    private fun soldToday() = api.cardSales().filter { it.createdAt.orEmpty().startsWith(LocalDate.now().toString()) }.sumOf { it.amount!!.toDouble() }

    /** The seed's sales of the last seven days (£42.00 and £15.50) with those made today. */
    private fun weekTotal() = "%.2f".format(Locale.ENGLISH, 57.50 + soldToday())

    @Before fun logInAsMerchant() {
        runBlocking {
            AuthRepo(source).executeLogin("demo@rensalia.test", "secret123").last()
            preferences.deviceRegistration = (HomeRepo(source).callValidateDevice("1", "7").last() as ApiResult.Success).data
            preferences.selectedBusiness = (AuthRepo(source).getBusinessList().last() as ApiResult.Success).data.first()
        }
        preferences.setBoardingScreen(false)
    }

    /** The merchant graph in MainActivity (Hilt), opened on the sales overview as the home's "Go to sales" does. */
    private fun openSales(): ScreenDriver {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        controller.get().setContent {
            RensaLiaTheme(darkTheme = false) {
                nav = rememberNavController()
                MerchantNavHost(navController = nav, oldGraphNavController = rememberNavController())
            }
        }
        controller.start().resume().visible()
        val screen = ScreenDriver(controller.get())
        screen.advance(200)
        nav.navigate(SalesScreen)
        assertTrue(screen.texts().toString(), screen.waitFor("Average Sale"))
        return screen
    }

    private fun chooseDates(screen: ScreenDriver, from: String, to: String) {
        screen.click(from, first = true)
        assertTrue(screen.waitFor("Select Dates"))
        screen.advance(300)
        // besides the fixed periods, a range picked on the calendar
        assertTrue(screen.texts().toString(), "Date Range" in screen.texts())
        screen.click(to)
        screen.click("Apply")
    }

    @Test fun overviewShowsTheSalesOfTheChosenPeriod() {
        val screen = openSales()
        assertTrue(screen.texts().containsAll(listOf("Today", "Sales", "Transactions", "Refunds", "Sell", "Sales Insight", "Sales Activity")))

        // yesterday's one sale: its total, count and net after fees and what other tests refunded of it
        chooseDates(screen, "Today", "Yesterday")
        assertTrue(screen.texts().toString(), screen.waitFor("£42.00"))
        val texts = screen.texts()
        assertEquals("1", texts[texts.indexOf("Transactions") + 1])
        assertEquals("£%.2f".format(Locale.ENGLISH, 41.37 - (api.cardSales().single { it.id == 841 }.refundedAmount ?: 0f)), texts[texts.indexOf("Average Sale") + 1])
    }

    @Test fun widerDatesBringEarlierSalesAndSearchNarrowsThem() {
        val screen = openSales()
        chooseDates(screen, "Today", "Last 7 Days")
        assertTrue(screen.texts().toString(), screen.waitFor("£" + weekTotal()))

        // a search hides the summary: the rows matching it, by the last card digits or the amount
        screen.type(0, "4")
        assertTrue(screen.texts().toString(), screen.waitFor("Mastercard 4444"))
        assertTrue(screen.texts().contains("Visa 4242"))
        screen.type(0, "4444")
        assertTrue(screen.waitFor("Mastercard 4444"))
        assertFalse(screen.texts().contains("Visa 4242"))
        screen.type(0, "42")
        assertTrue(screen.waitFor("Visa 4242"))
        assertFalse(screen.texts().contains("Mastercard 4444"))
    }

    @Test fun activityListsThePeriodsSalesByDayAndSearchesThem() {
        val screen = openSales()
        screen.click("Sales Activity")
        // today's answer first, else it may land after the week's (the list shows the last answer)
        val tab = nav.currentBackStackEntry!!.viewModelStore.let { store -> store.keys().map { store[it] } }.filterIsInstance<SalesViewmodel>().single()
        repeat(100) { if (tab.uiEvent.value.earningSummaryModel == null) screen.advance(100) }
        chooseDates(screen, "Today", "Last 7 Days")
        // below the sales other tests made today
        assertTrue(screen.texts().toString(), screen.scrollTo("Mastercard 4444"))
        assertTrue(screen.texts().toString(), listOf("£42.00", "Visa 4242") in screen.texts().windowed(2))
        // under its day's header, as "d MMM yyyy"
        assertTrue(screen.texts().toString(), listOf(LocalDate.now().minusDays(3).toFormat(), "£15.50", "Mastercard 4444") in screen.texts().windowed(3))

        screen.type(0, "4444")
        assertTrue(screen.waitFor("Mastercard 4444"))
        assertFalse(screen.texts().contains("Visa 4242"))
    }

    @Test fun insightsShowTheRevenueAndRefundsOfThePeriod() {
        val screen = openSales()
        screen.click("Sales Insight")
        assertTrue(screen.texts().toString(), screen.waitFor("Total Revenue"))
        chooseDates(screen, "Today", "Last 7 Days")
        assertTrue(screen.texts().toString(), screen.waitFor(weekTotal()))
        assertTrue(screen.texts().containsAll(listOf("Sales Insights", "Refunds", "Average Refund")))
    }

    @Test fun aPickedDateRangeBringsTheSalesOfItsDays() {
        val vm = SalesViewmodel(context, preferences, DirectDebitRepo(source), ZoneRichPrinter(context, preferences), AuthRepo(source), api)
        // the days as the range picker writes them: three and two days ago hold the Mastercard sale only
        val day = { n: Long -> LocalDate.now().minusDays(n).toFormat() }
        vm.callMerchantEarningSummary("custom", day(3), day(2))
        repeat(200) { if (vm.uiEvent.value.earningSummaryModel == null) { ShadowLooper.idleMainLooper(); Thread.sleep(25) } }
        val cards = vm.uiEvent.value.mapOfStripeTransaction.values.flatten().map { it.cardNumber }
        assertTrue(cards.toString(), "4444" in cards && "4242" !in cards)
    }

    @Test fun insightSlicesGroupFortnightAndMonthRevenueByWeekday() {
        // a week-long bucket counts once on each of its weekdays, with its whole revenue
        val weeks = listOf(GraphDataModel(schedule_string = "2026-01-05 to 2026-01-11", revenue = 70f),
            GraphDataModel(schedule_string = "2026-01-12 to 2026-01-13", revenue = 10f))
        val slices = prepareDonutChartData(weeks, "last_14_days").associateBy { it.label.take(3) }
        assertEquals(7, slices.size)
        assertEquals(80f, slices.getValue("Mon").value)
        assertEquals(2, slices.getValue("Mon").count)
        assertEquals(70f, slices.getValue("Sun").value)
        // other periods: one slice per entry with revenue, labelled by its day name
        val days = listOf(GraphDataModel(schedule = "2026-01-05", schedule_string = "MON", revenue = 0f),
            GraphDataModel(schedule = "2026-01-06", schedule_string = "TUE", revenue = 5f))
        assertEquals(listOf("TUE"), prepareDonutChartData(days, "last_week").map { it.label })
    }
}
