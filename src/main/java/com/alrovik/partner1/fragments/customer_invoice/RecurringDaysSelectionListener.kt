/*
 * Records the chosen recurrence option and updates the related fields. On selection it copies the
 * option's name and id into two Refs. It then passes the name to the fragment's
 * manageRecurringDaysVisibility, together with the recurring-days label and input.
 */
package com.alrovik.partner1.fragments.customer_invoice

import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import com.alrovik.partner1.models.CaxTonBeneficiaresModel
import kotlin.jvm.internal.Ref

class RecurringDaysSelectionListener : AdapterView.OnItemSelectedListener {

    private lateinit var recurringDays:  Ref.ObjectRef<String>
    private lateinit var internalDaysList: ArrayList<CaxTonBeneficiaresModel>
    private lateinit var recurringDaysInterval: Ref.ObjectRef<String>
    private lateinit var fragment: CustomerInvoiceFragment
    private lateinit var txtRecurringDays: TextView
    private lateinit var edtRecurringDays: EditText

    constructor(recurringDays: Ref.ObjectRef<String>,
                internalDaysList: ArrayList<CaxTonBeneficiaresModel>,
                recurringDaysInterval: Ref.ObjectRef<String>,
                fragment: CustomerInvoiceFragment,
                txtRecurringDays: TextView,
                edtRecurringDays: EditText) {
        this.recurringDays = recurringDays
        this.internalDaysList = internalDaysList
        this.recurringDaysInterval = recurringDaysInterval
        this.fragment = fragment
        this.txtRecurringDays = txtRecurringDays
        this.edtRecurringDays = edtRecurringDays
    }


    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Name and id come from the same list entry, so the two Refs always describe one option.
        // position must index internalDaysList in the adapter's order.
        recurringDays.element = internalDaysList[position].name
        recurringDaysInterval.element = internalDaysList[position].id
        // Only the name is passed here; the id stays in recurringDaysInterval for the code that
        // reads that Ref.
        fragment.manageRecurringDaysVisibility(recurringDays.element, txtRecurringDays, edtRecurringDays)

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
