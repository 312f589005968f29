/*
 * Writes the id of the currency at the selected spinner position into a Ref holder, so the code
 * holding that Ref reads the current choice. Clearing the selection changes nothing.
 */
package com.alrovik.partner1.fragments.customer_invoice

import android.view.View
import android.widget.AdapterView
import com.alrovik.partner1.models.CaxTonBeneficiaresModel
import kotlin.jvm.internal.Ref

// Listener for Currency Selection
class CurrencySelectionListener : AdapterView.OnItemSelectedListener {
    private lateinit var selectedCurrency: Ref.ObjectRef<String>
    private lateinit var currencyList: ArrayList<CaxTonBeneficiaresModel>

    constructor(
        selectedCurrency: Ref.ObjectRef<String>,
        currencyList: ArrayList<CaxTonBeneficiaresModel>
    ) {
        this.selectedCurrency = selectedCurrency
        this.currencyList = currencyList

    }
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // position must be a valid index into currencyList, so the spinner's adapter has to list
        // the items in the same order.
        selectedCurrency.element = currencyList[position].id
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
