/*
 * Offers time slots as tappable text rows and keeps the chosen one in selectedTimeslot, which
 * callers may also read or preset. Highlighting works by text: each bind compares the slot with
 * selectedTimeslot and picks the background and text colours from that comparison.
 */
package com.alrovik.partner1.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.partner1.R
import com.alrovik.partner1.interfaces.RecyclerViewItemClickListener

/**
 * The time slots offered for an online order. The tapped slot is marked selected before the
 * listener hears of it.
 */
class TimeslotsSelectionAdapter(
    private val timeSlots: ArrayList<String>,
    private val recyclerViewItemClickListener: RecyclerViewItemClickListener,
) : RecyclerView.Adapter<TimeslotsSelectionAdapter.ViewHolder>() {

    /** The chosen slot; a custom time is shown in the last slot and chosen there. */
    @JvmField
    var selectedTimeslot = ""

    /**
     * The holder is the inflated view itself, so item_timeslot's root must be a TextView for the
     * cast in onCreateViewHolder to succeed.
     */
    class ViewHolder(val tvTimeslot: TextView) : RecyclerView.ViewHolder(tvTimeslot)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_timeslot, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        /**
         * Text equality decides the highlight. Two slots with the same text are both highlighted,
         * and the initial empty selection highlights nothing unless a slot is empty.
         */
        val selected = timeSlots[position] == selectedTimeslot
        holder.tvTimeslot.text = timeSlots[position]
        /**
         * Both colours are set on every bind, selected or not, so a recycled row loses a previous
         * highlight.
         */
        holder.tvTimeslot.setBackgroundColor(
            ContextCompat.getColor(context, if (selected) R.color.timeslot_selected else R.color.timeslot_normal)
        )
        holder.tvTimeslot.setTextColor(
            ContextCompat.getColor(context, if (selected) R.color.white else R.color.timeslot_normal_text)
        )
        holder.tvTimeslot.setOnClickListener {
            val position = holder.bindingAdapterPosition
            // Stores the choice before calling the listener, so the listener already sees the new
            // selectedTimeslot. The rows change colour only when they are next rebound.
            selectedTimeslot = timeSlots[position]
            recyclerViewItemClickListener.onItemClick(position, timeSlots[position])
        }
    }

    override fun getItemCount() = timeSlots.size
}
