/*
 * Lists beneficiaries with their name, account number and sort code. Each row has three action
 * buttons. Each button reports the position, the beneficiary and a Constants action key through
 * the shared OnOptionClick interface. notifyList replaces the contents in place.
 */
package com.alrovik.partner1.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.partner1.databinding.ItemCaxtonBeneficiaresBinding
import com.alrovik.partner1.models.CaxTonBeneficiaresModel
import com.alrovik.partner1.utils.Constants

/**
 * A finance user's beneficiaries: name, account number and sort code, with Edit, Transfer and
 * Delete, each reported as (position, beneficiary, Constants action).
 */
class CaxTonBeneficiariesAdapter(
    private val beneficiaries: ArrayList<CaxTonBeneficiaresModel>,
    private val listener: CardOptionAdapter.OnOptionClick,
) : RecyclerView.Adapter<CaxTonBeneficiariesAdapter.Holder>() {

    class Holder(val binding: ItemCaxtonBeneficiaresBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Clears, then copies the new items into the list given at construction, and redraws every
     * row.
     */
    fun notifyList(list: List<CaxTonBeneficiaresModel>) {
        beneficiaries.clear()
        beneficiaries.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemCaxtonBeneficiaresBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val b = beneficiaries[position]
        // Missing fields show as empty text, so a recycled row never keeps the previous
        // beneficiary's values.
        holder.binding.tvBeneficiaresName.text = b.name ?: ""
        holder.binding.tvAccountNumber.text = b.account_number ?: ""
        holder.binding.tvSortCode.text = b.sortCode ?: ""
        // Each button sends its own Constants key, so one listener can tell Edit, Transfer and
        // Delete apart; the position is read at tap time.
        holder.binding.tvEdit.setOnClickListener { listener.onClick(holder.bindingAdapterPosition, b, Constants.EDIT_CLICKED) }
        holder.binding.tvTransfer.setOnClickListener { listener.onClick(holder.bindingAdapterPosition, b, Constants.TRANSFER_CLICKED) }
        holder.binding.tvDelete.setOnClickListener { listener.onClick(holder.bindingAdapterPosition, b, Constants.DELETE_CLICKED) }
    }

    override fun getItemCount() = beneficiaries.size
}
