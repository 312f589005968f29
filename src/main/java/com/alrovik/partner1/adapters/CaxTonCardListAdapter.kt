package com.alrovik.partner1.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.partner1.R
import com.alrovik.partner1.interfaces.RecyclerViewItemClickListener
import com.alrovik.partner1.models.CaxTonCardListModel

/** Cards of a wallet: row click, view PIN and freeze / unfreeze each report (position, card). */
class CaxTonCardListAdapter(
    private val isHorizontal: Boolean,
    private val cards: ArrayList<CaxTonCardListModel>,
    private val onItemClick: RecyclerViewItemClickListener,
    private val onViewPin: RecyclerViewItemClickListener,
    private val onFreeze: RecyclerViewItemClickListener,
) : RecyclerView.Adapter<CaxTonCardListAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val txtCardNumber: TextView = view.findViewById(R.id.txtCardNumber)
        val tvStatus: TextView = view.findViewById(R.id.tvStatus)
        val txtViewPin: TextView = view.findViewById(R.id.txtViewPin)
        val txtFreezeCard: TextView = view.findViewById(R.id.txtFreezeCard)
    }

    fun getList(): ArrayList<CaxTonCardListModel> = cards

    fun notifyList(list: List<CaxTonCardListModel>) {
        cards.clear()
        cards.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(if (isHorizontal) R.layout.item_caxton_card_view else R.layout.item_caxton_card, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val card = cards[position]
        holder.txtCardNumber.text = card.card_number ?: card.number ?: ""
        holder.tvStatus.text = card.card_state ?: ""
        holder.txtFreezeCard.text = if ("Blocked".equals(card.card_state, true)) "Unfreeze" else "Freeze"
        holder.itemView.setOnClickListener { onItemClick.onItemClick(holder.bindingAdapterPosition, card) }
        holder.txtViewPin.setOnClickListener { onViewPin.onItemClick(holder.bindingAdapterPosition, card) }
        holder.txtFreezeCard.setOnClickListener { onFreeze.onItemClick(holder.bindingAdapterPosition, card) }
    }

    override fun getItemCount() = cards.size
}
