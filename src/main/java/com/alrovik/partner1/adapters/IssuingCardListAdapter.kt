/*
 * Specialises CardListAdapter for issuing cards by overriding only the binding, while the base
 * keeps the list and the holders. Five separate listeners let the hosting screen route each
 * control to its own action. Each listener receives the same (position, card) pair.
 */
package com.alrovik.partner1.adapters

import com.alrovik.partner1.interfaces.RecyclerViewItemClickListener
import com.alrovik.partner1.models.IssuingCardListModel

/**
 * Issuing cards. Each row reports (position, card) to: the row (details), view PIN, cancel
 * (active / inactive), freeze / unfreeze and the reveal options.
 */
class IssuingCardListAdapter(
    isHorizontal: Boolean,
    cards: ArrayList<IssuingCardListModel>,
    private val onItemClick: RecyclerViewItemClickListener,
    private val onViewPin: RecyclerViewItemClickListener,
    private val onActiveInactive: RecyclerViewItemClickListener,
    private val onBlock: RecyclerViewItemClickListener,
    private val onOptions: RecyclerViewItemClickListener,
) : CardListAdapter<IssuingCardListModel>(isHorizontal, cards) {

    /**
     * Reads the base adapter's list at bind time, so the card always matches the position being
     * bound.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val card = getList()[position]
        holder.tvName.text = card.issuingCardHolderModel?.name ?: ""
        holder.txtCardNumber.text = card.card_number ?: ""
        holder.tvStatus.text = card.card_state ?: ""
        // Only a state equal to Active, ignoring case, offers Freeze. Every other state, null
        // included, offers Unfreeze.
        holder.txtFreezeCard.text = if ("Active".equals(card.card_state, true)) "Freeze" else "Unfreeze"
        holder.itemView.setOnClickListener { onItemClick.onItemClick(holder.bindingAdapterPosition, card) }
        holder.txtViewPin.setOnClickListener { onViewPin.onItemClick(holder.bindingAdapterPosition, card) }
        // btnDelete reports to onActiveInactive, so what a tap on it does is decided by that
        // listener.
        holder.btnDelete.setOnClickListener { onActiveInactive.onItemClick(holder.bindingAdapterPosition, card) }
        holder.txtFreezeCard.setOnClickListener { onBlock.onItemClick(holder.bindingAdapterPosition, card) }
        holder.imgOption.setOnClickListener { onOptions.onItemClick(holder.bindingAdapterPosition, card) }
    }
}
