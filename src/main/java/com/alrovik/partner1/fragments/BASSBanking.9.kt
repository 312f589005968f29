package com.alrovik.partner1.fragments

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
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
import android.widget.DatePicker
import android.widget.TextView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.alrovik.partner1.R
import com.alrovik.partner1.adapters.BankAccountSpinnerAdapter
import com.alrovik.partner1.adapters.FinancialAccountSpinnerAdapter
import com.alrovik.partner1.adapters.FinancialAccountsAdapter
import com.alrovik.partner1.base.BaseFragment
import com.alrovik.partner1.common.Validators
import com.alrovik.partner1.interfaces.MoneyTextWatcher1
import com.alrovik.partner1.models.ApiError
import com.alrovik.partner1.models.BankDetail
import com.alrovik.partner1.models.FinancialAccountModel
import com.alrovik.partner1.network.ApiEndPoints
import com.alrovik.partner1.utils.ToastUtils
import com.alrovik.partner1.utils.toNonNullString
import org.json.JSONObject
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class BASSBanking : BaseFragment() {

    private lateinit var financialAccountsAdapter: FinancialAccountsAdapter
    private var isFinancialTransfer: Boolean = false
    private var dialogScheduleTransfer: Dialog? = null
    private var etFess: TextInputEditText? = null
    private var tillFess: TextInputLayout? = null
    private var tvFeesWarning: TextView? = null

    private fun showSchedulePaymentDialog(
        accountId: String,
        accountList: List<BankDetail>,
        financialAccountList: List<FinancialAccountModel> = emptyList()
    ) {
        val ctx: Context = requireContext()
        val mInflater = LayoutInflater.from(context)
        val view = mInflater.inflate(R.layout.dialog_schedule_payment, null)

        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val spinnerFinancialAccount: AutoCompleteTextView =
            view.findViewById(R.id.spinnerFinancialAccount)
        val spinnerBankAccount: AutoCompleteTextView = view.findViewById(R.id.spinnerBankAccount)
        val tillFinancialAccount: TextInputLayout = view.findViewById(R.id.tillFinancialAccount)
        val tillBankAccount: TextInputLayout = view.findViewById(R.id.tilBankAccount)
        // Fee views are stored in fields rather than locals so code outside this method can show
        // or hide them for this dialog.
        tillFess = view.findViewById(R.id.tillFess)
        val tillAmount: TextInputLayout = view.findViewById(R.id.tilAmount)
        val tillDescription: TextInputLayout = view.findViewById(R.id.tilDescription)
        val tillDate = view.findViewById<TextInputLayout>(R.id.tilDate)
        etFess = view.findViewById(R.id.etFess)
        val etDate = view.findViewById<TextInputEditText>(R.id.etDate)
        val etAmount = view.findViewById<TextInputEditText>(R.id.etAmount)
        val etDescription = view.findViewById<TextInputEditText>(R.id.etDescription)
        tvFeesWarning = view.findViewById(R.id.tvFeesWarning)
        val btnCandel: Button = view.findViewById(R.id.btnCancel)
        val btnSave: Button = view.findViewById(R.id.btnSave)
        etAmount.addTextChangedListener(
            MoneyTextWatcher1(etAmount)
        )
        // Added after the money formatter. Any edit to the amount hides the fee warning and fee
        // field, so a fee shown for an older amount never stays visible.
        etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                tvFeesWarning?.visibility = View.GONE
                tillFess?.visibility = View.GONE
            }
        })
        // Stays empty until a date is picked in the dialog, so the field text and this value are
        // only filled together.
        var scheduleDate = ""
        etDate.setOnClickListener {

            val calendar = Calendar.getInstance()

            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            val datePickerDialog = DatePickerDialog(
                requireContext(),
                { _: DatePicker, selectedYear: Int, selectedMonth: Int, selectedDay: Int ->

                    // UI format → what user sees
                    val uiDate = String.format(
                        Locale.getDefault(),
                        "%02d-%02d-%04d",
                        selectedDay,
                        selectedMonth + 1,
                        selectedYear
                    )

                    // API format → for backend
                    scheduleDate = String.format(
                        Locale.getDefault(),
                        "%04d-%02d-%02d",
                        selectedYear,
                        selectedMonth + 1,
                        selectedDay
                    )

                    etDate.setText(uiDate) // only date shown

                },
                year,
                month,
                day
            )

            // Earliest selectable date is tomorrow
            val tomorrow = Calendar.getInstance()
            tomorrow.add(Calendar.DAY_OF_MONTH, 1)
            // Today and earlier are not selectable. The picker opens on today's fields, but the
            // minimum bounds what can be chosen.
            datePickerDialog.datePicker.minDate = tomorrow.timeInMillis
            datePickerDialog.show()
        }
        tvTitle.text = "Schedule Payment"


        // Bank account spinner
        val bankAdapter = BankAccountSpinnerAdapter(ctx, accountList)
        spinnerBankAccount.setAdapter(bankAdapter)
        var selectedId = ""
        // The field shows name and last4, not the id, so the id is tracked separately here.
        spinnerBankAccount.setOnItemClickListener { parent, _, position, _ ->
            val selected = parent.getItemAtPosition(position) as BankDetail
            selectedId = selected.id
            Log.d("Selected", "ID: $selectedId, Name: ${selected.account_holder_name}")
        }
        // Preselects the first account so Save works without a click. selectedId is set to match
        // the text shown.
        if (accountList.isNotEmpty()) {
            spinnerBankAccount.setText(
                accountList[0].account_holder_name + " • XXXX" + accountList[0].last4,
                false
            )
            selectedId = accountList[0].id
        }


        // Financial account spinner (only when financial accounts available)
        var financialSelectedId = ""
        if (financialAccountList.isNotEmpty()) {
            // When isFinancialTransfer is true the field is hidden, but the first account below is
            // still preselected and its id is still sent.
            if (isFinancialTransfer) {
                tillFinancialAccount.visibility = View.GONE
            }else{
                tillFinancialAccount.visibility = View.VISIBLE
            }
            // Duplicate ids keep their first occurrence, so the preselected entry is the first in
            // the original list order.
            val distinctList = financialAccountList.distinctBy { it.id }
            val financialAdapter = FinancialAccountSpinnerAdapter(ctx, distinctList)
            spinnerFinancialAccount.setAdapter(financialAdapter)
            spinnerFinancialAccount.setOnItemClickListener { parent, _, position, _ ->
                val selected = parent.getItemAtPosition(position) as FinancialAccountModel
                financialSelectedId = selected.id.toNonNullString()
            }
            if (distinctList.isNotEmpty()) {
                val model = distinctList[0]
                val display = if (!Validators.isNullOrEmpty(model.metadata?.nickname))
                    "${model.financial_addresses?.account_holder_name.toNonNullString()} (${model.metadata?.nickname})"
                else
                    model.financial_addresses?.account_holder_name.toNonNullString()
                spinnerFinancialAccount.setText(display, false)
                financialSelectedId = model.id.toNonNullString()
            }
        }

        val dialog = Dialog(ctx)
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        // Back and outside touches do nothing. Only Cancel dismisses here, and Save leaves the
        // dialog open.
        dialog.setCancelable(false)
        dialog.window?.apply {
            // Full-screen window with a transparent background, so the layout draws its own panel.
            // ADJUST_RESIZE keeps the fields above the keyboard.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        // Kept so the dialog can be dismissed from outside this method.
        dialogScheduleTransfer = dialog
        btnCandel.setOnClickListener { dialog.dismiss() }

        btnSave.setOnClickListener {
            // This checks only that the bank field shows some text. The id actually sent is
            // selectedId, which the preselection or an item click sets.
            val selectedAccountId = spinnerBankAccount.text.toString().trim()
            // Commas are stripped so grouped input such as "1,250.50" parses as 1250.50 in the
            // amount check and is sent without separators.
            val amount = etAmount.text.toString().trim().replace(",", "")
            // The displayed dd-MM-yyyy text is used only for the empty check. The request uses
            // scheduleDate in yyyy-MM-dd form, which is set only by the picker callback.
            val scheduledDate = etDate.text.toString().trim().replace(",", "")
            val description = etDescription.text.toString().trim()
            var error = false

            tillFinancialAccount.error = null
            tillBankAccount.error = null
            tillAmount.error = null
            tillDescription.error = null
            tillDate.error = null

            // Financial account check
            if (financialAccountList.isNotEmpty() && financialSelectedId.isEmpty()) {
                tillFinancialAccount.error = "Please select a financial account"
                error = true
            }

            if (selectedAccountId.isEmpty()) {
                tillBankAccount.error = "Please select a bank account"
                error = true
            }



            // Amount check
            if (amount.isEmpty()) {
                tillAmount.error = "Please enter amount"
                error = true
            } else if (amount.toDoubleOrNull() == null || amount.toDouble() <= 0) {
                tillAmount.error = "Enter a valid amount"
                error = true
            }

            // Date check
            if (scheduledDate.isEmpty()) {
                tillDate.error = "Please select date"
                error = true
            }

            // Description check
            if (description.isEmpty()) {
                tillDescription.error = "Please enter description"
                error = true
            }

            // If all are valid, proceed
            if (!error) {
                // financialSelectedId can only be empty here when financialAccountList is empty,
                // because the check above flags it otherwise. In that case the caller's accountId
                // is used.
                val finalId = if (financialSelectedId.isNotEmpty()) {
                    financialSelectedId
                } else {
                    accountId
                }
                schedulePaymentApiCall(
                    bankAccountId = selectedId,
                    amount = amount,
                    description = description,
                    accountId = finalId,
                    scheduledDate = scheduleDate
                )
            }
        }

        dialog.show()
    }

    private fun fetchWalletTransactionList(accountId: String, isFromSchedulePayment: Boolean) {
        try {
            progressDialog.show()
            // financial_business_id is sent only when baas_transfer is on and default_baas_id is
            // non-empty. The !! throws if merchantBusiness is null, and the outer catch swallows
            // that.
            val financialBusinessId =
                if (merchantBusiness!!.baas_transfer && !Validators.isNullOrEmpty(merchantBusiness!!.default_baas_id)) {
                    merchantBusiness!!.id.toNonNullString()
                } else {
                    null
                }
            val params = HashMap<String, String?>()
            params["business_id"] = myApp.myPreferences.merchantBusinesses.baas_id
            // Asks for the full list in one response rather than a page.
            params["nopaginate"] = "1"
            if (financialBusinessId != null) {

                params["financial_business_id"] = financialBusinessId
            }
            Log.e("paramsparamsparams", "params $params")
            AndroidNetworking.get(ApiEndPoints.BASS_BANK_ACCOUNTS)
                .addQueryParameter(params as MutableMap<String?, String?>?)
                .build()
                .getAsObjectList(BankDetail::class.java, object :
                    ParsedRequestListener<ArrayList<BankDetail>> {
                    override fun onResponse(result: ArrayList<BankDetail>) {
                        try {
                            progressDialog.dismiss()
                            Log.e(
                                "TAG",
                                "onResponse: Account List -> ${
                                    Gson().toJson(result.filter { it.archived == true })
                                }",
                            )
                            // Keeps accounts that are not archived and whose confirmation_of_payee
                            // JSON has status "confirmed". Null, empty or unparseable JSON counts
                            // as unconfirmed.
                            val filteredList = result.filter { bankDetail ->
                                val confirmationStatus = bankDetail.confirmation_of_payee
                                    ?.takeIf { json -> json.isNotEmpty() }
                                    ?.let { json ->
                                        runCatching { JSONObject(json).optString("status") == "confirmed" }
                                            .getOrDefault(false)
                                    } ?: false

                                return@filter !bankDetail.archived && confirmationStatus

                            }
                            // financialAccountsAdapter is lateinit and must be initialised before
                            // this response arrives. Reading currentList gives the financial
                            // accounts as currently displayed.
                            if (isFromSchedulePayment) {
                                showSchedulePaymentDialog(
                                    accountId, filteredList,
                                    financialAccountsAdapter.currentList
                                )
                            } else {
                                showFundTransferDialog(accountId, filteredList)
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(anError: ANError) {
                        try {
                            progressDialog.dismiss()
                            // Either status clears both the merchant and the user session.
                            if (anError.errorCode == 401 || anError.errorCode == 403) {
                                myApp.myPreferences.logoutMerchant()
                                myApp.myPreferences.logout()
                                ToastUtils.makeLongToast(requireContext(), "Session expired")
                            } else if (anError.errorCode > 200) {
                                val error =
                                    anError.getErrorAsObject(ApiError::class.java)
                                Log.e("onError", "onError " + anError.message)
                                ToastUtils.makeSnackToast(requireActivity(), error.message)
                            } else {
                                ToastUtils.makeSnackToast(
                                    requireActivity(),
                                    "Something went wrong!!"
                                )
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                })

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
