/*
 * Backs a Spinner with financial accounts, using item_dropdown for both the closed view and the
 * drop-down rows. Both view methods reuse convertView when one is given, otherwise inflate a new
 * row. Each row is labelled with the account holder name, with the nickname appended in
 * parentheses when one is present. The same list is handed to ArrayAdapter, so its item lookups
 * and count match the entries indexed here.
 */
package com.alrovik.partner1.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.alrovik.partner1.R
import com.alrovik.partner1.common.Validators
import com.alrovik.partner1.models.FinancialAccountModel
import com.alrovik.partner1.utils.toNonNullString

class FinancialAccountSpinnerAdapter(
    context: Context,
    private val accounts: List<FinancialAccountModel>
) : ArrayAdapter<FinancialAccountModel>(context, 0, accounts) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.item_dropdown, parent, false)
        val financialAccountModel = accounts[position]
        val textView = view.findViewById<TextView>(R.id.text1)
        // For example, holder name X with nickname Main gives "X(Main)", with no space before the
        // parenthesis. A null or empty nickname gives the name alone.
        if (!Validators.isNullOrEmpty(financialAccountModel.metadata?.nickname)) {
            textView.text = "${toNonNullString(financialAccountModel.financial_addresses?.account_holder_name)}(${financialAccountModel.metadata?.nickname})"
        } else {
            textView.text = toNonNullString(financialAccountModel.financial_addresses?.account_holder_name)

        }
        return view
    }

    /**
     * Uses the same labelling as getView, so the selected value and the open list read alike; a
     * change to one needs the same change in the other.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.item_dropdown, parent, false)
        val financialAccountModel = accounts[position]
        val textView = view.findViewById<TextView>(R.id.text1)
        if (!Validators.isNullOrEmpty(financialAccountModel.metadata?.nickname)) {
            textView.text = "${toNonNullString(financialAccountModel.financial_addresses?.account_holder_name)}(${financialAccountModel.metadata?.nickname})"
        } else {
            textView.text = toNonNullString(financialAccountModel.financial_addresses?.account_holder_name)
        }
        return view
    }

}
