/*
 * Lists issuing-card authorizations, each with merchant, time, status and amount, in the shared
 * item_caxton_transaction layout. Time and amount arrive as strings and are converted during bind.
 * notifyList refills the caller's list in place, and a row tap hands that row's authorization to
 * the listener.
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
import com.alrovik.partner1.interfaces.RecyclerViewItemClickListener
import com.alrovik.partner1.models.IssuingAuthorizationModel

/** Authorizations of an issuing card (amount in minor units, created in Unix seconds); a row opens it. */
class IssuingBankTransactionAdapter(
    private val authorizations: ArrayList<IssuingAuthorizationModel>,
    private val listener: RecyclerViewItemClickListener,
) : RecyclerView.Adapter<IssuingBankTransactionAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvDate: TextView = view.findViewById(R.id.tvDate)
        val tvStatus: TextView = view.findViewById(R.id.tvStatus)
        val tvAmount: TextView = view.findViewById(R.id.tvAmount)
    }

    fun notifyList(list: List<IssuingAuthorizationModel>) {
        authorizations.clear()
        authorizations.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_caxton_transaction, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val a = authorizations[position]
        holder.tvTitle.text = a.merchant_name ?: ""
        // A null created becomes an empty string, which formatUnixTimestamp cannot parse and
        // returns unchanged, so the date stays blank. Otherwise the seconds are shown as day,
        // short month and 12-hour time.
        holder.tvDate.text = CommonFunctions.formatUnixTimestamp(a.created ?: "", "dd MMM, hh:mm a")
        holder.tvStatus.text = a.status ?: ""
        // Converts minor units by dividing by 100, so "1250" becomes 12.5 before MyApp.df formats
        // it. A missing or non-numeric amount shows as 0.
        holder.tvAmount.text = MyApp.getInstance().currencySymbol +
            MyApp.df.format((a.amount?.toDoubleOrNull() ?: 0.0) / 100)
        // The authorization is captured at bind time, and the position is read when the row is
        // tapped.
        holder.itemView.setOnClickListener { listener.onItemClick(holder.bindingAdapterPosition, a) }
    }

    override fun getItemCount() = authorizations.size
}
