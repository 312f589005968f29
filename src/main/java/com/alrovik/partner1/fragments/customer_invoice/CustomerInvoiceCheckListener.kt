/*
 * Adapts a CompoundButton's checked-state callback to
 * CustomerInvoiceFragment.toggleRecurringSection. It keeps the group, Ref, label and edit text
 * that the method needs, and passes them with the button and its new state on every change.
 */
package com.alrovik.partner1.fragments.customer_invoice

import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import kotlin.jvm.internal.Ref

class CustomerInvoiceCheckListener : CompoundButton.OnCheckedChangeListener {

    private lateinit var group: Group
    private lateinit var fragment: CustomerInvoiceFragment
    private lateinit var selectedValue: Ref.ObjectRef<*>
    private lateinit var label: TextView
    private lateinit var editText: EditText

    constructor(group: Group,
                fragment: CustomerInvoiceFragment,
                selectedValue: Ref.ObjectRef<*>,
                label: TextView,
                editText: EditText) {
        this.group = group
        this.fragment = fragment
        this.selectedValue = selectedValue
        this.label = label
        this.editText = editText
    }


    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // All toggling happens in the fragment-level function. The button may be null and is
        // passed on unchanged.
        CustomerInvoiceFragment.toggleRecurringSection(group, fragment, selectedValue, label, editText, buttonView, isChecked)
    }

}
