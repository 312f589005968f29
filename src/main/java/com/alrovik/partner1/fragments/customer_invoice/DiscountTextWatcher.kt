/*
 * Recomputes the discount and the grand total whenever the discount field's text changes. After
 * each edit it asks the fragment's calculateTax for the discount, using the flat-discount button
 * and the current subtotal. It combines that discount with the subtotal and tax Refs into the
 * grand total, then shows both amounts with the app currency symbol. Subtotal and tax are only
 * read here; they are written elsewhere.
 */
package com.alrovik.partner1.fragments.customer_invoice

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.alrovik.partner1.MyApp
import kotlin.jvm.internal.Ref

class DiscountTextWatcher : TextWatcher {

    private lateinit var discountIs: Ref.DoubleRef
    private lateinit var fragment: CustomerInvoiceFragment
    private lateinit var btnFlatDiscount: MaterialButton
    private lateinit var subTotal: Ref.DoubleRef
    private lateinit var etDiscount: TextInputEditText
    private lateinit var grandTotal: Ref.FloatRef
    private lateinit var taxIs: Ref.DoubleRef
    private lateinit var tvGrandTotalValue: TextView
    private lateinit var tvDiscountValue: TextView

    constructor(
        discountIs: Ref.DoubleRef,
        fragment: CustomerInvoiceFragment,
        btnFlatDiscount: MaterialButton,
        subTotal: Ref.DoubleRef,
        etDiscount: TextInputEditText,
        grandTotal: Ref.FloatRef,
        taxIs: Ref.DoubleRef,
        tvGrandTotalValue: TextView,
        tvDiscountValue: TextView
    ) {
        this.discountIs = discountIs
        this.fragment = fragment
        this.btnFlatDiscount = btnFlatDiscount
        this.subTotal = subTotal
        this.etDiscount = etDiscount
        this.grandTotal = grandTotal
        this.taxIs = taxIs
        this.tvGrandTotalValue = tvGrandTotalValue
        this.tvDiscountValue = tvDiscountValue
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

    override fun afterTextChanged(s: Editable?) {
        // calculateTax is reused for the discount, with the flat-discount button and the discount
        // field in place of the tax ones.
        discountIs.element = fragment.calculateTax(btnFlatDiscount,subTotal.element, etDiscount)
        // Example: subtotal 100.0, tax 8.0 and discount 10.0 give 98.0, which is narrowed to Float
        // for display.
        grandTotal.element = (subTotal.element + taxIs.element - discountIs.element).toFloat()
        tvGrandTotalValue.text =
            "${fragment.myApp.currencySymbol}${MyApp.df.format(grandTotal.element)}"
        tvDiscountValue.text =
            "${fragment.myApp.currencySymbol}${MyApp.df.format(discountIs.element.toFloat())}"
    }
}
