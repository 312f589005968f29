/*
 * Shows customer invoices in a RecyclerView by binding each CCInvoiceModel to a row inflated from
 * item_customer_invoice. The adapter keeps a reference to the caller's list. notifyList replaces
 * that list, and the add and remove helpers change it at index 0 or at a given position, each
 * followed by the matching RecyclerView notification. Row taps go to the optional
 * RecyclerViewItemClickListener, while edit, delete, download and status taps go to the nullable
 * lambdas, which callers may assign after construction. Edit and delete appear only for unpaid
 * invoices, and status taps do nothing for paid or cancelled ones.
 */
package com.alrovik.partner1.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.common.CommonFunctions
import com.alrovik.partner1.common.Validators
import com.alrovik.partner1.interfaces.RecyclerViewItemClickListener
import com.alrovik.partner1.models.CCInvoiceModel

import java.util.ArrayList

class CCInvoiceListAdapter(
    private var ccInvoiceList: ArrayList<CCInvoiceModel>,
    private val recyclerViewItemClickListener: RecyclerViewItemClickListener?,

    var onEditClicked: ((CCInvoiceModel, Int) -> Unit)? = null,
    var onDeleteClicked: ((CCInvoiceModel, Int) -> Unit)? = null,
    var onDownloadClicked: ((CCInvoiceModel, Int) -> Unit)? = null,
    var onStatusChangeClicked: ((CCInvoiceModel, Int) -> Unit)? = null,


) : RecyclerView.Adapter<CCInvoiceListAdapter.InvoiceListViewHolder>() {


    /**
     * Keeps the passed list by reference rather than copying it, then redraws every row.
     */
    fun notifyList(ddCustomerList: ArrayList<CCInvoiceModel>) {
        this.ccInvoiceList = ddCustomerList
        notifyDataSetChanged()
    }

    /**
     * Inserting at index 0 puts the newest invoice at the top, and the list passed to the
     * constructor or notifyList is changed directly.
     */
    fun addInvoice(ccInvoiceModel: CCInvoiceModel) {
        ccInvoiceList.add(0, ccInvoiceModel)
        notifyItemInserted(0) // Notify the adapter about the item insertion
    }

    /**
     * Positions outside 0 to size minus 1 are ignored, so passing -1 (RecyclerView.NO_POSITION) or
     * removing from an empty list does nothing.
     */
    fun removeInvoice(position: Int) {
        if (!ccInvoiceList.isNullOrEmpty() && position >= 0 && position < ccInvoiceList.size) {
            ccInvoiceList.removeAt(position)
            notifyItemRemoved(position) // Notify the adapter about the item removal
        }
    }

    /**
     * Looks up each row's views once when the row is inflated, so a rebind does not repeat
     * findViewById.
     */
    class InvoiceListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvBusinessName: TextView = itemView.findViewById(R.id.tvBusinessName)
        val tvPaidAmount: TextView = itemView.findViewById(R.id.tvPaidAmount)
        val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        val tvInvoiceTypeNumber: TextView = itemView.findViewById(R.id.tvInvoiceTypeNumber)
        val tvAmount: TextView = itemView.findViewById(R.id.tvAmount)
        val tvCreatedDate: TextView = itemView.findViewById(R.id.tvCreatedDate)
        val tvDelete: TextView = itemView.findViewById(R.id.tvDelete)
        val tvEdit: TextView = itemView.findViewById(R.id.tvEdit)
        val tvDownload: TextView = itemView.findViewById(R.id.tvDownload)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceListViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_customer_invoice, parent, false)
        return InvoiceListViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: InvoiceListViewHolder, position: Int) {
        val ccInvoiceModel: CCInvoiceModel = ccInvoiceList[position]

        // The status check ignores case, so "Cancel" or "CANCEL" both show the red badge with the
        // localized cancelled label instead of the raw status text.
        if (ccInvoiceModel.status.equals("cancel", true)) {
            holder.tvStatus.backgroundTintList =
                holder.itemView.context.getColorStateList(R.color.red)
            holder.tvStatus.text = holder.itemView.context.getString(R.string.cancelled)
        } else {
            holder.tvStatus.backgroundTintList =
                holder.itemView.context.getColorStateList(R.color.persian_green)
            holder.tvStatus.text = ccInvoiceModel.status
        }

        // GONE removes the name's space from the row, and VISIBLE is set explicitly because a
        // recycled row may have been hidden by an earlier bind.
        if (Validators.isNullOrEmpty(ccInvoiceModel.business_name)) {
            holder.tvBusinessName.visibility = View.GONE
        } else {
            holder.tvBusinessName.visibility = View.VISIBLE
            holder.tvBusinessName.text = ccInvoiceModel.business_name
        }

        // The prefix is fixed text, not padding to a width: invoice_type "Sales" with id 42 gives
        // "Sales - INV00042".
        holder.tvInvoiceTypeNumber.text = ccInvoiceModel.invoice_type + " - " +
                "INV000" + ccInvoiceModel.id
        holder.tvCreatedDate.text = ccInvoiceModel.date

        // grand_total is a string, so tvAmount is only written when it is non-empty and
        // toFloatOrNull succeeds; otherwise this bind does not set it.
        if (!Validators.isNullOrEmpty(ccInvoiceModel.grand_total)) {
            val totalAmount = ccInvoiceModel.grand_total.toFloatOrNull()
            totalAmount?.let {
                val amountCommonFormat = (MyApp.getInstance().currencySymbol
                        + CommonFunctions.formatTo2Digit(it))
                holder.tvAmount.text = amountCommonFormat
            }
        }

        // Cleared first so that a row whose paid_amount is empty or not numeric shows nothing;
        // "150.5" parses to 150.5, goes through formatTo2Digit and gets "Paid:- " plus the
        // currency symbol.
        holder.tvPaidAmount.text = ""
        if (!Validators.isNullOrEmpty(ccInvoiceModel.paid_amount)) {
            val totalPaidAmount = ccInvoiceModel.paid_amount.toFloatOrNull()
            totalPaidAmount?.let {
                val amountCommonFormat = ("Paid:- " + MyApp.getInstance().currencySymbol
                        + CommonFunctions.formatTo2Digit(it))
                holder.tvPaidAmount.text = amountCommonFormat
            }
        }

        /*on item click listener*/
        holder.itemView.setOnClickListener {
            // The lambda captures the position and model from bind time.
            recyclerViewItemClickListener?.onItemClick(position, ccInvoiceModel)
        }

        /* Handling default drawables*/
        holder.tvDelete.visibility = View.GONE
        // Both actions start hidden on every bind, and only the unpaid check below shows them
        // again, so a recycled row cannot keep them visible.
        holder.tvEdit.visibility = View.GONE

        // Paid and cancelled badges get no trailing icon, which matches the status taps ignored
        // below; every other status gets the chevron from the date-picker library's drawables.
        if (ccInvoiceModel.status.equals("paid", true) || ccInvoiceModel.status.equals(
                "cancel",
                true
            )
        ) {
            holder.tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            holder.tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                com.wdullaer.materialdatetimepicker.R.drawable.mdtp_ic_chevron_right_black_24dp,
                0
            )
        }
        // Only "unpaid", in any letter case, shows edit and delete.
        if (!Validators.isNullOrEmpty(ccInvoiceModel.status) && (ccInvoiceModel.status.equals(
                "unpaid",
                true,
            ))
        ) {
            holder.tvDelete.visibility = View.VISIBLE
            holder.tvEdit.visibility = View.VISIBLE
        }
        /*Handling click*/
        holder.tvEdit.setOnClickListener {
            // adapterPosition is read at tap time, so it reflects inserts and removals made since
            // binding.
            onEditClicked?.invoke(ccInvoiceModel, holder.adapterPosition)
        }
        holder.tvDelete.setOnClickListener {
            onDeleteClicked?.invoke(ccInvoiceModel, holder.adapterPosition)
        }
        holder.tvDownload.setOnClickListener {
            onDownloadClicked?.invoke(ccInvoiceModel, holder.adapterPosition)
        }
        holder.tvStatus.setOnClickListener {
            // Uses the same paid or cancel rule as the chevron, applied to the model captured at
            // bind time.
            if (ccInvoiceModel.status.equals("paid", true) || ccInvoiceModel.status.equals(
                    "cancel",
                    true
                )
            ) {
                //Disable click
            } else {
                // Unlike the other buttons, this passes the position captured at bind time rather
                // than adapterPosition.
                onStatusChangeClicked?.invoke(ccInvoiceModel, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return ccInvoiceList.size
    }
}
