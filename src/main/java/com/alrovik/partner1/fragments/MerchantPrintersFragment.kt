/*
 * Lists a fixed set of printer names with radio buttons, marks the stored default, and on Done
 * saves the chosen name as the default printer. The current choice lives in selected; the adapter
 * reads it when binding each row and rewrites it on a tap, then redraws all rows. Choosing the IP
 * printer first opens the address dialog and signals completion only if an address is stored when
 * that dialog is destroyed. Any other choice signals completion at once through a fragment result.
 */
package com.alrovik.partner1.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.partner1.R
import com.alrovik.partner1.base.BaseFragment
import com.alrovik.partner1.databinding.FragmentMerchantPrintersBinding
import com.alrovik.partner1.databinding.ItemMerchantPrinterBinding
import com.alrovik.partner1.utils.ToastUtils

/**
 * Choose the receipt printer of this device. The stored name decides where receipts go (see
 * HomeActivity and CashPaymentPrint): no printing on "Mobile", the network printer for
 * "IP Printer" (its address is asked for), Bluetooth for "KP-80", the CS30 and ZCS terminals,
 * iMin, and Sunmi.
 */
class MerchantPrintersFragment : BaseFragment() {
    private var binding: FragmentMerchantPrintersBinding? = null
    /**
     * Starts from the stored default printer; empty means nothing is chosen, and Done refuses to
     * save in that case.
     */
    private var selected = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMerchantPrintersBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val printers = printerNames()
        selected = myApp.myPreferences.defaultPrinter ?: ""
        binding!!.rvRestaurants.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                ItemMerchantPrinterBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
            ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val row = ItemMerchantPrinterBinding.bind(holder.itemView)
                row.tvMerchantStaticPrinter.text = printers[position]
                // Compared ignoring case, so a stored name that differs only in case still marks
                // its row.
                row.rbMerchantStaticPrinter.isChecked = printers[position].equals(selected, true)
                val choose = View.OnClickListener {
                    // Reads bindingAdapterPosition at tap time rather than the captured position,
                    // so the name matches the row this holder currently shows.
                    selected = printers[holder.bindingAdapterPosition]
                    // Redraws every row so the previously checked radio button is cleared, leaving
                    // one row checked.
                    notifyDataSetChanged()
                }
                row.root.setOnClickListener(choose)
                row.rbMerchantStaticPrinter.setOnClickListener(choose)
            }

            override fun getItemCount() = printers.size
        }
        binding!!.btnDone.setOnClickListener {
            if (selected.isEmpty()) return@setOnClickListener ToastUtils.makeToast(requireContext(), "Please select a printer")
            myApp.myPreferences.saveDefaultPrinter(selected)
            ToastUtils.makeToast(requireContext(), "Printer saved")
            // Matches the "IP Printer" entry by a lowercase substring test.
            if (selected.lowercase().contains("ip printer")) {
                // The step goes on once the printer's address is given (the dialog closes with one stored).
                val enterIp = EnterIPDialogFragment.getInstance()
                // ON_DESTROY follows both Confirm and Cancel, and the stored address is checked at
                // that moment. Cancel with no address ever stored therefore does not complete the
                // step, while Cancel with an older stored address does.
                enterIp.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY && !myApp.myPreferences.printerIP.isNullOrEmpty()) selectionDone()
                })
                enterIp.show(parentFragmentManager, "enter_ip")
            } else {
                selectionDone()
            }
        }
    }

    /** Printer selection during setup goes on from here (TransportActivity.SELECTION_DONE). */
    private fun selectionDone() = parentFragmentManager.setFragmentResult("selection_done", Bundle())

    /**
     * Rows appear in this order; two names come from string resources, and the stored default is
     * one of these texts.
     */
    private fun printerNames() = listOf(
        "Mobile", "Sunmi", "IP Printer", "KP-80",
        getString(R.string.ubsidi_cs30), getString(R.string.ubsidi_zcs), "iMin",
    )

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmStatic
        fun getInstance() = MerchantPrintersFragment()
    }
}
