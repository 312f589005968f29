/*
 * Lists the payment methods a merchant may use for a given total, then routes the chosen one to
 * its screen or, for cash, records the sale on the server. onViewCreated shows the total from the
 * arguments, and setPaymentSelectionAdapter builds the list from role permissions, device flags
 * and preferences. A tap is matched by its title and either opens a payment fragment through
 * changeFragment, which hands this fragment's arguments on, or calls cashPaymentTransactions. A
 * successful cash request shows a confirmation dialog whose dismissal prints a receipt, and that
 * printer lives until onDestroy releases it.
 */
package com.alrovik.partner1.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.alrovik.partner1.R
import com.alrovik.partner1.adapters.PaymentTypeSelectionAdapter
import com.alrovik.partner1.base.BaseFragment
import com.alrovik.partner1.common.printer.CashPaymentPrint
import com.alrovik.partner1.databinding.FragmentPaymentTypeSelectionBinding
import com.alrovik.partner1.models.ApiError
import com.alrovik.partner1.models.AppIntroModel
import com.alrovik.partner1.models.PayByCash
import com.alrovik.partner1.network.ApiEndPoints
import com.alrovik.partner1.utils.Constants
import com.alrovik.partner1.utils.ToastUtils
import java.util.ArrayList
import java.util.HashMap

class PaymentTypeSelection : BaseFragment() {

    /**
     * Set from the arguments in onViewCreated and sent as both amount and description of a cash
     * transaction; stays empty when no arguments were given.
     */
    var totalAmount: String = ""
    /**
     * Non-null only between onCreateView and onDestroyView, so every !! use must stay inside that
     * window.
     */
    private var fragmentBindingPaymentTypeSelection: FragmentPaymentTypeSelectionBinding? = null
    /**
     * Created after a cash approval and kept past the view's lifetime so printing can finish;
     * released before each new receipt and in onDestroy.
     */
    private var cashPaymentPrint: CashPaymentPrint? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBindingPaymentTypeSelection =
            FragmentPaymentTypeSelectionBinding.inflate(inflater, container, false)
        return fragmentBindingPaymentTypeSelection!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            totalAmount = requireArguments().getString(Constants.TOTAL_AMOUNT_FOR_ARGUMENT, "")
            // The currency symbol is prefixed for display only, so a total of 12.50 shows with the
            // symbol in front while totalAmount stays 12.50.
            fragmentBindingPaymentTypeSelection!!.edtAmount.setText("${myApp.currencySymbol}$totalAmount")
        }

        fragmentBindingPaymentTypeSelection!!.imgClose.setOnClickListener { requireActivity().onBackPressed() }

        setPaymentSelectionAdapter()

    }


    /**
     * With no logged-in merchant the list stays empty and the adapter shows nothing.
     */
    private fun setPaymentSelectionAdapter() {
        val listOfPaymentType = ArrayList<AppIntroModel>()

        if (loggedInMerchant != null) {
            val userRole = myApp.myPreferences.merchantRole

            // Card payments need the payworks permission for roles 2 and 1; role 0 always has them
            if ((userRole == Constants.ROLE_MERCHANT_ADMIN && merchantBusiness.admin_permissions.payworks) ||
                (userRole == Constants.ROLE_MERCHANT_SUPERVISOR && merchantBusiness.supervisor_permissions.payworks ||
                        userRole == Constants.ROLE_MERCHANT_USER)
            ) {

                // Tap to pay is offered only alongside the card reader, so it also needs the role
                // check above as well as the device registration flag.
                listOfPaymentType.add(AppIntroModel(title = getString(R.string.card_reader)))
                if (myApp.myPreferences.deviceRegistration.is_tap_to_pay)
                    listOfPaymentType.add(AppIntroModel(title = getString(R.string.tap_to_pay)))
            }

            // On an S700 device the link and Moto options are left out.
            if (!myApp.isS700Device) {
                listOfPaymentType.add(AppIntroModel(title = "Pay by link"))
                listOfPaymentType.add(AppIntroModel(title = "Moto"))
            }

            if (merchantBusiness.qr_permission) listOfPaymentType.add(AppIntroModel(title = "QR"))

            if (myApp.myPreferences.isCashPaymentEnable) listOfPaymentType.add(AppIntroModel(title = getString(R.string.cash)))
        }

        // Items are told apart by their title text, so the titles used here must match the
        // branches below exactly.
        val paymentTypeSelectionAdapter =
            PaymentTypeSelectionAdapter(requireContext(), listOfPaymentType) { itemModel, position ->
                when (itemModel.title) {
                    // Card reader and tap to pay open the same fragment and differ only by the
                    // IS_TAP2_PAY flag passed to changeFragment.
                    getString(R.string.card_reader) -> {
                        changeFragment(CardReaderPaymentFragment.getInstance(), false)
                    }
                    getString(R.string.tap_to_pay) -> {
                        changeFragment(CardReaderPaymentFragment.getInstance(), true)
                    }
                    "Pay by link" -> changeFragment(PaymentLinkFragment.getInstance())
                    "Moto" -> changeFragment(MotoPaymentFragment.getInstance())
                    getString(R.string.cash) -> cashPaymentTransactions()
                    else -> {
                        // Every title not matched above lands here, which from the list built
                        // above can only be QR.
                        changeFragment(QRCodeFragment())
                    }
                }
            }
        fragmentBindingPaymentTypeSelection!!.rvSelection.adapter = paymentTypeSelectionAdapter
    }


    /**
     * The next fragment gets this fragment's own Bundle, so it receives the total amount plus the
     * tap flag; if there are no arguments the flag is not set and the new fragment gets none.
     */
    private fun changeFragment(fragment : Fragment, isTap2Pay : Boolean = false) {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        arguments?.putBoolean(Constants.IS_TAP2_PAY, isTap2Pay)
        fragment.arguments = arguments
        transaction.replace(R.id.nav_host_fragment, fragment)
        // Added to the back stack so the back button returns to this selection screen.
        transaction.addToBackStack("can_go_back")
        transaction.commit()
    }



    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before the binding is dropped so the RecyclerView no longer
        // holds it after the view is gone.
        fragmentBindingPaymentTypeSelection!!.rvSelection.adapter = null
        fragmentBindingPaymentTypeSelection = null
    }

    /**
     * The server's response body is not inspected; any successful response is treated as an
     * approved payment.
     */
    private fun cashPaymentTransactions() {
        try {
            progressDialog.show()

            AndroidNetworking.post(ApiEndPoints.CASH_TRANSACTIONS)
                .addBodyParameter(
                    HashMap<String, String>().apply {
                        put("business_id", merchantBusiness.id)
                        put("amount", totalAmount)
                        put("device_id", myApp.myPreferences.androidDeviceId)
                        put("description", totalAmount)
                    }
                )
                .build()
                .getAsObject(PayByCash::class.java, object : ParsedRequestListener<PayByCash> {
                    override fun onResponse(response: PayByCash?) {
                        progressDialog.dismiss()
                        // A reply arriving after the fragment is detached is dropped, because
                        // requireActivity would throw there.
                        if (!isAdded) return

                        requireActivity().runOnUiThread {

                            val animatedConfirmationDialogFragmentNew =
                                AnimatedConfirmationDialogFragmentNew.getInstance(
                                    "Payment Approved",
                                    "",
                                    1,
                                    "Okay", null
                                )

                            animatedConfirmationDialogFragmentNew.show(
                                childFragmentManager, "show_confirm"
                            )
                            // The receipt is printed only once the user dismisses the approval
                            // dialog, and any earlier printer is released before a new one is
                            // made.
                            animatedConfirmationDialogFragmentNew.setDialogDismissListener {
                                cashPaymentPrint?.release()
                                cashPaymentPrint = CashPaymentPrint(requireActivity(), totalAmount)
                                cashPaymentPrint?.managePaymentResponse("Merchant Copy")
                            }

                        }

                    }

                    // The body is wrapped in try so calls like requireActivity, which throw if the
                    // fragment has been detached meanwhile, cannot crash the callback.
                    override fun onError(anError: ANError?) {
                        try {
                            progressDialog.dismiss()

                            if (anError != null) {
                                when (anError.errorCode) {
                                    // An unauthorised or forbidden reply clears both merchant and
                                    // user sessions before telling the user.
                                    401, 403 -> {
                                        myApp.myPreferences.apply {
                                            logoutMerchant()
                                            logout()
                                        }
                                        ToastUtils.makeLongToast(
                                            requireActivity(),
                                            "Session expired"
                                        )
                                    }
                                    else ->
                                        if (anError.errorCode > 200) {
                                            // Codes above 200 are read as a server error and its
                                            // message is shown if it parses; codes of 200 or
                                            // below, such as a failed connection, get a generic
                                            // message.
                                            val apiError =
                                                anError.getErrorAsObject(ApiError::class.java)
                                            apiError?.let {
                                                ToastUtils.makeSnackToast(
                                                    requireActivity(),
                                                    it.message
                                                )
                                            }
                                        } else ToastUtils.makeSnackToast(
                                            requireActivity(),
                                            "Something went wrong!!"
                                        )

                                }

                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                })


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Released here, not in onDestroyView, because a receipt may still be printing after the view
     * is torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.e("onDestroyonDestroy", "Payment Type Selection $cashPaymentPrint")
        cashPaymentPrint?.release()
        cashPaymentPrint = null
    }
}
