/*
 * Lists bank account transactions, each as an outgoing amount. notifyList replaces the rows in
 * place. Each row picks its title and amount from whichever fields are present. A tap passes the
 * position and transaction to the listener.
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
import com.alrovik.partner1.models.CaxTonBankTransactionModel

/** Transactions of the finance user's bank account: description (else beneficiary), date, status and the amount paid out. */
class CaxTonBankTransactionAdapter(
    private val transactions: ArrayList<CaxTonBankTransactionModel>,
    private val listener: RecyclerViewItemClickListener,
) : RecyclerView.Adapter<CaxTonBankTransactionAdapter.Holder>() {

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
    fun notifyList(list: List<CaxTonBankTransactionModel>) {
        transactions.clear()
        transactions.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_caxton_transaction, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val t = transactions[position]
        // An empty or null description falls back to the beneficiary name, then to an empty title.
        holder.tvTitle.text = if (t.description.isNullOrEmpty()) t.beneficiary_name ?: "" else t.description
        holder.tvDate.text = t.created_at ?: ""
        holder.tvStatus.text = t.status ?: ""
        // Uses debit_amount first, then amount, then "0.00", always with a leading minus; e.g.
        // symbol "$", no debit and amount "12.50" give "-$12.50".
        holder.tvAmount.text = "-" + MyApp.getInstance().currencySymbol + (t.debit_amount ?: t.amount ?: "0.00")
        holder.itemView.setOnClickListener { listener.onItemClick(holder.bindingAdapterPosition, t) }
    }

    override fun getItemCount() = transactions.size
}
