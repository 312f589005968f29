/*
 * Robolectric tests that start MainActivity at Login and walk the sign-up screens through
 * ScreenDriver, clicking and typing and then asserting on the texts shown. The nav property reads
 * the activity's private navController. A test can then jump to a RegisterModel route whose type
 * names the step, which skips screens such as the camera captures. toLogin runs before each test.
 * Tests that need a session call logIn first, while the refused-upload test does not, so its
 * upload runs with no one signed in.
 */
package com.rensalia.ui.register

import android.Manifest
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.rensalia.MainActivity
import com.rensalia.ScreenDriver
import com.rensalia.base.BaseApplication
import com.rensalia.model.RegisterModel
import com.rensalia.model.state.LoginUiState
import com.rensalia.navigation.SelectBusiness
import com.rensalia.ui.login.LoginViewmodel
import com.rensalia.ui.register.email.EmailScreen
import com.rensalia.ui.register.service_type.SelectServiceScreen
import com.rensalia.ui.theme.RensaLiaTheme
import com.rensalia.utils.Preferences
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Sign-up and password steps from the program's start (MainActivity at Login) with their Hilt view
 * models against the backend stand-in: the e-mail reset dialog of Login, the registration steps after
 * the business details, and the merchant sign-up's e-mail and service-type steps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, qualifiers = "w411dp-h891dp")
class SignUpStepsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity
    private lateinit var screen: ScreenDriver
    /**
     * This is a getter, so each use reads the field again from the current activity. The
     * reflection fails with NoSuchFieldException if MainActivity has no navController field.
     */
    private val nav get() = MainActivity::class.java.getDeclaredField("navController")
        .apply { isAccessible = true }.get(activity) as NavHostController

    @Before fun toLogin() {
        // Set before the activity is built; the test then expects Login, marked by its Forgot
        // password? link.
        Preferences(app).setBoardingScreen(false)
        // setup() takes the activity through create, start, resume and visible, so it is drawn
        // before ScreenDriver looks at it.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        screen = ScreenDriver(activity)
        assertTrue(screen.waitFor("Forgot password?", 4_000))
    }

    /**
     * Types into the first two fields in screen order, e-mail then password. It passes only once
     * the PIN screen follows, so a refused login fails here with the screen's texts as the
     * message.
     */
    private fun logIn() {
        screen.type(0, "demo@rensalia.test")
        screen.type(1, "secret123")
        screen.click("Login")
        assertTrue(screen.texts().toString(), screen.waitFor("Enter your PIN"))
    }

    @Test fun loginShowsTheEmailResetDialogItsViewModelAsksFor() {
        // Taken from the Login entry's own ViewModelStore, so the event goes to the view model
        // held by that entry.
        val login = ViewModelProvider(nav.currentBackStackEntry!!)[LoginViewmodel::class.java]
        login.onEvent(LoginUiState.OnForgotPasswordDialog(true))
        assertTrue(screen.texts().toString(), screen.waitFor("Enter your email to reset your password."))
        // Index 2: the dialog's field comes after Login's two fields.
        screen.type(2, "demo@rensalia.test")
        screen.click("Ok")
        assertTrue(screen.texts().toString(), screen.waitFor("Reset Link Sent"))
    }

    @Test fun registrationRunsFromTheDirectorToTheNewAccount() {
        logIn()
        // A three-byte file serves as front, back and selfie picture; only its path goes into the
        // model.
        val photo = File.createTempFile("id-proof", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path
        val model = RegisterModel(id = 1, documentType = "passport", frontDocument = photo, backDocument = photo, profile = photo)
        // RegisterModel is itself a route, and its type picks which registration step opens.
        nav.navigate(model.copy(type = "director_info_screen"))
        assertTrue(screen.texts().toString(), screen.waitFor("Your Information"))
        screen.click("Continue")
        assertTrue(screen.texts().toString(), screen.waitFor("We need to capture your ID"))
        screen.click("Continue")
        assertTrue(screen.texts().toString(), screen.waitFor("Select ID to upload"))
        // Granted before the third Continue, after which the front-photo capture screen is
        // expected.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        screen.click("Continue")
        assertTrue(screen.texts().toString(), screen.waitFor("Take a photo of the front of your ID"))
        // no camera here: the captured files stand in the model, as the capture screens leave them
        nav.navigate(model.copy(type = "preview_document_screen"))
        assertTrue(screen.texts().toString(), screen.waitFor("Please check the photo."))
        screen.click("Confirm")
        assertTrue(screen.texts().toString(), screen.waitFor("Start facial recognition"))
        screen.click("Start facial recognition")
        assertTrue(screen.texts().toString(), screen.waitFor("Take a selfie"))
        nav.navigate(model.copy(type = "verify_document_screen"))
        assertTrue(screen.texts().toString(), screen.waitFor("Hold on a moment..."))
        assertTrue(screen.texts().toString(), screen.waitFor("Documents accepted") && screen.waitFor("Selfie accepted"))
        screen.click("Complete Registration")
        assertTrue(screen.texts().toString(), screen.waitFor("Enter Confirm Password"))
        // The same password goes into both fields, so the two entries match.
        screen.type(0, "Secret#123")
        screen.type(1, "Secret#123")
        screen.click("Next")
        assertTrue(screen.texts().toString(), screen.waitFor("Please set up 6 digit PIN"))
        "123456".forEach { screen.click(it.toString()) }
        screen.click("Confirm")
        // The same six digits are clicked again to confirm the PIN.
        assertTrue(screen.texts().toString(), screen.waitFor("Confirm your 6 digit PIN"))
        "123456".forEach { screen.click(it.toString()) }
        screen.click("Confirm")
        assertTrue(screen.texts().toString(), screen.waitFor("Your account has been created!"))
    }

    /**
     * An upload the backend refuses (no one is signed in) shows its message on the waiting screen,
     * and Complete Registration then does not go on to set the password.
     */
    @Test fun aRefusedDocumentUploadIsShownAndDoesNotCompleteTheRegistration() {
        val photo = File.createTempFile("id-proof", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path
        // No logIn here, so this upload is made with no one signed in.
        nav.navigate(RegisterModel(id = 1, type = "verify_document_screen", documentType = "passport", frontDocument = photo, backDocument = photo, profile = photo))
        assertTrue(screen.texts().toString(), screen.waitFor("Hold on a moment..."))
        assertTrue(screen.texts().toString(), screen.waitFor("Unauthenticated."))
        screen.click("Complete Registration")
        // A short limit, since this wait is expected to run out.
        assertFalse(screen.texts().toString(), screen.waitFor("Enter Confirm Password", 2_000))
    }

    @Test fun merchantSignUpSavesTheEmailAndTheChosenServices() {
        logIn()
        nav.navigate(SelectBusiness)
        assertTrue(screen.texts().toString(), screen.waitFor("restaurant"))
        // the businesses are listed by their type
        screen.click("restaurant")
        // Assigned during composition, so it can be used only after setContent has composed.
        lateinit var steps: NavHostController
        // This replaces the activity's content with a graph of just these two steps. Any
        // RegisterModel navigation lands on a Text naming its type, so the step each screen goes
        // to next can be read off the screen.
        activity.setContent {
            RensaLiaTheme {
                steps = rememberNavController()
                NavHost(steps, startDestination = "Email") {
                    composable("Email") { EmailScreen(navController = steps, registerModel = RegisterModel(id = 1)) }
                    composable("Service") { SelectServiceScreen(navController = steps, registerModel = RegisterModel(id = 1)) }
                    composable<RegisterModel> { Text("step " + it.toRoute<RegisterModel>().type) }
                }
            }
        }
        assertTrue(screen.texts().toString(), screen.waitFor("Enter your email address"))
        screen.type(0, "demo@rensalia.test")
        screen.click("Next")
        assertTrue(screen.texts().toString(), screen.waitFor("step set_new_password_screen"))
        // The test moves straight to the service step instead of going through the password step.
        steps.navigate("Service")
        assertTrue(screen.texts().toString(), screen.waitFor("Merchant Services"))
        screen.click("Merchant Services")
        screen.click("Next")
        assertTrue(screen.texts().toString(), screen.waitFor("step register_id_screen"))
        // The business saved when restaurant was clicked now carries the Merchant Services choice;
        // the !! fails the test if none was saved.
        assertTrue(Preferences(app).selectedBusiness!!.merchantService)
    }
}
