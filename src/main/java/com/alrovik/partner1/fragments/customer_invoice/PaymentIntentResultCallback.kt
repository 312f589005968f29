package com.alrovik.partner1.fragments.customer_invoice

import android.widget.TextView
import android.widget.Toast
import com.stripe.android.ApiResultCallback
import com.stripe.android.model.PaymentIntent

/**
 * Dismisses the progress dialog once the Stripe payment intent call returns, passing a result on to
 * the fragment and re-enabling the pay button on error.
 */
class PaymentIntentResultCallback : ApiResultCallback<PaymentIntent> {
    private lateinit var fragment: CustomerInvoiceFragment
    private lateinit var btnPay: TextView

    constructor(fragment: CustomerInvoiceFragment, btnPay: TextView) {
        this.fragment = fragment
        this.btnPay = btnPay
    }

    override fun onSuccess(result: PaymentIntent) {
        // The dialog is dismissed before the result is handed on, on both the success and the
        // error path.
        fragment.progressDialog.dismiss()
        fragment.managePaymentResponse(result)

    }

    override fun onError(e: Exception) {
        fragment.progressDialog.dismiss()
        // Re-enabled only here. On success the button is left untouched by this callback.
        btnPay.isEnabled = true
        Toast.makeText(btnPay.context, e.localizedMessage ?: e.toString(), Toast.LENGTH_LONG).show()

    }
}
