package com.rensalia

import androidx.lifecycle.ViewModelProvider
import com.rensalia.base.BaseApplication
import com.rensalia.model.state.LoginUiState
import com.rensalia.ui.login.LoginViewmodel
import com.rensalia.utils.Preferences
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

/** Log in against the backend stand-in (up for every test), and the checks the form makes first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class LoginTest {
    @Before
    fun skipOnboarding() {
        Preferences(RuntimeEnvironment.getApplication()).setBoardingScreen(false)
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndStays() {
        val screen = ScreenDriver(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        assertTrue(screen.waitFor("Forgot password?", 4_000))
        screen.type(0, "demo@rensalia.test")
        screen.type(1, "wrong")
        screen.click("Login")
        assertTrue(screen.texts().toString(), screen.waitFor("These credentials do not match our records."))
        assertFalse("Enter your PIN" in screen.texts())
    }

    @Test
    fun formIsCheckedBeforeAnyRequest() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[LoginViewmodel::class.java]
        fun submit(email: String, password: String): String {
            vm.onEvent(LoginUiState.OnEmailChange(email))
            vm.onEvent(LoginUiState.OnPasswordChange(password))
            vm.onEvent(LoginUiState.ClickOnSubmit)
            return vm.uiEvent.value.error
        }
        assertEquals("Please enter email/mobile", submit("", "x"))
        assertEquals("Please enter valid phone number", submit("12345678", "x"))
        assertEquals("Please enter valid phone number", submit("12345678901234", "x"))
        assertEquals("Please enter valid email address", submit("dana@", "x"))
        assertEquals("Please enter password", submit("077009000011", ""))
        vm.onEvent(LoginUiState.OnForgotPasswordDialog(true))
        assertTrue(vm.uiEvent.value.isForgotPassword)
    }
}
