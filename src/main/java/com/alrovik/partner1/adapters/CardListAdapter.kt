/*
 * Base adapter for card lists over any model type. It owns the backing list and inflates one of
 * two row layouts, depending on isHorizontal. It looks up the row views that subclasses fill in
 * their own onBindViewHolder. notifyList replaces the contents in place and redraws every row.
 */
package com.alrovik.partner1.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.partner1.R

/**
 * Card rows (item_caxton_card, or item_caxton_card_view when horizontal) over any card model; the
 * subclass fills each row and wires its clicks in onBindViewHolder.
 */
abstract class CardListAdapter<T>(
    private val isHorizontal: Boolean,
    private val cards: ArrayList<T>,
) : RecyclerView.Adapter<CardListAdapter.Holder>() {

    /**
     * Both row layouts must contain every one of these ids; a missing one makes the non-null
     * property fail when the holder is created.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById(R.id.tvName)
        val txtCardNumber: TextView = view.findViewById(R.id.txtCardNumber)
        val tvStatus: TextView = view.findViewById(R.id.tvStatus)
        val txtViewPin: TextView = view.findViewById(R.id.txtViewPin)
        val txtFreezeCard: TextView = view.findViewById(R.id.txtFreezeCard)
        val btnDelete: TextView = view.findViewById(R.id.btnDelete)
        val imgOption: ImageView = view.findViewById(R.id.imgOption)
    }

    /**
     * Returns the backing list itself, so subclasses read the same items that notifyList replaces.
     */
    fun getList(): ArrayList<T> = cards

    /**
     * The list is cleared before the copy, so passing the backing list itself would leave it
     * empty.
     */
    fun notifyList(list: List<T>) {
        cards.clear()
        cards.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(if (isHorizontal) R.layout.item_caxton_card_view else R.layout.item_caxton_card, parent, false)
    )

    override fun getItemCount() = cards.size
}
