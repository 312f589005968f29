/*
 * Lists the payments made against a customer invoice by binding each CCInvoicePayment to a row
 * from item_customer_invoice_payments that shows the mode, amount and date. The adapter keeps a
 * reference to the caller's list, which notifyList replaces and the add and remove helpers change
 * at index 0 or at a given position, each with its RecyclerView notification. Rows have no click
 * handling.
 */
package com.alrovik.partner1.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.common.CommonFunctions
import com.alrovik.partner1.common.Validators
import com.alrovik.partner1.models.CCInvoicePayment

import java.util.ArrayList

class CCInvoicePaymentsListAdapter(
    private var ccInvoicePaymentsList: ArrayList<CCInvoicePayment>,
) : RecyclerView.Adapter<CCInvoicePaymentsListAdapter.InvoiceListViewHolder>() {


    /**
     * Keeps the new list by reference without copying it and redraws all rows.
     */
    fun notifyList(ccInvoicePaymentsList: ArrayList<CCInvoicePayment>) {
        this.ccInvoicePaymentsList = ccInvoicePaymentsList
        notifyDataSetChanged()
    }

    fun addInvoice(ccInvoiceModel: CCInvoicePayment) {
        ccInvoicePaymentsList.add(0, ccInvoiceModel)
        notifyItemInserted(0) // Notify the adapter about the item insertion
    }

    /**
     * Positions outside 0 to size minus 1 are ignored, so this does nothing on an empty list.
     */
    fun removeInvoice(position: Int) {
        if (!ccInvoicePaymentsList.isNullOrEmpty() && position >= 0 && position < ccInvoicePaymentsList.size) {
            ccInvoicePaymentsList.removeAt(position)
            notifyItemRemoved(position) // Notify the adapter about the item removal
        }
    }

    class InvoiceListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvPaymentMethod: TextView = itemView.findViewById(R.id.tvPaymentMethod)
        val tvPaidAmount: TextView = itemView.findViewById(R.id.tvPaidAmount)
        val tvCreatedDate: TextView = itemView.findViewById(R.id.tvCreatedDate)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceListViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_customer_invoice_payments, parent, false)
        return InvoiceListViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: InvoiceListViewHolder, position: Int) {
        val ccInvoicePaymentModel: CCInvoicePayment = ccInvoicePaymentsList[position]

        holder.tvPaymentMethod.text = ccInvoicePaymentModel.payment_mode

        // A null amount leaves tvPaidAmount empty.
        holder.tvPaidAmount.text = ""
        // Both fields are cleared before the checks, so a recycled row shows blanks instead of an
        // earlier payment's values.
        holder.tvCreatedDate.text = ""
        // amount is used as it is, with no string parsing, unlike the string totals in the invoice
        // list, and gets the app-wide currency symbol in front.
        if (ccInvoicePaymentModel.amount != null) {
            val totalPaidAmount = ccInvoicePaymentModel.amount
            totalPaidAmount?.let {
                val amountCommonFormat = (MyApp.getInstance().currencySymbol
                        + CommonFunctions.formatTo2Digit(it))
                holder.tvPaidAmount.text = amountCommonFormat
            }
        }
        if (!Validators.isNullOrEmpty(ccInvoicePaymentModel.created_at)) {
            Log.e("ccInvoicePaymentModel", "ccInvoicePaymentModel created_at: "+ccInvoicePaymentModel.created_at)
            // The input pattern expects six fractional-second digits and a literal Z, and the
            // output shows day, abbreviated month, year and 12-hour time with an AM/PM marker.
            holder.tvCreatedDate.text = CommonFunctions.formatUnknownDateTime(ccInvoicePaymentModel.created_at, "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", "dd MMM yyyy hh:mm a")
        }
    }


    override fun getItemCount(): Int {
        return ccInvoicePaymentsList.size
    }
}
