/*
 * Reacts to a payment method selection by storing the chosen name in a shared reference and
 * showing only the input that method needs. All four inputs are hidden first, then the name is
 * matched, ignoring case, against the fragment's string resources: pay by link shows the mobile
 * number, merchant account the partial-payment checkbox, card the card widget, and any unmatched
 * name the remarks field.
 */
package com.alrovik.partner1.fragments.customer_invoice

import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.view.CardInputWidget
import com.alrovik.partner1.R
import com.alrovik.partner1.models.CaxTonBeneficiaresModel
import kotlin.jvm.internal.Ref

class PaymentMethodSelectedListener(
    private val paymentMethodList: ArrayList<CaxTonBeneficiaresModel>,
    private val selectedPaymentMethod: Ref.ObjectRef<String>,
    private val cbPaidPartial: CheckBox,
    private val txtMobileNumber: TextInputLayout,
    private val etRemarks: EditText,
    private val cardInputStripe: CardInputWidget,
    private val fragment: CustomerInvoiceFragment
) : AdapterView.OnItemSelectedListener {

    /**
     * Position indexes paymentMethodList directly, so the list must follow the adapter's order; an
     * out-of-range position throws.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        Log.e("Selected Invoice Type", paymentMethodList[position].name)
        // Written through the Ref so any other holder of it sees the latest choice.
        selectedPaymentMethod.element = paymentMethodList[position].name
        // Hiding everything first keeps a previous method's field from staying visible after
        // switching.
        cbPaidPartial.visibility = View.GONE
        txtMobileNumber.visibility = View.GONE
        etRemarks.visibility = View.GONE
        cardInputStripe.visibility = View.GONE
        if (selectedPaymentMethod.element.equals(
                fragment.getString(R.string.pay_by_link),
                ignoreCase = true
            )
        ) {
            txtMobileNumber.setVisibility(View.VISIBLE)
        } else if (selectedPaymentMethod.element.equals(
                fragment.getString(R.string.merchant_account),
                ignoreCase = true
            )
        ) {
            cbPaidPartial.visibility = View.VISIBLE
        } else if (selectedPaymentMethod.element.equals(
                fragment.getString(R.string.direct_debit),
                ignoreCase = true
            )
        ) {
            etRemarks.visibility = View.GONE
        } else if (selectedPaymentMethod.element.equals(
                fragment.getString(R.string.card),
                ignoreCase = true
            )
        ) {
            cardInputStripe.visibility = View.VISIBLE
        } else {
            etRemarks.visibility = View.VISIBLE
        }
    }

    /**
     * Leaves the stored method and field visibility unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
