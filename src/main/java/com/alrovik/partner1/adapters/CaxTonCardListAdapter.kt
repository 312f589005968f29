/*
 * Fills the shared card row with a card's number and state and sets the freeze label from that
 * state. It then wires three actions, each passing (position, card) to its own listener.
 */
package com.alrovik.partner1.adapters

import com.alrovik.partner1.interfaces.RecyclerViewItemClickListener
import com.alrovik.partner1.models.CaxTonCardListModel

/** Cards of a wallet: row click, view PIN and freeze / unfreeze each report (position, card). */
class CaxTonCardListAdapter(
    isHorizontal: Boolean,
    cards: ArrayList<CaxTonCardListModel>,
    private val onItemClick: RecyclerViewItemClickListener,
    private val onViewPin: RecyclerViewItemClickListener,
    private val onFreeze: RecyclerViewItemClickListener,
) : CardListAdapter<CaxTonCardListModel>(isHorizontal, cards) {

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val card = getList()[position]
        // Falls back from card_number to number, then to empty text.
        holder.txtCardNumber.text = card.card_number ?: card.number ?: ""
        holder.tvStatus.text = card.card_state ?: ""
        // Only a state equal to "Blocked", ignoring case, offers Unfreeze; any other state,
        // including null, offers Freeze.
        holder.txtFreezeCard.text = if ("Blocked".equals(card.card_state, true)) "Unfreeze" else "Freeze"
        holder.itemView.setOnClickListener { onItemClick.onItemClick(holder.bindingAdapterPosition, card) }
        holder.txtViewPin.setOnClickListener { onViewPin.onItemClick(holder.bindingAdapterPosition, card) }
        holder.txtFreezeCard.setOnClickListener { onFreeze.onItemClick(holder.bindingAdapterPosition, card) }
    }
}
