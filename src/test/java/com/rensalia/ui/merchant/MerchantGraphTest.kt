package com.rensalia.ui.merchant

import android.content.Context
import org.robolectric.shadows.ShadowLooper
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController
import com.rensalia.navigation.MerchantNavHost
import com.rensalia.ui.theme.RensaLiaTheme
import com.rensalia.MainActivity
import com.rensalia.ScreenDriver
import com.rensalia.base.BaseApplication
import com.rensalia.network.backendApi
import com.rensalia.network.data_source.RemoteDataSource
import com.rensalia.network.repo.AuthRepo
import com.rensalia.network.repo.HomeRepo
import com.rensalia.base.ApiResult
import com.rensalia.utils.Preferences
import com.rensalia.utils.printer.ZoneRichPrinter
import com.rensalia.network.repo.DirectDebitRepo
import com.rensalia.ui.merchant_home.MerchantHomeViewModel
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The merchant graph with the business chosen (StartTest walks there from the start): its home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, qualifiers = "w411dp-h891dp")
class MerchantGraphTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = Preferences(context)

    private val api by lazy { backendApi(context, preferences) }
    private val source by lazy { RemoteDataSource(api) }

    @Before fun logInAsMerchant() {
        runBlocking {
            AuthRepo(source).executeLogin("demo@rensalia.test", "secret123").last()
            // this device is registered already, so no registration screen covers the home
            preferences.deviceRegistration = (HomeRepo(source).callValidateDevice("1", "7").last() as ApiResult.Success).data
            // the business chosen on SelectBusiness
            preferences.selectedBusiness = (AuthRepo(source).getBusinessList().last() as ApiResult.Success).data.first()
        }
        preferences.setBoardingScreen(false)
    }

    /**
     * MainActivity (Hilt, its Terminal and theme) showing the merchant graph from its first
     * composition, and the texts of its window.
     */
    private fun merchantGraphTexts(): List<String> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        activity.setContent {
            RensaLiaTheme {
                MerchantNavHost(navController = rememberNavController(), oldGraphNavController = rememberNavController())
            }
        }
        controller.start().resume().visible()
        val screen = ScreenDriver(activity)
        screen.advance(100)
        return screen.texts()
    }

    @Test fun merchantHomeShowsBalanceActionsAndRecentSales() {
        val texts = merchantGraphTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Available balance", "Sell", "Refund", "Payouts")))

        // the balance and the recent card sales of the chosen business, from the backend stand-in
        val vm = MerchantHomeViewModel(context, ZoneRichPrinter(context, preferences), DirectDebitRepo(source), HomeRepo(source),
            preferences, api)
        var loaded = false
        vm.getBalance { vm.getReportStripeTransactions(null, null, null, null); loaded = true }
        repeat(400) {
            if (loaded && vm.uiEvent.value.mapOfStripeTransaction.isNotEmpty()) return@repeat
            ShadowLooper.idleMainLooper(); Thread.sleep(25)
        }
        assertTrue(vm.uiEvent.value.totalBalance, vm.uiEvent.value.totalBalance.startsWith("£"))
        assertTrue(vm.uiEvent.value.mapOfStripeTransaction.values.flatten().isNotEmpty())
    }
}
