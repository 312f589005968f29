package com.alrovik.partner1.fragments

import android.app.Activity
import android.util.Log
import android.view.View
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
import com.alrovik.partner1.R
import com.alrovik.partner1.adapters.MyPayessListAdapter
import com.alrovik.partner1.base.BaseFragment
import com.alrovik.partner1.common.Validators
import com.alrovik.partner1.models.ApiError
import com.alrovik.partner1.models.FinancialAccountBankModel
import com.alrovik.partner1.models.MyPayeModel
import com.alrovik.partner1.network.ApiEndPoints
import com.alrovik.partner1.utils.ToastUtils
import com.alrovik.partner1.utils.toNonNullString
import kotlin.jvm.internal.Ref

class BASSBanking : BaseFragment() {
    private lateinit var myPayessListAdapter: MyPayessListAdapter
    /**
     * These views are nullable and are reached with safe calls in the callbacks, so a response
     * that arrives when they are null changes nothing instead of throwing.
     */
    private var constAddPayee: ConstraintLayout? = null
    private var llBankDetails: LinearLayout? = null
    private var txtTitle: TextView? = null

    companion object {
        // Confirm click of the payee dialog: adds a recipient while the add-payee form is shown,
        // otherwise adds a bank account to the selected beneficiary.
        private fun handlePayeeDialogConfirm(
            banking: BASSBanking,
            group: RadioGroup,
            givenNameInput: TextInputEditText,
            dialogView: View,
            contactEmailInput: TextInputEditText,
            displayNameInput: TextInputEditText,
            maleButton: RadioButton,
            companyContactEmailInput: TextInputEditText,
            registeredNameInput: TextInputEditText,
            phoneInput: TextInputEditText,
            line1Input: TextInputEditText,
            line2Input: TextInputEditText,
            cityInput: TextInputEditText,
            stateInput: TextInputEditText,
            postalCodeInput: TextInputEditText,
            holderNameLayout: TextInputLayout,
            accountNumberLayout: TextInputLayout,
            sortCodeLayout: TextInputLayout,
            beneficiaryLayout: TextInputLayout,
            selectedId: Ref.ObjectRef<String>,
            accountHolderInput: TextInputEditText,
            accountNumberInput: TextInputEditText,
            sortCodeInput: TextInputEditText,
            anchorView: View
        ) {
            // A non-null constAddPayee is assumed here and the call throws otherwise; its
            // visibility alone decides whether this click creates a recipient or attaches a bank
            // account.
            if (banking.constAddPayee!!.visibility == View.VISIBLE) {
                if (group.checkedRadioButtonId == R.id.radioIndividual) {
                    val givenName = givenNameInput.text.toString().trim()
                    val surName = dialogView.findViewById<TextInputEditText>(R.id.etSurName)
                        .text.toString().trim()
                    // Errors from an earlier attempt are cleared first, so only the current
                    // failure is shown.
                    dialogView.findViewById<TextInputLayout>(R.id.tilGivenName).error = null
                    dialogView.findViewById<TextInputLayout>(R.id.tilSurName).error = null
                    dialogView.findViewById<TextInputLayout>(R.id.tilContactEmail).error = null
                    contactEmailInput.error = null
                    // Checks stop at the first failure, so the email error always shows before
                    // either name error, and at most one error is visible.
                    if (contactEmailInput.text.toString().trim().isEmpty()) {
                        dialogView.findViewById<TextInputLayout>(R.id.tilContactEmail)
                            .error = "Contact Email is required"
                        return
                    }
                    if (givenName.isEmpty()) {
                        dialogView.findViewById<TextInputLayout>(R.id.tilGivenName)
                            .error = "Given Name is required"
                        return
                    }
                    if (surName.isEmpty()) {
                        dialogView.findViewById<TextInputLayout>(R.id.tilSurName)
                            .error = "Surname is required"
                        return
                    }
                    val request = HashMap<String, String>()
                    request["entity_type"] = "individual"
                    request["given_name"] = givenName
                    request["surname"] = surName
                    if (!displayNameInput.text.isNullOrBlank()) {
                        request["display_name"] =
                            displayNameInput.text.toString().trim()
                    }
                    // Contact email has already been checked as non-empty, so this key is always
                    // sent for individuals.
                    if (!contactEmailInput.text.isNullOrBlank()) {
                        request["contact_email"] =
                            contactEmailInput.text.toString().trim()
                    }
                    if (!givenNameInput.text.isNullOrBlank()) {
                        request["given_name"] =
                            givenNameInput.text.toString().trim()
                    }
                    request["country"] = "GB"
                    // Any state other than the male button being checked, including neither button
                    // checked, is sent as "female".
                    request["legal_gender"] =
                        if (maleButton.isChecked) "male" else "female"
                    // selectedId is filled only in the success callback, after the request
                    // returns, so the bank-account branch sees the new payee only once the form
                    // has switched back.
                    banking.addRecipientsApi(request) { payeeId -> selectedId.element = payeeId }
                    return
                }
                // Any selection other than radioIndividual, including no selection, is treated as
                // a company.
                companyContactEmailInput.error = null
                dialogView.findViewById<TextInputLayout>(R.id.tilCompanyEmail)
                    .error = null
                dialogView.findViewById<TextInputLayout>(R.id.tilRegisteredName)
                    .error = null
                if (companyContactEmailInput.text.toString().trim().isEmpty()) {
                    dialogView.findViewById<TextInputLayout>(R.id.tilCompanyEmail)
                        .error = "Contact Email is required"
                    return
                }
                if (registeredNameInput.text.toString().trim().isEmpty()) {
                    dialogView.findViewById<TextInputLayout>(R.id.tilRegisteredName)
                        .error = "Registered Name is required"
                    return
                }
                val companyRequest = HashMap<String, String>()
                companyRequest["entity_type"] = "company"
                if (!displayNameInput.text.isNullOrBlank()) {
                    companyRequest["display_name"] =
                        displayNameInput.text.toString().trim()
                }
                if (!companyContactEmailInput.text.isNullOrBlank()) {
                    companyRequest["contact_email"] =
                        companyContactEmailInput.text.toString().trim()
                }
                if (!registeredNameInput.text.isNullOrBlank()) {
                    companyRequest["registered_name"] =
                        registeredNameInput.text.toString().trim()
                }
                if (!phoneInput.text.isNullOrBlank()) {
                    companyRequest["phone"] =
                        phoneInput.text.toString().trim()
                }
                if (!line1Input.text.isNullOrBlank()) {
                    companyRequest["line1"] =
                        line1Input.text.toString().trim()
                }
                if (!line2Input.text.isNullOrBlank()) {
                    companyRequest["line2"] =
                        line2Input.text.toString().trim()
                }
                if (!cityInput.text.isNullOrBlank()) {
                    companyRequest["city"] =
                        cityInput.text.toString().trim()
                }
                if (!stateInput.text.isNullOrBlank()) {
                    companyRequest["state"] =
                        stateInput.text.toString().trim()
                }
                if (!postalCodeInput.text.isNullOrBlank()) {
                    companyRequest["postal_code"] =
                        postalCodeInput.text.toString().trim()
                }
                // The country is always sent as "GB", whatever the address fields hold.
                companyRequest["country"] = "GB"
                banking.addRecipientsApi(companyRequest) { payeeId -> selectedId.element = payeeId }
            } else {
                holderNameLayout.error = null
                accountNumberLayout.error = null
                sortCodeLayout.error = null
                beneficiaryLayout.error = null
                // An empty id means no beneficiary is chosen yet; a null id throws here instead,
                // so selectedId must start as a non-null value such as "".
                if (selectedId.element!!.isEmpty()) {
                    beneficiaryLayout.error = "Please select a Beneficiary"
                } else if (accountHolderInput.text.isNullOrBlank()) {
                    holderNameLayout.error = "Enter account holder name"
                    holderNameLayout.requestFocus()
                } else if (accountNumberInput.text.isNullOrBlank()) {
                    accountNumberLayout.error = "Enter account number"
                    accountNumberLayout.requestFocus()
                } else if (sortCodeInput.text.isNullOrBlank()) {
                    sortCodeLayout.error = "Enter sort code"
                    sortCodeLayout.requestFocus()
                } else {
                    // The selected beneficiary id fills both the first and the last argument.
                    banking.addBankAccountAPi(
                        selectedId.element!!,
                        accountNumberInput.text.toString().trim(),
                        sortCodeInput.text.toString().trim(),
                        accountHolderInput.text.toString().trim(),
                        selectedId.element!!
                    )
                }
            }
        }
    }

    private fun addRecipientsApi(
        hashMapRequest: HashMap<String, String>,
        onAddPayee: (String) -> Unit = {}
    ) {
        try {
            progressDialog.show()
            // financial_business_id is added only when transfers are on and a default id is set.
            // It is written into the caller's map, so the same map gains this key as well.
            if (merchantBusiness.baas_transfer && !Validators.isNullOrEmpty(
                    merchantBusiness.default_baas_id
                )
            ) {
                hashMapRequest["financial_business_id"] =
                    merchantBusiness.id.toNonNullString()
            }
            // The base endpoint and baas_id are joined with no separator, so BAAS_RECIPIENTS must
            // already end in whatever the path needs.
            val url =
                ApiEndPoints.BAAS_RECIPIENTS + myApp.myPreferences.merchantBusinesses.baas_id
            Log.e("urlurlurlurl", "urlurl $url hashMapRequest $hashMapRequest")
            // The cast selects the Map overload, so each entry is sent as a separate body
            // parameter.
            AndroidNetworking.post(url).addBodyParameter(hashMapRequest as Map<String, String>)
                .build().getAsObject(
                    MyPayeModel::class.java,
                    object : ParsedRequestListener<MyPayeModel?> {
                        override fun onResponse(response: MyPayeModel?) {
                            // The fragment may be detached by the time the response arrives;
                            // requireContext() then throws, and the catch keeps that from crashing
                            // the app.
                            try {
                                ToastUtils.makeToast(requireContext(), "Payee added successfully")
                                progressDialog.dismiss()
                                // This runs before the form switches back, so the new payee id is
                                // stored by the time the bank-details form is visible.
                                onAddPayee(response?.id.toNonNullString())
                                // On success the dialog returns to the bank-details form and the
                                // account list is reloaded from the server.
                                llBankDetails?.visibility = View.VISIBLE
                                constAddPayee?.visibility = View.GONE
                                txtTitle?.text = getString(R.string.add_beneficiary__)
                                fetchBankAccounts()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onError(anError: ANError) {
                            try {
                                progressDialog.dismiss()
                                // A 401 or 403 ends both the merchant and the user session with no
                                // retry; later screens must cope with being logged out.
                                if (anError.errorCode == 401 || anError.errorCode == 403) {
                                    myApp.myPreferences.logoutMerchant()
                                    myApp.myPreferences.logout()
                                    ToastUtils.makeLongToast(requireActivity() as Activity?, "Session expired")
                                } else if (anError.errorCode > 200) {
                                    val apiError = anError.getErrorAsObject(
                                        ApiError::class.java
                                    )
                                    Log.e("onError", "onError " + anError.message)
                                    if (apiError != null) {
                                        ToastUtils.makeSnackToast(
                                            requireActivity() as Activity?,
                                            apiError.message
                                        )
                                    }
                                } else {
                                    ToastUtils.makeSnackToast(
                                        requireActivity() as Activity?,
                                        "Something went wrong!!"
                                    )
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
     * accountId only forms the verify URL; myPayeeId is used only to refresh that payee after the
     * call succeeds.
     */
    private fun callBeneficiariesVerifyApi(accountId: String, myPayeeId: String) {
        try {
            progressDialog.show()
            val url = ApiEndPoints.VERIFY_BANK + myApp.myPreferences.merchantBusinesses.baas_id + "/verify/" + accountId
            Log.e("urlurlurlurl", "urlurl $url hashMapRequest $accountId")
            AndroidNetworking.get(url).build().getAsObject(
                FinancialAccountBankModel::class.java,
                object : ParsedRequestListener<FinancialAccountBankModel?> {
                    override fun onResponse(response: FinancialAccountBankModel?) {
                        try {
                            progressDialog.dismiss()
                            ToastUtils.makeToast(requireContext(), "Verification initiated successfully")
                            // After verification starts, the payee is fetched again so the list
                            // shows the server's current state for it.
                            fetchPayeeById(myPayeeId)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(anError: ANError) {
                        try {
                            progressDialog.dismiss()
                            if (anError.errorCode == 401 || anError.errorCode == 403) {
                                myApp.myPreferences.logoutMerchant()
                                myApp.myPreferences.logout()
                                ToastUtils.makeLongToast(requireActivity() as Activity?, "Session expired")
                            } else if (anError.errorCode > 200) {
                                val apiError = anError.getErrorAsObject(
                                    ApiError::class.java
                                )
                                Log.e("onError", "onError " + anError.message)
                                if (apiError != null) {
                                    ToastUtils.makeSnackToast(
                                        requireActivity() as Activity?,
                                        apiError.message
                                    )
                                }
                            } else {
                                ToastUtils.makeSnackToast(
                                    requireActivity() as Activity?,
                                    "Something went wrong!!"
                                )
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
     * The payee is fetched again and put in place of the list entry with the same id, keeping its
     * position.
     */
    private fun fetchPayeeById(
        payId: String
    ) {
        try {
            progressDialog.show()
            val url = ApiEndPoints.BAAS_RECIPIENTS + myApp.myPreferences.merchantBusinesses.baas_id + "/payee/" + payId
            Log.e("urlurlurlurl", "fetchPayeeById $url hashMapRequest $payId")
            AndroidNetworking.get(url).build().getAsObject(
                MyPayeModel::class.java,
                object : ParsedRequestListener<MyPayeModel?> {
                    override fun onResponse(response: MyPayeModel?) {
                        try {
                            progressDialog.dismiss()
                            // A null body stops here after the dialog is dismissed, leaving the
                            // list and the bank accounts unchanged.
                            val updatedPayee = response ?: return
                            // Update the item in the list
                            val position = myPayessListAdapter.currentList.indexOfFirst { it.id == updatedPayee.id }
                            // A payee that is not in the list leaves the adapter untouched, but
                            // its bank accounts are still passed on below.
                            if (position != -1) {
                                myPayessListAdapter.currentList[position] = updatedPayee
                                myPayessListAdapter.notifyItemChanged(position)
                            }
                            // Update bank accounts list
                            notifyPayeeBankAccountsList(updatedPayee)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(anError: ANError) {
                        try {
                            progressDialog.dismiss()
                            if (anError.errorCode == 401 || anError.errorCode == 403) {
                                myApp.myPreferences.logoutMerchant()
                                myApp.myPreferences.logout()
                                ToastUtils.makeLongToast(requireActivity() as Activity?, "Session expired")
                            } else if (anError.errorCode > 200) {
                                val apiError = anError.getErrorAsObject(ApiError::class.java)
                                Log.e("onError", "onError " + anError.message)
                                if (apiError != null) {
                                    ToastUtils.makeSnackToast(
                                        requireActivity() as Activity?,
                                        apiError.message
                                    )
                                }
                            } else {
                                ToastUtils.makeSnackToast(
                                    requireActivity() as Activity?,
                                    "Something went wrong!!"
                                )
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
}
