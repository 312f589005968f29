/*
 * Lists wallets for the user to pick one. Each row's title joins the wallet's type and number. The
 * balance shows only when showBalance is set. A tap passes the position and wallet to the
 * listener.
 */
package com.alrovik.partner1.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.partner1.R
import com.alrovik.partner1.interfaces.RecyclerViewItemClickListener
import com.alrovik.partner1.models.WalletListModel

/** Wallets to pick for a load or transfer; showBalance adds each wallet's balance to its row. */
class CaxTonSelectWalletListAdapter(
    private val showBalance: Boolean,
    private val wallets: List<WalletListModel>,
    private val listener: RecyclerViewItemClickListener,
) : RecyclerView.Adapter<CaxTonSelectWalletListAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvAmount: TextView = view.findViewById(R.id.tvAmount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_select_caxton_wallet_list, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val wallet = wallets[position]
        // Null parts are dropped before joining, e.g. type "Main" and number "0042" give "Main
        // 0042", and both null give empty text.
        holder.tvTitle.text = listOfNotNull(wallet.type, wallet.number).joinToString(" ")
        // The balance text is set even when hidden, so visibility depends on showBalance alone.
        holder.tvAmount.visibility = if (showBalance) View.VISIBLE else View.GONE
        holder.tvAmount.text = wallet.balance ?: ""
        holder.itemView.setOnClickListener { listener.onItemClick(holder.bindingAdapterPosition, wallet) }
    }

    override fun getItemCount() = wallets.size
}
