/*
 * Forwards a click to CustomerInvoiceFragment.onDialogSaveClick, passing the values captured at
 * construction followed by the clicked view. The listener has no logic of its own beyond these
 * references. Each click therefore acts on whatever the Ref and the views contain at that moment.
 * The dialog, the Stripe card input widget and the fields are held for as long as the listener is.
 */
package com.alrovik.partner1.fragments.customer_invoice

import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.view.CardInputWidget
import com.alrovik.partner1.models.CCInvoiceModel
import kotlin.jvm.internal.Ref

class CustomerInvoiceClickListener : View.OnClickListener {

    private lateinit var  inputLayout: TextInputLayout
    private lateinit var  inputText: EditText
    /**
     * This is the only nullable field. It is forwarded unchanged, so null reaches
     * onDialogSaveClick as it is.
     */
    private var  ccInvoiceModel: CCInvoiceModel? = null
    private lateinit var  selectedValue: Ref.ObjectRef<*>
    private lateinit var  fragment: CustomerInvoiceFragment
    private lateinit var  checkBox: CheckBox
    private lateinit var  cardInput: CardInputWidget
    private lateinit var  errorView: TextView
    private lateinit var  amountText: EditText
    private lateinit var  dialog: Dialog

    constructor(
        inputLayout: TextInputLayout,
        inputText: EditText,
        ccInvoiceModel: CCInvoiceModel?,
        selectedValue: Ref.ObjectRef<*>,
        fragment: CustomerInvoiceFragment,
        checkBox: CheckBox,
        cardInput: CardInputWidget,
        errorView: TextView,
        amountText: EditText,
        dialog: Dialog
    ) {
        this.inputLayout = inputLayout
        this.inputText = inputText
        this.ccInvoiceModel = ccInvoiceModel
        this.selectedValue = selectedValue
        this.fragment = fragment
        this.checkBox = checkBox
        this.cardInput = cardInput
        this.errorView = errorView
        this.amountText = amountText
        this.dialog = dialog

    }

    override fun onClick(v: View?) {
        // The argument order must match onDialogSaveClick's parameter list. Two parameters share
        // the EditText type, so swapping them would still compile.
        CustomerInvoiceFragment.onDialogSaveClick(inputLayout, inputText, ccInvoiceModel, selectedValue, fragment, checkBox, cardInput, errorView, amountText, dialog, v)
    }

}
