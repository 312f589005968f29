/*
 * Before each test, drives MainActivity through ScreenDriver from the login screen to the banking
 * home's Cards tab. Reflection reads the activity's private navController so tests can pop the
 * back stack and reach the current back-stack entry. The add-card test fills the form partly by
 * clicks and partly by sending events straight to the CardViewmodel owned by that entry. A
 * ViewModelProvider on the same owner returns the instance the screen is bound to, so both routes
 * change one state.
 */
package com.rensalia.ui.card

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.rensalia.MainActivity
import com.rensalia.ScreenDriver
import com.rensalia.base.BaseApplication
import com.rensalia.model.AddCardUiState
import com.rensalia.utils.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Adding an issuing card from the program's start: Login, PIN, the banking business, the banking home's
 * Cards tab: "Add Card" (the form with its Hilt view model against the backend stand-in) and the
 * pages the card controls open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, qualifiers = "w411dp-h891dp")
class AddCardTest {

    private lateinit var screen: ScreenDriver
    private lateinit var nav: NavHostController

    @Before fun toTheCardsTab() {
        // Written before the activity starts, so it opens at the login screen rather than the
        // boarding screen.
        Preferences(RuntimeEnvironment.getApplication()).setBoardingScreen(false)
        // setup takes the activity through create, start and resume, so its content is live before
        // ScreenDriver reads it.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        screen = ScreenDriver(activity)
        // Reads the controller the activity itself navigates with, so popping it changes what is
        // on screen.
        nav = MainActivity::class.java.getDeclaredField("navController").apply { isAccessible = true }
            .get(activity) as NavHostController
        // "Forgot password?" marks the login screen, with a four-second limit.
        assertTrue(screen.waitFor("Forgot password?", 4_000))
        // the businesses are listed by their type: the banking one
        screen.logInAndChoose("holding")
        // "Total balance" marks the banking home after choosing the business.
        assertTrue(screen.texts().toString(), screen.waitFor("Total balance"))
        screen.clickDescribed("Cards")
    }

    @Test fun cardControlsOpenTheBillingContactAndReportPages() {
        screen.click("Card Controls")
        // Each row is paired with a text its page must show. After each page, popping back must
        // return to the card controls, which are recognised by "Gambling Payments".
        mapOf("Billing Information" to "Sam Taylor - 1234", "Contact Information" to "Sam Taylor - 7723",
            "Card Report" to "Insights").forEach { (row, shown) ->
            screen.click(row)
            assertTrue(screen.texts().toString(), screen.waitFor(shown))
            nav.popBackStack()
            assertTrue(screen.texts().toString(), screen.waitFor("Gambling Payments"))
        }
    }

    @Test fun aPhysicalCardIsOrderedOnceEveryFieldIsFilledIn() {
        screen.clickDescribed("Add Card")
        assertTrue(screen.texts().toString(), screen.waitFor("Add Issuing Card"))

        // an empty form is refused at its first field
        screen.click("Submit")
        // Validation stops at the first empty field, so only the first-name message is expected.
        // Ok closes it before the fields are filled.
        assertTrue(screen.texts().toString(), screen.waitFor("First Name is required"))
        screen.click("Ok")

        // Keyed to the current entry, so this is the view model the open form uses.
        val vm = ViewModelProvider(nav.currentBackStackEntry!!)[CardViewmodel::class.java]
        listOf(
            AddCardUiState.OnFirstNameChange("Alex"), AddCardUiState.OnLastNameChange("King"),
            AddCardUiState.OnDobChange("01-02-1990"), AddCardUiState.OnEmailChange("alex@owens.test"),
            AddCardUiState.OnPhoneNumberChange("07700900123"), AddCardUiState.OnStateChange("West Yorkshire"),
        ).forEach(vm::onAddCardEvent)
        // the postcode fills the card holder's address from the server
        vm.postCodeLookUp("AB1 2CD", true)
        // The postcode field is set after the lookup call, and the wait below covers the lookup's
        // reply.
        vm.onAddCardEvent(AddCardUiState.OnPostalCodeChange("AB1 2CD"))
        assertTrue(screen.texts().toString(), screen.waitFor("1 High Street"))
        // The city is taken from the lookup result, since it was never sent as an event.
        assertEquals("Leeds", vm.uiAddCardState.value.city)

        screen.click("Physical")
        // Choosing Physical brings in the shipping part of the form.
        assertTrue(screen.texts().toString(), screen.waitFor("Shipping Service"))
        screen.click("Same as card holder address")
        // The box copies the card holder's first address line into the card's address.
        assertEquals("1 High Street", vm.uiAddCardState.value.cardDetailAddressLine1)
        screen.click("Submit")
        // With every field filled in, Submit is accepted and the form reports "Card Added".
        assertTrue(screen.texts().toString(), screen.waitFor("Card Added"))
    }
}
