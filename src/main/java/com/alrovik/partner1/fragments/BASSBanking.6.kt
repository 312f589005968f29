package com.alrovik.partner1.fragments

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.adapters.BankAccountSpinnerAdapter
import com.alrovik.partner1.adapters.FinancialAccountSpinnerAdapter
import com.alrovik.partner1.base.BaseFragment
import com.alrovik.partner1.common.Validators
import com.alrovik.partner1.interfaces.MoneyTextWatcher1
import com.alrovik.partner1.models.ApiError
import com.alrovik.partner1.models.BankDetail
import com.alrovik.partner1.models.FeeCalculateModel
import com.alrovik.partner1.models.FinancialAccountBankModel
import com.alrovik.partner1.models.FinancialAccountModel
import com.alrovik.partner1.models.MerchantBusinesses
import com.alrovik.partner1.network.ApiEndPoints
import com.alrovik.partner1.utils.calculateFee
import com.alrovik.partner1.utils.toNonNullString
import com.alrovik.partner1.utils.ToastUtils
import java.util.HashSet

@Suppress("NAME_SHADOWING", "unused")
class BASSBanking : BaseFragment(R.layout.fragment_b_a_s_s_banking) {
    /**
     * Shadowed by the local dialog values in both dialog builders, so those builders never assign
     * this field.
     */
    private lateinit var dialog: AlertDialog
    private var dialogLoadMoney: Dialog? = null
    private lateinit var dialogFundTransfer: Dialog
    private var isFinancialTransfer: Boolean = false
    private var bassBusiness: MerchantBusinesses?=null
    /**
     * Shared by both dialogs: whichever dialog was built last owns these views, and feeCalculate
     * writes its result into them. showLoadMoneyDialog sets etFess and tillFess but not
     * tvFeesWarning.
     */
    private var etFess: TextInputEditText?=null
    private var tillFess: TextInputLayout?=null
    private var tvFeesWarning: TextView?=null

    @SuppressLint("SetTextI18n")
    private fun showLoadMoneyDialog(
        accountId: String,
        accountList: MutableList<FinancialAccountModel> = mutableListOf(),
        isTransfer: Boolean = false
    ) {
        val dialogView = LayoutInflater.from(context!!)
            .inflate(R.layout.dialog_load_money, null)

        val tilTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
        val tilAmount = dialogView.findViewById<TextInputLayout>(R.id.tilAmount)
        tillFess = dialogView.findViewById<TextInputLayout>(R.id.tillFess)
        val etAmount = dialogView.findViewById<TextInputEditText>(R.id.etAmount)
        etFess = dialogView.findViewById<TextInputEditText>(R.id.etFess)
        val btnCancel = dialogView.findViewById<Button>(R.id.btnCancel)
        val btnSave = dialogView.findViewById<Button>(R.id.btnSave)
        val tillBankAccount = dialogView.findViewById<TextInputLayout>(R.id.tilBankAccount)
        val acBankAccount =
            dialogView.findViewById<AutoCompleteTextView>(R.id.spinnerBankAccount)
        etAmount.addTextChangedListener(MoneyTextWatcher1(etAmount))
        etAmount.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(p0: Editable?) {
                    // Any edit hides the quoted fee, so a fee worked out for an earlier amount is
                    // never shown next to a new one. Only feeCalculate's onResponse makes them
                    // visible again.
                    tvFeesWarning?.visibility = View.GONE
                    tillFess?.visibility = View.GONE
                    bassBusiness?.let { bass ->
                        val amount = if (!p0.toString().isNullOrEmpty()) {
                            // Commas are stripped before parsing, so "1,250.50" becomes 1250.5.
                            // Empty text counts as 0.
                            p0.toString().replace(",", "").toFloat()
                        } else {
                            0f
                        }
                        val fee = bass.calculateFee(amount)
                    }
                }
            })

        // Captured by the listeners below. It stays "" until an account is picked or the first
        // eligible account is pre-selected.
        var selectedId = ""
        if (isTransfer) {
            tilTitle.text = "Fund Transfer"

            acBankAccount.setAdapter(
                FinancialAccountSpinnerAdapter(
                    requireContext(),
                    accountList
                )
            )
            acBankAccount.setOnItemClickListener { parent, view, position, id ->
                val selectedBank = parent.getItemAtPosition(position) as FinancialAccountModel
                selectedId = selectedBank.id.toNonNullString()
                Log.d(
                    "Selected",
                    "ID: $selectedId, Name: ${selectedBank.metadata?.nickname ?: selectedBank.financial_addresses?.account_holder_name}"
                )
            }
            // Only active, verified accounts that allow outbound payments and hold a positive
            // balance can be the default. The dropdown still lists every account in accountList.
            val filtered =
                accountList.filter { it.status == 1 && it.isVerified && it.supportedActions.contains("FEATURE_OUTBOUND_PAYMENT") && it.availableBalance > 0 }

            if (filtered.isNotEmpty()) {
                // Passing false keeps the AutoCompleteTextView from filtering and opening its
                // dropdown for this programmatic text.
                acBankAccount.setText(
                    "${filtered[0].financial_addresses?.account_holder_name} • XXXX${filtered[0].id}",
                    false
                )
                selectedId = filtered[0].id.toNonNullString()
            }


        } else {
            tillBankAccount.visibility = View.GONE
            tilTitle.text = "Load Balance"
        }
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogView)
        // Not cancelable, so only btnCancel or a successful transfer closes it.
        dialog.setCancelable(false)

        dialog.window?.apply {
            // Full screen with a transparent window background, so the inflated layout draws its
            // own frame. ADJUST_RESIZE keeps the buttons above the keyboard.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        // Kept so transferMoney's success callback can dismiss it.
        dialogLoadMoney = dialog



        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        // Checks stop at the first failure. A bank account is only required, and transferMoney
        // only chosen, when the field isFinancialTransfer is set; the isTransfer argument does not
        // decide this.
        btnSave.setOnClickListener {
            val bank = acBankAccount.text.toString().trim()
            val amount = etAmount.text.toString().trim().replace(",", "")
            tilAmount.error = null
            if (amount.isEmpty()) {
                tilAmount.error = "Please enter amount"
            } else if (amount.toDoubleOrNull() == null || amount.toDouble() <= 0.0) {
                tilAmount.error = "Enter a valid amount"
            } else if (bank.isEmpty() && isFinancialTransfer) {
                tillBankAccount.error = "Please select a bank account"
            } else {
                if (isFinancialTransfer) {
                    transferMoney(accountId, amount, selectedId)
                } else {
                    loadBalance(amount, accountId)
                }
            }
        }
        dialog.show()
    }

    /**
     * Builds the transfer dialog. The bank list drives selectedId, and the optional financial
     * account list drives financialSelectedId. Both default to the first entry.
     */
    private fun showFundTransferDialog(
        accountId: String,
        accountList: List<BankDetail>,
        financialAccountList: List<FinancialAccountModel> = mutableListOf()
    ) {
        val ctx = context
        val dialogView = LayoutInflater.from(ctx)
            .inflate(R.layout.dialog_fund_transfer, null)
        val tvOurFeesValue = dialogView.findViewById<TextView>(R.id.txtOurFeesValue)
        val tvTotalAmountValue = dialogView.findViewById<TextView>(R.id.txtTotalAmountValue)
        val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
        val acFinancialAccount =
            dialogView.findViewById<AutoCompleteTextView>(R.id.spinnerFinancialAccount)
        val acBankAccount =
            dialogView.findViewById<AutoCompleteTextView>(R.id.spinnerBankAccount)
        val tillFinancialAccount =
            dialogView.findViewById<TextInputLayout>(R.id.tillFinancialAccount)
        val tillBankAccount = dialogView.findViewById<TextInputLayout>(R.id.tilBankAccount)
         tillFess = dialogView.findViewById<TextInputLayout>(R.id.tillFess)
        val tilAmount = dialogView.findViewById<TextInputLayout>(R.id.tilAmount)
        val tilDescription = dialogView.findViewById<TextInputLayout>(R.id.tilDescription)
         etFess = dialogView.findViewById<TextInputEditText>(R.id.etFess)
        val etAmount = dialogView.findViewById<TextInputEditText>(R.id.etAmount)
        val etDescription = dialogView.findViewById<TextInputEditText>(R.id.etDescription)
        tvFeesWarning = dialogView.findViewById<TextView>(R.id.tvFeesWarning)
        val btnCancel = dialogView.findViewById<Button>(R.id.btnCancel)
        val btnSave = dialogView.findViewById<Button>(R.id.btnSave)
        var selectedId = ""
        var financialSelectedId = ""
        var fees = 0.0f
        // Starts at zero so the summary never shows stale figures before the first edit.
        tvTotalAmountValue.text =
            "${myApp.currencySymbol}${"0.00"}"
        tvOurFeesValue.text = "${myApp.currencySymbol}${"0.00"}"
        etAmount.addTextChangedListener(MoneyTextWatcher1(etAmount))
        etAmount.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(p0: Editable?) {
                    tvFeesWarning?.visibility = View.GONE
                    tillFess?.visibility = View.GONE
                    bassBusiness?.let { bass ->
                        val amount = if (!Validators.isNullOrEmpty(p0.toString())) {
                            p0.toString().replace(",", "").toFloat()
                        } else {
                            0f
                        }
                        fees = bass.calculateFee(amount)
                        tvOurFeesValue.text = "${myApp.currencySymbol}${
                            MyApp.df.format(
                                fees
                            )
                        }"
                        // Total is amount plus fee. For example, 100 with a fee of 1.5 shows 101.5
                        // in MyApp.df's format.
                        tvTotalAmountValue.text =
                            "${myApp.currencySymbol}${
                                MyApp.df.format(
                                    amount + fees
                                )
                            }"
                    }
                }
            })
        tvTitle.text = "Fund Transfer"
        acBankAccount.setAdapter(
            BankAccountSpinnerAdapter(
                requireContext(),
                accountList
            )
        )

        acBankAccount.setOnItemClickListener { parent, view, position, id ->
            val selectedBank = parent.getItemAtPosition(position) as BankDetail
            selectedId = selectedBank.id
            Log.d("Selected", "ID: $selectedId, Name: ${selectedBank.account_holder_name}")
        }
        // Pre-selects the first bank so the form can be saved without opening the dropdown.
        if (accountList.isNotEmpty()) {
            acBankAccount.setText(
                "${accountList[0].account_holder_name} • XXXX${accountList[0].last4}",
                false
            )
            selectedId = accountList[0].id
        }
        if (financialAccountList.isNotEmpty()) {
            tillFinancialAccount.visibility = View.VISIBLE
            // Keep only the first account for each id
            val uniqueAccounts = HashSet<String?>()
            val listFinancialAccount: MutableList<FinancialAccountModel> = mutableListOf()

            for (account in financialAccountList) {
                if (uniqueAccounts.add(account.id)) {
                    listFinancialAccount.add(account)
                }
            }
            acFinancialAccount.setAdapter(
                FinancialAccountSpinnerAdapter(
                    requireContext(),
                    listFinancialAccount
                )
            )
            acFinancialAccount.setOnItemClickListener { parent, view, position, id ->
                val selectedAccount =
                    parent.getItemAtPosition(position) as FinancialAccountModel
                financialSelectedId = selectedAccount.id.toNonNullString()
            }
            // Never empty once financialAccountList has entries, because deduplication keeps at
            // least the first account.
            if (listFinancialAccount.isNotEmpty()) {
                val defaultSelected = listFinancialAccount[0]
                // The nickname is appended in parentheses only when it is present.
                acFinancialAccount.setText(
                    if (Validators.isNullOrEmpty(defaultSelected.metadata?.nickname)) {
                        "${defaultSelected.financial_addresses?.account_holder_name.toNonNullString()}"
                    } else {
                        "${defaultSelected.financial_addresses?.account_holder_name.toNonNullString()} (${defaultSelected.metadata?.nickname})"
                    },
                    false
                )
                financialSelectedId = defaultSelected.id.toNonNullString()

            }
        }

        val dialog = Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(dialogView)
            setCancelable(false)
            window?.apply {
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }
        dialogFundTransfer = dialog

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        // Unlike the load dialog, every field is checked so that all errors show at once. The bank
        // check reads the visible text, not selectedId.
        btnSave.setOnClickListener {
            var isValid = true
            // A financial account is only required when a list was supplied.
            val isCheckFinancial = financialAccountList.isNotEmpty()
            val bank = acBankAccount.text.toString().trim()
            val amount = etAmount.text.toString().trim().replace(",", "")
            val description = etDescription.text.toString().trim()
            tillFinancialAccount.error = null
            tillBankAccount.error = null
            tilAmount.error = null
            tilDescription.error = null
            if (isCheckFinancial && financialSelectedId.isEmpty()) {
                tillFinancialAccount.error = "Please select a financial account"
                isValid = false
            }
            if (bank.isEmpty()) {
                tillBankAccount.error = "Please select a bank account"
                isValid = false
            }
            if (amount.isEmpty()) {
                tilAmount.error = "Please enter amount"
                isValid = false
            } else if (amount.toDoubleOrNull() == null || amount.toDouble() <= 0.0) {
                tilAmount.error = "Enter a valid amount"
                isValid = false
            }
            if (description.isEmpty()) {
                tilDescription.error = "Please enter description"
                isValid = false
            }
            if (isValid) {
                // With no financial account chosen, the transfer is made from accountId.
                val selectedFinancial = financialSelectedId.ifEmpty { accountId }
                fundTransfer(selectedId, amount, description, selectedFinancial)
            }
        }
        dialog.show()
    }


    /**
     * Asks the server for the fee on a transfer. On success it shows the warning, the fee field
     * and the fee value in the shared views.
     */
    @SuppressLint("CheckResult", "SetTextI18n")
    private fun feeCalculate(
        selectedId: String,
        amount: String,
        description: String,
        financialSelectedId: String
    ) {
        try {
            progressDialog.show()
            val url = ApiEndPoints.BASS_BUSINESS_API+myApp.myPreferences.merchantBusinesses.baas_id+"/fee-calculation"
            Log.e("urlurlurlurl", "urlurl " + url)
            AndroidNetworking.post(url)
                .addBodyParameter(
                    "bank_account_id",
                    selectedId
                )
                .addBodyParameter("description", description)
                .addBodyParameter(
                    "amount",
                    amount
                )
                .build()
                .getAsObject(
                    FeeCalculateModel::class.java,
                    object : ParsedRequestListener<FeeCalculateModel> {
                        override fun onResponse(response: FeeCalculateModel?) {
                            try {
                                tvFeesWarning?.let {
                                    // The amount deducted is the amount plus the returned fee. A
                                    // missing fee counts as 0, so 50 with no fee reads 50.
                                    it.text = "Please note that by clicking the **Fund Transfer** button, a fee of ${myApp.currencySymbol}${
                                        MyApp.df.format(
                                            response?.fees?.toFloat() ?: 0f)} will be applied, and a total of ${myApp.currencySymbol}${
                                        MyApp.df.format(amount.toFloat() + (response?.fees?.toFloat() ?: 0f))} will be deducted from your account."

                                }
                                tvFeesWarning?.visibility= View.VISIBLE
                                tillFess?.visibility= View.VISIBLE
                                etFess?.setText(MyApp.df.format(
                                    response?.fees?.toFloat() ?: 0f))
                                progressDialog.dismiss()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onError(anError: ANError) {
                            try {
                                progressDialog.dismiss()
                                // 401 and 403 are treated as an expired session. Both merchant and
                                // user are logged out, and the generic error handling is skipped.
                                if (anError.errorCode == 401 || anError.errorCode == 403) {
                                    myApp.myPreferences.logoutMerchant()
                                    myApp.myPreferences.logout()
                                    ToastUtils.makeLongToast(requireActivity(), "Session expired")
                                    return
                                }
                                // Statuses above 200 are expected to carry an ApiError body, and
                                // its message is shown if it parses. Anything else, including a
                                // failure with no HTTP status, gets a generic message.
                                if (anError.errorCode > 200) {
                                    val apiError =
                                        anError.getErrorAsObject(
                                            ApiError::class.java
                                        )
                                    Log.e("onError", "onError " + anError.message)
                                    apiError?.let {
                                        ToastUtils.makeSnackToast(requireActivity(), it.message)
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
        } catch (e: Exception) {
            e.printStackTrace()
        }    }
    /**
     * Sends money out of accountId to the bank account selectedId. The currency is always "gbp",
     * and accountId appears in both the path and the body.
     */
    @SuppressLint("CheckResult")
    private fun transferMoney(accountId: String, amount: String, selectedId: String) {
        try {
            progressDialog.show()
            val url =
                ApiEndPoints.BASS_FINANCIAL_ACCOUNT+myApp.myPreferences.merchantBusinesses.baas_id+"/transfer/"+accountId
            Log.e(
                "urlurlurlurl",
                "urlurl " + url + " login id " + merchantBusiness.id + " bankAccountId " + selectedId
            )
            AndroidNetworking.post(url)
                .addBodyParameter(
                    "amount",
                    amount
                )
                .addBodyParameter(
                    "currency",
                    "gbp"
                )
                .addBodyParameter(
                    "id",
                    accountId
                )
                .addBodyParameter(
                    "financial_business_id",
                    merchantBusiness.id
                )
                .addBodyParameter(
                    "bank_account_id", selectedId
                )
                .build()
                .getAsObject(
                    FinancialAccountBankModel::class.java,
                    object : ParsedRequestListener<FinancialAccountBankModel> {
                        override fun onResponse(response: FinancialAccountBankModel?) {
                            try {
                                ToastUtils.makeToast(requireContext(), "Fund transfer successful")
                                // On success, the load or transfer dialog is closed and the
                                // business data is reloaded through fetchBusinesses.
                                dialogLoadMoney?.dismiss()
                                progressDialog.dismiss()
                                fetchBusinesses()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onError(anError: ANError) {
                            try {
                                progressDialog.dismiss()
                                // Same session-expiry handling as feeCalculate. The progress
                                // dialog is dismissed first, so it never stays up after an error.
                                if (anError.errorCode == 401 || anError.errorCode == 403) {
                                    myApp.myPreferences.logoutMerchant()
                                    myApp.myPreferences.logout()
                                    ToastUtils.makeLongToast(requireActivity(), "Session expired")
                                    return
                                }
                                if (anError.errorCode > 200) {
                                    val apiError =
                                        anError.getErrorAsObject(
                                            ApiError::class.java
                                        )
                                    Log.e("onError", "onError " + anError.message)
                                    apiError?.let {
                                        ToastUtils.makeSnackToast(requireActivity(), it.message)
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
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
