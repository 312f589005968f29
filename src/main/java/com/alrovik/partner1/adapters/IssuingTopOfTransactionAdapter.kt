/*
 * Lists top-ups of the issuing balance in the shared transaction row, using the caller's list,
 * which notifyList refills in place. Values are shown as received: the date is not converted and
 * the amount is not divided. A row tap hands that row's top-up to the listener.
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
import com.alrovik.partner1.models.IssuingTopUpModel

/** Top-ups of the issuing balance. */
class IssuingTopOfTransactionAdapter(
    private val topUps: ArrayList<IssuingTopUpModel>,
    private val listener: RecyclerViewItemClickListener,
) : RecyclerView.Adapter<IssuingTopOfTransactionAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvDate: TextView = view.findViewById(R.id.tvDate)
        val tvStatus: TextView = view.findViewById(R.id.tvStatus)
        val tvAmount: TextView = view.findViewById(R.id.tvAmount)
    }

    fun notifyList(list: List<IssuingTopUpModel>) {
        topUps.clear()
        topUps.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_caxton_transaction, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val t = topUps[position]
        // A missing description falls back to the label Top-up.
        holder.tvTitle.text = t.description ?: "Top-up"
        // created_at is shown in whatever form it arrives, and null shows blank.
        holder.tvDate.text = t.created_at ?: ""
        holder.tvStatus.text = t.status ?: ""
        // A missing amount shows as 0.00 after the currency symbol. Any other amount string is
        // appended unchanged.
        holder.tvAmount.text = MyApp.getInstance().currencySymbol + (t.amount ?: "0.00")
        holder.itemView.setOnClickListener { listener.onItemClick(holder.bindingAdapterPosition, t) }
    }

    override fun getItemCount() = topUps.size
}
