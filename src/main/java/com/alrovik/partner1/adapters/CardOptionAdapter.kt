/*
 * Shows a fixed list of card actions as rows, each with an icon and a title made from the option's
 * name. A tap passes the option and its name, used as the action key, to the listener.
 */
package com.alrovik.partner1.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.partner1.R
import com.alrovik.partner1.models.CardOptionModel

/** The card's actions as icons with titles; a tap reports (position, option, option name). */
class CardOptionAdapter(
    private val options: List<CardOptionModel>,
    private val listener: OnOptionClick,
) : RecyclerView.Adapter<CardOptionAdapter.Holder>() {

    /**
     * A fun interface, so callers can pass a lambda; other adapters reuse it for their own action
     * clicks.
     */
    fun interface OnOptionClick {
        fun onClick(position: Int, item: Any, action: String)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val imgIcon: ImageView = view.findViewById(R.id.imgOption)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_card_option, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val option = options[position]
        // Turns the resource-style name into a title, e.g. "ic_freeze_card" becomes "freeze card",
        // then "Freeze card".
        holder.tvTitle.text = option.name.removePrefix("ic_").replace('_', ' ').replaceFirstChar { it.uppercase() }
        holder.imgIcon.setImageResource(option.imgId)
        // The option object is the item and its raw name is the action, so listeners match on the
        // untransformed name.
        holder.itemView.setOnClickListener { listener.onClick(holder.bindingAdapterPosition, option, option.name) }
    }

    override fun getItemCount() = options.size
}
