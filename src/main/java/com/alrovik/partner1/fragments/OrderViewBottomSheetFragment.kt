/*
 * Shows one online order that is passed in as JSON, and offers only the next step its status
 * allows. getInstance serialises the order into the arguments, manageIntents reads it back, and
 * initViews fills the header and picks the visible button. Either button hands off to the time
 * sheet and registers a listener, so closing the time sheet closes this sheet too; Reject and
 * Reminder are always hidden.
 */
package com.alrovik.partner1.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alrovik.partner1.base.BaseBottomSheet
import com.alrovik.partner1.databinding.FragmentOrderviewBottomsheetBinding
import com.alrovik.partner1.interfaces.DialogDismissListener
import com.alrovik.partner1.models.RestaurantOrder
import com.google.gson.Gson

/**
 * One online order of the list: Accept (a pending order) or Delay order (an accepted one) opens the
 * time sheet (OrderSetTimeBottomSheetFragment), which accepts the order with its preparation time or
 * extends it; this sheet closes with it.
 */
class OrderViewBottomSheetFragment : BaseBottomSheet() {
    private var binding: FragmentOrderviewBottomsheetBinding? = null
    /**
     * Set only by manageIntents; initViews and openTimeSheet both read it, so manageIntents has to
     * run before either of them.
     */
    private lateinit var order: RestaurantOrder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOrderviewBottomsheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun manageIntents() {
        order = Gson().fromJson(intentExtrasData.getString("order"), RestaurantOrder::class.java)
    }

    override fun initViews(view: View) {
        val b = binding!!
        ivClose = b.ivClose
        b.tvOrderId.text = "#" + order.order_number
        b.tvOrderType.text = order.order_type ?: "Dine in"
        // The status check ignores case: "Pending" shows Accept and "ACCEPTED" shows Delay order,
        // while any other status leaves neither button visible.
        b.btnAccept.visibility = if (order.status.equals("pending", true)) View.VISIBLE else View.GONE
        b.btnDelayOrder.visibility = if (order.status.equals("accepted", true)) View.VISIBLE else View.GONE
        b.btnReject.visibility = View.GONE
        b.btnReminder.visibility = View.GONE
    }

    override fun setListeners() {
        super.setListeners()
        binding!!.btnAccept.setOnClickListener { openTimeSheet(false) }
        binding!!.btnDelayOrder.setOnClickListener { openTimeSheet(true) }
    }

    /** The time sheet for this order: order_type 1 delivery, 2 pickup, else any. */
    private fun openTimeSheet(delay: Boolean) {
        // Matched after lowercasing, so "Delivery" gives 1 and "PickUp" gives 2; a null order_type
        // gives 0 here, even though the header shows it as "Dine in".
        val type = when (order.order_type?.lowercase()) { "delivery" -> 1; "pickup" -> 2; else -> 0 }
        val sheet = OrderSetTimeBottomSheetFragment.getInstance(type, order.id, delay)
        // Dismissing the time sheet, by either outcome, also dismisses this order sheet.
        sheet.setDialogDismissListener(DialogDismissListener { dismiss() })
        sheet.show(parentFragmentManager, "order_time")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmStatic
        fun getInstance(order: RestaurantOrder) = OrderViewBottomSheetFragment().apply {
            arguments = Bundle().apply { putString("order", Gson().toJson(order)) }
        }
    }
}
