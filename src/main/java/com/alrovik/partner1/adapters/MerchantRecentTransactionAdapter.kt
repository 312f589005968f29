/*
 * Binds recent card payments into the recent-transaction row, with the amount, brand and masked
 * card number, status and date. The list is read-only here and fixed at construction.
 */
package com.alrovik.partner1.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.common.CommonFunctions
import com.alrovik.partner1.databinding.ItemMerchantRecentTransactionBinding
import com.alrovik.partner1.models.MerchantCardTransaction

/** The latest card payments on the merchant dashboard. */
class MerchantRecentTransactionAdapter(private val transactions: List<MerchantCardTransaction>) :
    RecyclerView.Adapter<MerchantRecentTransactionAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemMerchantRecentTransactionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemMerchantRecentTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = transactions[position]
        /**
         * Hides the layout's radio button on every bind, so no row in this list looks selectable.
         */
        holder.binding.rbChecked.visibility = View.GONE
        holder.binding.tvAmount.text = MyApp.getInstance().currencySymbol + MyApp.df.format(item.amount)
        /**
         * Builds text such as BRAND **** 1234 from brand and number. Either part may be missing,
         * and with both null the text is empty.
         */
        holder.binding.tvBrand.text = listOfNotNull(item.card_brand, item.card_number?.let { "**** $it" }).joinToString(" ")
        holder.binding.tvType.text = item.status ?: ""
        /**
         * Reformats yyyy-MM-dd HH:mm:ss into day-month-year with 12-hour time. Text in any other
         * form is shown unchanged, and null shows blank.
         */
        holder.binding.tvDate.text =
            CommonFunctions.formatUnknownDateTime(item.created_at, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm a")
    }

    override fun getItemCount() = transactions.size
}
