/*
 * Takes an amount, an optional tip and card details and checks them locally. It then runs three
 * asynchronous steps: Stripe turns the card into a payment method, the backend creates and
 * auto-confirms a payment intent with it, and Stripe reads back that intent's status. Failures
 * after validation end in failed(), which re-enables Pay and shows an error dialog. A succeeded
 * intent ends in approved(), which prints the receipt and clears the form through the printer's
 * callback. Pay stays disabled during the flow so a second tap cannot start a parallel payment.
 */
package com.alrovik.partner1.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.base.BaseFragment
import com.alrovik.partner1.common.Validators
import com.alrovik.partner1.common.printer.PaymentReceiptPrint
import com.alrovik.partner1.databinding.FragmentMotoPaymentBinding
import com.alrovik.partner1.interfaces.PenceMoneyTextWatcher
import com.alrovik.partner1.models.ApiError
import com.alrovik.partner1.network.ApiEndPoints
import com.alrovik.partner1.utils.Constants
import com.alrovik.partner1.utils.ToastUtils
import com.alrovik.partner1.utils.amountOf
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.stripe.android.model.CardParams
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.StripeIntent
import org.json.JSONObject

/**
 * MOTO (mail / telephone order) payment: the merchant types the customer's card; the card becomes
 * a payment method, the backend creates and confirms the payment intent with it, and an approved
 * payment is confirmed and its receipt printed.
 */
class MotoPaymentFragment : BaseFragment() {
    private var binding: FragmentMotoPaymentBinding? = null
    /**
     * Created in onViewCreated with the key chosen for the current business.
     */
    private var stripe: Stripe? = null
    private var stripePrivateKey = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMotoPaymentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // The second value of the returned pair sets up Stripe's configuration and the client used
        // for the card and intent calls.
        val keys = myApp.getStripePaymentKey(merchantBusiness)
        stripePrivateKey = keys.first
        PaymentConfiguration.init(requireActivity(), keys.second)
        stripe = Stripe(requireActivity(), keys.second)
        binding.etAmount.addTextChangedListener(PenceMoneyTextWatcher(binding.etAmount))
        binding.etTip.addTextChangedListener(PenceMoneyTextWatcher(binding.etTip))
        // An amount passed in the arguments fills the field in advance; without one the field
        // starts empty.
        arguments?.getString(Constants.TOTAL_AMOUNT_FOR_ARGUMENT)?.let { binding.etAmount.setText(it) }
        // The tip row is shown only when the business has tips enabled; pay() still reads the tip
        // field either way.
        binding.llTip.visibility = if (merchantBusiness?.tip == true) View.VISIBLE else View.GONE
        binding.ivBack.setOnClickListener { requireActivity().onBackPressed() }
        binding.btnCancel.setOnClickListener { requireActivity().onBackPressed() }
        binding.btnPay.setOnClickListener { pay() }
    }

    private fun pay() {
        val binding = binding ?: return
        val amount = myApp.amountOf(binding.etAmount.text.toString())
        val tip = myApp.amountOf(binding.etTip.text.toString())
        val number = binding.etCardNumber.text.toString().replace(" ", "")
        // Valid input "MM/YY" splits into two parts; anything else fails the size or range checks
        // below.
        val expiry = binding.etExpDate.text.toString().split("/")
        val cvc = binding.etCvv.text.toString()
        when {
            // The checks run in order and the first failure shows its toast and stops; an amount
            // of 0.30 is refused, while 0.31 passes. The card number and CVV are checked only for
            // length.
            amount <= 0.3f -> return ToastUtils.makeToast(requireContext(), "Amount should be greater than 0.30")
            number.length < 13 -> return ToastUtils.makeToast(requireContext(), "Please enter a valid card number")
            // The month must parse as 1 to 12; the year only has to parse as an integer.
            expiry.size != 2 || expiry[0].toIntOrNull() !in 1..12 || expiry[1].toIntOrNull() == null ->
                return ToastUtils.makeToast(requireContext(), "Please enter expiry date as MM/YY")
            cvc.length < 3 -> return ToastUtils.makeToast(requireContext(), "Please enter a valid CVV")
        }
        // Two-digit years are read as 20YY, so "12/27" gives month 12 of 2027; a four-digit year
        // is used as it is.
        val year = expiry[1].trim().toInt().let { if (it < 100) 2000 + it else it }
        val card = CardParams(number, expiry[0].trim().toInt(), year, cvc)
        // Stays disabled until failed() or approved() runs, so a second tap cannot start another
        // payment.
        binding.btnPay.isEnabled = false
        progressDialog.show()
        stripe?.createPaymentMethod(PaymentMethodCreateParams.createCard(card), object : ApiResultCallback<PaymentMethod> {
            // On success the flow goes straight to the backend step with the same amount and tip;
            // only the payment method id is sent on, not the card details.
            override fun onSuccess(result: PaymentMethod) = createPaymentIntent(result.id ?: "", amount, tip)
            override fun onError(e: Exception) = failed(e.message)
        })
    }

    private fun createPaymentIntent(paymentMethodId: String, amount: Float, tip: Float) {
        val total = amount + tip
        val params = HashMap<String, String>()
        // Converts the total to pence (total × 100) and formats it with MyApp.df, removing any
        // grouping commas so that "1,350" is sent as "1350".
        params["amount"] = MyApp.df.format(total * 100).replace(",", "")
        params["currency"] = "GBP"
        // connect_service chooses between the "connect" and "merchant" transaction types sent to
        // the backend.
        params["transaction_type"] = if (merchantBusiness.connect_service) "connect" else "merchant"
        params["stripe_secrete_key"] = ""
        params["business_id"] = merchantBusiness.id
        params["payment_method_id"] = paymentMethodId
        // Together with payment_mode "moto", this asks the backend to confirm the intent itself,
        // so the app only checks the outcome afterwards.
        params["auto_confirm"] = "1"
        params["payment_mode"] = "moto"
        AndroidNetworking.post(ApiEndPoints.PAYMENT_INTENT)
            .addBodyParameter(params)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    // The client secret is what lets the Stripe client read the intent; without it
                    // the flow ends as a failure.
                    val secret = response.optJSONObject("payment_intent")?.optString("client_secret")
                    if (Validators.isNullOrEmpty(secret)) return failed("Something went wrong")
                    stripe?.retrievePaymentIntent(secret!!, object : ApiResultCallback<PaymentIntent> {
                        override fun onSuccess(result: PaymentIntent) {
                            // Only Succeeded counts as approved; any other status is shown as
                            // declined.
                            if (result.status == StripeIntent.Status.Succeeded) approved(amount, tip, result.id)
                            else failed("Payment declined")
                        }

                        override fun onError(e: Exception) = failed(e.message)
                    })
                }

                override fun onError(anError: ANError) {
                    // Only a 400 has its body read as ApiError; other codes show a fixed text, and
                    // a 400 body that does not parse passes null to failed().
                    failed(if (anError.errorCode == 400) anError.getErrorAsObject(ApiError::class.java)?.message else "Unknown Error")
                }
            })
    }

    private fun failed(message: String?) {
        // Callbacks can arrive after the fragment is removed, and then nothing is shown.
        if (!isAdded) return
        progressDialog.dismiss()
        binding?.btnPay?.isEnabled = true
        myApp.startPaymentFailedSound()
        AnimatedConfirmationDialogFragment.getInstance("Payment Failed", message, 2, "NoConfirm", "Okay")
            .show(childFragmentManager, "show_confirm")
    }

    private fun approved(amount: Float, tip: Float, paymentId: String?) {
        if (!isAdded) return
        progressDialog.dismiss()
        binding?.btnPay?.isEnabled = true
        // Reads the card field again to get its last four digits, so the receipt shows what the
        // field holds at approval time.
        val last4 = binding?.etCardNumber?.text.toString().replace(" ", "").takeLast(4)
        // The labels are padded with spaces so their colons line up on the receipt.
        val details = "Card No.   :**** $last4\nTID        :${paymentId ?: ""}\nEntry Mode :Moto\nStatus     :Approved\n"
        // The lambda clears every input once the receipt step calls it; binding?. makes it do
        // nothing if the view is gone by then.
        PaymentReceiptPrint(requireActivity()).approved(childFragmentManager, amount, tip, details) {
            binding?.apply { listOf(etAmount, etTip, etCardNumber, etExpDate, etCvv, etPostalCode, etAddress).forEach { it.setText("") } }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmStatic
        fun getInstance() = MotoPaymentFragment()
    }
}
