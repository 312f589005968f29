/*
 * Collects an amount, an optional tip and a phone number, checks them, and posts them to
 * payment_message through linkParams, the same builder QRCodeFragment uses with the QR flag set.
 * The send button stays disabled while the request is in flight. On success the form is cleared
 * and the server's message shown; on failure the button comes back and an error is toasted. No
 * payment links are listed here, because the list and View all are hidden.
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
import com.alrovik.partner1.databinding.FragmentPaymentLinkBinding
import com.alrovik.partner1.interfaces.PenceMoneyTextWatcher
import com.alrovik.partner1.models.ApiError
import com.alrovik.partner1.models.MerchantBusinesses
import com.alrovik.partner1.network.ApiEndPoints
import com.alrovik.partner1.utils.Constants
import com.alrovik.partner1.utils.ToastUtils
import com.alrovik.partner1.utils.amountOf
import org.json.JSONObject

/**
 * Pay by link: the backend texts the customer a payment link for the amount (plus tip). The
 * result arrives later as a notification that HomeActivity turns into a confirmation and receipt.
 */
class PaymentLinkFragment : BaseFragment() {
    private var binding: FragmentPaymentLinkBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaymentLinkBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.etAmount.addTextChangedListener(PenceMoneyTextWatcher(binding.etAmount))
        binding.etTip.addTextChangedListener(PenceMoneyTextWatcher(binding.etTip))
        // An amount passed in under TOTAL_AMOUNT_FOR_ARGUMENT prefills the field; without one the
        // field starts empty.
        arguments?.getString(Constants.TOTAL_AMOUNT_FOR_ARGUMENT)?.let { binding.etAmount.setText(it) }
        // The tip field and its title show only when the business has tip set to true; a null or
        // false value hides both.
        val tip = if (merchantBusiness?.tip == true) View.VISIBLE else View.GONE
        binding.etTip.visibility = tip
        binding.tvTipeTitle.visibility = tip
        binding.rvPaymentLinks.visibility = View.GONE
        binding.tvViewAll.visibility = View.GONE
        binding.btnCancel.setOnClickListener { requireActivity().onBackPressed() }
        binding.btnSend.setOnClickListener { sendLink() }
    }

    private fun sendLink() {
        val binding = binding ?: return
        val total = myApp.amountOf(binding.etAmount.text.toString()) + myApp.amountOf(binding.etTip.text.toString())
        val phone = binding.etPhone.text.toString().trim()
        when {
            // The amount is checked before the phone, and the limit is strict: a total of exactly
            // 0.30 is refused, while 0.31 passes. Each failing check shows a toast and returns
            // without sending.
            total <= 0.3f -> return ToastUtils.makeToast(requireContext(), "Amount should be greater than 0.30")
            Validators.isNullOrEmpty(phone) -> return ToastUtils.makeToast(requireContext(), "Please enter mobile number")
        }
        // The button stays disabled until either callback runs, so a second tap cannot send a
        // duplicate link.
        binding.btnSend.isEnabled = false
        progressDialog.show()
        AndroidNetworking.post(ApiEndPoints.payment_message)
            .addBodyParameter(linkParams(merchantBusiness, total, phone, "0"))
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    progressDialog.dismiss()
                    // The view may be gone by the time the reply comes, so binding is read again
                    // and skipped when null; clearing all three fields readies the form for the
                    // next customer.
                    this@PaymentLinkFragment.binding?.apply {
                        btnSend.isEnabled = true
                        etAmount.setText("")
                        etTip.setText("")
                        etPhone.setText("")
                    }
                    context?.let { ToastUtils.makeToast(it, response.optString("message", "Payment link sent")) }
                }

                override fun onError(anError: ANError) {
                    progressDialog.dismiss()
                    this@PaymentLinkFragment.binding?.btnSend?.isEnabled = true
                    // Only a 400 response is parsed as ApiError for its message; any other
                    // failure, or a 400 without a message, shows "Unknown Error".
                    val apiError = if (anError.errorCode == 400) anError.getErrorAsObject(ApiError::class.java) else null
                    context?.let { ToastUtils.makeToast(it, apiError?.message ?: "Unknown Error") }
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmStatic
        fun getInstance() = PaymentLinkFragment()

        /** The payment_message request: a link for total, texted to phone, or ("1") shown as a QR code. */
        fun linkParams(merchantBusiness: MerchantBusinesses, total: Float, phone: String, qr: String): HashMap<String, String> {
            val myApp = MyApp.getInstance()
            val keys = myApp.getStripePaymentKey(merchantBusiness)
            val params = HashMap<String, String>()
            params["phone"] = phone
            params["secretkey"] = ""
            params["publishkey"] = keys.second
            // Any grouping commas from MyApp.df are stripped, so a formatted "1,250.00" is sent as
            // "1250.00".
            params["amount"] = MyApp.df.format(total).replace(",", "")
            params["name"] = merchantBusiness.name ?: ""
            params["business_id"] = merchantBusiness.id
            params["order_id"] = ""
            // A null stored device id is still sent under device_id, with an empty value.
            params["device_id"] = myApp.myPreferences.androidDeviceId ?: ""
            params["qr"] = qr
            params["description"] = merchantBusiness.statement_description ?: ""
            params["descriptor"] = merchantBusiness.statement_descriptor ?: ""
            return params
        }
    }
}
