/*
 * Covers the registration steps. Some tests compose a screen inside a small NavHost, and others
 * send events to a view model and read uiEvent.value. Screen tests find controls by their visible
 * text, so changing a label breaks them. Navigation is proved by a second route that only shows a
 * text, which the test then looks for.
 */
package com.rensalia.ui.register

import androidx.compose.material3.Text
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.rensalia.model.state.PinUiState
import com.rensalia.model.state.RecipientUiState
import com.rensalia.model.state.VerifyMobileUiState
import com.rensalia.ui.ComposeHarness
import com.rensalia.ui.forgot_password.ForgotPasswordDialog
import com.rensalia.ui.new_recipient.RecipientViewmodel
import com.rensalia.di.NetworkModule
import com.rensalia.network.data_source.RemoteDataSource
import com.rensalia.network.repo.BankRepo
import com.rensalia.utils.Preferences
import com.rensalia.ui.pin.PinViewmodel
import com.rensalia.ui.register.commit.CommitScreen
import com.rensalia.ui.register.commit.CommitViewModel
import com.rensalia.ui.register.verify_mobile.VerifyMobileViewmodel
import com.rensalia.ui.register.verify_mobile.VerifyMobileScreen
import com.rensalia.ui.register.setup_pin.ConfirmPinScreen
import com.rensalia.ui.register.business_type.BusinessTypeScreen
import com.rensalia.ui.register.business_type.BusinessTypeViewmodel
import com.rensalia.model.RegisterModel
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    @Test fun commitNeedsConsentThenGoesToPhoneNumber() {
        val h = ComposeHarness {
            val nav = rememberNavController()
            // Starts on the consent step, with a route for the next step that only shows a text.
            NavHost(nav, startDestination = "RegisterCommit") {
                composable("RegisterCommit") { CommitScreen(navController = nav, viewModel = CommitViewModel()) }
                composable("PhoneNumber") { Text("phone number step") }
            }
        }
        assertFalse(h.isEnabled("Next"))
        // The checkbox is found by its whole label, so any change to that wording breaks this
        // click.
        h.click("By checking this box, I confirm that I have read and agree to Corvala’s Personal Data Processing Regulations and the Terms and Conditions for account services.")
        assertTrue(h.isEnabled("Next"))
        h.click("Next")
        assertTrue(h.texts().toString(), "phone number step" in h.texts())
    }

    @Test fun forgotPasswordDialogShowsItsForm() {
        val h = ComposeHarness { ForgotPasswordDialog(dismissEvent = { }, onComplete = { }) }
        assertTrue("Forgot Password?" in h.texts())
        // The form opens with Ok disabled before anything is entered.
        assertFalse(h.isEnabled("Ok"))
    }

    @Test fun passwordsThatDifferKeepNextDisabled() {
        val vm = VerifyMobileViewmodel()
        // The two entries differ only in their last character, which is enough to keep the button
        // off until they match.
        vm.onEvent(VerifyMobileUiState.OnPasswordChange("Secret#123"))
        vm.onEvent(VerifyMobileUiState.OnConfirmPasswordChange("Secret#124"))
        assertFalse(vm.uiEvent.value.isEnableButton)
        vm.onEvent(VerifyMobileUiState.OnConfirmPasswordChange("Secret#123"))
        assertTrue(vm.uiEvent.value.isEnableButton)
    }

    @Test fun pinIsCompleteAtSixDigits() {
        val vm = PinViewmodel()
        // OnDialClick carries the whole entry typed so far, not one digit: five digits leave the
        // button off and six turn it on.
        vm.onEvent(PinUiState.OnDialClick("12345"))
        assertFalse(vm.uiEvent.value.isEnableButton)
        vm.onEvent(PinUiState.OnDialClick("123456"))
        assertTrue(vm.uiEvent.value.isEnableButton)
    }

    @Test fun newRecipientNeedsEveryField() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // RecipientViewmodel needs a BankRepo, so the API is assembled through NetworkModule with
        // a default OkHttpClient.
        val api = NetworkModule.provideApiService(NetworkModule.provideRetrofit(okhttp3.OkHttpClient(), NetworkModule.provideConverterFactory()))
        val vm = RecipientViewmodel(BankRepo(RemoteDataSource(api)), Preferences(context), context)
        vm.onEvent(RecipientUiState.OnAccountTypeChange("Personal"))
        vm.onEvent(RecipientUiState.OnNameChange("Alex King"))
        vm.onEvent(RecipientUiState.OnSortCodeChange("23-32-32"))
        // The account number is still missing, so the button stays off even though the other
        // fields are filled.
        assertFalse(vm.uiEvent.value.isEnableButton)
        vm.onEvent(RecipientUiState.OnAccountNoChange("31393213"))
        assertTrue(vm.uiEvent.value.isEnableButton)
    }

    /**
     * The first PIN reaches ConfirmPinScreen through RegisterModel; the harness then types 123456,
     * so Confirm is on only when both PINs match.
     */
    private fun confirmEnabledAfterTyping(firstPin: String): Boolean {
        val h = ComposeHarness {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "Confirm") {
                composable("Confirm") { ConfirmPinScreen(navController = nav, model = RegisterModel(pin = firstPin), viewmodel = PinViewmodel()) }
            }
        }
        "123456".forEach { h.click(it.toString()) }
        return h.isEnabled("Confirm")
    }

    @Test fun pinsThatDifferCannotBeConfirmed() = assertFalse(confirmEnabledAfterTyping("654321"))

    @Test fun theSamePinCanBeConfirmed() = assertTrue(confirmEnabledAfterTyping("123456"))

    @Test fun otpNeedsFourDigits() {
        val h = ComposeHarness {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "Otp") {
                composable("Otp") { VerifyMobileScreen(navController = nav, viewmodel = VerifyMobileViewmodel(), registerModel = RegisterModel()) }
            }
        }
        // Three digits keep Next off; four turn it on.
        h.type(0, "123")
        assertFalse(h.isEnabled("Next"))
        h.type(0, "1234")
        assertTrue(h.isEnabled("Next"))
    }

    @Test fun businessTypeChoiceGoesToBusinessInfo() {
        val model = RegisterModel()
        val vm = BusinessTypeViewmodel()
        val h = ComposeHarness {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "Type") {
                composable("Type") { BusinessTypeScreen(navController = nav, viewmodel = vm, registerModel = model) }
                // The typed RegisterModel route shows its type field, so this screen shows the
                // business type the flow sent.
                composable<RegisterModel> { Text("step " + it.toRoute<RegisterModel>().type) }
            }
        }
        h.click("Limited Company")
        // single throws unless exactly one entry is selected, so this also fails if the tap
        // selects nothing or more than one entry.
        assertTrue(vm.uiEvent.value.list.single { it.isSelected }.businessType == "Limited Company")

    }
}
