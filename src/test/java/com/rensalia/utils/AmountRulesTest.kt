/*
 * Checks the string helpers for keypad amounts, sums, server timestamps and printer addresses.
 */
package com.rensalia.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The keypad sums and amount conversions the take-payment and split-bill screens rest on. */
class AmountRulesTest {

    @Test fun keypadExpressionIsWorkedOutInPoundsAndStoredInPence() {
        val expression = "1250".toPounds() + " + " + "375".toPounds()
        assertEquals("12.50 + 3.75", expression)
        // 12.50 + 3.75 makes 16.25, which is stored as 1625 pence.
        assertEquals("1625", expression.evaluateMathExpression().resultStringToPence())
        // multiplication before addition; a division by zero gives "0"
        assertEquals("7", evaluateMathExpression("1 + 2 x 3"))
        assertEquals("0", evaluateMathExpression("5 / 0"))
        assertEquals(listOf("12.5", "-", "3"), tokenizeExpression("12.5 - 3"))
    }

    @Test fun serverTimestampsAreGroupedByDay() {
        val items = listOf("2024-05-01T10:20:30.000000Z", "2024-05-01T11:00:00.000000Z", "2024-05-02T09:00:00.000000Z", null)
        val groups = items.groupByFormattedDate { it }
        // Two stamps share the first day and one falls on the next; the null one forms a group
        // alone, listed last.
        assertEquals(listOf(2, 1, 1), groups.values.map { it.size })
        assertEquals("", groups.keys.last())
    }

    @Test fun printerAddressMustBeDottedIpv4() {
        assertTrue(isValidIp("192.168.1.20"))
        assertFalse(isValidIp("192.168.1"))
        // Four parts are needed, each no higher than 255.
        assertFalse(isValidIp("192.168.1.256"))
        assertFalse(isValidIp("printer.local"))
    }
}
