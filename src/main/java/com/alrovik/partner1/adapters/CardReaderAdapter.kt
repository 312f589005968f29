/*
 * Lists the card readers found by discovery. updateReaders replaces the list with the latest
 * results. Each row shows a Reader's serial number. A tap on the row or its radio button passes
 * the position and item to the listener.
 */
package com.alrovik.partner1.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.partner1.databinding.ItemCardreaderBinding
import com.alrovik.partner1.interfaces.RecyclerViewItemClickListener
import com.stripe.stripeterminal.external.models.Reader

/**
 * The card readers found by discovery. A tap hands the Reader to the listener, which connects it.
 */
class CardReaderAdapter(
    private val cardReaderObjects: ArrayList<Any>,
    private val recyclerViewItemClickListener: RecyclerViewItemClickListener,
) : RecyclerView.Adapter<CardReaderAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemCardreaderBinding) : RecyclerView.ViewHolder(binding.root)

    /** Replaces the shown readers with the latest discovery result. */
    fun updateReaders(readers: List<Reader>) {
        /**
         * Clears the list, then adds the new readers, so readers missing from the new result
         * disappear.
         */
        cardReaderObjects.clear()
        cardReaderObjects.addAll(readers)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemCardreaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = cardReaderObjects[position]
        // Items are typed Any, so non-Reader entries still show through their toString.
        holder.binding.tvName.text = if (item is Reader) item.serialNumber else item.toString()
        // The radio is reset on every bind; the adapter keeps no selected reader, so it never
        // shows as checked after a redraw.
        holder.binding.rbItem.isChecked = false
        // One handler serves the row and the radio, so both report the same position and item.
        val click = { _: Any -> recyclerViewItemClickListener.onItemClick(holder.bindingAdapterPosition, item) }
        holder.binding.root.setOnClickListener(click)
        holder.binding.rbItem.setOnClickListener(click)
    }

    override fun getItemCount() = cardReaderObjects.size
}
