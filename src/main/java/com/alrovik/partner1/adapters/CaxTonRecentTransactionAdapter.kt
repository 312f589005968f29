/*
 * Lists transactions with a title, date, status and signed amount. Each value is taken from the
 * first field present in a fallback chain. notifyList replaces the contents in place. A tap passes
 * the position and transaction to the listener.
 */
package com.alrovik.partner1.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.interfaces.RecyclerViewItemClickListener
import com.alrovik.partner1.models.CaxTonTransactionListModel

/**
 * Wallet, pouch and bank transactions: description, date, status and the amount, credits with +
 * and debits with -. isPending lists show the status instead of the date.
 */
class CaxTonRecentTransactionAdapter(
    private val transactions: ArrayList<CaxTonTransactionListModel>,
    private val isPending: Boolean,
    private val listener: RecyclerViewItemClickListener,
) : RecyclerView.Adapter<CaxTonRecentTransactionAdapter.Holder>() {

    /**
     * Builds a list that is not pending, so dates are shown.
     */
    constructor(transactions: ArrayList<CaxTonTransactionListModel>, listener: RecyclerViewItemClickListener) :
        this(transactions, false, listener)

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvDate: TextView = view.findViewById(R.id.tvDate)
        val tvStatus: TextView = view.findViewById(R.id.tvStatus)
        val tvAmount: TextView = view.findViewById(R.id.tvAmount)
    }

    /**
     * Clears, then copies the new items into the list given at construction, and redraws every
     * row.
     */
    fun notifyList(list: List<CaxTonTransactionListModel>) {
        transactions.clear()
        transactions.addAll(list)
        notifyDataSetChanged()
    }

    fun notifyList(list: List<CaxTonTransactionListModel>, isFromUbsidiWallet: Boolean) {
        notifyList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_caxton_transaction, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val t = transactions[position]
        val symbol = MyApp.getInstance().currencySymbol
        // The title falls back from description to transaction_category, then to category, then to
        // empty text.
        holder.tvTitle.text = t.description ?: t.transaction_category ?: t.category ?: ""
        holder.tvDate.text = t.transaction_date ?: t.created_at ?: ""
        // Pending lists hide the date view; it is still filled, so switching isPending would need
        // no rebinding logic.
        holder.tvDate.visibility = if (isPending) View.GONE else View.VISIBLE
        holder.tvStatus.text = t.status ?: ""
        // Credit wins over debit; empty strings count as missing. E.g. credit "5.00" with debit
        // "3.00" gives "+$5.00". With neither present, the row shows amount, or "0.00", with no
        // sign.
        holder.tvAmount.text = when {
            !t.credit_amount.isNullOrEmpty() -> "+$symbol${t.credit_amount}"
            !t.debit_amount.isNullOrEmpty() -> "-$symbol${t.debit_amount}"
            else -> "$symbol${t.amount ?: "0.00"}"
        }
        holder.itemView.setOnClickListener { listener.onItemClick(holder.bindingAdapterPosition, t) }
    }

    override fun getItemCount() = transactions.size
}
