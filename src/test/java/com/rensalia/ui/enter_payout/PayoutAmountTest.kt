package com.rensalia.ui.enter_payout

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The refund / payout pad: digits are pence, and no more than the sale (or balance) may be asked for. */
class PayoutAmountTest {
    @Test fun padDigitsArePence() {
        assertEquals(12.5, padAmount("1250"), 0.0)
        assertEquals(0.0, padAmount(""), 0.0)
    }

    @Test fun moreThanTheAmountIsRefused() {
        assertFalse(exceedsAvailable("2000", "20.00"))
        assertTrue(exceedsAvailable("2001", "20.00"))
        assertTrue(exceedsAvailable("123451", "1,234.50"))
        // nothing known to compare with: the pad does not hold the amount back
        assertFalse(exceedsAvailable("999999", null))
    }
}
