/*
 * Logs in and gives the stored business a secret key. It records each form posted to the payment
 * message url, then drives the payment link screen. A send without a phone number is refused with
 * a toast, and a send with one creates the link, resets the amount to 0.00 and posts a form
 * without the key. Last, it shows the QR screen for 20.00 and waits for its QR image.
 */
package com.alrovik.partner1.fragments

import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.network.ApiEndPoints
import com.alrovik.partner1.utils.Constants
import com.alrovik.partner1.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class PayByLinkTest {
    /** A payment link is texted to the customer's phone (the business's secret key stays off the request); a QR payment shows the link as a QR code. */
    @Test fun linkIsSentAndQrCodeShown() {
        logInMerchant()
        businessWithSecretKey("sk_test_owner")
        // This must run before the send: it rebuilds the networking client, and only requests made
        // after that are recorded.
        val forms = postedForms(ApiEndPoints.payment_message)
        val (_, link) = show(PaymentLinkFragment.getInstance())
        val view = link.requireView()
        view.findViewById<EditText>(R.id.etAmount).setText("2000")
        view.findViewById<View>(R.id.btnSend).performClick()
        assertEquals("Please enter mobile number", ShadowToast.getTextOfLatestToast())
        view.findViewById<EditText>(R.id.etPhone).setText("07700900111")
        view.findViewById<View>(R.id.btnSend).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Payment link created." }
        assertEquals("0.00", view.findViewById<EditText>(R.id.etAmount).text.toString())
        // The list holds one entry per matching post, so listOf("") also shows that exactly one
        // send reached the url.
        assertEquals(listOf(""), forms.map { it["secretkey"] })

        val (_, qr) = show(QRCodeFragment().apply { arguments = bundleOf(Constants.TOTAL_AMOUNT_FOR_ARGUMENT to "20.00") })
        waitUntil { qr.requireView().findViewById<View>(R.id.constQrCode).visibility == View.VISIBLE }
        // Binding the view reaches the image directly; a null drawable would mean no QR code image
        // was set.
        assert(com.alrovik.partner1.databinding.FragmentQRCodeBinding.bind(qr.requireView()).imgQrCode.drawable != null)
    }
}
