/*
 * Binds wallet rows, each with a title, a number and a balance, from a caller-owned list that
 * notifyList refills in place. The balance is unmasked only while the wallet's isShowPassword flag
 * is set. The flag is read only during binding, so a listener that flips it must have the row
 * rebound before the balance shows.
 */
package com.alrovik.partner1.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.interfaces.RecyclerViewItemClickListener
import com.alrovik.partner1.models.WalletListModel

/**
 * Wallets (or issuing cards shown as wallets). The balance stays masked until isShowPassword;
 * tapping it reports (position, null), tapping the row reports (position, wallet).
 */
class CaxTonWalletListAdapter(
    private val wallets: ArrayList<WalletListModel>,
    private val listener: RecyclerViewItemClickListener,
) : RecyclerView.Adapter<CaxTonWalletListAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvSubTitle: TextView = view.findViewById(R.id.tvSubTitle)
        val tvAmount: TextView = view.findViewById(R.id.tvAmount)
    }

    /**
     * Returns the live backing list, not a copy. Changes made through it show only after a notify
     * call.
     */
    fun getList(): ArrayList<WalletListModel> = wallets

    fun notifyList(list: List<WalletListModel>) {
        wallets.clear()
        wallets.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_caxton_wallet_list, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val wallet = wallets[position]
        // Joins whichever of type and bank_name are non-null with a space. With both null the
        // joined text is empty, and the row reads Wallet. An empty-string type still counts and
        // gives a leading space.
        holder.tvTitle.text = listOfNotNull(wallet.type, wallet.bank_name).joinToString(" ").ifEmpty { "Wallet" }
        // number is preferred over wallet_id. With neither, the subtitle is blank.
        holder.tvSubTitle.text = wallet.number ?: wallet.wallet_id ?: ""
        holder.tvAmount.text = if (wallet.isShowPassword) {
            val balance = wallet.balance ?: ""
            // Adds the currency symbol only when the balance does not already start with it. With
            // symbol $, both "$10" and "10" show as "$10".
            if (balance.startsWith(MyApp.getInstance().currencySymbol)) balance else MyApp.getInstance().currencySymbol + balance
        } else "••••"
        // A tap on the amount passes null rather than the wallet, so the listener tells a balance
        // tap from a row tap by the second argument.
        holder.tvAmount.setOnClickListener { listener.onItemClick(holder.bindingAdapterPosition, null) }
        holder.itemView.setOnClickListener { listener.onItemClick(holder.bindingAdapterPosition, wallet) }
    }

    override fun getItemCount() = wallets.size
}
