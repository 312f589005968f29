package com.rensalia

import com.rensalia.base.BaseApplication
import com.rensalia.utils.Preferences
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The jobs as a user reaches them from the program's start: from Login, password reset and
 * registration; signed in (Login, PIN, a banking business), the banking home's tabs and actions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, qualifiers = "w411dp-h891dp")
class BankingFromStartTest {
    private lateinit var screen: ScreenDriver

    @Before fun toLogin() {
        Preferences(RuntimeEnvironment.getApplication()).setBoardingScreen(false)
        screen = ScreenDriver.start()
        assertTrue(screen.waitFor("Forgot password?", 4_000))
    }

    private fun signIn() {
        screen.logInAndChoose("holding")
        assertTrue(screen.texts().toString(), screen.waitFor("Total balance"))
    }

    @Test fun forgottenPasswordIsResetByMobileAndCode() {
        screen.click("Forgot password?")
        screen.type(0, "7700900123")
        screen.click("Next")
        // the code screen names the number (the field typed in holds it too)
        assertTrue(screen.texts().toString(), screen.waitFor("Enter the code we sent to +44 7700900123"))
        // the code is checked on the device: a wrong one is refused, the right one lets Next on
        screen.type(0, "123456")
        assertTrue(screen.texts().toString(), screen.waitFor("Incorrect Code"))
        screen.type(0, "111111")
        screen.click("Next")
        assertTrue(screen.texts().toString(), screen.waitFor("Enter Confirm Password"))
        screen.type(0, "Secret#123")
        screen.type(1, "Secret#123")
        screen.click("Next")
        screen.click("Login")
        assertTrue(screen.texts().toString(), screen.waitFor("Forgot password?"))
    }

    /** Next with no number typed asks for it, and does not go on to the code. */
    @Test fun passwordRecoveryAsksForTheMobileNumber() {
        screen.click("Forgot password?")
        screen.click("Next")
        assertTrue(screen.texts().toString(), screen.waitFor("Please enter mobile number"))
        assertFalse(screen.texts().toString(), screen.waitFor("Enter the code we sent", 1_000))
    }

    /** Part of the code leaves Next off: a tap does not go on to the new password. */
    @Test fun partOfTheCodeDoesNotLeadToTheNewPassword() {
        screen.click("Forgot password?")
        screen.type(0, "7700900123")
        screen.click("Next")
        assertTrue(screen.texts().toString(), screen.waitFor("Enter the code we sent to +44 7700900123"))
        screen.type(0, "111")
        try {
            screen.click("Next")
        } catch (e: IllegalStateException) {
            // a disabled Next takes no tap
        }
        assertFalse(screen.texts().toString(), screen.waitFor("Enter Confirm Password", 1_000))
    }

    @Test fun registrationRunsFromConsentToTheBusinessDetails() {
        screen.click("Register")
        assertTrue(screen.texts().toString(), screen.waitFor("Complete your registration In just 4 steps"))
        screen.click(screen.texts().first { it.startsWith("By checking this box") })
        screen.click("Next")
        assertTrue(screen.texts().toString(), screen.waitFor("Begin now!"))
        screen.type(0, "7700900123")
        screen.click("Next")
        assertTrue(screen.texts().toString(), screen.waitFor("Enter the code we texted you"))
        screen.type(0, "1234")
        screen.click("Next")
        screen.click("Limited Company")
        screen.click("Continue")
        assertTrue(screen.texts().toString(), screen.waitFor("Business Address"))
    }

    @Test fun transactionsTabTakesASearchAndOpensATransaction() {
        signIn()
        screen.clickDescribed("Stats")
        assertTrue(screen.texts().toString(), screen.waitFor("Select Card"))
        screen.type(0, "HSBC")
        assertTrue(screen.texts().toString(), "HSBC" in screen.texts())
        screen.click("HSBC 0")
        assertTrue(screen.texts().toString(), screen.waitFor("Bank Charges"))
    }

    /** The filter icon right of the search opens the filter sheet; its category opens the category choice. */
    @Test fun transactionsFilterTakesACategory() {
        signIn()
        screen.clickDescribed("Stats")
        assertTrue(screen.texts().toString(), screen.waitFor("Select Card"))
        screen.clickRightOf("Search transaction")
        assertTrue(screen.texts().toString(), screen.waitFor("Transaction Filter"))
        screen.click("Incoming Money")
        screen.click("Equipment")
        assertTrue(screen.texts().toString(), "Equipment" in screen.texts() && "Incoming Money" !in screen.texts())
    }

    /** A locked card is unlocked behind the PIN sheet, by fingerprint. */
    @Test fun cardsTabLocksAndUnlocksACardAndOpensItsControls() {
        signIn()
        screen.clickDescribed("Cards")
        screen.click("Lock Card")
        assertTrue(screen.texts().toString(), screen.waitFor("This card is locked"))
        screen.click("This card is locked")
        assertTrue(screen.texts().toString(), screen.waitFor("Enter your PIN"))
        screen.confirmByFingerprint()
        assertFalse(screen.texts().toString(), "This card is locked" in screen.texts())
        screen.click("Lock Card")
        screen.click("Card Controls")
        assertTrue(screen.texts().toString(), screen.waitFor("Gambling Payments"))
    }

    @Test fun transferIsConfirmedByFingerprint() {
        signIn()
        screen.click("Transfer")
        assertTrue(screen.texts().toString(), screen.waitFor("Transfer amount"))
        // an amount, and a recipient from the contacts
        screen.type(0, "25")
        screen.click("Select")
        screen.click("Alex King")
        screen.click("Continue")
        assertTrue(screen.texts().toString(), screen.waitFor("Confirm and Transfer"))
        // only the fingerprint completes it
        screen.click("Confirm and Transfer")
        screen.touchSensor()
        // The given result screen shows success or failure at random; either follows the fingerprint.
        assertTrue(screen.texts().toString(), screen.waitFor("Transaction ID"))
        assertTrue(screen.texts().toString(), screen.texts().any { it == "Transfer successful" || it == "Transfer failed" })
    }

    /** Continue with no recipient chosen and no amount does not go on to the confirmation. */
    @Test fun transferWaitsForARecipientAndAnAmount() {
        signIn()
        screen.click("Transfer")
        assertTrue(screen.texts().toString(), screen.waitFor("Transfer amount"))
        screen.click("Continue")
        assertFalse(screen.texts().toString(), screen.waitFor("Confirm and Transfer", 1_000))
    }

    @Test fun aNewRecipientIsCheckedThenChosenForTheTransfer() {
        signIn()
        screen.click("Transfer")
        screen.click("Select")
        screen.click("New recipient")
        assertTrue(screen.texts().toString(), screen.waitFor("Enter Account Type"))
        // the transfer's amount and reference, the contact search, then the recipient's four fields
        listOf("Personal", "Alex King", "23-32-32", "31393213").forEachIndexed { i, v -> screen.type(3 + i, v) }
        screen.click("Continue")
        assertTrue(screen.texts().toString(), screen.waitFor("Account matches"))
        screen.click("Add Recipient")
        // the chosen recipient's details (the name is in the field typed in as well)
        assertTrue(screen.texts().toString(), screen.waitFor("Sort Code: 23-32-32"))
        assertTrue(screen.texts().toString(), "Alex King" in screen.texts() && "Change" in screen.texts())
    }

    @Test fun requestIsConfirmedThenShowsItsResult() {
        signIn()
        screen.click("Request")
        assertTrue(screen.texts().toString(), screen.waitFor("Request amount"))
        screen.click("Continue")
        screen.click("Request Now")
        assertTrue(screen.texts().toString(), screen.waitFor("Request failed!", 3_000) || screen.waitFor("Your request was successful!", 3_000))
    }
}
