/*
 * Checks that the date range picker refuses to confirm until both dates are chosen, then passes
 * the chosen from and to dates to its dismiss listener and removes itself. The dialog is shown
 * over a bare AppCompatActivity. The from and to rows are driven with the shared pickDate helper,
 * and the expected text is built with the same yyyy/MM/dd pattern the picker hands back.
 */
package com.alrovik.partner1.fragments

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.pickDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class DateRangePickerTest {
    /** Confirm asks for both dates, then hands the chosen from and to dates back (yyyy/MM/dd) and closes. */
    @Test fun confirmHandsBackTheChosenRange() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var range: Pair<String, String>? = null
        val picker = DateRangePickerDialogFragment.getInstance("Statement period", "", "")
        picker.setDialogDismissListener { from, to -> range = from to to }
        picker.show(host.supportFragmentManager, "range")
        // Idling the main looper runs the pending show transaction, so requireView finds the
        // dialog's view.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val view = picker.requireView()
        view.findViewById<View>(R.id.btnConfirm).performClick()
        assertEquals("Please select date range", ShadowToast.getTextOfLatestToast())

        // Both dates are relative to today, ten days back and three days back, so from comes
        // before to on any day the test runs.
        val from = Calendar.getInstance().apply { add(Calendar.DATE, -10) }
        val to = Calendar.getInstance().apply { add(Calendar.DATE, -3) }
        view.findViewById<View>(R.id.llFromDate).performClick()
        pickDate(from)
        view.findViewById<View>(R.id.llToDate).performClick()
        pickDate(to)
        view.findViewById<View>(R.id.btnConfirm).performClick()
        // Idling again lets the dismissal started by confirm finish before isAdded is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val format = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)
        // The range stays null until the listener fires, so this fails if confirm never called it.
        assertEquals(format.format(from.time) to format.format(to.time), range)
        assertFalse(picker.isAdded)
    }
}
