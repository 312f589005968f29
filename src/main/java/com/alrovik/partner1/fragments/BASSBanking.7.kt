package com.alrovik.partner1.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.alrovik.partner1.R
import com.alrovik.partner1.base.BaseFragment
import com.alrovik.partner1.common.Validators
import com.alrovik.partner1.models.ApiError
import com.alrovik.partner1.models.FinancialAccountBankModel
import com.alrovik.partner1.models.MerchantBusinesses
import com.alrovik.partner1.network.ApiEndPoints
import com.alrovik.partner1.utils.toNonNullString
import com.alrovik.partner1.utils.ToastUtils

/**
 * Fragment for BaaS money movement: loading money, transfers, scheduled payments, and adding
 * payees and bank accounts. Each call shows progressDialog and relies on its callback to dismiss
 * it.
 */
class BASSBanking : BaseFragment() {

    /**
     * The dialogs are kept as fields so the success callbacks can dismiss the dialog that started
     * the call.
     */
    private var dialogLoadMoney: Dialog? = null
    private var dialogFundTransfer: Dialog? = null
    private var dialogScheduleTransfer: Dialog? = null

    private var addPayeeDialog: Dialog? = null
    private lateinit var txtTitle: TextView
    private lateinit var llBankDetails: LinearLayout
    private lateinit var constAddPayee : ConstraintLayout
    private var showAddBankAccountDialog: AlertDialog? = null
    private lateinit var dialog: AlertDialog

    private fun loadBalance(amount: String, accountId: String) {

        try {
            progressDialog.show()

            // The account path comes from the baas_id stored in preferences, not from
            // merchantBusiness. fetchBusinesses may replace that stored value with
            // default_baas_id.
            val url = ApiEndPoints.BASS_FINANCIAL_ACCOUNT + "${myApp.getMyPreferences().getMerchantBusinesses().baas_id}/credit/${accountId}"
            Log.e("urlurlurlurl", "urlurl " + url+ " login id "+ merchantBusiness.id)

            AndroidNetworking.post(url)
                .addBodyParameter("amount", amount)
                .addBodyParameter("currency", "gbp")
                .addBodyParameter("id", accountId)
                .addBodyParameter("financial_business_id", merchantBusiness.id)
                .build()
                .getAsObject(FinancialAccountBankModel::class.java,
                    object : ParsedRequestListener<FinancialAccountBankModel> {
                        // requireContext() throws once the fragment is detached. The catch then
                        // skips the dismissals and the refresh that follow it.
                        override fun onResponse(response: FinancialAccountBankModel?) {
                            try {
                                ToastUtils.makeToast(requireContext(), "Money Loaded")
                                dialogLoadMoney?.dismiss()
                                progressDialog.dismiss()
                                // Refreshes and re-saves the business record after money is
                                // loaded, so later calls read an up-to-date baas_id.
                                fetchBusinesses()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onError(anError: ANError) {

                                try {
                                    progressDialog.dismiss()
                                    // A 401 or 403 clears both the merchant session and the user
                                    // session. Other errors only show a message.
                                    if (anError.errorCode == 401 || anError.errorCode == 403) {
                                        myApp.getMyPreferences().logoutMerchant()
                                        myApp.getMyPreferences().logout()
                                        ToastUtils.makeLongToast(requireActivity(), "Session expired")

                                    } else if (anError.errorCode > 200) {
                                        val errorObject = anError.getErrorAsObject(
                                            ApiError::class.java
                                        )
                                        Log.e("onError", "onError " + anError.message)
                                        errorObject?.let {
                                            ToastUtils.makeSnackToast(
                                                requireActivity(),
                                                errorObject.getMessage()
                                            )
                                        }

                                    } else {
                                        ToastUtils.makeSnackToast(
                                            requireActivity(),
                                            "Something went wrong!!"
                                        )
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                        }

                    })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    private fun fetchBusinesses() {
        try {

            val url = ApiEndPoints.MERCHANT_BUSINESSES + "${merchantBusiness.id}"
            Log.e("urlurlurlurl", "urlurl " + url)

            AndroidNetworking.get(url).build()
                .getAsObject(MerchantBusinesses::class.java,
                    object : ParsedRequestListener<MerchantBusinesses> {
                        override fun onResponse(response: MerchantBusinesses?) {
                            try {

                                Log.e("TAG", "onResponse: ${Gson().toJson(response)}")

                                // A null response makes the property access below throw. The catch
                                // then leaves the stored business unchanged.
                                merchantBusiness = response
                                // With BaaS transfers on, the default BaaS account becomes the active one
                                if (merchantBusiness.baas_transfer && !Validators.isNullOrEmpty(merchantBusiness.default_baas_id)) {
                                    merchantBusiness.baas_id = merchantBusiness.default_baas_id
                                    myApp.getMyPreferences().saveMerchantBusinesses(merchantBusiness)
                                } else {
                                    myApp.getMyPreferences().saveMerchantBusinesses(merchantBusiness)
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onError(anError: ANError?) {
                            try {
                                // Dismisses a progress dialog shown by the caller. This method
                                // never shows one itself.
                                progressDialog.dismiss()

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun fundTransfer(
        bankAccountId: String,
        amount: String,
        description: String,
        accountId: String
    ) {

        try {
            progressDialog.show()

            // Unlike loadBalance, this request sends no financial_business_id; the target account
            // is only identified in the path.
            val url = ApiEndPoints.BASS_FINANCIAL_ACCOUNT + "${myApp.getMyPreferences().getMerchantBusinesses().baas_id}/transfer/${accountId}"
            Log.e("urlurlurlurl", "urlurl " + url)

            AndroidNetworking.post(url)
                .addBodyParameter("bank_account_id", bankAccountId)
                .addBodyParameter("description", description)
                .addBodyParameter("amount", amount)
                .build()
                .getAsObject(FinancialAccountBankModel::class.java,
                    object : ParsedRequestListener<FinancialAccountBankModel> {
                        override fun onResponse(response: FinancialAccountBankModel?) {
                            try {
                                ToastUtils.makeToast(requireContext(), "Fund transfer successful")
                                dialogFundTransfer?.dismiss()
                                progressDialog.dismiss()
                                // Success closes the transfer dialog before the bank account list
                                // is fetched again.
                                fetchBankAccounts()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onError(anError: ANError) {

                                try {
                                    progressDialog.dismiss()
                                    if (anError.errorCode == 401 || anError.errorCode == 403) {
                                        myApp.getMyPreferences().logoutMerchant()
                                        myApp.getMyPreferences().logout()
                                        ToastUtils.makeLongToast(requireActivity(), "Session expired")

                                    } else if (anError.errorCode > 200) {
                                        val errorObject = anError.getErrorAsObject(
                                            ApiError::class.java
                                        )
                                        Log.e("onError", "onError " + anError.message)
                                        errorObject?.let {
                                            ToastUtils.makeSnackToast(
                                                requireActivity(),
                                                errorObject.getMessage()
                                            )
                                        }

                                    } else {
                                        ToastUtils.makeSnackToast(
                                            requireActivity(),
                                            "Something went wrong!!"
                                        )
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                        }

                    })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    private fun schedulePaymentApiCall(
        bankAccountId: String,
        amount: String,
        description: String,
        accountId: String,
        scheduledDate: String
    ) {

        try {
            progressDialog.show()

            // Only the stored baas_id is appended here, with no account segment. The financial
            // account is sent in the body instead.
            val url = ApiEndPoints.BASS_SCHEDULE_PAYMENT + myApp.getMyPreferences().getMerchantBusinesses().baas_id

            var loginId1: String? = null

            // financial_business_id is attached only under the same rule fetchBusinesses uses to
            // switch to the default BaaS account. That rule is that transfers are on and
            // default_baas_id is present.
            if (merchantBusiness.baas_transfer && !Validators.isNullOrEmpty(merchantBusiness.default_baas_id)) {
                loginId1 = merchantBusiness.id.toNonNullString()
            }

            Log.e(
                "urlurlurlurl",
                "urlurl " + url + " scheduledDate " + scheduledDate + " || " + accountId
            )

            AndroidNetworking.post(url)
                .addBodyParameter("financial_account_id", accountId)
                .addBodyParameter(
                    "business_id",
                    myApp.getMyPreferences().getMerchantBusinesses().baas_id
                )
                .addBodyParameter("bank_account_id", bankAccountId)
                .addBodyParameter("note", description)
                .addBodyParameter("amount", amount)
                .addBodyParameter("scheduled_date", scheduledDate)
                .also {
                    // `also` adds the optional parameter without breaking the builder chain. An
                    // empty id is never sent.
                    loginId1?.let { loginId1 ->
                        if (loginId1.isNotEmpty())
                            it.addBodyParameter("financial_business_id", loginId1)
                    }
                }
                .build()
                .getAsObject(FinancialAccountBankModel::class.java,
                    object : ParsedRequestListener<FinancialAccountBankModel> {
                        override fun onResponse(response: FinancialAccountBankModel?) {
                            try {
                                ToastUtils.makeToast(
                                    requireContext(),
                                    "Schedule payment successful"
                                )
                                // On success only the schedule dialog is closed, then the bank
                                // account list is fetched again.
                                dialogScheduleTransfer?.dismiss()
                                progressDialog.dismiss()
                                fetchBankAccounts()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onError(anError: ANError) {

                                try {
                                    progressDialog.dismiss()
                                    if (anError.errorCode == 401 || anError.errorCode == 403) {
                                        myApp.getMyPreferences().logoutMerchant()
                                        myApp.getMyPreferences().logout()
                                        ToastUtils.makeLongToast(requireActivity(), "Session expired")

                                    } else if (anError.errorCode > 200) {
                                        val errorObject = anError.getErrorAsObject(
                                            ApiError::class.java
                                        )
                                        Log.e("onError", "onError " + anError.message)
                                        errorObject?.let {
                                            ToastUtils.makeSnackToast(
                                                requireActivity(),
                                                errorObject.getMessage()
                                            )
                                        }

                                    } else {
                                        ToastUtils.makeSnackToast(
                                            requireActivity(),
                                            "Something went wrong!!"
                                        )
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                        }

                    })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    private fun addBankAccountAPi(
        recipient_id: String,
        account_number: String,
        sort_code: String,
        account_holder_name: String,
        payeeId : String = ""
    ) {

        try {
            progressDialog.show()

            // The new account is attached to the stored baas_id, not to a payee. recipient_id is
            // sent in the body.
            val url = ApiEndPoints.ADD_BANK_ACCOUNT + "${myApp.getMyPreferences().getMerchantBusinesses().baas_id}"
            Log.e("urlurlurlurl", "urlurl " + url)

            AndroidNetworking.post(url)
                .addBodyParameter("recipient_id", recipient_id)
                .addBodyParameter("account_number", account_number)
                .addBodyParameter("sort_code", sort_code)
                .addBodyParameter("account_holder_name", account_holder_name)
                .build()
                .getAsObject(FinancialAccountBankModel::class.java,
                    object : ParsedRequestListener<FinancialAccountBankModel> {
                        override fun onResponse(response: FinancialAccountBankModel?) {
                            try {
                                ToastUtils.makeToast(
                                    requireContext(),
                                    "Bank account added successfully"
                                )
                                // Both the add-payee dialog and the add-bank-account dialog are
                                // dismissed, because this call can be started from either.
                                addPayeeDialog?.dismiss()
                                showAddBankAccountDialog?.dismiss()
                                progressDialog.dismiss()
                                // Refreshes the payee whose id was passed in, so that payee's new
                                // account shows up.
                                fetchPayeeById(payeeId)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onError(anError: ANError) {

                                try {
                                    progressDialog.dismiss()
                                    if (anError.errorCode == 401 || anError.errorCode == 403) {
                                        myApp.getMyPreferences().logoutMerchant()
                                        myApp.getMyPreferences().logout()
                                        ToastUtils.makeLongToast(requireActivity(), "Session expired")

                                    } else if (anError.errorCode > 200) {
                                        val errorObject = anError.getErrorAsObject(
                                            ApiError::class.java
                                        )
                                        Log.e("onError", "onError " + anError.message)
                                        errorObject?.let {
                                            ToastUtils.makeSnackToast(
                                                requireActivity(),
                                                errorObject.getMessage()
                                            )
                                        }

                                    } else {
                                        ToastUtils.makeSnackToast(
                                            requireActivity(),
                                            "Something went wrong!!"
                                        )
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                        }

                    })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    fun showPayeeDialog(context: Context) {
        // This local dialog shadows the `dialog` field. Only addPayeeDialog keeps a reference to
        // it once this method returns.
        val dialog = Dialog(context)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_add_payee, null)
        dialog.setContentView(dialogView)
        dialog.setCancelable(true)
        // Stored so addBankAccountAPi can close this dialog after a successful add.
        addPayeeDialog = dialog

        // Captured by the save handler and set from the baasAddPayee callback. It lives only as
        // long as this dialog.
        var payeeId = ""

        // Assigned to fields rather than locals so code outside this method can switch the dialog
        // between its payee and bank-details views.
        txtTitle = dialogView.findViewById<TextView>(R.id.txtTitle)
        llBankDetails = dialogView.findViewById<LinearLayout>(R.id.llBankDetails)
        constAddPayee = dialogView.findViewById<ConstraintLayout>(R.id.constAddPayee)
        val tilBank = dialogView.findViewById<TextInputLayout>(R.id.tilBankAccount)
        val spinnerBankAccount = dialogView.findViewById<AutoCompleteTextView>(R.id.spinnerBankAccount)

        val tilHolderName = dialogView.findViewById<TextInputLayout>(R.id.tilHolderName)
        val tilAccountNumber = dialogView.findViewById<TextInputLayout>(R.id.tilAccountNumber)
        val tilSortCode = dialogView.findViewById<TextInputLayout>(R.id.tilSortCode)
        val etHolderName = dialogView.findViewById<TextInputEditText>(R.id.etHolderName)
        val etAccountNumber = dialogView.findViewById<TextInputEditText>(R.id.etAccountNumber)
        val etSortCode = dialogView.findViewById<TextInputEditText>(R.id.etSortCode)

        val tilDisplayName = dialogView.findViewById<TextInputLayout>(R.id.tilDisplayName)
        val etGivenName = dialogView.findViewById<TextInputEditText>(R.id.etGivenName)
        val etDisplayName = dialogView.findViewById<TextInputEditText>(R.id.etDisplayName)
        val etContactEmail = dialogView.findViewById<TextInputEditText>(R.id.etContactEmail)
        val etCompanyEmail = dialogView.findViewById<TextInputEditText>(R.id.etCompanyEmail)
        val etRegisteredName = dialogView.findViewById<TextInputEditText>(R.id.etRegisteredName)
        val etPhone = dialogView.findViewById<TextInputEditText>(R.id.etPhone)
        val etAddress1 = dialogView.findViewById<TextInputEditText>(R.id.etAddress1)
        val etAddress2 = dialogView.findViewById<TextInputEditText>(R.id.etAddress2)
        val etCity = dialogView.findViewById<TextInputEditText>(R.id.etCity)
        val etState = dialogView.findViewById<TextInputEditText>(R.id.etState)
        val etPostalCode = dialogView.findViewById<TextInputEditText>(R.id.etPostalCode)


        val radioEntityType = dialogView.findViewById<RadioGroup>(R.id.radioEntityType)
        val layoutIndividual = dialogView.findViewById<LinearLayout>(R.id.layoutIndividual)
        val layoutCompany = dialogView.findViewById<LinearLayout>(R.id.layoutCompany)


        val radioMale = dialogView.findViewById<RadioButton>(R.id.radioMale)


        val btnCancel = dialogView.findViewById<Button>(R.id.btnCancel)
        val btnSave = dialogView.findViewById<Button>(R.id.btnSave)

        // Only toggles which input section is visible. The entity type sent on save is read again
        // from the group when save is clicked.
        radioEntityType.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.radioIndividual) {
                layoutIndividual.visibility = View.VISIBLE
                layoutCompany.visibility = View.GONE
            } else {
                layoutIndividual.visibility = View.GONE
                layoutCompany.visibility = View.VISIBLE
            }
        }

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        // The dialog opens in payee mode. With the bank-account field gone, save creates a payee.
        tilBank.visibility = View.GONE

        // With the bank-account field hidden the payee is created; otherwise a bank account is added
        btnSave.setOnClickListener {


            // No image is ever selected here, so baasAddPayee always receives null.
            var imageData: String? = null

            val tvDob = dialogView.findViewById<TextView>(R.id.tvDob)
            val tvTcCode = dialogView.findViewById<TextView>(R.id.tvTcCode)

            // Any state other than radioIndividual being checked is sent as "Company". This
            // includes no selection at all.
            val selectedEntityType = if (radioEntityType.checkedRadioButtonId == R.id.radioIndividual) "Individual" else "Company"
            val givenName = etGivenName.text.toString().trim()
            val contactEmail = etContactEmail.text.toString().trim()
            val displayName = etDisplayName.text.toString().trim()
            val dob = tvDob.text.toString().trim()
            val tcCode = tvTcCode.text.toString().trim()
            val phone = etPhone.text.toString().trim()
            val address1 = etAddress1.text.toString().trim()
            val address2 = etAddress2.text.toString().trim()
            val city = etCity.text.toString().trim()
            val postalCode = etPostalCode.text.toString().trim()
            val state = etState.text.toString().trim()

            val companyEmail = etCompanyEmail.text.toString().trim()
            val regName = etRegisteredName.text.toString().trim()

            // Visibility is checked at click time. If tilBank is shown later, the same button adds
            // a bank account instead.
            if (tilBank.visibility == View.GONE) {
                baasAddPayee(
                    selectedEntityType,
                    etAddress1.text.toString(),
                    etAddress2.text.toString(),
                    city,
                    state,
                    etPostalCode.text.toString(),
                    givenName,
                    contactEmail,
                    displayName,
                    phone,
                    dob,
                    tcCode,
                    imageData,
                    companyEmail,
                    regName,
                ) { id ->
                    payeeId = id
                }
            }
            else {
                // Checks run in order and stop at the first failure. The holder name must be
                // non-blank. The account number must have at least 8 characters and the sort code
                // at least 6. Both lengths are measured on the untrimmed text, so "12345678"
                // passes and "1234567" fails.
                if (Validators.isNullOrEmpty(etHolderName.text.toString().trim())) {
                    ToastUtils.makeSnackToast(requireActivity(), "Please enter account holder name")
                } else if (etAccountNumber.text!!.length < 8) {
                    ToastUtils.makeSnackToast(requireActivity(), "Please enter valid account number")
                } else if (etSortCode.text!!.length < 6) {
                    ToastUtils.makeSnackToast(requireActivity(), "Please enter valid sort code")
                } else {
                    // recipient_id is sent empty and payeeId keeps its default, so the refresh
                    // that follows uses "".
                    addBankAccountAPi("", etAccountNumber.text.toString(), etSortCode.text.toString(), etHolderName.text.toString())
                }
            }
        }

        // The size is set after show(), so the full-screen layout applies to the window that is
        // actually shown.
        dialog.show()
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

}
