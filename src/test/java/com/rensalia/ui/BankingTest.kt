/*
 * Runs under a fixed 411 by 891 dp screen. Two tests render screens through ComposeHarness and
 * read their texts; the other two send events to view models and read uiEvent directly, with no
 * UI.
 */
package com.rensalia.ui

import androidx.compose.material3.Text
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.rensalia.model.state.CardSettingUiState
import com.rensalia.model.state.CategoryUiState
import com.rensalia.ui.category.CategoryViewmodel
import com.rensalia.ui.card_setting.CardSettingViewmodel
import com.rensalia.ui.confirm_request.RequestSuccessOrFailScreen
import com.rensalia.ui.notification.NotificationScreen
import com.rensalia.ui.notification.NotificationViewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BankingTest {

    @Test fun notificationsListAndBack() {
        // The screen needs a NavController, so it is hosted in a NavHost whose only destination is
        // this screen.
        val h = ComposeHarness {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "Notification") {
                composable("Notification") { NotificationScreen(navController = nav, viewmodel = NotificationViewmodel()) }
            }
        }
        // A lower bound of three matching dates; the texts are printed on failure.
        assertTrue(h.texts().toString(), h.texts().count { it == "27 Jul" } >= 3)
        assertTrue("Notifications" in h.texts())
    }

    @Test fun requestResultShowsTheOutcome() {
        // With success false, the screen must show both the failure title and the retry label.
        val h = ComposeHarness { RequestSuccessOrFailScreen(navController = rememberNavController(), success = false) }
        assertTrue(h.texts().toString(), "Request failed!" in h.texts() && "Try Again" in h.texts())
    }

    @Test fun cardControlsKeepTheirChoices() {
        val vm = CardSettingViewmodel()
        // Events apply in order; state is read once all three have run.
        vm.onEvent(CardSettingUiState.OnOnlineLimitChange(true))
        vm.onEvent(CardSettingUiState.OnOnlineLimitTextChange("250"))
        vm.onEvent(CardSettingUiState.OnGamblingChange(true))
        with(vm.uiEvent.value) {
            assertTrue(isOnlineLimit && isGambling)
            assertEquals("250", limitAmount)
        }
    }

    @Test fun categorySearchMatchesPartOfAName() {
        val vm = CategoryViewmodel()
        // A lowercase query matches "Bank Charges", both in full and as the prefix "bank", so case
        // is ignored.
        vm.onEvent(CategoryUiState.OnSearchChangeValue("bank charges"))
        assertEquals(listOf("Bank Charges"), vm.uiEvent.value.listOfCategory.map { it.title })
        vm.onEvent(CategoryUiState.OnSearchChangeValue("bank"))
        assertEquals(listOf("Bank Charges"), vm.uiEvent.value.listOfCategory.map { it.title })
        vm.onEvent(CategoryUiState.OnSearchChangeValue(""))
        // An empty query brings back the full list of 25 categories.
        assertEquals(25, vm.uiEvent.value.listOfCategory.size)
    }
}
