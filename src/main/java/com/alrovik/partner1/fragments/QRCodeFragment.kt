/*
 * Turns an amount into a payment link and shows it on screen as a QR code. generateQrCode
 * validates the amount, shows the loading animation, and posts linkParams with no phone and the QR
 * flag set. The link in the reply is drawn by qrBitmap, and the input form is swapped for the code
 * panel. An amount passed in starts this at once; otherwise the Send button does. While the view
 * exists, both callbacks hide the loading views and re-enable the button.
 */
package com.alrovik.partner1.fragments

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.base.BaseFragment
import com.alrovik.partner1.common.Validators
import com.alrovik.partner1.databinding.FragmentQRCodeBinding
import com.alrovik.partner1.interfaces.PenceMoneyTextWatcher
import com.alrovik.partner1.models.ApiError
import com.alrovik.partner1.network.ApiEndPoints
import com.alrovik.partner1.utils.Constants
import com.alrovik.partner1.utils.ToastUtils
import com.alrovik.partner1.utils.amountOf
import org.json.JSONObject

/**
 * QR payment: the backend makes a payment link for the amount and the screen shows it as a QR
 * code for the customer to scan and pay on their phone.
 */
class QRCodeFragment : BaseFragment() {
    private var binding: FragmentQRCodeBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQRCodeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.txtQrTitle.text = getString(R.string.qr_code)
        binding.txtQrScan.text = getString(R.string.show_the_qr_code_to_the_customer_to_scan)
        binding.rvPaymentLinks.visibility = View.GONE
        // The code panel and the loading views start hidden; generateQrCode and its callbacks
        // switch them on and off.
        binding.constQrCode.visibility = View.GONE
        binding.lottiQr.visibility = View.GONE
        binding.txtLoadingQr.visibility = View.GONE
        binding.etAmount.addTextChangedListener(PenceMoneyTextWatcher(binding.etAmount))
        val amount = arguments?.getString(Constants.TOTAL_AMOUNT_FOR_ARGUMENT)
        // Only a non-empty amount argument starts generation right away; a too-small amount still
        // gets the usual toast.
        if (!Validators.isNullOrEmpty(amount)) {
            binding.etAmount.setText(amount)
            generateQrCode()
        }
        binding.btnCancel.setOnClickListener { requireActivity().onBackPressed() }
        binding.btnSend.setOnClickListener { generateQrCode() }
    }

    private fun generateQrCode() {
        val binding = binding ?: return
        val total = myApp.amountOf(binding.etAmount.text.toString())
        // The same strict limit as pay by link applies: a total of 0.30 is refused.
        if (total <= 0.3f) return ToastUtils.makeToast(requireContext(), "Amount should be greater than 0.30")
        binding.lottiQr.visibility = View.VISIBLE
        binding.txtLoadingQr.visibility = View.VISIBLE
        // The button stays disabled until a callback runs, so a second request cannot start
        // alongside the first.
        binding.btnSend.isEnabled = false
        AndroidNetworking.post(ApiEndPoints.payment_message)
            .addBodyParameter(PaymentLinkFragment.linkParams(merchantBusiness, total, "", "1"))
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    // If the view was destroyed in the meantime, the reply is dropped and nothing
                    // is shown.
                    val b = this@QRCodeFragment.binding ?: return
                    b.lottiQr.visibility = View.GONE
                    b.txtLoadingQr.visibility = View.GONE
                    b.btnSend.isEnabled = true
                    val message = response.optJSONObject("payment_message")
                    // The link comes from the top-level payment_link and, when that is missing or
                    // empty, from payment_message.link. If both are empty, the user sees
                    // "Something went wrong" and the form stays as it is.
                    val link = response.optString("payment_link").ifEmpty { message?.optString("link") ?: "" }
                    if (link.isEmpty()) return ToastUtils.makeToast(requireContext(), "Something went wrong")
                    // The bitmap is 512 pixels square, whatever the screen size.
                    b.imgQrCode.setImageBitmap(qrBitmap(link, 512))
                    b.txtAmountDisplay.text = "${myApp.currencySymbol}${MyApp.df.format(total)}"
                    b.txtAmount.text = getString(R.string.amount_to_pay)
                    // The request id comes from payment_message.id.
                    b.txtRequestId.text = "${getString(R.string.request_id)}: ${message?.optString("id") ?: ""}"
                    b.txtUpdate.text = getString(R.string.the_customer_must_scan_the_qr_code_with_their_phone_and_follow_the_payment_instructions_shown)
                    b.llGenerateQRCode.visibility = View.GONE
                    b.constQrCode.visibility = View.VISIBLE
                }

                override fun onError(anError: ANError) {
                    val b = this@QRCodeFragment.binding ?: return
                    b.lottiQr.visibility = View.GONE
                    b.txtLoadingQr.visibility = View.GONE
                    b.btnSend.isEnabled = true
                    val apiError = if (anError.errorCode == 400) anError.getErrorAsObject(ApiError::class.java) else null
                    ToastUtils.makeToast(requireContext(), apiError?.message ?: "Unknown Error")
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** The link drawn as a black-on-white QR code of size x size pixels. */
        fun qrBitmap(content: String, size: Int): Bitmap {
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size)
            // Pixels are laid out row by row: index i is column i % size and row i / size, so with
            // size 512, index 513 is pixel (1, 1). The matrix is read as [x, y].
            val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
        }
    }
}
