/*
 * Shows a card's spending limits, each with a readable interval, an amount and a delete icon. The
 * adapter works on its own copy of the limits, so callers change what it shows only through
 * notifyList. Delete taps pass the limit up and do not remove the row themselves.
 */
package com.alrovik.partner1.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.interfaces.RecyclerViewItemClickListener
import com.alrovik.partner1.models.IssuingSpendingLimitModel

/** Spending limits of a card (amount in minor units per interval); delete reports (position, limit). */
class IssuingSpendingLimitAdapter(
    limits: List<IssuingSpendingLimitModel>?,
    private val onDelete: RecyclerViewItemClickListener,
) : RecyclerView.Adapter<IssuingSpendingLimitAdapter.Holder>() {
    /**
     * Copies the constructor list into a new ArrayList, treating null as empty. notifyList
     * therefore never clears the caller's list.
     */
    private val limits = ArrayList(limits ?: emptyList())

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvAmount: TextView = view.findViewById(R.id.tvAmount)
        val imgDelete: ImageView = view.findViewById(R.id.imgDelete)
    }

    fun notifyList(list: List<IssuingSpendingLimitModel>) {
        limits.clear()
        limits.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_issuing_spending, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val limit = limits[position]
        // Underscores become spaces, so all_time shows as all time. A null interval shows blank.
        holder.tvTitle.text = (limit.interval ?: "").replace('_', ' ')
        // The amount is in minor units and divided by 100, so "5000" gives 50. A missing or
        // unparsable amount gives 0.
        holder.tvAmount.text = MyApp.getInstance().currencySymbol + MyApp.df.format((limit.amount?.toDoubleOrNull() ?: 0.0) / 100)
        holder.imgDelete.setOnClickListener { onDelete.onItemClick(holder.bindingAdapterPosition, limit) }
    }

    override fun getItemCount() = limits.size
}
