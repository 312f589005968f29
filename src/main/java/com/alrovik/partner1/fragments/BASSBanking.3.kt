package com.alrovik.partner1.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.alrovik.partner1.R
import com.alrovik.partner1.adapters.BankAccountsAdapter
import com.alrovik.partner1.adapters.FinancialAccountsAdapter
import com.alrovik.partner1.base.BaseFragment
import com.alrovik.partner1.models.ApiError
import com.alrovik.partner1.models.BankDetail
import com.alrovik.partner1.models.MyPayeModel
import com.alrovik.partner1.models.SchedulePaymentModel
import com.alrovik.partner1.models.WalletListModel
import com.alrovik.partner1.network.ApiEndPoints
import com.alrovik.partner1.utils.toNonNullString
import com.alrovik.partner1.utils.ToastUtils
import org.json.JSONObject
import android.content.Context
import android.view.Window

class BASSBanking : BaseFragment() {
    private lateinit var financialAccountsAdapter: FinancialAccountsAdapter
    private var rvBeneficairesList: RecyclerView? = null
    private var txtNoData: TextView? = null
    private var payeeBankAdapter: BankAccountsAdapter? = null
    private var tvNormal: TextView? = null
    private var txtNoDataPayeeView: TextView? = null
    private var tvArchived: TextView? = null
    /**
     * Both lists are cleared and refilled from the payee's bank_accounts on every open and
     * refresh. The adapter keeps a reference to normalList.
     */
    private val normalList = arrayListOf<BankDetail>()
    private val archiavedList = arrayListOf<BankDetail>()
    private var isFinancialTransfer = false
    fun showPayeeDetails(myPayee: MyPayeModel, context: Context) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_view_payee)
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window
        val wlp = window!!.attributes
        // These views are kept in fragment fields so filterList can reach them later. Opening
        // another payee dialog overwrites them.
        rvBeneficairesList = dialog.findViewById(R.id.rvBeneficairesList)
        val txtPayHistory : TextView = dialog.findViewById(R.id.txtFundTransfer)
        tvNormal = dialog.findViewById(R.id.tv_normal)
        tvArchived = dialog.findViewById(R.id.tv_archived)
        txtNoDataPayeeView = dialog.findViewById(R.id.txtNoData)
        val txtAttachBenificiary : TextView = dialog.findViewById(R.id.txtAttachBeneficiary)
        val txtPayeeMobileData : TextView = dialog.findViewById(R.id.txtPayeeMobileValue)
        val txtPayeeMobile : TextView = dialog.findViewById(R.id.txtPayeeMobile)
        val txtPayeeNameValue : TextView = dialog.findViewById(R.id.txtPayeeNameValue)
        val txtPayeeEmailValue : TextView = dialog.findViewById(R.id.txtPayeeEmailValue)
        val imgClose : ImageView = dialog.findViewById(R.id.img_close)
        imgClose.setOnClickListener {
            dialog.dismiss()
        }
        normalList.clear()
        archiavedList.clear()
        normalList.addAll((myPayee.bank_accounts ?: arrayListOf<BankDetail>()).filter { !it.archived })
        archiavedList.addAll((myPayee.bank_accounts ?: arrayListOf<BankDetail>()).filter { it.archived })
        // Passing true skips filterList here, because payeeBankAdapter still points at the
        // previous dialog's adapter (or null) until the next line. The empty-state text is
        // therefore not set on first open.
        setSelected(tvNormal!!, true)
        // Tapping an account sends its id together with the payee id to the verify call.
        payeeBankAdapter = BankAccountsAdapter(normalList) { _, item ->
            callBeneficiariesVerifyApi((item as BankDetail).id, myPayee.id.toNonNullString())
        }
        tvNormal!!.setOnClickListener {
            setSelected(tvNormal!!, false)
        }
        tvArchived!!.setOnClickListener {
            setSelected(tvArchived!!, false)
        }
        txtAttachBenificiary.setOnClickListener {
            showBankDetailsDialog(requireContext(),myPayee.id.toNonNullString())
        }
        txtPayHistory.setOnClickListener {
            // financialAccountsAdapter is lateinit, so it must be assigned before this button is
            // tapped, or the access throws.
            if (isFinancialTransfer) {
               // Unlike the fund transfer path, the first financial account is used whenever the
               // list is non-empty, and "" when it is empty.
               val fAccountId =  if (financialAccountsAdapter.currentList.isEmpty()) {""} else { financialAccountsAdapter.currentList[0].id.toNonNullString()}
                showLoadMoneyDialog(fAccountId, myPayee.bank_accounts ?: arrayListOf())
            } else {
                // Only non-archived accounts whose confirmation_of_payee JSON has status
                // "confirmed" can receive a transfer. A null, empty or unparsable value counts as
                // unconfirmed.
                val verifiedList = myPayee.bank_accounts?.filter {
                    val confirmationStatus =
                        it.confirmation_of_payee?.takeIf { txt -> txt.isNotEmpty() }?.let { json ->
                            runCatching { JSONObject(json).optString("status") == "confirmed" }.getOrDefault(false)
                        } ?: false
                    !it.archived && confirmationStatus
                } ?: emptyList()

                // An account is preselected only when exactly one financial account exists. With
                // none or several, "" is passed and the choice is left to the dialog.
                val fAccountId = if (financialAccountsAdapter.currentList.size == 1) {financialAccountsAdapter.currentList[0].id.toNonNullString()} else {""}
                showFundTransferDialog(fAccountId, verifiedList, financialAccountsAdapter.currentList)
            }
        }
        rvBeneficairesList?.adapter = payeeBankAdapter
        txtPayeeMobileData.text = myPayee.phone.toNonNullString()
        txtPayeeEmailValue.text = myPayee.contact_email.toNonNullString()
        txtPayeeNameValue.text = myPayee.display_name.toNonNullString()
        // The phone row is only ever made visible here. When the phone is empty, the layout's
        // default visibility stays.
        if (myPayee.phone.toNonNullString() != "") {
            txtPayeeMobileData.visibility = View.VISIBLE
            txtPayeeMobile.visibility = View.VISIBLE
        }
        window.setGravity(Gravity.CENTER)
        // The dialog fills the screen, and its transparent background lets the layout draw its own
        // card.
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.gravity = Gravity.CENTER
        wlp.windowAnimations = R.style.DialogAnimation
        window.attributes = wlp
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    private fun setSelected(textView: TextView, isFromFirstTime: Boolean) {
        // Exactly one tab ends up selected. The !! throws if the archived tab view was never
        // bound.
        tvNormal?.isSelected = textView == tvNormal
        tvArchived?.isSelected = textView == tvArchived!!
        if (!isFromFirstTime) {
            filterList()
        }
        // Screen readers hear which tab became active.
        textView.announceForAccessibility("${textView.text} selected")
    }

    private fun filterList() {
        try {
            // Any exception here, including a null tab view, is only logged, so the list is left
            // as it was.
            if (tvArchived!!.isSelected) {
                payeeBankAdapter?.notifyList(archiavedList)
                if (archiavedList.isEmpty()) {
                    txtNoDataPayeeView?.visibility = View.VISIBLE
                    txtNoDataPayeeView?.text = "No archived beneficiaries found"
                    rvBeneficairesList?.visibility = View.GONE
                } else {
                    txtNoDataPayeeView?.visibility = View.GONE
                    rvBeneficairesList?.visibility = View.VISIBLE
                }
            } else {
                payeeBankAdapter?.notifyList(normalList)
                if (normalList.isEmpty()) {
                    txtNoDataPayeeView?.visibility = View.VISIBLE
                    txtNoDataPayeeView?.text = "No beneficiaries found"
                    rvBeneficairesList?.visibility = View.GONE
                } else {
                    txtNoDataPayeeView?.visibility = View.GONE
                    rvBeneficairesList?.visibility = View.VISIBLE
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * This rebuilds both lists from the updated payee and redraws whichever tab is currently
     * selected.
     */
    private fun notifyPayeeBankAccountsList(myPayee: MyPayeModel) {
        normalList.clear()
        archiavedList.clear()
        normalList.addAll((myPayee.bank_accounts ?: arrayListOf<BankDetail>()).filter { !it.archived })
        archiavedList.addAll((myPayee.bank_accounts ?: arrayListOf<BankDetail>()).filter { it.archived })
        filterList()
    }

    /**
     * This reuses the logout dialog layout. The animation is hidden, and the first line is made
     * INVISIBLE rather than GONE, so it still takes space.
     */
    private fun deleteConfirmationDialog(myPayeModel: MyPayeModel) {
        val alertD = androidx.appcompat.app.AlertDialog.Builder(requireContext()).create()
        alertD.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val directionView = inflater.inflate(R.layout.dialog_logout, null)
        val animation_view = directionView.findViewById<LottieAnimationView>(R.id.animation_view)
        animation_view.visibility = View.GONE
        val logoutInfo1 = directionView.findViewById<TextView>(R.id.tvInfo1)
        val logoutInfo2 = directionView.findViewById<TextView>(R.id.tvInfo)
        logoutInfo1.visibility = View.INVISIBLE
        logoutInfo2.text = "Are you sure you want to delete?"
        val cancelBtn = directionView.findViewById<TextView>(R.id.tvCancel)
        val confirmBtn = directionView.findViewById<TextView>(R.id.tvConfirm)
        // The delete starts before the dialog closes. The request's own progress dialog takes over
        // from there.
        confirmBtn.setOnClickListener {
            deletePayeeApiCall(myPayeModel)
            alertD.dismiss()
        }
        cancelBtn.setOnClickListener { alertD.dismiss() }
        alertD.setView(directionView)
        // Back and outside taps cannot dismiss the dialog; only the two buttons close it.
        alertD.setCancelable(false)
        alertD.show()
    }

    private fun deleteSchedulePaymentDialog(obj: SchedulePaymentModel) {
        val alertD = androidx.appcompat.app.AlertDialog.Builder(requireContext()).create()
        alertD.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val directionView = inflater.inflate(R.layout.dialog_logout, null)
        val animation_view = directionView.findViewById<LottieAnimationView>(R.id.animation_view)
        animation_view.visibility = View.GONE
        val logoutInfo1 = directionView.findViewById<TextView>(R.id.tvInfo1)
        val logoutInfo2 = directionView.findViewById<TextView>(R.id.tvInfo)
        logoutInfo1.visibility = View.INVISIBLE
        logoutInfo2.text = "Are you sure you want to delete?"
        val cancelBtn = directionView.findViewById<TextView>(R.id.tvCancel)
        val confirmBtn = directionView.findViewById<TextView>(R.id.tvConfirm)
        confirmBtn.setOnClickListener {
            deleteBassSchedulePaymentApiCall(obj)
            alertD.dismiss()
        }
        cancelBtn.setOnClickListener { alertD.dismiss() }
        alertD.setView(directionView)
        alertD.setCancelable(false)
        alertD.show()
    }

    private fun deleteBassSchedulePaymentApiCall(bassPayment: SchedulePaymentModel) {
        try {
            progressDialog.show()
            // The payment id is appended directly to the endpoint path.
            val url = ApiEndPoints.BASS_SCHEDULE_PAYMENT + bassPayment.id
            Log.e("wallet_id", "wallet_id $url")
            AndroidNetworking.delete(
                url
            ).build().getAsObject(WalletListModel::class.java, object : ParsedRequestListener<WalletListModel> {
                override fun onResponse(response: WalletListModel) {
                    try {
                        progressDialog.dismiss()
                        // The bank accounts are reloaded after a successful delete so that the
                        // removed payment disappears.
                        fetchBankAccounts()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                override fun onError(anError: ANError) {
                    try {
                        progressDialog.dismiss()
                        // Both 401 and 403 are treated as an expired session, so the merchant and
                        // the user preferences are both cleared.
                        if (anError.errorCode == 401||anError.errorCode == 403) {
                            myApp.myPreferences.logoutMerchant()
                            myApp.myPreferences.logout()
                            ToastUtils.makeLongToast(requireActivity(), "Session expired")
                        } else if (anError.errorCode > 200) {
                            val err = anError.getErrorAsObject(ApiError::class.java)
                            Log.e("onError", "onError ${anError.message}")
                            ToastUtils.makeSnackToast(requireActivity(), err.message)
                        } else {
                            ToastUtils.makeSnackToast(requireActivity(), "Something went wrong!!")
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


}
