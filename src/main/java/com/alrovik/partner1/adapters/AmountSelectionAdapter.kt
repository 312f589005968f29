/*
 * Binds each keypad entry to one of three looks: a digit, "00", or the delete icon. Each key is
 * tinted by its selected flag. A tap passes the item and its current position to onKeyClicked. The
 * caller changes the selected flags and refreshes the list.
 */
package com.alrovik.partner1.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.partner1.R
import com.alrovik.partner1.databinding.RawAmountSelectionBinding
import com.alrovik.partner1.models.AppIntroModel

/**
 * The amount keypad: one key per entry (digit, "00" or delete), four rows sized to a share of the
 * screen height. The tapped key is handed to onKeyClicked; the caller marks it selected.
 */
class AmountSelectionAdapter(
    private val context: Context,
    val amountSelectionList: ArrayList<AppIntroModel>,
    private val screenHeight: Int,
    private val onKeyClicked: (AppIntroModel, Int) -> Unit,
) : RecyclerView.Adapter<AmountSelectionAdapter.ViewHolder>() {

    /**
     * Holds the inflated row binding so binding can reuse it without view lookups.
     */
    inner class ViewHolder(val binding: RawAmountSelectionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RawAmountSelectionBinding.inflate(LayoutInflater.from(context), parent, false)
        /**
         * Each key is one tenth of the given height, e.g. 1920 px gives 192 px keys; a height of 0
         * or less keeps the layout's own height.
         */
        if (screenHeight > 0) binding.root.layoutParams.height = screenHeight / 10
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = amountSelectionList[position]
        val binding = holder.binding
        // All three views are hidden first, because a recycled row may still show the view of the
        // key it held before.
        binding.txtCard.visibility = View.GONE
        binding.txtDoubleZero.visibility = View.GONE
        binding.constDelete.visibility = View.GONE
        // Delete is checked before double-zero, so an item with both flags shows as delete.
        when {
            item.isDelete -> binding.constDelete.visibility = View.VISIBLE
            item.isDoubleZero -> binding.txtDoubleZero.visibility = View.VISIBLE
            else -> {
                binding.txtCard.visibility = View.VISIBLE
                binding.txtCard.text = item.number.toString()
            }
        }
        binding.cardNumber.setCardBackgroundColor(
            ContextCompat.getColor(context, if (item.selected) R.color.persian_green_bg else R.color.white)
        )
        // The position is read when the key is tapped, not when it is bound, so it stays correct
        // after the list shifts.
        binding.cardNumber.setOnClickListener { onKeyClicked(item, holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = amountSelectionList.size
}
