/*
 * Recalculates every invoice total when called with a position and the whole item list. It
 * rebuilds the subtotal from the items, then derives tax and discount from it through the
 * fragment's calculateTax, and finally computes the grand total. All four amounts are written into
 * Refs and shown in four labels with the app currency symbol. TaxTextWatcher and
 * DiscountTextWatcher read Refs of the same kinds, so their later recalculations start from a
 * subtotal like the one stored here.
 */
package com.alrovik.partner1.fragments.customer_invoice

import android.util.Log
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.models.CCInvoiceItem
import kotlin.jvm.internal.Ref

/**
 * Implemented as a function type, so it can be passed wherever an (Int, list) lambda is expected.
 * The position is only logged.
 */
internal class InvoiceItemsClickListener : (Int, ArrayList<CCInvoiceItem>) -> Unit {
    private lateinit var subTotal: Ref.DoubleRef
    private lateinit var taxIs: Ref.DoubleRef
    private lateinit var fragment: CustomerInvoiceFragment
    private lateinit var btnFlat: MaterialButton
    private lateinit var etTax: TextInputEditText
    private lateinit var discountIs: Ref.DoubleRef
    private lateinit var btnFlatDiscount: MaterialButton
    private lateinit var etDiscount: TextInputEditText
    private lateinit var tvSubtotalValue: TextView
    private lateinit var grandTotal: Ref.FloatRef
    private lateinit var tvGrandTotalValue: TextView
    private lateinit var tvTaxValue: TextView
    private lateinit var tvDiscountValue: TextView

    constructor(
        subTotal: Ref.DoubleRef,
        taxIs: Ref.DoubleRef,
        fragment: CustomerInvoiceFragment,
        btnFlat: MaterialButton,
        etTax: TextInputEditText,
        discountIs: Ref.DoubleRef,
        btnFlatDiscount: MaterialButton,
        etDiscount: TextInputEditText,
        tvSubtotalValue: TextView,
        grandTotal: Ref.FloatRef,
        tvGrandTotalValue: TextView,
        tvTaxValue: TextView,
        tvDiscountValue: TextView
    ) {
        this.subTotal = subTotal
        this.taxIs = taxIs
        this.fragment = fragment
        this.btnFlat = btnFlat
        this.etTax = etTax
        this.discountIs = discountIs
        this.btnFlatDiscount = btnFlatDiscount
        this.etDiscount = etDiscount
        this.tvSubtotalValue = tvSubtotalValue
        this.grandTotal = grandTotal
        this.tvGrandTotalValue = tvGrandTotalValue
        this.tvTaxValue = tvTaxValue
        this.tvDiscountValue = tvDiscountValue
    }

    override fun invoke(
        position: Int,
        ccInvoiceItem: ArrayList<CCInvoiceItem>
    ) {
        // Only items with a positive quantity count towards the subtotal
        subTotal.element = ccInvoiceItem.filter { it.quantity > 0 }.sumOf { (it.rate * it.quantity).toDouble() }
        // Tax and discount both derive from the fresh subtotal, so they have to be computed after
        // it.
        taxIs.element = fragment.calculateTax(btnFlat,subTotal.element, etTax)
        discountIs.element = fragment.calculateTax(btnFlatDiscount,subTotal.element, etDiscount)
        tvSubtotalValue.text =
            "${fragment.myApp.currencySymbol}${MyApp.df.format(subTotal.element.toFloat())}"

        // Example: items 2 × 5.0 and 1 × 10.0, plus one item with quantity 0, give a subtotal of
        // 20.0. With tax 2.0 and discount 1.0 the grand total is 21.0.
        grandTotal.element = (subTotal.element + taxIs.element - discountIs.element).toFloat()
        tvGrandTotalValue.text =
            "${fragment.myApp.currencySymbol}${MyApp.df.format(grandTotal.element)}"
        tvTaxValue.text =
            "${fragment.myApp.currencySymbol}${MyApp.df.format(taxIs.element.toFloat())}"
        tvDiscountValue.text =
            "${fragment.myApp.currencySymbol}${MyApp.df.format(discountIs.element.toFloat())}"
        Log.e("Item Clicked", "Position: $position, Invoice Item: $ccInvoiceItem")
    }
}
