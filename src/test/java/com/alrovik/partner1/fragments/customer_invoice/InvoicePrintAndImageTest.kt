/*
 * Drives the customer invoice screen under Robolectric through its views and dialogs, and checks
 * what they show or start. Every test logs a merchant in and shows a new CustomerInvoiceFragment.
 * Invoice rows are read through the rows helper, which forces a layout pass first. Steps that
 * depend on loaded data wait with waitUntil, while the recurrence test idles the main looper where
 * only posted work is pending.
 */
package com.alrovik.partner1.fragments.customer_invoice

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.Spinner
import android.widget.EditText
import android.widget.ImageView
import android.widget.CheckBox
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.fragments.logInMerchant
import com.alrovik.partner1.fragments.show
import com.alrovik.partner1.network.ApiEndPoints
import com.alrovik.partner1.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // the attached picture is decoded and drawn
class InvoicePrintAndImageTest {
    /**
     * Returns the rows the RecyclerView has actually bound. It measures the list at exactly 1080
     * px wide and up to 4000 px tall, then lays it out at that size, which makes it create
     * children. Before the adapter has data the result is empty, and rows beyond 4000 px are never
     * included.
     */
    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return (0 until childCount).map { getChildAt(it) }
    }

    /** Printing an invoice opens its print page (served by the backend) in the browser. */
    @Test fun printOpensTheInvoicesPrintPage() {
        logInMerchant()
        val app = RuntimeEnvironment.getApplication()
        val browser = ComponentName("org.example.browser", "org.example.browser.Main")
        // Registering an activity with a VIEW filter for http and https gives the print intent
        // something to resolve to, so its start is recorded and read back through
        // nextStartedActivity.
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http"); addDataScheme("https")
        })
        val (_, fragment) = show(CustomerInvoiceFragment())
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvInvoiceList)
        waitUntil { list.rows().isNotEmpty() }
        list.rows()[0].findViewById<View>(R.id.tvDownload).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The address must be sub_invoice, escaped so its characters match literally, then one
        // path segment without a slash, then /print. The address itself is the failure message.
        assertTrue(opened.dataString, opened.dataString!!.matches(Regex(Regex.escape(ApiEndPoints.sub_invoice) + "/[^/]+/print")))
        // Fetching the address and requiring a non-empty body checks that the page is really
        // served, not just linked.
        assertTrue(URL(opened.dataString).readBytes().isNotEmpty())
    }

    /** An image chosen with the picker is shown on the invoice being written. */
    @Test fun attachedImageShowsOnTheInvoice() {
        logInMerchant()
        val (activity, fragment) = show(CustomerInvoiceFragment())
        fragment.requireView().findViewById<View>(R.id.floatAdd).performClick()
        val add = ShadowDialog.getLatestDialog()
        add.findViewById<View>(R.id.tvAddImage).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)

        val picture = File(activity.cacheDir, "logo.png")
        // A 60 by 40 PNG is wider than tall, which is the property the wait below looks for in the
        // image view's bitmap.
        picture.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // the picture shows (the image view starts visible, with a drawn placeholder)
        waitUntil { add.findViewById<ImageView>(R.id.imgImage).run { visibility == View.VISIBLE && (drawable as? BitmapDrawable)?.bitmap?.run { width > height } == true } }
        assertEquals(View.GONE, add.findViewById<View>(R.id.tvImageText).visibility)
    }

    /** Paying what is due settles the invoice, whose status then offers no further change. */
    @Test fun settledInvoiceStatusNoLongerChanges() {
        logInMerchant()
        val (_, fragment) = show(CustomerInvoiceFragment())
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvInvoiceList)
        waitUntil { list.rows().isNotEmpty() }
        // the first invoice whose status still changes (its chevron; earlier tests leave settled ones on top), by its number
        val number = list.rows().first { it.findViewById<TextView>(R.id.tvStatus).compoundDrawablesRelative[2] != null }.findViewById<TextView>(R.id.tvInvoiceTypeNumber).text.toString()
        // Looks the invoice up by number on every call because the list reloads and its rows may
        // move. Returns null while no laid-out row has that number.
        fun ours() = list.rows().firstOrNull { it.findViewById<TextView>(R.id.tvInvoiceTypeNumber).text.toString() == number }
        ours()!!.findViewById<View>(R.id.tvStatus).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPaid).performClick()
        val pay = ShadowDialog.getLatestDialog()
        pay.findViewById<View>(R.id.tvSubmit).performClick()            // the amount offered is what is due
        waitUntil { !pay.isShowing }
        // A missing row turns into the text "null" through toString, so the wait keeps going
        // instead of throwing. The match ignores case.
        waitUntil { ours()?.findViewById<TextView>(R.id.tvStatus)?.text.toString().equals("paid", true) }
        // The latest dialog is recorded before the settled status is tapped. If the tap opened any
        // dialog, getLatestDialog would return a different one and assertSame would fail.
        val latest = ShadowDialog.getLatestDialog()
        ours()!!.findViewById<View>(R.id.tvStatus).performClick()
        assertSame(latest, ShadowDialog.getLatestDialog())
    }

    /** A recurring invoice repeats weekly, monthly, yearly or every so many days; "Custom" asks for the days and wants them filled. */
    @Test fun customRecurrenceAsksForItsDays() {
        logInMerchant()
        val (_, fragment) = show(CustomerInvoiceFragment())
        fragment.requireView().findViewById<View>(R.id.floatAdd).performClick()
        val add = ShadowDialog.getLatestDialog()
        val items = add.findViewById<RecyclerView>(R.id.rvCartItems)
        waitUntil { items.rows().isNotEmpty() }
        // The first cart row and the bill-to address are filled so that the only empty required
        // input left is the recurring days.
        items.rows()[0].findViewById<EditText>(R.id.etDescription).setText("Menu printing")
        items.rows()[0].findViewById<EditText>(R.id.etQty).setText("1")
        items.rows()[0].findViewById<EditText>(R.id.etRate).setText("1000")
        add.findViewById<EditText>(R.id.edtBillToAddress).setText("Ann Lee, 2 Mill Lane, Leeds")
        val days = add.findViewById<EditText>(R.id.edtRecurringDays)

        add.findViewById<CheckBox>(R.id.chRecurring).isChecked = true
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, days.visibility)                  // weekly to start with
        // Index 3 is the fourth choice, Custom, which makes the days field visible.
        add.findViewById<Spinner>(R.id.spinnerInternalDays).setSelection(3)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, days.visibility)
        add.findViewById<View>(R.id.btnAddInvoice).performClick()
        // Add with the visible days field left empty sets this error on the field, and the dialog
        // stays open.
        assertEquals("Please enter recurring days", days.error)
        assertTrue(add.isShowing)
    }
}
