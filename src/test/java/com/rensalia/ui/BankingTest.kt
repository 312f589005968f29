package com.rensalia.ui

import androidx.compose.material3.Text
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.rensalia.model.state.CardSettingUiState
import com.rensalia.ui.card_setting.CardSettingViewmodel
import com.rensalia.ui.confirm_request.RequestSuccessOrFailScreen
import com.rensalia.ui.notification.NotificationScreen
import com.rensalia.ui.notification.NotificationViewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BankingTest {

    @Test fun notificationsListAndBack() {
        val h = ComposeHarness {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "Notification") {
                composable("Notification") { NotificationScreen(navController = nav, viewmodel = NotificationViewmodel()) }
            }
        }
        assertTrue(h.texts().toString(), h.texts().count { it == "27 Jul" } >= 3)
        assertTrue("Notifications" in h.texts())
    }

    @Test fun requestResultGoesHome() {
        lateinit var nav: NavHostController
        val h = ComposeHarness {
            nav = rememberNavController()
            NavHost(nav, startDestination = "Home") {
                composable("Home") { Text("home") }
                composable("Result") { RequestSuccessOrFailScreen(navController = nav, success = true) }
            }
        }
        nav.navigate("Result")
        h.idle()
        assertTrue(h.texts().toString(), "Your request was successful!" in h.texts())
        h.click("Home")
        assertTrue(h.texts().toString(), "home" in h.texts())
    }

    @Test fun cardControlsKeepTheirChoices() {
        val vm = CardSettingViewmodel()
        vm.onEvent(CardSettingUiState.OnOnlineLimitChange(true))
        vm.onEvent(CardSettingUiState.OnOnlineLimitTextChange("250"))
        vm.onEvent(CardSettingUiState.OnGamblingChange(true))
        with(vm.uiEvent.value) {
            assertTrue(isOnlineLimit && isGambling)
            assertEquals("250", limitAmount)
        }
    }
}
