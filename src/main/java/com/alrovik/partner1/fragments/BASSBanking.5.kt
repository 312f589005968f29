package com.alrovik.partner1.fragments

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.adapters.BankAccountSpinnerAdapter
import com.alrovik.partner1.adapters.MyPayeeSpinnerAdapter
import com.alrovik.partner1.adapters.MyPayessListAdapter
import com.alrovik.partner1.base.BaseFragment
import com.alrovik.partner1.common.Validators
import com.alrovik.partner1.interfaces.MoneyTextWatcher1
import com.alrovik.partner1.models.ApiError
import com.alrovik.partner1.models.BankDetail
import com.alrovik.partner1.models.MerchantBusinesses
import com.alrovik.partner1.models.MyPayeModel
import com.alrovik.partner1.network.ApiEndPoints
import com.alrovik.partner1.utils.calculateFee
import com.alrovik.partner1.utils.toNonNullString
import com.alrovik.partner1.utils.ToastUtils
import java.util.ArrayList
import org.json.JSONObject

/**
 * Fragment for viewing the financial account balance, adding payee bank details, and loading or
 * transferring money.
 */
class BASSBanking : BaseFragment() {

    private lateinit var constMain: ConstraintLayout
    private var dialog: AlertDialog? = null
    private var dialogLoadMoney: Dialog? = null
    private var tillFess: TextInputLayout? = null
    private var tvFeesWarning: TextView? = null
    private var showAddBankAccountDialog: AlertDialog? = null
    private var bassBusiness: MerchantBusinesses? = null
    private lateinit var myPayessListAdapter: MyPayessListAdapter
    /**
     * Read each time the load money dialog is built, so it must be set before that dialog opens.
     */
    private var isFinancialTransfer = false
    private var businessNameForViewBalance = ""

    private fun viewFinancialAccountsBalance(accountId: String) {
        try {
            progressDialog.show()
            // The path takes the stored business baas_id and then the account id, followed by
            // "/balance".
            val url = ApiEndPoints.FETCH_BALANCE_BAAS + "${myApp.myPreferences.merchantBusinesses.baas_id}/balance/${accountId}"
            Log.e("urlurlurlurl", "urlurl $url")
            AndroidNetworking.get(url).build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject?) {
                        try {
                            // The main layout is made visible only after the balance request
                            // succeeds.
                            constMain.visibility = View.VISIBLE
                            // The progress dialog is dismissed before parsing, so a parse failure
                            // caught below still leaves it hidden.
                            progressDialog.dismiss()
                            response?.let { itResponse ->
                                val account =
                                    if (itResponse.has("stripe_financial_account")) itResponse.getJSONObject("stripe_financial_account") else null
                                // These defaults are shown for any key missing from the response,
                                // so a partial payload still opens the dialog.
                                var availableGbp = "0.00"
                                var inboundPendingGbp = "0.00"
                                var outboundPendingGbp = "0.00"

                                account?.let { acc ->
                                    if (acc.has("balance")) {
                                        val balance = acc.getJSONObject("balance")

                                        // Available
                                        val available =
                                            if (balance.has("available")) balance.getJSONObject("available") else null
                                        available?.let { av ->
                                            if (av.has("gbp")) {
                                                val valueInMinor = av.getJSONObject("gbp")
                                                    .getDouble("value")
                                                // Balances arrive in minor units and are divided by
                                                // 100, so 12345 shows as "123.45". A zero or
                                                // negative value shows as 0.00. String.format
                                                // follows the device's default locale.
                                                val valueInMajor =
                                                    if (valueInMinor > 0.0) valueInMinor / 100 else 0.0
                                                availableGbp =
                                                    String.format("%.2f", valueInMajor)
                                            }
                                        }

                                        // Inbound pending
                                        val inboundPending =
                                            if (balance.has("inbound_pending")) balance.getJSONObject(
                                                "inbound_pending"
                                            ) else null
                                        inboundPending?.let { ip ->
                                            if (ip.has("gbp")) {
                                                val valueInMinor = ip.getJSONObject("gbp")
                                                    .getDouble("value")
                                                val valueInMajor =
                                                    if (valueInMinor > 0.0) valueInMinor / 100 else 0.0
                                                inboundPendingGbp =
                                                    String.format("%.2f", valueInMajor)
                                            }
                                        }

                                        // Outbound pending
                                        if (balance.has("outbound_pending")) {
                                            val outboundPending =
                                                balance.getJSONObject("outbound_pending")
                                            outboundPending?.let { op ->
                                                if (op.has("gbp")) {
                                                    val valueInMinor = op.getJSONObject("gbp")
                                                        .getDouble("value")
                                                    val valueInMajor =
                                                        if (valueInMinor > 0.0) valueInMinor / 100 else 0.0
                                                    outboundPendingGbp =
                                                        String.format("%.2f", valueInMajor)
                                                }
                                            }
                                        }
                                    }
                                }
                                // This is reached only for a non-null response. A null response
                                // shows no dialog and no message.
                                showViewBalanceDialog(
                                    availableGbp,
                                    inboundPendingGbp,
                                    outboundPendingGbp
                                )
                            }
                        } catch (ignored: Exception) {
                            ignored.printStackTrace()
                        }
                    }

                    override fun onError(anError: ANError) {
                        try {
                            progressDialog.dismiss()
                            // A 401 or 403 clears both the merchant and the user session, and the
                            // return skips the error toast below.
                            if (anError.errorCode == 401 || anError.errorCode == 403) {
                                myApp.myPreferences.logoutMerchant()
                                myApp.myPreferences.logout()
                                ToastUtils.makeLongToast(requireActivity(), "Session expired")
                                return
                            }
                            // Above 200 the body is read as ApiError, and a toast appears only if
                            // that parse gives a result. Codes of 200 or below get the generic
                            // message.
                            if (anError.errorCode > 200) {
                                val errorBody: ApiError? =
                                    anError.getErrorAsObject(
                                        ApiError::class.java
                                    )
                                Log.e("onError", "onError " + anError.message)
                                errorBody?.let {
                                    ToastUtils.makeSnackToast(
                                        requireActivity(),
                                        it.message
                                    )
                                }
                            } else ToastUtils.makeSnackToast(
                                requireActivity(),
                                "Something went wrong!!"
                            )
                        } catch (Ignore: Exception) {
                            Ignore.printStackTrace()
                        }
                    }
                })
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }


    /**
     * Opens a non-cancellable form for the payee's holder name, account number and sort code. An
     * empty selectedPayeeId means the user must pick a payee.
     */
    fun showBankDetailsDialog(
        context: Context,
        selectedPayeeId: String = ""

    ) {
        val inflater = LayoutInflater.from(context)
        val dialogLayout = inflater.inflate(R.layout.dialog_bank_details, null)
        val dialog = AlertDialog.Builder(context)
            .setView(dialogLayout)
            .setCancelable(false)
            .create()

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Stored in the field so it can be reached outside this method, replacing any earlier
        // reference.
        showAddBankAccountDialog = dialog
        val tilSpinnerBankAccount = dialogLayout.findViewById<TextInputLayout>(R.id.tilBankAccount)
        val SpinnerBankAccount =
            dialogLayout.findViewById<AutoCompleteTextView>(R.id.spinnerBankAccount)
        val tilHolderName = dialogLayout.findViewById<TextInputLayout>(R.id.tilHolderName)
        val tilAccountNumber = dialogLayout.findViewById<TextInputLayout>(R.id.tilAccountNumber)
        val tilSortCode = dialogLayout.findViewById<TextInputLayout>(R.id.tilSortCode)
        val etHolderName = dialogLayout.findViewById<TextInputEditText>(R.id.etHolderName)
        val etAccountNumber = dialogLayout.findViewById<TextInputEditText>(R.id.etAccountNumber)
        val etSortCode = dialogLayout.findViewById<TextInputEditText>(R.id.etSortCode)
        val btnCancel = dialogLayout.findViewById<Button>(R.id.btnCancel)
        val btnSave = dialogLayout.findViewById<Button>(R.id.btnSave)
        // The payee choices are the list the payee adapter currently holds.
        val mList = myPayessListAdapter.currentList
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        SpinnerBankAccount.setAdapter(MyPayeeSpinnerAdapter(requireContext(), mList))


        var isBankType: String = ""
        // Handle default payee ID
        if (selectedPayeeId.toNonNullString() != "") {
            isBankType = selectedPayeeId
            tilSpinnerBankAccount.visibility = View.GONE
        }

        SpinnerBankAccount.setOnItemClickListener { parent, _, position, _ ->
            val selectedItem = parent.getItemAtPosition(position) as MyPayeModel
            // The payee id from the tapped item replaces any earlier choice.
            isBankType = selectedItem.id.toNonNullString()
        }

        btnSave.setOnClickListener {
            tilHolderName.error = null
            tilAccountNumber.error = null
            tilSortCode.error = null
            tilSpinnerBankAccount.error = null

            var isValid = true
            // Checks run in form order and stop at the first empty field, so only that field shows
            // an error.
            if (isBankType.length == 0) {
                isValid = false
                tilSpinnerBankAccount.error = "Please select a Beneficiary"
            } else if (etHolderName.text.isNullOrBlank()) {
                isValid = false
                tilHolderName.error = "Enter account holder name"
                tilHolderName.requestFocus()

            } else if (etAccountNumber.text.isNullOrBlank()) {
                isValid = false
                tilAccountNumber.error = "Enter account number"
                tilAccountNumber.requestFocus()

            } else if (etSortCode.text.isNullOrBlank()) {
                isValid = false
                tilSortCode.error = "Enter sort code"
                tilSortCode.requestFocus()
            }

            // All values are trimmed before sending. The beneficiary id is sent as held.
            if (isValid) {
                addBankAccountAPi(
                    isBankType,
                    etAccountNumber.text.toString().trim(),
                    etSortCode.text.toString().trim(),
                    etHolderName.text.toString().trim(),
                    selectedPayeeId
                )

            }
        }


        dialog.show()
    }


    /**
     * Takes amounts already formatted to two decimals and adds the currency symbol to each.
     */
    @SuppressLint("SuspiciousIndentation")
    fun showViewBalanceDialog(
        accountBalance: String,
        inBoundBalance: String,
        outBoundBalance: String
    ) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.view_balance_dialog, null)

        val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
        val tvAvailableBalance = dialogView.findViewById<TextView>(R.id.tvAvailableBalance)
        val tvInboundPending = dialogView.findViewById<TextView>(R.id.tvInboundPending)
        val tvOutboundPending = dialogView.findViewById<TextView>(R.id.tvOutboundPending)
        val btnClose = dialogView.findViewById<Button>(R.id.btnClose)
        // The title uses businessNameForViewBalance, which must be set before this is called.
        tvTitle.text= "View Balance ("+businessNameForViewBalance+")"
        tvAvailableBalance.text = "${myApp.currencySymbol}${accountBalance}"
        tvInboundPending.text = "${myApp.currencySymbol}${inBoundBalance}"
        tvOutboundPending.text =  "${myApp.currencySymbol}${outBoundBalance}"





        val builder = AlertDialog.Builder(context)
        builder.setView(dialogView)
        builder.setCancelable(true)
        // This replaces the field's previous dialog, so the close button dismisses this instance
        // only.
        this.dialog = builder.create()
        this.dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent) // Make the background transparent to handle custom layout

        btnClose.setOnClickListener {
            this.dialog?.dismiss()
        }

        dialog?.show()
    }


    /**
     * isFinancialTransfer switches this dialog between loading money and transferring to a chosen
     * bank account. accountList is used only in transfer mode.
     */
    private fun showLoadMoneyDialog(accountId: String, accountList: List<BankDetail> = ArrayList()) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_load_money, null)
        val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
        val tilBankAccount = dialogView.findViewById<TextInputLayout>(R.id.tilBankAccount)
        val tilDescription = dialogView.findViewById<TextInputLayout>(R.id.tilDescription)
        // Transfer mode shows the description field and a different title. Load mode keeps the
        // layout defaults.
        if(isFinancialTransfer) {
            tvTitle.text =  "Fund Transfer Money"
            tilDescription.visibility = View.VISIBLE
        }
        val SpinnerBankAccount = dialogView.findViewById<AutoCompleteTextView>(R.id.spinnerBankAccount)
        val tilAmount = dialogView.findViewById<TextInputLayout>(R.id.tilAmount)
        val etAmount = dialogView.findViewById<TextInputEditText>(R.id.etAmount)
        val btnCancel = dialogView.findViewById<Button>(R.id.btnCancel)
        val btnSave = dialogView.findViewById<Button>(R.id.btnSave)
        val txtOurFeesValue = dialogView.findViewById<TextView>(R.id.txtOurFeesValue)
        val txtOurFees = dialogView.findViewById<TextView>(R.id.txtOurFees)
        val txtTotalAmount = dialogView.findViewById<TextView>(R.id.txtTotalAmount)
        val txtTotalAmountValue = dialogView.findViewById<TextView>(R.id.txtTotalAmountValue)
        // Both watchers run in the order they were added, so this one sees the text before the fee
        // watcher does.
        etAmount.addTextChangedListener(MoneyTextWatcher1(etAmount))

        val tvAvailableBalance = dialogView.findViewById<TextView>(R.id.txtAvailableBalance)

        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogView)
        // The dialog cannot be cancelled, so it closes only through Cancel or code holding
        // dialogLoadMoney.
        dialog.setCancelable(false)

        var isBankType: String = ""

        if(isFinancialTransfer) {
            tilBankAccount.visibility = View.VISIBLE
            txtTotalAmountValue.visibility = View.VISIBLE
            txtOurFeesValue.visibility = View.VISIBLE
            txtOurFees.visibility = View.VISIBLE
            txtTotalAmount.visibility = View.VISIBLE
            btnSave.text="Confirm"

            SpinnerBankAccount.setAdapter(BankAccountSpinnerAdapter(requireContext(), accountList))

            SpinnerBankAccount.setOnItemClickListener { parent, view, position, id ->
                val selectedItem = parent.getItemAtPosition(position) as BankDetail
                val itemId = selectedItem.id
                val itemName = selectedItem.account_holder_name
                // A pick from the dropdown replaces the preselected account id.
                isBankType = itemId
                Log.d("Selected", "ID: $isBankType, Name: $itemName")
            }
            // The first account is preselected so Confirm works without touching the dropdown.
            // Passing false to setText stops the text from filtering the list.
            if (accountList.isNotEmpty()) {
                SpinnerBankAccount.setText("${accountList[0].account_holder_name} \u2022 XXXX${accountList[0].last4}", false)
                isBankType = accountList[0].id
            }
        }

        // Zero placeholders show until the first edit triggers the fee watcher.
        txtTotalAmountValue.text =  "${myApp.currencySymbol}0.00"
        txtOurFeesValue.text =  "${myApp.currencySymbol}0.00"

        etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Any earlier fee warning is hidden on each edit.
                tvFeesWarning?.visibility = View.GONE
                tillFess?.visibility = View.GONE
                // Fee and total update only when bassBusiness is set. Otherwise both labels keep
                // their previous values.
                bassBusiness?.let {businessDetails->
                    val amountStr = s.toString()
                    val amount = if (!Validators.isNullOrEmpty(amountStr)) {
                        // Commas are removed before parsing, so "1,250.00" becomes 1250.0. An
                        // empty field counts as 0.
                        amountStr.toString().replace(",", "").toFloat()
                    } else {
                        0f
                    }
                    val fees = calculateFee(
                        businessDetails,
                        amount
                    )
                    txtOurFeesValue.text = "${myApp.currencySymbol}${MyApp.df.format(fees)}"
                    // The total is the typed amount plus the fee from calculateFee, both formatted
                    // with MyApp.df.
                    txtTotalAmountValue.text = "${myApp.currencySymbol}${MyApp.df.format(amount + fees)}"
                }

            }
        })

        dialog.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Resizing keeps the amount field and buttons above the soft keyboard.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        tvAvailableBalance.visibility = View.VISIBLE
        // Available funds come from merchantBusiness.pouch_weight, the same value the amount is
        // checked against.
        tvAvailableBalance.text="${myApp.currencySymbol}"+ merchantBusiness.pouch_weight +" Available funds"
        dialogLoadMoney = dialog
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        btnSave.setOnClickListener {
            tilBankAccount.error = null
            tilAmount.error = null

            var isValid = true
            // A beneficiary is required only in transfer mode. The amount must then be at least 1
            // and no more than pouch_weight, so with 50 available, 50 passes and 50.01 fails.
            if (isFinancialTransfer && isBankType.length == 0) {
                isValid = false
                tilBankAccount.error = "Please select a beneficiary"
            } else if (etAmount.text.isNullOrBlank()) {
                isValid = false
                tilAmount.error = "Enter Amount"
                etAmount.requestFocus()
            } else if (etAmount.text.toString().toFloat() < 1f) {
                isValid = false
                tilAmount.error = "Enter valid Amount"
                etAmount.requestFocus()
            } else if (etAmount.text.toString().toFloat() > merchantBusiness!!.pouch_weight) {
                isValid = false
                tilAmount.error = "Amount should be lesser than ${myApp.currencySymbol}${merchantBusiness!!.pouch_weight}"
                etAmount.requestFocus()
            }


            if (isValid) {
                // Outside transfer mode isBankType is still empty when passed here.
                fundTransfer(accountId,isBankType)

            }

        }

        dialog.show()
    }
}
