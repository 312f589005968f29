package com.alrovik.partner1.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.partner1.R
import com.alrovik.partner1.interfaces.RecyclerViewItemClickListener
import com.alrovik.partner1.models.IssuingCardListModel

/**
 * Issuing cards. Each row reports (position, card) to: the row (details), view PIN, cancel
 * (active / inactive), freeze / unfreeze and the reveal options.
 */
class IssuingCardListAdapter(
    private val isHorizontal: Boolean,
    private val cards: ArrayList<IssuingCardListModel>,
    private val onItemClick: RecyclerViewItemClickListener,
    private val onViewPin: RecyclerViewItemClickListener,
    private val onActiveInactive: RecyclerViewItemClickListener,
    private val onBlock: RecyclerViewItemClickListener,
    private val onOptions: RecyclerViewItemClickListener,
) : RecyclerView.Adapter<IssuingCardListAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById(R.id.tvName)
        val txtCardNumber: TextView = view.findViewById(R.id.txtCardNumber)
        val tvStatus: TextView = view.findViewById(R.id.tvStatus)
        val txtViewPin: TextView = view.findViewById(R.id.txtViewPin)
        val txtFreezeCard: TextView = view.findViewById(R.id.txtFreezeCard)
        val btnDelete: TextView = view.findViewById(R.id.btnDelete)
        val imgOption: ImageView = view.findViewById(R.id.imgOption)
    }

    fun getList(): ArrayList<IssuingCardListModel> = cards

    fun notifyList(list: List<IssuingCardListModel>) {
        cards.clear()
        cards.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(if (isHorizontal) R.layout.item_caxton_card_view else R.layout.item_caxton_card, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val card = cards[position]
        holder.tvName.text = card.issuingCardHolderModel?.name ?: ""
        holder.txtCardNumber.text = card.card_number ?: ""
        holder.tvStatus.text = card.card_state ?: ""
        holder.txtFreezeCard.text = if ("Active".equals(card.card_state, true)) "Freeze" else "Unfreeze"
        holder.itemView.setOnClickListener { onItemClick.onItemClick(holder.bindingAdapterPosition, card) }
        holder.txtViewPin.setOnClickListener { onViewPin.onItemClick(holder.bindingAdapterPosition, card) }
        holder.btnDelete.setOnClickListener { onActiveInactive.onItemClick(holder.bindingAdapterPosition, card) }
        holder.txtFreezeCard.setOnClickListener { onBlock.onItemClick(holder.bindingAdapterPosition, card) }
        holder.imgOption.setOnClickListener { onOptions.onItemClick(holder.bindingAdapterPosition, card) }
    }

    override fun getItemCount() = cards.size
}
