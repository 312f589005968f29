/*
 * Goes from the merchant home to the sales overview and picks two calendar ranges in turn through
 * the period header. Each time it checks that the applied range names the header and that the
 * picker closes. pick returns the label it checked, and the second call clicks that label to
 * reopen the picker.
 */
package com.rensalia.ui.sales

import com.rensalia.ScreenDriver
import com.rensalia.base.BaseApplication
import com.rensalia.utils.toFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The sales overview's period, reached from the program's start (merchant home, Go to sales). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, qualifiers = "w411dp-h891dp")
class SalesRangeFromStartTest {
    /** From the program's start: two ranges picked on the calendar in turn, the header names each as it is applied. */
    @Test fun thePickedRangeNamesTheHeader() {
        val screen = ScreenDriver.atMerchantHome()
        screen.click("Go to sales")
        assertTrue(screen.texts().toString(), screen.waitFor("Sales Activity"))
        // Days two, three, five and six of the current month, which every month has, so both
        // ranges stay inside it.
        val month = LocalDate.now().withDayOfMonth(1)
        fun pick(header: String, entry: String, from: LocalDate, to: LocalDate): String {
            screen.click(header, first = true)
            assertTrue(screen.waitFor("Select Dates"))
            screen.advance(300)
            screen.click(entry)
            assertTrue(screen.texts().toString(), screen.waitFor("OK"))
            listOf(from, to).forEach { day ->
                val name = day.format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US))
                // Clicks the first text that contains the day's long US-format date.
                screen.click(screen.texts().first { name in it })
            }
            screen.click("OK")
            val label = "${from.toFormat()} - ${to.toFormat()}"
            assertTrue(screen.texts().toString(), screen.waitFor(label))
            assertFalse(screen.texts().toString(), "Select Dates" in screen.texts())
            return label
        }
        val first = pick("Today", "Date Range", month.plusDays(1), month.plusDays(2))
        // The header now shows the first range's label, and the picker lists it as the entry that
        // reopens the calendar.
        pick(first, first, month.plusDays(4), month.plusDays(5))
        // Applying the second range removed the first label from the screen.
        assertFalse(screen.texts().toString(), first in screen.texts())
    }
}
