/*
 * A bottom sheet offering three ranges: the range passed to getInstance is highlighted, and
 * tapping any of the three reports its key to the listener and closes the sheet. The layout's
 * other four options are hidden, and the three remaining labels are renamed.
 */
package com.alrovik.partner1.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alrovik.partner1.base.BaseBottomSheet
import com.alrovik.partner1.databinding.FragmentFiltersSelectionBinding
import com.alrovik.partner1.interfaces.DialogDismissListener

/**
 * Chooses the range of the restaurant overview's figures: "daily", "weekly" or "monthly" is handed
 * to the DialogDismissListener.
 */
class OverviewFilterSelectionFragment : BaseBottomSheet() {
    private var binding: FragmentFiltersSelectionBinding? = null
    /**
     * Optional: with no listener set, a tap only closes the sheet.
     */
    private var dialogDismissListener: DialogDismissListener? = null

    fun setDialogDismissListener(dialogDismissListener: DialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFiltersSelectionBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews(view: View) {
        val binding = binding!!
        ivClose = binding.ivClose
        listOf(binding.tvAll, binding.tvCustomDate, binding.tvDateRange, binding.tvYear).forEach { it.visibility = View.GONE }
        binding.tvToday.text = "Daily"
        binding.tvWeek.text = "Weekly"
        binding.tvMonth.text = "Monthly"
        mapOf(binding.tvToday to "daily", binding.tvWeek to "weekly", binding.tvMonth to "monthly").forEach { (view, range) ->
            view.isSelected = range == intentExtrasData.getString("type")
            view.setOnClickListener {
                // The listener runs before dismiss and receives the lowercase key, not the label.
                dialogDismissListener?.onDialogDismiss(range)
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmStatic
        fun getInstance(type: String) = OverviewFilterSelectionFragment().apply {
            arguments = Bundle().apply { putString("type", type) }
        }
    }
}
