/*
 * Shows AuthenticationDialog in the Compose harness and taps digits on its keypad, counting how
 * often it calls its confirm callback. A wrong four-digit entry must confirm zero times, and the
 * matching one exactly once.
 */
package com.rensalia.ui.pin

import com.rensalia.ui.ComposeHarness
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The user-role switch asks for the business's admin or supervisor password in the PIN sheet. */
@RunWith(RobolectricTestRunner::class)
class AuthorizationPasswordTest {
    private fun confirmsAfterTyping(digits: String): Int {
        var confirmed = 0
        val h = ComposeHarness {
            AuthenticationDialog(
                title = "Enter Admin Authorization Password", password = "1212", pinLength = 4,
                onDismissRequest = { }, onConfirmRequest = { confirmed++ },
            )
        }
        // Waiting for idle after each tap lets the dialog recompose before the next digit arrives.
        digits.forEach { h.click(it.toString()); h.idle() }
        return confirmed
    }

    @Test fun onlyTheBusinessPasswordConfirms() {
        assertEquals(0, confirmsAfterTyping("1111"))
        assertEquals(1, confirmsAfterTyping("1212"))
    }
}
