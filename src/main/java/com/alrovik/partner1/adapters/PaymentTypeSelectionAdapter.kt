/*
 * Lists payment kinds by title and passes a tapped kind, with its position, to a lambda. Rows are
 * inflated with the constructor's context rather than the parent's, so their theme comes from that
 * context.
 */
package com.alrovik.partner1.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.partner1.databinding.RawPaymentTypeSelectionBinding
import com.alrovik.partner1.models.AppIntroModel

/** One row per payment kind; a tap hands the kind and its position to onItemClicked. */
class PaymentTypeSelectionAdapter(
    private val context: Context,
    private val paymentTypeList: ArrayList<AppIntroModel>,
    private val onItemClicked: (AppIntroModel, Int) -> Unit,
) : RecyclerView.Adapter<PaymentTypeSelectionAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: RawPaymentTypeSelectionBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Uses the stored context instead of parent.context, so the caller's context decides the
     * styling.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RawPaymentTypeSelectionBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = paymentTypeList[position]
        holder.binding.txtType.text = item.title
        /**
         * Only the cardNumber view takes taps, not the whole row. The position is read when the
         * view is tapped.
         */
        holder.binding.cardNumber.setOnClickListener { onItemClicked(item, holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = paymentTypeList.size
}
