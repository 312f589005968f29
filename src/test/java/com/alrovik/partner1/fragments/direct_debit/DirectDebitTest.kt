package com.alrovik.partner1.fragments.direct_debit

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.fragments.logInMerchant
import com.alrovik.partner1.fragments.show
import com.alrovik.partner1.waitUntil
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
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtCustomerNameValue)?.text?.isNotEmpty() == true }
        val details = ShadowDialog.getLatestDialog()
        assertTrue(details.findViewById<TextView>(R.id.txtAccountNumberValue).text.isNotEmpty())
        val payments = details.findViewById<RecyclerView>(R.id.rvPayments)
        val before = payments.adapter!!.itemCount

        details.findViewById<TextView>(R.id.txtOneOfPayment).performClick()
        val oneOff = ShadowDialog.getLatestDialog()
        oneOff.findViewById<EditText>(R.id.etAmount).setText("2500")
        oneOff.findViewById<TextView>(R.id.btnConfirm).performClick()
        waitUntil { !oneOff.isShowing && payments.adapter!!.itemCount == before + 1 }
    }
}
