/*
 * Collects an amount and an optional tip, picks a reader from the business's list, and opens
 * StripeBluetoothCardReaderPaymentFragment for their sum. onViewCreated builds the reader list and
 * tabs from the inherited merchantBusiness. pay validates the amount and reads the selected tab,
 * and the dialog's listener routes its result to paymentApproved, a toast or paymentFailed. The
 * approved path builds receipt lines and gives PaymentReceiptPrint a callback that clears both
 * fields.
 */
package com.alrovik.partner1.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.alrovik.partner1.base.BaseFragment
import com.alrovik.partner1.common.Validators
import com.alrovik.partner1.common.printer.PaymentReceiptPrint
import com.alrovik.partner1.databinding.FragmentCardreaderPaymentBinding
import com.alrovik.partner1.interfaces.DialogDismissDataListener
import com.alrovik.partner1.interfaces.PenceMoneyTextWatcher
import com.alrovik.partner1.models.MerchantCardReader
import com.alrovik.partner1.utils.Constants
import com.alrovik.partner1.utils.ToastUtils
import com.alrovik.partner1.utils.amountOf
import com.stripe.stripeterminal.external.models.PaymentIntent

/**
 * Card reader payment: the amount (handed on by the amount screen or typed here) plus an
 * optional tip is taken on the business's card reader chosen in the tabs (or by tap to pay on
 * this phone); StripeBluetoothCardReaderPaymentFragment runs the reader. An approved payment is
 * confirmed and its receipt printed on the default printer.
 */
class CardReaderPaymentFragment : BaseFragment() {
    /**
     * Nulled in onDestroyView because the fragment outlives its view; pay and the receipt callback
     * read it null-safely for that reason.
     */
    private var binding: FragmentCardreaderPaymentBinding? = null
    private val cardReaders = ArrayList<MerchantCardReader>()
    private var isTap2Pay = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCardreaderPaymentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // Missing arguments or a missing key both give false, which means card-reader mode.
        isTap2Pay = arguments?.getBoolean(Constants.IS_TAP2_PAY, false) ?: false
        binding.txtTitle.text = if (isTap2Pay) "Tap to Pay" else "Card Reader Payment"
        binding.etAmount.addTextChangedListener(PenceMoneyTextWatcher(binding.etAmount))
        binding.etTip.addTextChangedListener(PenceMoneyTextWatcher(binding.etTip))
        arguments?.getString(Constants.TOTAL_AMOUNT_FOR_ARGUMENT)?.let { binding.etAmount.setText(it) }
        binding.llTip.visibility = if (merchantBusiness?.tip == true) View.VISIBLE else View.GONE

        // Cleared first because onViewCreated runs again when the view is recreated, while this
        // list lives on with the fragment; without it readers would repeat and tab positions would
        // stop matching list indexes.
        cardReaders.clear()
        merchantBusiness?.card_readers?.forEach {
            // The match ignores case, so StripeBluetooth and POSBLUETOOTH also qualify; readers
            // with any other connectivity are left out.
            if (it.connectivity.equals("stripebluetooth", true) || it.connectivity.equals("posbluetooth", true)) cardReaders.add(it)
        }
        // Tap to pay with no Bluetooth reader falls back to the first reader in the unfiltered
        // list, whatever its connectivity.
        if (isTap2Pay && cardReaders.isEmpty()) merchantBusiness?.card_readers?.firstOrNull()?.let { cardReaders.add(it) }
        if (cardReaders.isEmpty()) {
            binding.constNoData.visibility = View.VISIBLE
            binding.nestedScroll.visibility = View.GONE
            binding.tvNoData.text = "No card reader is set up for this business"
            binding.btnStartBank.visibility = View.GONE
        } else {
            binding.constNoData.visibility = View.GONE
            for (reader in cardReaders) {
                binding.tabsLayout.addTab(binding.tabsLayout.newTab().setText(
                    if (Validators.isNullOrEmpty(reader.serial_number)) reader.connectivity else reader.serial_number
                ))
            }
            // Tabs are hidden when there is one reader or in tap to pay mode; the first tab added
            // becomes selected, so that reader is the one used.
            binding.cardTab.visibility = if (cardReaders.size > 1 && !isTap2Pay) View.VISIBLE else View.GONE
        }
        binding.linearBatteryLevel.visibility = View.GONE
        binding.btnCancel.setOnClickListener { requireActivity().onBackPressed() }
        binding.btnPay.setOnClickListener { pay() }
    }

    private fun pay() {
        val binding = binding ?: return
        val amount = myApp.amountOf(binding.etAmount.text.toString())
        val tip = myApp.amountOf(binding.etTip.text.toString())
        // Only the amount is checked, not the tip: 0.30 is rejected and 0.31 passes, and an amount
        // of 0.20 with a 5.00 tip is still rejected.
        if (amount <= 0.3f) {
            ToastUtils.makeToast(requireContext(), "Amount should be greater than 0.30")
            return
        }
        // selectedTabPosition is -1 when no tab is selected, and coercing it to 0 picks the first
        // reader; an index past the list ends pay without a message.
        val reader = cardReaders.getOrNull(binding.tabsLayout.selectedTabPosition.coerceAtLeast(0)) ?: return
        val total = amount + tip
        val dialog = StripeBluetoothCardReaderPaymentFragment.getInstance(reader, total, isTap2Pay)
        dialog.setDialogDismissListener(object : DialogDismissDataListener {
            override fun onDialogDismiss(dialog: Any?, actionType: String?, data: String?, isArray: Boolean, isArrayTwo: Boolean, urlType: String?) {
                // Checked in order, so a PaymentIntent wins over the flags. Among the flags
                // isArrayTwo takes priority, so both true reads as cancelled, and any other
                // combination does nothing.
                when {
                    dialog is PaymentIntent -> paymentApproved(amount, tip, actionType, data, dialog.id)
                    dialog is String -> ToastUtils.makeToast(requireContext(), dialog)
                    isArray || isArrayTwo -> paymentFailed(if (isArrayTwo) "Payment Cancelled" else "Payment Declined", urlType)
                }
            }

            override fun onDialogDismissPaymentFailed() {}
        })
        dialog.show(childFragmentManager, "card_reader")
    }

    private fun paymentFailed(title: String, message: String?) {
        myApp.startPaymentFailedSound()
        AnimatedConfirmationDialogFragment.getInstance(title, message, 2, "NoConfirm", "Okay")
            .show(childFragmentManager, "show_confirm")
    }

    private fun paymentApproved(amount: Float, tip: Float, cardName: String?, cardNumber: String?, paymentId: String?) {
        // Labels are padded to one width for the receipt, and null parts print as empty; cardName
        // and cardNumber are the listener's actionType and data.
        val details = StringBuilder()
            .append("Card       :").append(cardName ?: "").append('\n')
            .append("Card No.   :**** ").append(cardNumber ?: "").append('\n')
            .append("TID        :").append(paymentId ?: "").append('\n')
            .append("Entry Mode :").append(if (isTap2Pay) "Tap to Pay" else "Card Reader").append('\n')
            .append("Status     :Approved").append('\n')
            .toString()
        PaymentReceiptPrint(requireActivity()).approved(childFragmentManager, amount, tip, details) {
            binding?.etAmount?.setText("")
            binding?.etTip?.setText("")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmStatic
        fun getInstance() = CardReaderPaymentFragment()
    }
}
