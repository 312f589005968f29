/*
 * Reacts to a spinner selection by taking the business at that position in the fragment's
 * businessModelList. It stores that business in a Ref holder, so any code holding the same Ref
 * sees the latest choice. It then fills the bill-to address field, or clears it.
 */
package com.alrovik.partner1.fragments.customer_invoice

import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import com.alrovik.partner1.models.CCInvoiceModel
import com.alrovik.partner1.models.MerchantBusinesses
import kotlin.jvm.internal.Ref

// Listener for Business Selection
class BusinessSelectionListener : AdapterView.OnItemSelectedListener {

    private lateinit var fragment: CustomerInvoiceFragment
    /**
     * The element is overwritten on every selection. InvoiceTypeSelectionListener reads a Ref of
     * this type when the invoice type is internal.
     */
    private lateinit var selectedInnerBusiness: Ref.ObjectRef<MerchantBusinesses?>
    private lateinit var edtBillToAddress: EditText
    private var ccInvoiceModel: CCInvoiceModel? = null

    constructor(
        fragment: CustomerInvoiceFragment,
        selectedInnerBusiness: Ref.ObjectRef<MerchantBusinesses?>,
        edtBillToAddress: EditText,
        ccInvoiceModel: CCInvoiceModel?
    ) {
        this.fragment = fragment
        this.selectedInnerBusiness = selectedInnerBusiness
        this.edtBillToAddress = edtBillToAddress
        this.ccInvoiceModel = ccInvoiceModel
    }

    /**
     * position indexes fragment.businessModelList.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        Log.e("Selected Business",fragment.businessModelList[position].id)
        val businesses = fragment.businessModelList[position]
        selectedInnerBusiness.element = businesses
        // A business with an empty id gets no address fill. The field is cleared only when no
        // ccInvoiceModel was passed; otherwise its text is left as it is.
        if (businesses.id.isNotEmpty()) fragment.billToAddressFill(
            edtBillToAddress,
            businesses
        ) else if (ccInvoiceModel == null) edtBillToAddress.setText("")
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
