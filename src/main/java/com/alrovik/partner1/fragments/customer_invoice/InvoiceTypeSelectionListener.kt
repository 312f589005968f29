/*
 * Applies the chosen invoice type to the form. Each selection stores the type's name in a Ref and
 * first hides the business label, the business picker and the image block. It then shows only what
 * that type uses: the image block for customer, or the business picker plus an address fill from
 * the selected business for internal. Any other name leaves all three hidden. A flag skips the
 * address reset once, so values set while auto-populating an edit are not wiped.
 */
package com.alrovik.partner1.fragments.customer_invoice

import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alrovik.partner1.models.CaxTonBeneficiaresModel
import com.alrovik.partner1.models.MerchantBusinesses
import kotlin.jvm.internal.Ref

class InvoiceTypeSelectionListener : AdapterView.OnItemSelectedListener {

    private lateinit var selectedInvoiceType: Ref.ObjectRef<String>
    private lateinit var invoiceTypeList: ArrayList<CaxTonBeneficiaresModel>
    private lateinit var txtBusiness: TextView
    private lateinit var constBusiness: ConstraintLayout
    private lateinit var llImage: LinearLayout
    private lateinit var isFromAutoPopulateEdit: Ref.BooleanRef
    private lateinit var fragment: CustomerInvoiceFragment
    private lateinit var edtBillToAddress: EditText
    private lateinit var selectedInnerBusiness: Ref.ObjectRef<MerchantBusinesses?>

    constructor(
        selectedInvoiceType: Ref.ObjectRef<String>,
        invoiceTypeList: ArrayList<CaxTonBeneficiaresModel>,
        txtBusiness: TextView,
        constBusiness: ConstraintLayout,
        llImage: LinearLayout,
        isFromAutoPopulateEdit: Ref.BooleanRef,
        fragment: CustomerInvoiceFragment,
        edtBillToAddress: EditText,
        selectedInnerBusiness: Ref.ObjectRef<MerchantBusinesses?>
    ) {
        this.selectedInvoiceType = selectedInvoiceType
        this.invoiceTypeList = invoiceTypeList
        this.txtBusiness = txtBusiness
        this.constBusiness = constBusiness
        this.llImage = llImage
        this.isFromAutoPopulateEdit = isFromAutoPopulateEdit
        this.fragment = fragment
        this.edtBillToAddress = edtBillToAddress
        this.selectedInnerBusiness = selectedInnerBusiness
    }

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        selectedInvoiceType.element = invoiceTypeList[position].name
        Log.e("Selected Invoice Type",invoiceTypeList[position].name)
        // Everything is hidden first, so switching types never leaves a previous type's sections
        // visible.
        txtBusiness.visibility = View.GONE
        constBusiness.visibility = View.GONE
        llImage.visibility = View.GONE
        // The flag suppresses the reset for one selection only. It is cleared right after, so the
        // next selection resets the address again.
        if (!isFromAutoPopulateEdit.element) {
            fragment.billToAddressFill(edtBillToAddress, null)
        }
        isFromAutoPopulateEdit.element = false
        // Name comparisons ignore case, so "Customer" and "CUSTOMER" both match.
        if (!invoiceTypeList[position].name.equals("customer", ignoreCase = true)) {
            if (invoiceTypeList[position].name.equals("internal", ignoreCase = true)) {
                txtBusiness.visibility = View.VISIBLE
                constBusiness.visibility = View.VISIBLE
                // The element may still be null if no business has been chosen yet, and it is
                // passed as it is.
                fragment.billToAddressFill(edtBillToAddress, selectedInnerBusiness.element)
            } else {
                llImage.visibility = View.GONE
            }
        } else {
            llImage.visibility = View.VISIBLE
        }

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
