/*
 * Shows standing instructions in a RecyclerView, one item_standing_instruction row each, over a
 * list that the caller owns and the adapter changes in place. notifyList replaces the whole
 * contents and redraws every row. onBindViewHolder fills the texts from each model and wires Edit
 * and Delete to the one shared listener. The listener tells the two buttons apart by the Constants
 * action it receives.
 */
package com.alrovik.partner1.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.models.CaxTonStandingInstructionModel
import com.alrovik.partner1.utils.Constants

/**
 * A finance user's standing instructions: beneficiary, amount, schedule (weekly on a day, monthly
 * from an order date) and expiry. With showActions the rows offer Edit and Delete, each reported as
 * (position, instruction, Constants action).
 */
class CaxTonStandingInstructionsAdapter(
    private val instructions: ArrayList<CaxTonStandingInstructionModel>,
    private val showActions: Boolean,
    private val listener: CardOptionAdapter.OnOptionClick,
) : RecyclerView.Adapter<CaxTonStandingInstructionsAdapter.Holder>() {

    /**
     * Looks up each TextView once, when the holder is created, so binding a recycled row does no
     * findViewById.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val tvBeneficiaresName: TextView = view.findViewById(R.id.tvBeneficiaresName)
        val tvAmount: TextView = view.findViewById(R.id.tvAmount)
        val tvType: TextView = view.findViewById(R.id.tvType)
        val tvExpiryDate: TextView = view.findViewById(R.id.tvExpiryDate)
        val tvEdit: TextView = view.findViewById(R.id.tvEdit)
        val tvDelete: TextView = view.findViewById(R.id.tvDelete)
    }

    /**
     * Clears and refills the constructor's list object itself, so the caller's reference sees the
     * new contents too. The argument must not be that same list, or clear() would empty it before
     * addAll reads it. notifyDataSetChanged rebinds every row, with no item animation.
     */
    fun notifyList(list: List<CaxTonStandingInstructionModel>) {
        instructions.clear()
        instructions.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_standing_instruction, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val s = instructions[position]
        holder.tvBeneficiaresName.text = s.beneficiary_name ?: ""
        // A null amount leaves only the currency symbol. The amount string is appended as
        // received, with no number formatting.
        holder.tvAmount.text = MyApp.getInstance().currencySymbol + (s.amount ?: "")
        // standing_type is compared with weekly ignoring case, so Weekly or WEEKLY give the weekly
        // text. Any other value, null included, falls to the monthly text.
        holder.tvType.text = if (s.standing_type.equals("weekly", true)) "Weekly, ${s.days ?: ""}" else "Monthly, from ${s.order_date ?: ""}"
        holder.tvExpiryDate.text = "Until ${s.expiry_date ?: ""}"
        // Visibility is set both ways on every bind, because a recycled holder keeps whatever
        // state the previous row left on it.
        holder.tvEdit.visibility = if (showActions) View.VISIBLE else View.GONE
        holder.tvDelete.visibility = if (showActions) View.VISIBLE else View.GONE
        // The position is read when the button is tapped, not when the row is bound, so it follows
        // any moves since binding. The instruction s is the one captured at bind time.
        holder.tvEdit.setOnClickListener { listener.onClick(holder.bindingAdapterPosition, s, Constants.EDIT_CLICKED) }
        holder.tvDelete.setOnClickListener { listener.onClick(holder.bindingAdapterPosition, s, Constants.DELETE_CLICKED) }
    }

    override fun getItemCount() = instructions.size
}
