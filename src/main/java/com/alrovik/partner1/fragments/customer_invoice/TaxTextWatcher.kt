/*
 * Recomputes the tax and the grand total after each edit of the tax field. It asks the fragment's
 * calculateTax for the tax, using the flat-tax button, the subtotal Ref and the field. It adds the
 * tax to the subtotal, subtracts the discount to get the grand total, and shows both with the app
 * currency symbol. The discount Ref is only read here, so its value is whatever the last discount
 * calculation stored.
 */
package com.alrovik.partner1.fragments.customer_invoice

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.alrovik.partner1.MyApp
import kotlin.jvm.internal.Ref

class TaxTextWatcher : TextWatcher {

    private lateinit var taxIs: Ref.DoubleRef
    private lateinit var fragment: CustomerInvoiceFragment
    private lateinit var btnFlat: MaterialButton
    private lateinit var subTotal: Ref.DoubleRef


    private lateinit var etTax: TextInputEditText
    private lateinit var grandTotal: Ref.FloatRef
    private lateinit var discountIs: Ref.DoubleRef
    private lateinit var tvGrandTotalValue: TextView
    private lateinit var tvTaxValue: TextView

    constructor(
        taxIs: Ref.DoubleRef,
        fragment: CustomerInvoiceFragment,
        btnFlat: MaterialButton,
        subTotal: Ref.DoubleRef,
        etTax: TextInputEditText,
        grandTotal: Ref.FloatRef,
        discountIs: Ref.DoubleRef,
        tvGrandTotalValue: TextView,
        tvTaxValue: TextView
    ) {
        this.taxIs = taxIs
        this.fragment = fragment
        this.btnFlat = btnFlat
        this.subTotal = subTotal
        this.etTax = etTax
        this.grandTotal = grandTotal
        this.discountIs = discountIs
        this.tvGrandTotalValue = tvGrandTotalValue
        this.tvTaxValue = tvTaxValue
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {

    }

    /**
     * Only this callback does work, running once per edit after the text is final; the other two
     * callbacks are empty.
     */
    override fun afterTextChanged(s: Editable?) {
        taxIs.element = fragment.calculateTax(btnFlat,subTotal.element, etTax)
        // Example: subtotal 50.0, new tax 5.0 and discount 0.0 give a grand total of 55.0.
        grandTotal.element = (subTotal.element + taxIs.element - discountIs.element).toFloat()
        tvGrandTotalValue.text =
            "${fragment.myApp.currencySymbol}${MyApp.df.format(grandTotal.element)}"
        tvTaxValue.text =
            "${fragment.myApp.currencySymbol}${MyApp.df.format(taxIs.element.toFloat())}"
    }
}
