/*
 * Exercises the direct debit mandate customers screen. One test opens a customer's details and
 * adds a one-off payment; the other sends an e-mail invitation and looks for it in the invite
 * history. Plain dialogs are reached through ShadowDialog and dialog fragments through the
 * activity's fragment manager. Results that depend on the backend are awaited with waitUntil.
 */
package com.alrovik.partner1.fragments.direct_debit

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.fragments.logInMerchant
import com.alrovik.partner1.fragments.show
import com.alrovik.partner1.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class DirectDebitTest {

    /** Mandate customers load; one opens with its bank account, and a one-off payment is added to its payments. */
    @Test fun viewCustomerAndTakeOneOffPayment() {
        logInMerchant()
        val (_, fragment) = show(DDMandateCustomer())
        val customers = fragment.requireView().findViewById<RecyclerView>(R.id.rvDDCustomers)
        waitUntil { customers.childCount > 0 }
        customers.getChildAt(0).performClick()
        // Waits until the latest dialog shows a non-empty customer name, which covers both the
        // details dialog opening and its data arriving.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtCustomerNameValue)?.text?.isNotEmpty() == true }
        val details = ShadowDialog.getLatestDialog()
        assertTrue(details.findViewById<TextView>(R.id.txtAccountNumberValue).text.isNotEmpty())
        val payments = details.findViewById<RecyclerView>(R.id.rvPayments)
        // The payment count is taken first so the wait below can expect exactly one more.
        val before = payments.adapter!!.itemCount

        details.findViewById<TextView>(R.id.txtOneOfPayment).performClick()
        val oneOff = ShadowDialog.getLatestDialog()
        oneOff.findViewById<EditText>(R.id.etAmount).setText("2500")
        oneOff.findViewById<TextView>(R.id.btnConfirm).performClick()
        // Finishes only when the one-off dialog has closed and the payments adapter holds one more
        // item than before.
        waitUntil { !oneOff.isShowing && payments.adapter!!.itemCount == before + 1 }
    }

    /** A customer is invited by e-mail (a malformed address is refused) and the invitation shows in the invite history. */
    @Test fun inviteByEmailShowsInTheHistory() {
        logInMerchant()
        val (activity, fragment) = show(DDMandateCustomer())
        fragment.requireView().findViewById<View>(R.id.txtInviteCustomer).performClick()
        // The click only queues the dialog fragment's transaction. Running pending transactions
        // adds it, so findFragmentByTag finds it and its view exists.
        activity.supportFragmentManager.executePendingTransactions()
        val invite = activity.supportFragmentManager.findFragmentByTag("InviteCustomerDialog") as DialogFragment
        val input = invite.requireView().findViewById<EditText>(R.id.etInput)
        invite.requireView().findViewById<RadioButton>(R.id.rbEmail).isChecked = true
        input.setText("ann.lee@")
        invite.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        // An address that ends at the @ is refused on the spot with this error on the input.
        assertEquals("Please enter a valid email address.", input.error)
        input.setText("ann.lee@mail.test")
        invite.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        // After a valid address is submitted, the wait ends once the dialog fragment is no longer
        // added.
        waitUntil { !invite.isAdded }

        fragment.requireView().findViewById<View>(R.id.txtViewHistory).performClick()
        activity.supportFragmentManager.executePendingTransactions()
        // The history is opened into the nav host container, so the fragment now there is cast to
        // DDMandateCustomerHistory.
        val history = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as DDMandateCustomerHistory
        val list = history.requireView().findViewById<RecyclerView>(R.id.rvDDCustomers)
        waitUntil {
            // Each check lays the list out at 1080 by up to 4000 px so its rows are bound. It then
            // looks for a row whose description is the invited address.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
            (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.tvDescription).text.toString() == "ann.lee@mail.test" }
        }
    }
}
