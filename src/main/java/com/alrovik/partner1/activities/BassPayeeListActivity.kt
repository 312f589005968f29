/*
 * Shows the merchant's payees (recipients) in a searchable list and lets the user delete a payee,
 * inspect its bank accounts, add or verify a bank account, and send money. Everything runs on one
 * activity: initViews reads the merchant business from preferences, fetchWalletTransactionList
 * fills the adapter, and the adapter callbacks open dialogs whose save buttons fire
 * AndroidNetworking requests. Those callbacks update the screen and often chain a follow-up
 * request. Two money flows exist: showLoadMoneyDialog when isFinancialTransfer is true, otherwise
 * showFundTransferDialog. Shared mutable state includes merchantBusiness, fromCalendar/toCalendar,
 * normalList/archiavedList and the dialog references that success callbacks dismiss. The shared
 * progressDialog is shown before each request and dismissed in its callbacks.
 */
package com.alrovik.partner1.activities

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.ANRequest
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.adapters.BankAccountSpinnerAdapter
import com.alrovik.partner1.adapters.BankAccountsAdapter
import com.alrovik.partner1.adapters.FinancialAccountSpinnerAdapter
import com.alrovik.partner1.adapters.MyPayeeSpinnerAdapter
import com.alrovik.partner1.adapters.MyPayessListAdapter
import com.alrovik.partner1.base.BaseActivity
import com.alrovik.partner1.common.CommonFunctions
import com.alrovik.partner1.common.Validators
import com.alrovik.partner1.interfaces.PenceMoneyTextWatcher
import com.alrovik.partner1.models.ApiError
import com.alrovik.partner1.models.BankDetail
import com.alrovik.partner1.models.CaxTonTransactionListModel
import com.alrovik.partner1.models.FeeCalculateModel
import com.alrovik.partner1.models.FinancialAccountBankModel
import com.alrovik.partner1.models.FinancialAccountModel
import com.alrovik.partner1.models.MerchantBusinesses
import com.alrovik.partner1.models.MyPayeModel
import com.alrovik.partner1.models.WalletListModel
import com.alrovik.partner1.network.ApiEndPoints
import com.alrovik.partner1.utils.Constants
import com.alrovik.partner1.utils.ToastUtils
import com.alrovik.partner1.utils.calculateFee
import com.alrovik.partner1.utils.toNonNullString

import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.internal.Ref

import org.json.JSONObject

/**
 * Activity built on BaseActivity's setXML/initViews hooks. Fields holding dialogs and dialog
 * widgets exist so asynchronous network callbacks can reach the dialog that started them. Each new
 * dialog overwrites those fields, so a callback always acts on the most recently opened dialog of
 * its kind.
 */
class BassPayeeListActivity : BaseActivity() {


    /**
     * Despite its name, this RecyclerView shows payees, not transactions. It is shown or hidden
     * opposite txt_no_card by fetchWalletTransactionList.
     */
    var rv_transaction_list: RecyclerView? = null
    /**
     * Holds the payee list currently on screen. fetchPayeeById replaces single entries by index in
     * place, and showBankDetailsDialog reads the list to fill its beneficiary picker.
     */
    private var myPayessListAdapter: MyPayessListAdapter? = null

    /**
     * Empty-state label. fetchWalletTransactionList sets it to "No payee found" both for an empty
     * response and for any request error.
     */
    var txt_no_card: TextView? = null

    /**
     * Hidden in initViews, but its click listener still opens the export filter; imgExport
     * forwards its own clicks here through performClick.
     */
    var txtExport: TextView? = null

    var txtTitle: TextView? = null

    private var ivBack: ImageView? = null

    /**
     * Label showing toCalendar in dd/MM/yyyy; written by updateViews and by the on-screen "to"
     * date picker.
     */
    var tvToDate: TextView? = null

    /**
     * Label showing fromCalendar in dd/MM/yyyy; written by updateViews and by the on-screen "from"
     * date picker.
     */
    var tvFromDate: TextView? = null

    var llToDate: RelativeLayout? = null

    var llFromDate: RelativeLayout? = null

    /**
     * Card containing the on-screen date range; initViews hides it, so the list screen shows no
     * date filter.
     */
    var cvCalender: CardView? = null

    /**
     * Export filter dialog, kept as a field so downloadReport's callbacks and the close icon can
     * dismiss it.
     */
    var dialog: Dialog? = null

    /**
     * Loaded from preferences in initViews and replaced by fetchBusinesses after a successful load
     * or transfer. Several methods force-unwrap it, so it must be present before they run.
     */
    var merchantBusiness: MerchantBusinesses? = null

    /**
     * Last dialog opened by showLoadMoneyDialog; transferMoney and loadBalance dismiss it on
     * success.
     */
    private var dialogLoadMoney: Dialog? = null

    /**
     * Last dialog opened by showFundTransferDialog; fundTransfer dismisses it on success.
     */
    private var dialogFundTransfer: Dialog? = null

    /**
     * Fee field of the latest fund-transfer dialog. It is a field rather than a local so that
     * feeCalculate's response can write into it.
     */
    private var etFess: TextInputEditText? = null

    /**
     * Fee notice of the latest fund-transfer dialog. The amount watcher hides it on every edit,
     * and feeCalculate's response fills and shows it.
     */
    private var tvFeesWarning: TextView? = null

    /**
     * Layout wrapping etFess; its visibility follows tvFeesWarning.
     */
    private var tillFess: TextInputLayout? = null

    /**
     * Computed once in initViews: true only when baas_transfer is set and default_baas_id is not
     * empty. It decides which dialog the list's transfer action opens, and which controls
     * showLoadMoneyDialog shows. It is not recomputed when fetchBusinesses refreshes
     * merchantBusiness.
     */
    private var isFinancialTransfer: Boolean = false

    /**
     * Financial accounts passed in as a JSON array in the "account_list" extra; empty when the
     * extra is absent.
     */
    private var financialAccountsList: ArrayList<FinancialAccountModel> = ArrayList()

    /**
     * Business used for the fee preview in showFundTransferDialog. When it is null, typing an
     * amount leaves the fee and total labels at their previous values.
     */
    private var bassBusiness: MerchantBusinesses? = null

    /**
     * Reuses the transaction-list layout. Every view that initViews looks up must exist in
     * R.layout.activity_cax_ton_transaction_list.
     */
    override fun setXML() {
        super.setXML()
        setContentView(R.layout.activity_cax_ton_transaction_list)
    }

    /**
     * Order matters here. Preferences and extras are read before views are bound, updateViews
     * needs tvToDate/tvFromDate already found, and the first fetch needs both merchantBusiness and
     * the adapter in place.
     */
    override fun initViews() {
        super.initViews()
        bassBusiness = myApp.myPreferences.bassBusiness
        merchantBusiness = myApp.myPreferences.merchantBusinesses
        // The !! throws when preferences hold no merchant business, so the screen assumes a
        // logged-in merchant.
        merchantBusiness!!.let {
            isFinancialTransfer = it.baas_transfer && !Validators.isNullOrEmpty(it.default_baas_id)
        }
        // Gson turns the JSON array into FinancialAccountModel objects, and the result is copied
        // into a mutable ArrayList. A missing extra yields an empty list; malformed JSON makes
        // Gson throw here.
        val accountListJson = intent.getStringExtra("account_list")
        financialAccountsList = accountListJson?.let {
            Gson().fromJson(it, Array<FinancialAccountModel>::class.java)
        }?.toCollection(ArrayList()) ?: ArrayList()
        // minDate starts as now, so this makes it 21 days ago. For example, opened on day 30 of a
        // month, the earliest pickable day is day 9 of that month. Every date picker on this
        // screen uses this value as its lower bound.
        minDate.add(Calendar.DAY_OF_MONTH, -21)
        rv_transaction_list = findViewById(R.id.rv_transaction_list)
        txt_no_card = findViewById(R.id.txt_no_card)
        txtExport = findViewById(R.id.txtExport)
        txtTitle = findViewById(R.id.txtTitle)
        // Overrides the title of the shared layout, because the layout belongs to the transaction
        // list.
        txtTitle!!.text = getString(R.string.payee_list)
        // imgExport is declared further down, next to the payee-dialog fields; like txtExport, it
        // is hidden right away.
        imgExport = findViewById <ImageView>(R.id.imgExport)
        imgExport!!.visibility=View.GONE
        txtExport!!.visibility = View.GONE
        ivBack = findViewById(R.id.ivBack)
        tvToDate = findViewById(R.id.tvToDate)
        tvFromDate = findViewById(R.id.tvFromDate)
        llToDate = findViewById(R.id.llToDate)
        llFromDate = findViewById(R.id.llFromDate)
        cvCalender = findViewById(R.id.cvCalender)
        // Hides the on-screen date range. Its pickers stay wired in setListsner even though the
        // user cannot reach them while the card is hidden.
        cvCalender!!.visibility = View.GONE
        initAdapter()
        // Moves fromCalendar 21 days back and writes the initial from/to strings and labels; it
        // must run only once (see updateViews).
        updateViews()

        setListsner()
        // wallet_id and isFromUbsidiWallet are read only by downloadReport, to choose and fill the
        // report endpoints.
        wallet_id = intent.getStringExtra("wallet_id")
        isFromUbsidiWallet = intent.getBooleanExtra(Constants.ISFROMUBSIDIWALLET, false)
        // First load of payees, sent with the empty search text.
        fetchWalletTransactionList()
    }

    /**
     * Wires the toolbar search. Submitting stores the query and refetches. Clearing the field to
     * empty resets the query and refetches the full list. Other edits do nothing until submit.
     * Returning false lets the SearchView carry out its default handling as well.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_card, menu)
        val searchItem = menu.findItem(R.id.action_search)
        val searchManager = getSystemService(SEARCH_SERVICE) as SearchManager
        // The !! throws if the menu item has no SearchView action view.
        val searchView = searchItem?.actionView as SearchView?
        searchView!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchText = query
                fetchWalletTransactionList()
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Only the transition to an empty query triggers a reload; typing "ab" then "abc"
                // sends nothing until submit.
                if (newText.length == 0) {
                    searchText = ""
                    fetchWalletTransactionList()
                }
                return false
            }
        })
        // Attaches this activity's searchable configuration from the SearchManager to the view.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Builds the adapter with an empty list and three callbacks: open the payee details, start a
     * money transfer for the payee, and confirm deletion. The list is filled later by
     * fetchWalletTransactionList through notifyList.
     */
    private fun initAdapter() {
        myPayessListAdapter = MyPayessListAdapter(ArrayList(),
                { view, item ->
                    showPayeeDetails(item as MyPayeModel, this@BassPayeeListActivity)
                }, { view, item ->
                    val payee = item as MyPayeModel
                    // Keeps only non-archived accounts whose confirmation_of_payee is a JSON
                    // string with status "confirmed". For example, {"status":"confirmed"} is kept,
                    // {"status":"pending"} is dropped, and a null, empty or unparsable value is
                    // dropped because runCatching yields false. A payee with no bank_accounts
                    // gives an empty list.
                    val confirmedAccounts = payee.bank_accounts?.filter {
                        !it.archived && it.confirmation_of_payee?.takeIf { json -> json.isNotEmpty() }?.let { json ->
                            runCatching { JSONObject(json).optString("status") == "confirmed" }.getOrDefault(false)
                        } ?: false
                    } ?: ArrayList()
                    // In financial mode the load dialog gets the first financial account id, or ""
                    // when there is none. Otherwise the fund-transfer dialog gets an id only when
                    // exactly one account exists. With two accounts it gets "", but that dialog
                    // preselects the first account anyway, so the id is only a fallback.
                    if (isFinancialTransfer) {
                        showLoadMoneyDialog(if (financialAccountsList.isNotEmpty()) financialAccountsList[0].id.toNonNullString() else "", confirmedAccounts)
                    } else {
                        showFundTransferDialog(if (financialAccountsList.size == 1) financialAccountsList[0].id.toNonNullString() else "", confirmedAccounts, financialAccountsList)
                    }
                }
        ) { view, item -> deleteConfirmationDialog((item as MyPayeModel?)!!) }
        rv_transaction_list!!.adapter = myPayessListAdapter
    }

    /**
     * Amount dialog for crediting or transferring against accountId. In financial mode it also
     * shows a bank-account picker filled from accountNameList. selectedAccountId is a local
     * captured by the picker and save lambdas, so each dialog keeps its own choice.
     */
    private fun showLoadMoneyDialog(accountId: String, accountNameList: List<BankDetail> = ArrayList()) {
        var selectedAccountId = ""
        val dialogView: View = LayoutInflater.from(this).inflate(R.layout.dialog_load_money, null)

        // Initialize views
        val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
        val tilDescription = dialogView.findViewById<TextInputLayout>(R.id.tilDescription)
        // Financial mode changes the title and reveals the description field. The save handler
        // below validates only amount and bank account.
        if (isFinancialTransfer) {
            tvTitle.text = "Fund Transfer Money"
            tilDescription.visibility = View.VISIBLE
        }
        val spinnerBankAccount = dialogView.findViewById<AutoCompleteTextView>(R.id.spinnerBankAccount)
        val tilBankAccount = dialogView.findViewById<TextInputLayout>(R.id.tilBankAccount)
        val tilAmount = dialogView.findViewById<TextInputLayout>(R.id.tilAmount)
        val etAmount = dialogView.findViewById<TextInputEditText>(R.id.etAmount)
        val btnCancel = dialogView.findViewById<Button>(R.id.btnCancel)
        val btnSave = dialogView.findViewById<Button>(R.id.btnSave)
        // The save handler strips commas before parsing, so "1,250.50" is checked and sent as
        // "1250.50".
        etAmount.addTextChangedListener(PenceMoneyTextWatcher(etAmount))
        val txtAvailableBalance = dialogView.findViewById<TextView>(R.id.txtAvailableBalance)
        val alertDialog = Dialog(this)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setContentView(dialogView)
        // Back press and outside taps do not close the dialog; only Cancel or a successful request
        // dismisses it.
        alertDialog.setCancelable(false)
        if (isFinancialTransfer) {
            tilBankAccount.visibility = View.VISIBLE
            btnSave.text = "Confirm"

            // Only accounts passed in by the caller are offered, which in the list flow are the
            // confirmed, non-archived ones.
            spinnerBankAccount.setAdapter(BankAccountSpinnerAdapter(this, accountNameList))

            // Set item click listener
            spinnerBankAccount.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                val selectedItem = parent.getItemAtPosition(position) as BankDetail
                // Stores the picked account's id; the visible text alone does not change what
                // transferMoney sends.
                selectedAccountId = selectedItem.id
                Log.d("Selected", "ID: $selectedAccountId, Name: ${selectedItem.account_holder_name}")
            }

            // Preselect the first item
            if (accountNameList.isNotEmpty()) {
                // Preselects the first account, both in the text ("Name • XXXX" followed by last4)
                // and in selectedAccountId. Passing false to setText keeps the dropdown from
                // filtering on that text. Without this, saving without tapping the picker would
                // send an empty bank_account_id.
                spinnerBankAccount.setText("${accountNameList[0].account_holder_name} • XXXX${accountNameList[0].last4}", false)
                selectedAccountId = accountNameList[0].id
            }
        }
        // Full width and content height; the transparent background lets the layout's own shape
        // show. SOFT_INPUT_ADJUST_RESIZE resizes the window when the keyboard opens.
        val window = alertDialog.window
        if (window != null) {
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.setLayout(layoutParams.width, layoutParams.height)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        txtAvailableBalance.visibility = View.VISIBLE
        // Shows pouch_weight from merchantBusiness as it was when the dialog opened.
        // fetchBusinesses refreshes the value after a success, so only the next dialog shows the
        // new figure.
        txtAvailableBalance.setText("${myApp.currencySymbol}${merchantBusiness?.pouch_weight} Available funds")
        // Stored so transferMoney and loadBalance can close this dialog from their callbacks.
        dialogLoadMoney = alertDialog
        // Handle button clicks
        btnCancel.setOnClickListener { view: View? -> alertDialog.dismiss() }
        // Checks stop at the first failure. An empty amount fails first. Then a value that isn't a
        // number or is not above zero: "0" and "abc" both fail, "12.5" passes. In financial mode
        // the picker text must also be non-empty. Only then is one request sent.
        btnSave.setOnClickListener { view: View? ->
            val amount = etAmount.text.toString().trim().replace(",", "")
            val bankAccount = spinnerBankAccount.text.toString().trim()

            // Clear previous errors
            tilAmount.setError(null)

            // Validation logic
            if (amount.isEmpty()) {
                tilAmount.setError("Please enter amount")
            } else if (amount.toDoubleOrNull() == null || amount.toDouble() <= 0) {
                tilAmount.setError("Enter a valid amount")
            } else if (bankAccount.isEmpty() && isFinancialTransfer) {
                tilBankAccount.setError("Please select a bank account")
            } else {
                if (isFinancialTransfer) {
                    // Financial mode sends the chosen bank account; the other mode only credits
                    // accountId with the amount.
                    transferMoney(accountId, amount, selectedAccountId)
                } else {
                    loadBalance(amount, accountId)
                }
            }
        }
        alertDialog.show()
    }
    /**
     * Posts a transfer from financial account accountId to bankAccountId in GBP. The baas_id in
     * the URL is read from preferences at call time. On success it closes the load dialog and
     * refreshes the merchant business through fetchBusinesses, which updates the stored balance.
     */
    private fun transferMoney(accountId: String, amount: String, bankAccountId: String) {
        try {
            progressDialog.show()
            // An empty accountId produces a URL that ends in "/transfer/" with nothing after it.
            val requestUrl = ApiEndPoints.BASS_FINANCIAL_ACCOUNT+myApp.myPreferences.merchantBusinesses.baas_id+"/transfer/"+accountId
            Log.e("urlurlurlurl", "urlurl $requestUrl login id ${merchantBusiness?.id} bankAccountId $bankAccountId")
            val anRequest: ANRequest<*> = AndroidNetworking.post(requestUrl)
                    .addBodyParameter("amount", amount)
                    .addBodyParameter("currency", "gbp")
                    .addBodyParameter("id", accountId)
                    .addBodyParameter("financial_business_id", merchantBusiness?.id)
                    .addBodyParameter("bank_account_id", bankAccountId)
                    .build()
            anRequest.getAsObject(FinancialAccountBankModel::class.java, object : ParsedRequestListener<FinancialAccountBankModel?> {
                override fun onResponse(response: FinancialAccountBankModel?) {
                    try {
                        ToastUtils.makeToast(this@BassPayeeListActivity, "Fund transfer successful")
                        dialogLoadMoney?.dismiss()
                        progressDialog.dismiss()
                        // Refreshes and re-saves the business so that pouch_weight and baas_id
                        // reflect the transfer.
                        fetchBusinesses()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(anError: ANError) {
                    try {
                        progressDialog.dismiss()
                        // Error mapping shared by most requests in this class. A 401 or 403 clears
                        // both the merchant and the user session and toasts "Session expired". Any
                        // other code above 200 shows the ApiError message when the body parses,
                        // and nothing when it doesn't. Codes of 200 or below, including 0, show a
                        // generic message.
                        if (anError.errorCode == 401 || anError.errorCode == 403) {
                            myApp.myPreferences.logoutMerchant()
                            myApp.myPreferences.logout()
                            ToastUtils.makeLongToast(this@BassPayeeListActivity, "Session expired")
                        } else if (anError.errorCode > 200) {
                            val error = anError.getErrorAsObject(ApiError::class.java)
                            Log.e("onError", "onError " + anError.message)
                            error?.let { ToastUtils.makeSnackToast(this@BassPayeeListActivity, it.message) }
                        } else {
                            ToastUtils.makeSnackToast(this@BassPayeeListActivity, "Something went wrong!!")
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
     * Credits financial account accountId with amount in GBP through the "/credit/" endpoint.
     * Success and error handling match transferMoney.
     */
    private fun loadBalance(amount: String, accountId: String) {
        try {
            progressDialog.show()
            // Same base path as transferMoney; only the "/credit/" segment and the missing
            // bank_account_id differ.
            val requestUrl = ApiEndPoints.BASS_FINANCIAL_ACCOUNT + myApp.myPreferences.merchantBusinesses.baas_id + "/credit/" + accountId
            Log.e("urlurlurlurl", "urlurl $requestUrl login id ${merchantBusiness?.id}")
            val anRequest: ANRequest<*> = AndroidNetworking.post(requestUrl)
                    .addBodyParameter("amount", amount)
                    .addBodyParameter("currency", "gbp")
                    .addBodyParameter("id", accountId)
                    .addBodyParameter("financial_business_id", merchantBusiness?.id)
                    .build()
            anRequest.getAsObject(FinancialAccountBankModel::class.java, object : ParsedRequestListener<FinancialAccountBankModel?> {
                override fun onResponse(response: FinancialAccountBankModel?) {
                    try {
                        ToastUtils.makeToast(this@BassPayeeListActivity, "Money Loaded")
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
                        if (anError.errorCode == 401 || anError.errorCode == 403) {
                            myApp.myPreferences.logoutMerchant()
                            myApp.myPreferences.logout()
                            ToastUtils.makeLongToast(this@BassPayeeListActivity, "Session expired")
                        } else if (anError.errorCode > 200) {
                            val error = anError.getErrorAsObject(ApiError::class.java)
                            Log.e("onError", "onError " + anError.message)
                            error?.let { ToastUtils.makeSnackToast(this@BassPayeeListActivity, it.message) }
                        } else {
                            ToastUtils.makeSnackToast(this@BassPayeeListActivity, "Something went wrong!!")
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
     * Reloads the merchant business by id and saves it to preferences. When baas_transfer is on
     * and default_baas_id is set, default_baas_id is copied into baas_id before saving, so later
     * requests that read baas_id from preferences use it. The success path leaves progressDialog
     * alone because the calling request has already dismissed it.
     */
    private fun fetchBusinesses() {
        try {
            val requestUrl = ApiEndPoints.MERCHANT_BUSINESSES+merchantBusiness?.id
            Log.e("urlurlurlurl", "urlurl $requestUrl")
            val anRequest: ANRequest<*> = AndroidNetworking.get(requestUrl).build()
            anRequest.getAsObject(MerchantBusinesses::class.java, object : ParsedRequestListener<MerchantBusinesses?> {
                override fun onResponse(response: MerchantBusinesses?) {
                    try {
                        Log.e("TAG", "onResponse: "+Gson().toJson(response))
                        // Replaces the field with the response; isFinancialTransfer keeps the
                        // value computed in initViews.
                        merchantBusiness = response
                        if (merchantBusiness?.baas_transfer == true && !Validators.isNullOrEmpty(merchantBusiness?.default_baas_id)) {
                            merchantBusiness?.baas_id = merchantBusiness?.default_baas_id
                            myApp.myPreferences.saveMerchantBusinesses(merchantBusiness)
                        } else {
                            myApp.myPreferences.saveMerchantBusinesses(merchantBusiness)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Failure is silent apart from dismissing the progress dialog; merchantBusiness
                // and preferences keep their previous values.
                override fun onError(anError: ANError?) {
                    try {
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

    /**
     * Reuses the logout dialog layout as a delete confirmation. The animation is removed with
     * GONE, while the second text line uses INVISIBLE so it keeps its space. Confirm starts the
     * delete request before closing the dialog.
     */
    private fun deleteConfirmationDialog(myPayeModel: MyPayeModel) {
        val alertDialog = androidx.appcompat.app.AlertDialog.Builder(this).create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_logout, null)
        val topValue = dialogView.findViewById<LottieAnimationView>(R.id.animation_view)
        topValue.visibility = View.GONE
        val tvInfo1 = dialogView.findViewById<TextView>(R.id.tvInfo1)
        val tvInfo = dialogView.findViewById<TextView>(R.id.tvInfo)
        tvInfo1.visibility = View.INVISIBLE
        tvInfo.text = "Are you sure you want to delete?"
        val tvCancel = dialogView.findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = dialogView.findViewById<TextView>(R.id.tvConfirm)
        tvConfirm.setOnClickListener { v: View? ->
            deletePayeeApiCall(myPayeModel)
            alertDialog.dismiss()
        }
        tvCancel.setOnClickListener { v: View? -> alertDialog.dismiss() }
        alertDialog.setView(dialogView)
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Deletes the payee at BAAS_RECIPIENTS plus its id. The response is parsed as WalletListModel
     * but not read. On success the whole list is refetched with the current search text, rather
     * than the item being removed locally.
     */
    private fun deletePayeeApiCall(myPayeModel: MyPayeModel) {
        try {
            progressDialog.show()
            val deleteUrl = ApiEndPoints.BAAS_RECIPIENTS+myPayeModel.id
            Log.e("wallet_id", "wallet_id $deleteUrl")
            AndroidNetworking.delete(deleteUrl).build().getAsObject(WalletListModel::class.java, object : ParsedRequestListener<WalletListModel?> {
                override fun onResponse(response: WalletListModel?) {
                    try {
                        progressDialog.dismiss()
                        fetchWalletTransactionList()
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
                            ToastUtils.makeLongToast(this@BassPayeeListActivity, "Session expired")
                        } else if (anError.errorCode > 200) {
                            val error = anError.getErrorAsObject(ApiError::class.java)
                            Log.e("onError", "onError " + anError.message)
                            // Unlike transferMoney's handler, this one falls back to the generic
                            // message when the error body doesn't parse into ApiError.
                            ToastUtils.makeSnackToast(this@BassPayeeListActivity, error?.message ?: "Something went wrong!!")
                        } else {
                            ToastUtils.makeSnackToast(this@BassPayeeListActivity, "Something went wrong!!")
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
     * Binds the export, back and on-screen date controls. Each date pick updates the shared
     * calendar, the yyyy-MM-dd string and the label, then reloads payees.
     */
    private fun setListsner() {
        txtExport!!.setOnClickListener { v: View -> showExportFilterSelection() }
        imgExport!!.setOnClickListener { view: View? -> txtExport!!.performClick() }
        ivBack!!.setOnClickListener { view: View? -> finish() }
        llFromDate!!.setOnClickListener { view ->
            val date = DatePickerDialog(this@BassPayeeListActivity, { vieww, year, monthOfYear, dayOfMonth ->
                val monthS = String.format("%02d", (monthOfYear + 1))
                val dayOfMonthS = String.format("%02d", dayOfMonth)
                fromDate = year.toString() + "-" + monthS + "-" + dayOfMonthS
                // Writing the fields one by one keeps the calendar's time of day while moving its
                // date to the pick.
                fromCalendar[Calendar.YEAR] = year
                fromCalendar[Calendar.MONTH] = monthOfYear
                fromCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                tvFromDate!!.text = "From: " + CommonFunctions.formatMiliToDesireFormat(fromCalendar.timeInMillis, "dd/MM/yyyy")
                fetchWalletTransactionList()
            }, fromCalendar[Calendar.YEAR],
                    fromCalendar[Calendar.MONTH],
                    fromCalendar[Calendar.DATE])
            // Limits picks to the window between minDate (21 days back) and maxDate (the moment
            // the activity was created).
            date.datePicker.minDate = minDate.timeInMillis
            date.datePicker.maxDate = maxDate.timeInMillis
            date.show()
        }
        llToDate!!.setOnClickListener { v: View ->
            val date = DatePickerDialog(this@BassPayeeListActivity, { view, year, monthOfYear, dayOfMonth ->
                val monthS = String.format("%02d", (monthOfYear + 1))
                val dayOfMonthS = String.format("%02d", dayOfMonth)
                // Same zero-padding and calendar update as the "from" picker, applied to the end
                // of the range.
                toDate = year.toString() + "-" + monthS + "-" + dayOfMonthS
                toCalendar[Calendar.YEAR] = year
                toCalendar[Calendar.MONTH] = monthOfYear
                toCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                tvToDate!!.text = "To: " + CommonFunctions.formatMiliToDesireFormat(toCalendar.timeInMillis, "dd/MM/yyyy")
                fetchWalletTransactionList()
            }, toCalendar[Calendar.YEAR],
                    toCalendar[Calendar.MONTH],
                    toCalendar[Calendar.DATE])
            date.datePicker.minDate = minDate.timeInMillis
            date.datePicker.maxDate = maxDate.timeInMillis
            date.show()
        }
    }

    /**
     * Checks that the range has data before exporting. It first GETs a count endpoint
     * (TRANSACTION_REPORT, or POUCH_COUNT when isFromUbsidiWallet) with the dates, business and
     * wallet. Only when no_of_transactions is above zero does it open the export URL in an
     * external viewer. When the count is zero it toasts and leaves the filter dialog open, so
     * another range can be tried.
     */
    private fun downloadReport(fromDate: String?, toDate: String?, format: String) {
        progressDialog.show()
        val params = HashMap<String, String?>()
        params["from_date"] = fromDate
        params["business_id"] = merchantBusiness!!.id
        params["to_date"] = toDate
        params["wallet_id"] = wallet_id
        // Built by plain concatenation with no URL encoding. The pouch variant leaves out
        // wallet_id; both end with the format, "excel" or "pdf".
        val getUrl = if (isFromUbsidiWallet) ApiEndPoints.POUCH_REPORT_EXPORT + "?from_date=" + fromDate + "&to_date=" + toDate + "&business_id=" + merchantBusiness!!.id + "&format=" + format else ApiEndPoints.TRANSACTION_REPORT_EXPORT + "?from_date=" + fromDate + "&to_date=" + toDate + "&business_id=" + merchantBusiness!!.id + "&wallet_id=" + wallet_id + "&format=" + format
        val apiEndPoint = if (isFromUbsidiWallet) ApiEndPoints.POUCH_COUNT else ApiEndPoints.TRANSACTION_REPORT
        // The listener type is non-null, so the response is assumed to parse into
        // CaxTonTransactionListModel.
        AndroidNetworking.get(apiEndPoint).addQueryParameter(params).build().getAsObject(CaxTonTransactionListModel::class.java, object : ParsedRequestListener<CaxTonTransactionListModel> {
            override fun onResponse(response: CaxTonTransactionListModel) {
                try {
                    progressDialog.dismiss()
                    Log.e("getUrlgetUrl", "getUrlgetUrl $getUrl")
                    if (response.no_of_transactions > 0) {
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getUrl))
                        startActivity(browserIntent)
                        Log.e("onResponse", "Walletlist response is $response")
                        // The filter dialog closes only after a successful export launch or an
                        // error, not when the range is empty.
                        if (dialog != null) {
                            dialog!!.dismiss()
                        }
                    } else {
                        ToastUtils.makeLongToast(this@BassPayeeListActivity, "Transactions not found")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onError(anError: ANError) {
                try {
                    progressDialog.dismiss()
                    // On any error the filter dialog is closed before the error is reported.
                    if (dialog != null) {
                        dialog!!.dismiss()
                    }
                    if (anError.errorCode == 401 || anError.errorCode == 403) {
                        myApp.myPreferences.logoutMerchant()
                        myApp.myPreferences.logout()
                        ToastUtils.makeLongToast(this@BassPayeeListActivity, "Session expired")
                    } else if (anError.errorCode > 200) {
                        val error = anError.getErrorAsObject(ApiError::class.java)
                        Log.e("onError", "onError " + anError.message)
                        ToastUtils.makeSnackToast(this@BassPayeeListActivity, error?.message ?: "Something went wrong!!")
                    } else {
                        ToastUtils.makeSnackToast(this@BassPayeeListActivity, "Something went wrong!!")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Sets the initial 21-day range ending now. The add call is cumulative, so calling this twice
     * would move fromCalendar 42 days back. With a 21-day offset, fromCalendar lands on the same
     * day as minDate.
     */
    private fun updateViews() {
        try {
            fromCalendar.add(Calendar.DAY_OF_MONTH, -21)
            fromDate = CommonFunctions.formatMiliToDesireFormat(fromCalendar.timeInMillis, "yyyy-MM-dd")
            toDate = CommonFunctions.formatMiliToDesireFormat(toCalendar.timeInMillis, "yyyy-MM-dd")
            tvToDate!!.text = "To: " + CommonFunctions.formatMiliToDesireFormat(toCalendar.timeInMillis, "dd/MM/yyyy")
            tvFromDate!!.text = "From: " + CommonFunctions.formatMiliToDesireFormat(fromCalendar.timeInMillis, "dd/MM/yyyy")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * These initializers run when the activity object is constructed, before initViews. The two
     * calendars are shared by the on-screen pickers and the export dialog, which resets them.
     */
    private val fromCalendar: Calendar = Calendar.getInstance()
    private val toCalendar: Calendar = Calendar.getInstance()
    /**
     * Placeholder strings; updateViews replaces both before any request.
     */
    private var fromDate = "2019-06-01"
    private var toDate = "2020-12-31"

    /**
     * Taken from the "wallet_id" extra; used only in the report request and export URL.
     */
    private var wallet_id: String? = ""

    /**
     * Sent as the "query" parameter of every payee fetch; "" means no filter.
     */
    private var searchText: String? = ""

    /**
     * Taken from the Constants.ISFROMUBSIDIWALLET extra; chooses between the pouch and transaction
     * report endpoints.
     */
    private var isFromUbsidiWallet = false

    /**
     * Loads the full payee list (nopaginate=1) for the business whose baas_id is stored in
     * preferences, filtered by searchText. financial_business_id is sent only in financial mode.
     * An empty response shows the "No payee found" label. An error does the same before reporting
     * the failure.
     */
    private fun fetchWalletTransactionList() {
        try {
            progressDialog.show()
            // The !! throws when no merchant business is set. The let yields the business id only
            // when baas_transfer is on and default_baas_id is non-empty, and null otherwise.
            val financialBusinessId = merchantBusiness!!.let {
                if (it.baas_transfer && !Validators.isNullOrEmpty(it.default_baas_id)) {
                    it.id.toNonNullString()
                } else null
            }
            val params = HashMap<String, String?>()
            params["business_id"] = myApp.myPreferences.merchantBusinesses.baas_id
            params["nopaginate"] = "1"
            params["query"] = searchText
            // The key is omitted entirely when there is no id, rather than sent empty.
            if (!Validators.isNullOrEmpty(financialBusinessId)) {
                params["financial_business_id"] = financialBusinessId
            }
            Log.e("paramsparamsparams", "params " + params)
            // getAsObjectList expects a JSON array of payees.
            AndroidNetworking.get(ApiEndPoints.BAAS_RECIPIENTS).addQueryParameter(params).build().getAsObjectList(MyPayeModel::class.java, object : ParsedRequestListener<ArrayList<MyPayeModel>> {
                override fun onResponse(response: ArrayList<MyPayeModel>) {
                    try {
                        progressDialog.dismiss()
                        Log.e("onResponse", "Walletlist response is $response")
                        // On an empty result only the visibility changes; the adapter keeps its
                        // old items behind the hidden list.
                        if (response.isEmpty()) {
                            txt_no_card!!.visibility = View.VISIBLE
                            txt_no_card!!.text = "No payee found"
                            rv_transaction_list!!.visibility = View.GONE
                        } else {
                            txt_no_card!!.visibility = View.GONE
                            rv_transaction_list!!.visibility = View.VISIBLE
                            // The adapter's notifyList receives the new payees; later in-place
                            // edits by fetchPayeeById work on the adapter's getCurrentList.
                            myPayessListAdapter!!.notifyList(response)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(anError: ANError) {
                    try {
                        txt_no_card!!.visibility = View.VISIBLE
                        txt_no_card!!.text = "No payee found"
                        rv_transaction_list!!.visibility = View.GONE
                        progressDialog.dismiss()
                        if (anError.errorCode == 401 || anError.errorCode == 403) {
                            myApp.myPreferences.logoutMerchant()
                            myApp.myPreferences.logout()
                            ToastUtils.makeLongToast(this@BassPayeeListActivity, "Session expired")
                        } else if (anError.errorCode > 200) {
                            val error = anError.getErrorAsObject(ApiError::class.java)
                            Log.e("onError", "onError " + anError.message)
                            ToastUtils.makeSnackToast(this@BassPayeeListActivity, error?.message ?: "Something went wrong!!")
                        } else {
                            ToastUtils.makeSnackToast(this@BassPayeeListActivity, "Something went wrong!!")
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
     * Both start at construction time. initViews moves minDate 21 days back, and maxDate is never
     * moved, so no picker allows a day after the activity was created.
     */
    var minDate: Calendar = Calendar.getInstance()
    var maxDate: Calendar = Calendar.getInstance()
    /**
     * Export dialog. Four preset period buttons are hidden and rdThisWeek starts checked.
     * fromDateB/toDateB hold the current range for the export buttons; they are AtomicReference
     * holders that the listener lambdas capture and update. Opening this dialog overwrites the
     * shared fromCalendar/toCalendar with this week's bounds.
     */
    @SuppressLint("SetTextI18n")
    private fun showExportFilterSelection() {
        val d = Dialog(this)
        dialog = d
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        d.setContentView(R.layout.dialog_export_filter)
        d.setCanceledOnTouchOutside(false)
        val window = d.window
        val lp = window!!.attributes
        val img_close = d.findViewById<ImageView>(R.id.img_close)
        val btnExportAsExcel = d.findViewById<MaterialButton>(R.id.btnExportAsExcel)
        val btnExportAsPdf = d.findViewById<MaterialButton>(R.id.btnExportAsPdf)
        val rdTimePeriods = d.findViewById<RadioGroup>(R.id.rdTimePeriods)
        val rdLast6Months = d.findViewById<RadioButton>(R.id.rdLast6Months)
        val rdLast3Months = d.findViewById<RadioButton>(R.id.rdLast3Months)
        val rdLastMonth = d.findViewById<RadioButton>(R.id.rdLastMonth)
        val rdThisWeek = d.findViewById<RadioButton>(R.id.rdThisWeek)
        val rdCurrentMonth = d.findViewById<RadioButton>(R.id.rdCurrentMonth)



        // Placeholder values, overwritten below before the dialog is shown.
        val fromDateB = AtomicReference("2019-06-01")
        val toDateB = AtomicReference("2020-12-31")
        rdCurrentMonth.visibility = View.GONE
        rdLastMonth.visibility = View.GONE
        rdLast3Months.visibility = View.GONE
        rdLast6Months.visibility = View.GONE
        // Checked before the change listener is attached, so the listener does not fire. The
        // this-week range is therefore computed explicitly just below.
        rdThisWeek.isChecked = true
        val cv_custom_choose = d.findViewById<CardView>(R.id.cvCalender)
        val tv_to_date = d.findViewById<TextView>(R.id.tvToDate)
        val tv_from_date = d.findViewById<TextView>(R.id.tvFromDate)
        val ll_to_date = d.findViewById<RelativeLayout>(R.id.llToDate11)
        val ll_from_date = d.findViewById<RelativeLayout>(R.id.llFromDate11)
        // Setting DAY_OF_WEEK moves each calendar to that weekday within its current week. That
        // week depends on the Calendar's first-day-of-week setting.
        fromCalendar.time = Calendar.getInstance().time
        fromCalendar[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
        toCalendar.time = Calendar.getInstance().time
        toCalendar[Calendar.DAY_OF_WEEK] = Calendar.SATURDAY
        fromDateB.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.timeInMillis, "yyyy-MM-dd"))
        toDateB.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.timeInMillis, "yyyy-MM-dd"))
        // Recomputes the range on each choice. Current month runs from day 1 to now. Last 3 months
        // runs from 90 days back to now, and last 6 months from 180 days back to now. Last month
        // runs from the first to the last day of the previous month. Custom only reveals the date
        // card and keeps the previous range until a date is picked.
        rdTimePeriods.setOnCheckedChangeListener { group: RadioGroup, i: Int ->
            if (group.checkedRadioButtonId == R.id.rdThisWeek) {
                cv_custom_choose.visibility = View.GONE
                fromCalendar.time = Calendar.getInstance().time
                fromCalendar[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
                toCalendar.time = Calendar.getInstance().time
                toCalendar[Calendar.DAY_OF_WEEK] = Calendar.SATURDAY
                fromDateB.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.timeInMillis, "yyyy-MM-dd"))
                toDateB.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.timeInMillis, "yyyy-MM-dd"))
            } else if (group.checkedRadioButtonId == R.id.rdCurrentMonth) {
                cv_custom_choose.visibility = View.GONE
                fromCalendar.time = Calendar.getInstance().time
                fromCalendar[Calendar.DAY_OF_MONTH] = fromCalendar.getActualMinimum(Calendar.DATE)
                toCalendar.time = Calendar.getInstance().time
                fromDateB.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.timeInMillis, "yyyy-MM-dd"))
                toDateB.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.timeInMillis, "yyyy-MM-dd"))
            } else if (group.checkedRadioButtonId == R.id.rdLast3Months) {
                cv_custom_choose.visibility = View.GONE
                fromCalendar.time = Calendar.getInstance().time
                fromCalendar.add(Calendar.DAY_OF_MONTH, -90)
                toCalendar.time = Calendar.getInstance().time
                fromDateB.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.timeInMillis, "yyyy-MM-dd"))
                toDateB.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.timeInMillis, "yyyy-MM-dd"))
            } else if (group.checkedRadioButtonId == R.id.rdLastMonth) {
                cv_custom_choose.visibility = View.GONE
                fromCalendar.time = Calendar.getInstance().time
                // Both calendars move back one month from now. The end day is the previous month's
                // length, so after a 30-day month the range is day 1 to day 30 of that month.
                fromCalendar.add(Calendar.MONTH, -1)
                fromCalendar[Calendar.DAY_OF_MONTH] = 1
                toCalendar.time = Calendar.getInstance().time
                toCalendar.add(Calendar.MONTH, -1)
                toCalendar[Calendar.DAY_OF_MONTH] = fromCalendar.getActualMaximum(Calendar.DATE)
                fromDateB.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.timeInMillis, "yyyy-MM-dd"))
                toDateB.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.timeInMillis, "yyyy-MM-dd"))
            } else if (group.checkedRadioButtonId == R.id.rdCustom) {
                // The range stays as the last preset until one of the custom pickers is used.
                cv_custom_choose.visibility = View.VISIBLE
            } else if (group.checkedRadioButtonId == R.id.rdLast6Months) {
                fromCalendar.time = Calendar.getInstance().time
                cv_custom_choose.visibility = View.GONE
                fromCalendar.add(Calendar.DAY_OF_MONTH, -180)
                toCalendar.add(Calendar.DAY_OF_MONTH, fromCalendar.getActualMaximum(Calendar.DATE))
                toCalendar.time = Calendar.getInstance().time
                fromDateB.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.timeInMillis, "yyyy-MM-dd"))
                toDateB.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.timeInMillis, "yyyy-MM-dd"))
            }
        }
        // Taken once when the dialog opens; it is both the pickers' starting day and their upper
        // bound.
        val calendar = Calendar.getInstance()
        ll_from_date.setOnClickListener { view: View? ->
            val date = DatePickerDialog(this, { vieww, year, monthOfYear, dayOfMonth ->
                val monthS = String.format("%02d", (monthOfYear + 1))
                val dayOfMonthS = String.format("%02d", dayOfMonth)
                // The padded string is overwritten two lines later from fromCalendar. The end date
                // is also re-read from toCalendar, so both values follow the shared calendars.
                fromDateB.set("$year-$monthS-$dayOfMonthS")
                fromCalendar[Calendar.YEAR] = year
                fromCalendar[Calendar.MONTH] = monthOfYear
                fromCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                tv_from_date.text = "From: " + CommonFunctions.formatMiliToDesireFormat(fromCalendar.timeInMillis, "dd/MM/yyyy")
                fromDateB.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.timeInMillis, "yyyy-MM-dd"))
                toDateB.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.timeInMillis, "yyyy-MM-dd"))
            }, calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DATE])
            date.datePicker.minDate = minDate.timeInMillis
            date.datePicker.maxDate = calendar.timeInMillis
            date.show()
        }
        ll_to_date.setOnClickListener { view: View? ->
            val date = DatePickerDialog(this, { vieww, year, monthOfYear, dayOfMonth ->
                val monthS = String.format("%02d", (monthOfYear + 1))
                val dayOfMonthS = String.format("%02d", dayOfMonth)
                // Mirror of the "from" picker. The final two sets rebuild both bounds from the
                // calendars, so changing one end keeps the other.
                toDateB.set("$year-$monthS-$dayOfMonthS")
                toCalendar[Calendar.YEAR] = year
                toCalendar[Calendar.MONTH] = monthOfYear
                toCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                tv_to_date.text = "To: " + CommonFunctions.formatMiliToDesireFormat(toCalendar.timeInMillis, "dd/MM/yyyy")
                fromDateB.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.timeInMillis, "yyyy-MM-dd"))
                toDateB.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.timeInMillis, "yyyy-MM-dd"))
            }, calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DATE])
            date.datePicker.minDate = minDate.timeInMillis
            date.datePicker.maxDate = calendar.timeInMillis
            date.show()
        }
        // Both buttons export the range held in the references at click time; only the format
        // string differs.
        btnExportAsExcel.setOnClickListener { view: View? -> downloadReport(fromDateB.get(), toDateB.get(), "excel") }
        btnExportAsPdf.setOnClickListener { view: View? -> downloadReport(fromDateB.get(), toDateB.get(), "pdf") }
        // Closes through the dialog field, which holds this dialog because it was assigned when
        // the dialog was built.
        img_close.setOnClickListener { view: View? -> dialog!!.dismiss() }
        // Centers a full-width, content-height window with the DialogAnimation style and a
        // transparent background.
        window.setGravity(Gravity.CENTER)
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.CENTER
        lp.windowAnimations = R.style.DialogAnimation
        window.setAttributes(lp)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        d.show()
    }

    /**
     * Views of the most recent payee-details dialog. Each showPayeeDetails call rebinds them, and
     * filterList and fetchPayeeById update whichever dialog is bound at that moment.
     */
    private var addPayeeDialog: Dialog? = null
    /**
     * The add-bank-account dialog, dismissed by addBankAccountAPi on success.
     */
    private var showAddBankAccountDialog: AlertDialog? = null
    private var tvNormal: TextView? = null
    private var tvArchived: TextView? = null
    private var rvBeneficairesList: RecyclerView? = null
    private var payeeBankAdapter: BankAccountsAdapter? = null
    private var txtNoDataPayeeView: TextView? = null
    @SuppressLint("ClickableViewAccessibility")
    private var imgExport: ImageView? = null

    /**
     * Full-screen payee details. It splits bank_accounts into normal and archived lists, lists the
     * normal ones first, and wires four actions. Tapping an account starts verification. Fund
     * transfer opens with the confirmed accounts. Attach beneficiary opens the add-account form
     * for this payee. Close dismisses the dialog.
     */
    fun showPayeeDetails(myPayee: MyPayeModel, context: Context) {
        val dialogViewTransaction = Dialog(context)
        dialogViewTransaction.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogViewTransaction.setContentView(R.layout.dialog_view_payee)
        dialogViewTransaction.setCanceledOnTouchOutside(false)
        val window = dialogViewTransaction.window
        val lp = window!!.attributes
        rvBeneficairesList = dialogViewTransaction.findViewById(R.id.rvBeneficairesList)
        val txtFundTransfer = dialogViewTransaction.findViewById<TextView>(R.id.txtFundTransfer)
        tvNormal = dialogViewTransaction.findViewById(R.id.tv_normal)
        tvArchived = dialogViewTransaction.findViewById(R.id.tv_archived)
        txtNoDataPayeeView = dialogViewTransaction.findViewById(R.id.txtNoData)
        val txtAttachBeneficiary = dialogViewTransaction.findViewById<TextView>(R.id.txtAttachBeneficiary)
        val txtPayeeMobileValue = dialogViewTransaction.findViewById<TextView>(R.id.txtPayeeMobileValue)
        val txtPayeeMobile = dialogViewTransaction.findViewById<TextView>(R.id.txtPayeeMobile)
        val txtPayeeNameValue = dialogViewTransaction.findViewById<TextView>(R.id.txtPayeeNameValue)
        val txtPayeeEmailValue = dialogViewTransaction.findViewById<TextView>(R.id.txtPayeeEmailValue)
        val img_close = dialogViewTransaction.findViewById<ImageView>(R.id.img_close)
        img_close.setOnClickListener { v: View? -> dialogViewTransaction.dismiss() }
        // The shared lists are cleared and refilled in place rather than reassigned, so every
        // holder of these list objects sees the new contents.
        normalList.clear()
        archiavedList.clear()
        normalList.addAll(myPayee.bank_accounts?.filter { !it.archived }?.toCollection(ArrayList()) ?: ArrayList())
        archiavedList.addAll(myPayee.bank_accounts?.filter { it.archived }?.toCollection(ArrayList()) ?: ArrayList())
        // isFromFirstTime is true, so filterList does not run. The empty-state text and list
        // visibility stay as they are until a tab is tapped or the payee is reloaded.
        setSelected(tvNormal!!, true)
        // Tapping an account sends its id for verification, together with the payee id so the
        // payee can be reloaded afterwards.
        payeeBankAdapter = BankAccountsAdapter(normalList, { view, item ->
            callBeneficiariesVerifyApi((item as BankDetail).id, myPayee.id.toNonNullString())
        })
        tvNormal!!.setOnClickListener {
            setSelected(tvNormal!!, false)
        }
        tvArchived!!.setOnClickListener {
            setSelected(tvArchived!!, false)
        }
        txtAttachBeneficiary.setOnClickListener { view: View? -> showBankDetailsDialog(this@BassPayeeListActivity, myPayee.id.toNonNullString()) }
        // Uses the same confirmed, non-archived filter as the list's transfer action. The
        // financial account id is passed only when exactly one account exists.
        txtFundTransfer.setOnClickListener { view: View? ->
            showFundTransferDialog(
                    if (financialAccountsList.size == 1) financialAccountsList[0].id.toNonNullString() else "",
                    myPayee.bank_accounts?.filter {
                        !it.archived && it.confirmation_of_payee?.takeIf { json -> json.isNotEmpty() }?.let { json ->
                            runCatching { JSONObject(json).optString("status") == "confirmed" }.getOrDefault(false)
                        } ?: false
                    } ?: ArrayList(), financialAccountsList)
        }
        rvBeneficairesList?.adapter = payeeBankAdapter
        txtPayeeMobileValue.text = myPayee.phone.toNonNullString()
        txtPayeeEmailValue.text = myPayee.contact_email.toNonNullString()
        txtPayeeNameValue.text = myPayee.display_name.toNonNullString()
        // The phone row is made visible only for a non-empty phone; nothing here hides it for an
        // empty one.
        if (myPayee.phone.toNonNullString() != "") {
            txtPayeeMobileValue.visibility = View.VISIBLE
            txtPayeeMobile.visibility = View.VISIBLE
        }
        window.setGravity(Gravity.CENTER)
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.CENTER
        lp.windowAnimations = R.style.DialogAnimation
        window.setAttributes(lp)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogViewTransaction.show()
    }

    /**
     * Backing lists for the two tabs of the details dialog; filled by showPayeeDetails and
     * notifyPayeeBankAccountsList.
     */
    var normalList: ArrayList<BankDetail> = ArrayList()
    var archiavedList: ArrayList<BankDetail> = ArrayList()

    /**
     * Marks exactly one tab by comparing identity with each tab view. Unless this is the first
     * setup, it reloads the bank list for that tab. It also announces the tab's text followed by "
     * selected" for accessibility.
     */
    private fun setSelected(selected: TextView, isFromFirstTime: Boolean) {
        if (tvNormal != null) tvNormal!!.isSelected = selected === tvNormal
        if (tvArchived != null) tvArchived!!.isSelected = selected === tvArchived
        if (!isFromFirstTime) {
            filterList()
        }
        selected.announceForAccessibility("${selected.text} selected")
    }

    /**
     * Shows the list for the selected tab: archived when tvArchived is selected, normal otherwise.
     * Each tab has its own empty message. If no details dialog has been opened, tvArchived is
     * null, and the resulting exception is caught and printed.
     */
    private fun filterList() {
        try {
            if (tvArchived!!.isSelected) {
                payeeBankAdapter?.notifyList(archiavedList)
                if (archiavedList.isEmpty()) {
                    if (txtNoDataPayeeView != null) {
                        txtNoDataPayeeView!!.visibility = View.VISIBLE
                        txtNoDataPayeeView!!.text = "No archived beneficiaries found"
                    }
                    if (rvBeneficairesList != null) rvBeneficairesList!!.visibility = View.GONE
                } else {
                    if (txtNoDataPayeeView != null) txtNoDataPayeeView!!.visibility = View.GONE
                    if (rvBeneficairesList != null) rvBeneficairesList!!.visibility = View.VISIBLE
                }
            } else {
                payeeBankAdapter?.notifyList(normalList)
                if (normalList.isEmpty()) {
                    if (txtNoDataPayeeView != null) {
                        txtNoDataPayeeView!!.visibility = View.VISIBLE
                        txtNoDataPayeeView!!.text = "No beneficiaries found"
                    }
                    if (rvBeneficairesList != null) rvBeneficairesList!!.visibility = View.GONE
                } else {
                    if (txtNoDataPayeeView != null) txtNoDataPayeeView!!.visibility = View.GONE
                    if (rvBeneficairesList != null) rvBeneficairesList!!.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds both tab lists from a freshly fetched payee and redraws the current tab; called
     * after fetchPayeeById.
     */
    private fun notifyPayeeBankAccountsList(myPayee: MyPayeModel) {
        normalList.clear()
        archiavedList.clear()
        normalList.addAll(myPayee.bank_accounts?.filter { !it.archived }?.toCollection(ArrayList()) ?: ArrayList())
        archiavedList.addAll(myPayee.bank_accounts?.filter { it.archived }?.toCollection(ArrayList()) ?: ArrayList())
        filterList()
    }

    /**
     * Asks the server to verify bank account accountId under the stored baas_id. On success it
     * reloads payee myPayeeId, so the new confirmation status reaches both the list row and the
     * details dialog.
     */
    private fun callBeneficiariesVerifyApi(accountId: String, myPayeeId: String) {
        try {

            progressDialog.show()
            val requestUrl = ApiEndPoints.VERIFY_BANK+myApp.myPreferences.merchantBusinesses.baas_id+"/verify/"+accountId
            Log.e("urlurlurlurl", "urlurl $requestUrl hashMapRequest $accountId")
            val anRequest: ANRequest<*> = AndroidNetworking.get(requestUrl).build()
            anRequest.getAsObject(FinancialAccountBankModel::class.java, object : ParsedRequestListener<FinancialAccountBankModel?> {
                override fun onResponse(accountdetailsModel: FinancialAccountBankModel?) {
                    try {
                        progressDialog.dismiss()
                        ToastUtils.makeToast(this@BassPayeeListActivity, "Verification initiated successfully")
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
                            ToastUtils.makeLongToast(this@BassPayeeListActivity, "Session expired")
                        } else if (anError.errorCode > 200) {
                            val error = anError.getErrorAsObject(ApiError::class.java)
                            Log.e("onError", "onError " + anError.message)
                            error?.let { ToastUtils.makeSnackToast(this@BassPayeeListActivity, it.message) }
                        } else {
                            ToastUtils.makeSnackToast(this@BassPayeeListActivity, "Something went wrong!!")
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
     * Fetches one payee and merges it back. If the payee's id is in the adapter's current list,
     * that entry is replaced and only that row is redrawn; a payee not in the list (for example,
     * hidden by the search) is skipped. The details dialog's tabs are then refreshed from the
     * model. A null response changes nothing.
     */
    private fun fetchPayeeById(payId: String?) {
        try {

            progressDialog.show()
            val requestUrl = ApiEndPoints.BAAS_RECIPIENTS+myApp.myPreferences.merchantBusinesses.baas_id+"/payee/"+payId
            Log.e("urlurlurlurl", "fetchPayeeById $requestUrl hashMapRequest $payId")
            val anRequest: ANRequest<*> = AndroidNetworking.get(requestUrl).build()
            anRequest.getAsObject(MyPayeModel::class.java, object : ParsedRequestListener<MyPayeModel?> {
                override fun onResponse(accountdetailsModel: MyPayeModel?) {
                    try {
                        progressDialog.dismiss()
                        accountdetailsModel?.let { model ->
                            val position = myPayessListAdapter?.getCurrentList()?.indexOfFirst {
                                it.id == model.id
                            }
                            if (position != null && position != -1) {
                                myPayessListAdapter!!.getCurrentList()[position] = model
                                myPayessListAdapter!!.notifyItemChanged(position)
                            }
                            notifyPayeeBankAccountsList(model)
                        }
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
                            ToastUtils.makeLongToast(this@BassPayeeListActivity, "Session expired")
                        } else if (anError.errorCode > 200) {
                            val error = anError.getErrorAsObject(ApiError::class.java)
                            Log.e("onError", "onError " + anError.message)
                            error?.let { ToastUtils.makeSnackToast(this@BassPayeeListActivity, it.message) }
                        } else {
                            ToastUtils.makeSnackToast(this@BassPayeeListActivity, "Something went wrong!!")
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
     * Add-bank-account form. With a non-empty selectedPayeeId the beneficiary picker is hidden and
     * that id is preset. Otherwise the user picks from the payees currently in the adapter. The
     * dialog is kept in showAddBankAccountDialog so addBankAccountAPi can close it.
     */
    fun showBankDetailsDialog(context: Context, selectedPayeeId: String = "") {
        val dialogView: View = LayoutInflater.from(context).inflate(R.layout.dialog_bank_details, null)

        val dialogBuilder = AlertDialog.Builder(context)
                .setView(dialogView)
                .setCancelable(false)

        val alertDialog = dialogBuilder.create()
        // Transparent window background so only the layout's own background shows.
        if (alertDialog.window != null) alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        showAddBankAccountDialog = alertDialog

        // Views
        val tilBankAccount = dialogView.findViewById<TextInputLayout>(R.id.tilBankAccount)
        val spinnerBankAccount = dialogView.findViewById<AutoCompleteTextView>(R.id.spinnerBankAccount)
        val tilHolderName = dialogView.findViewById<TextInputLayout>(R.id.tilHolderName)
        val tilAccountNumber = dialogView.findViewById<TextInputLayout>(R.id.tilAccountNumber)
        val tilSortCode = dialogView.findViewById<TextInputLayout>(R.id.tilSortCode)

        val etHolderName = dialogView.findViewById<TextInputEditText>(R.id.etHolderName)
        val etAccountNumber = dialogView.findViewById<TextInputEditText>(R.id.etAccountNumber)
        val etSortCode = dialogView.findViewById<TextInputEditText>(R.id.etSortCode)

        val btnCancel = dialogView.findViewById<Button>(R.id.btnCancel)
        val btnSave = dialogView.findViewById<Button>(R.id.btnSave)
        // A snapshot taken when the form opens; later list reloads do not change the picker's
        // contents.
        val myPayeModellist = myPayessListAdapter!!.getCurrentList()

        btnCancel.setOnClickListener { alertDialog.dismiss() }
        spinnerBankAccount.setAdapter(MyPayeeSpinnerAdapter(this, myPayeModellist))
        // Held in a Ref so the save click reads the latest choice.
        val selectedAccountId = Ref.ObjectRef<String>().apply { element = "" }
        // When opened from a payee's details, the beneficiary is fixed, so its picker is hidden
        // and the Ref starts with that id.
        if (selectedPayeeId.toNonNullString() != "") {
            selectedAccountId.element = selectedPayeeId
            tilBankAccount.visibility = View.GONE

        }

        // Picking a payee stores its id in the Ref. The save click reads the Ref when it runs, so
        // it sees the latest pick.
        spinnerBankAccount.setOnItemClickListener { parent, view, position, id ->
            selectedAccountId.element = (parent.getItemAtPosition(position) as MyPayeModel).id.toNonNullString()
        }
        // All widgets and the Ref are passed along so the validation runs in one place.
        btnSave.setOnClickListener { view ->
            addPayeeDialogSave(etHolderName, etAccountNumber, etSortCode, tilBankAccount, tilHolderName, tilAccountNumber, tilSortCode, selectedAccountId, selectedPayeeId)
        }

        // Show dialog
        alertDialog.show()
    }

    /**
     * Save click of the add-bank-account form. Checks run in form order and stop at the first
     * empty field; then the account is added to the chosen beneficiary and selectedPayeeId is
     * reloaded.
     */
    private fun addPayeeDialogSave(etHolderName: TextInputEditText, etAccountNumber: TextInputEditText, etSortCode: TextInputEditText, tilBankAccount: TextInputLayout, tilHolderName: TextInputLayout, tilAccountNumber: TextInputLayout, tilSortCode: TextInputLayout, selectedAccountId: Ref.ObjectRef<String>, selectedPayeeId: String) {
            // Requests use the trimmed values, while the checks below test the raw text with
            // isNullOrBlank; a field holding only spaces therefore fails its check.
            val accountHolderName = etHolderName.text.toString().trim()
            val accountNumber = etAccountNumber.text.toString().trim()
            val sortCode = etSortCode.text.toString().trim()

            // Clear previous errors
            tilHolderName.error = null
            // Clearing every error first means at most one error is showing after each save tap.
            tilAccountNumber.error = null
            tilSortCode.error = null
            tilBankAccount.error = null

            // Validation
            if (selectedAccountId.element.isEmpty()) {
                // No focus request here: the picker may be hidden when a payee was preset.
                tilBankAccount.error = "Please select a Beneficiary"
                return
            } else if (etHolderName.text.isNullOrBlank()) {
                tilHolderName.error = "Enter account holder name"
                tilHolderName.requestFocus()
                return
            } else if (etAccountNumber.text.isNullOrBlank()) {
                tilAccountNumber.error = "Enter account number"
                tilAccountNumber.requestFocus()
                return
            } else if (etSortCode.text.isNullOrBlank()) {
                tilSortCode.error = "Enter sort code"
                tilSortCode.requestFocus()
                return
            }
            // Save data
            addBankAccountAPi(selectedAccountId.element, accountNumber, sortCode, accountHolderName, selectedPayeeId)
    }

    /**
     * Posts a new bank account (recipient, account number, sort code, holder name) under the
     * stored baas_id. On success it closes the add dialogs and reloads payee payId, so the new
     * account appears in the details dialog and the list row. With payId "" the reload URL ends in
     * "/payee/".
     */
    private fun addBankAccountAPi(recipientId: String, accountNumber: String, sortCode: String, accountHolder: String, payId: String? = "") {
        try {

            progressDialog.show()
            val requestUrl = ApiEndPoints.ADD_BANK_ACCOUNT+myApp.myPreferences.merchantBusinesses.baas_id


            Log.e("urlurlurlurl", "urlurl $requestUrl")

            val anRequest: ANRequest<*> = AndroidNetworking.post(requestUrl)
                    .addBodyParameter("recipient_id", recipientId)
                    .addBodyParameter("account_number", accountNumber)
                    .addBodyParameter("sort_code", sortCode)
                    .addBodyParameter("account_holder_name", accountHolder)
                    .build()
            anRequest.getAsObject(FinancialAccountBankModel::class.java, object : ParsedRequestListener<FinancialAccountBankModel?> {
                override fun onResponse(accountdetailsModel: FinancialAccountBankModel?) {
                    try {
                        ToastUtils.makeToast(this@BassPayeeListActivity, "Bank account added successfully")
                        addPayeeDialog?.dismiss()
                        showAddBankAccountDialog?.dismiss()
                        progressDialog.dismiss()
                        fetchPayeeById(payId)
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
                            ToastUtils.makeLongToast(this@BassPayeeListActivity, "Session expired")
                        } else if (anError.errorCode > 200) {
                            val error = anError.getErrorAsObject(ApiError::class.java)
                            Log.e("onError", "onError " + anError.message)
                            error?.let { ToastUtils.makeSnackToast(this@BassPayeeListActivity, it.message) }
                        } else {
                            ToastUtils.makeSnackToast(this@BassPayeeListActivity, "Something went wrong!!")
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
     * Fund-transfer form. It shows a fee and total preview computed locally from bassBusiness on
     * each amount change. A bank-account picker lists accountNameList, and a financial-account
     * picker appears when financialAccountsList is not empty. Save checks every field, marks every
     * failing one, and only then calls fundTransfer with the chosen or fallback financial account.
     */
    private fun showFundTransferDialog(accountId: String, accountNameList: List<BankDetail>, financialAccountsList: List<FinancialAccountModel> = arrayListOf()) {
        // Updated by the amount watcher on every edit; the preview labels are built from it.
        var bassFees = 0f
        val context: Context = this@BassPayeeListActivity
        val dialogView: View = LayoutInflater.from(context).inflate(R.layout.dialog_fund_transfer, null)

        // Views
        val txtOurFeesValue:TextView = dialogView.findViewById(R.id.txtOurFeesValue)
        val txtTotalAmountValue:TextView = dialogView.findViewById(R.id.txtTotalAmountValue)
        val tvTitle:TextView = dialogView.findViewById(R.id.tvTitle)
        val spinnerFinancialAccount:AutoCompleteTextView = dialogView.findViewById(R.id.spinnerFinancialAccount)
        val spinnerBankAccount:AutoCompleteTextView = dialogView.findViewById(R.id.spinnerBankAccount)
        val tillFinancialAccount:TextInputLayout = dialogView.findViewById(R.id.tillFinancialAccount)
        val tilBankAccount:TextInputLayout = dialogView.findViewById(R.id.tilBankAccount)
        // etFess, tillFess and tvFeesWarning are rebound to this dialog so feeCalculate's response
        // writes into the newest form.
        tillFess = dialogView.findViewById(R.id.tillFess)
        val tilAmount:TextInputLayout = dialogView.findViewById(R.id.tilAmount)
        val tilDescription:TextInputLayout = dialogView.findViewById(R.id.tilDescription)
        etFess = dialogView.findViewById(R.id.etFess)
        val etAmount:TextInputEditText = dialogView.findViewById(R.id.etAmount)
        val etDescription:TextInputEditText = dialogView.findViewById(R.id.etDescription)
        tvFeesWarning = dialogView.findViewById(R.id.tvFeesWarning)
        val btnCancel:Button = dialogView.findViewById(R.id.btnCancel)
        val btnSave:Button = dialogView.findViewById(R.id.btnSave)
        // Both preview labels start at zero until an amount is typed.
        txtTotalAmountValue.text = "${myApp.currencySymbol}0.00"
        txtOurFeesValue.text = "${myApp.currencySymbol}0.00"
        etAmount.addTextChangedListener(PenceMoneyTextWatcher(etAmount))

        // Registered after PenceMoneyTextWatcher, so on each change it is called after that watcher.
        etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit hides the server fee notice and field, then rebuilds the local preview.
            // Commas are removed before parsing, so "1,250.00" becomes 1250.0, and an empty field
            // counts as 0.
            override fun afterTextChanged(s: Editable?) {
                tvFeesWarning?.visibility = View.GONE
                tillFess?.visibility = View.GONE
                bassBusiness?.let { businessInfo ->
                    val amount: Float = if (!Validators.isNullOrEmpty("$s")) {
                        "$s".replace(",", "").toFloat()
                    } else {
                        0f
                    }
                    // Fee and total come from calculateFee. For example, if it returns 1.5 for an
                    // amount of 100, the total label is built from 101.5.
                    bassFees = calculateFee(businessInfo, amount)
                    txtOurFeesValue.text = "${myApp.currencySymbol}${MyApp.df.format(bassFees)}"
                    txtTotalAmountValue.text = "${myApp.currencySymbol}${MyApp.df.format(amount + bassFees)}"
                }
            }

        })
        // Local to this dialog; set by the picker or by the preselect below, and sent as
        // bank_account_id.
        var selectedAccountId = ""

        // Title
        tvTitle.text = "Fund Transfer"

        // Adapter
        spinnerBankAccount.setAdapter(BankAccountSpinnerAdapter(context, accountNameList))

        // Listener
        spinnerBankAccount.setOnItemClickListener { parent, view, position, id ->
            val selectedItem = parent.getItemAtPosition(position) as BankDetail
            // Only a picker tap or the preselect changes the id; typing into the field doesn't.
            selectedAccountId = selectedItem.id
            Log.d("Selected", "ID: $selectedAccountId, Name: ${selectedItem.account_holder_name}")
        }

        // Preselect the first item
        if (accountNameList.isNotEmpty()) {
            // Preselects the first account, in the same "Name • XXXX" followed by last4 format as
            // the load dialog, and stores its id so saving without a tap still sends an account.
            spinnerBankAccount.setText("${accountNameList[0].account_holder_name} • XXXX${accountNameList[0].last4}", false)
            selectedAccountId = accountNameList[0].id
        }
        // Stays empty only when financialAccountsList is empty, in which case save falls back to
        // accountId.
        var selectedFinancialAccountId = ""
        if (financialAccountsList.isNotEmpty()) {
            tillFinancialAccount.visibility = View.VISIBLE
            // HashSet.add returns false for an id already seen, so the filter keeps the first
            // account with each id. For example, ids [a, b, a] become [a, b]. A null id counts as
            // one value, so only the first null is kept.
            val set = HashSet<String?>()
            val filteredList = financialAccountsList.filter { set.add(it.id) }
            spinnerFinancialAccount.setAdapter(FinancialAccountSpinnerAdapter(context, filteredList))
            spinnerFinancialAccount.setOnItemClickListener { parent, view, position, id ->
                val selectedItem = parent.getItemAtPosition(position) as FinancialAccountModel
                selectedFinancialAccountId = selectedItem.id.toNonNullString()
            }
            if (filteredList.isNotEmpty()) {
                // The label is the holder name followed by the nickname in parentheses when a
                // nickname exists, otherwise just the holder name.
                spinnerFinancialAccount.setText(if (!Validators.isNullOrEmpty(filteredList[0].metadata?.nickname)) {
                    "${filteredList[0].financial_addresses?.account_holder_name.toNonNullString()} (${filteredList[0].metadata?.nickname})"
                } else filteredList[0].financial_addresses?.account_holder_name.toNonNullString(), false)

                selectedFinancialAccountId = filteredList[0].id.toNonNullString()
            }
        }
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogView)
        dialog.setCancelable(false)
        val window = dialog.window
        if (window != null) {
            // Unlike the load dialog, this one fills the whole screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        // Stored so fundTransfer can dismiss this dialog on success.
        dialogFundTransfer = dialog
        // Button clicks
        btnCancel.setOnClickListener { dialog.dismiss() }
        btnSave.setOnClickListener {
            // The bank check below tests the picker's visible text, not selectedAccountId.
            val bank = spinnerBankAccount.text.toString().trim()
            val amount = etAmount.text.toString().trim().replace(",", "")
            val description = etDescription.text.toString().trim()

            // Reset errors
            tillFinancialAccount.setError(null)
            tilBankAccount.setError(null)
            tilAmount.setError(null)
            tilDescription.setError(null)
            // Errors accumulate instead of stopping early, so one tap can flag several fields at
            // once.
            var valid = true

            // Validation logic
            if (financialAccountsList.isNotEmpty() && selectedFinancialAccountId.isEmpty()) {
                tillFinancialAccount.setError("Please select a financial account")
                valid = false
            }

            if (bank.isEmpty()) {
                tilBankAccount.setError("Please select a bank account")
                valid = false
            }

            if (amount.isEmpty()) {
                tilAmount.setError("Please enter amount")
                valid = false
            } else if (amount.toDoubleOrNull() == null || amount.toDouble() <= 0) {
                tilAmount.setError("Enter a valid amount")
                valid = false
            }

            // A description is required here, unlike in the load dialog.
            if (description.isEmpty()) {
                tilDescription.setError("Please enter description")
                valid = false
            }

            if (valid) {
                // ifEmpty falls back to the accountId passed by the caller when no financial
                // account id was chosen.
                fundTransfer(selectedAccountId, amount, description, selectedFinancialAccountId.ifEmpty { accountId })
            }
        }
        dialog.show()
    }

    /**
     * Asks the server for the fee on a transfer of amount to bankAccountId. The response fills the
     * fee field and a notice giving the fee and amount plus fee, then makes both visible. It
     * writes into whichever fund-transfer dialog last bound etFess, tillFess and tvFeesWarning.
     */
    private fun feeCalculate(bankAccountId: String, amount: String, description: String, accountId: String) {
        try {

            progressDialog.show()
            val requestUrl = ApiEndPoints.BASS_BUSINESS_API+myApp.myPreferences.merchantBusinesses.baas_id+"/fee-calculation"
            Log.e("urlurlurlurl", "urlurl $requestUrl")
            val anRequest: ANRequest<*> = AndroidNetworking.post(requestUrl)
                    .addBodyParameter("bank_account_id", bankAccountId)
                    .addBodyParameter("description", description)
                    .addBodyParameter("amount", amount)
                    .build()
            anRequest.getAsObject(FeeCalculateModel::class.java, object : ParsedRequestListener<FeeCalculateModel?> {
                override fun onResponse(response: FeeCalculateModel?) {
                    try {
                        tvFeesWarning?.let{
                            // A missing fee counts as 0, so the stated total equals the amount. An
                            // amount that fails toFloat throws inside this try and is printed.
                            it.text = "Please note that by clicking the **Fund Transfer** button, a fee of ${myApp.currencySymbol}${MyApp.df.format(response?.fees?.toFloat()?:0f)} will be applied, and a total of ${myApp.currencySymbol}${MyApp.df.format(amount.toFloat() + (response?.fees?.toFloat()?:0f))} will be deducted from your account."

                        }
                        tvFeesWarning?.visibility = View.VISIBLE
                        tillFess?.visibility = View.VISIBLE
                        etFess?.setText(MyApp.df.format(response?.fees?.toFloat() ?: 0f))
                        progressDialog.dismiss()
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
                            ToastUtils.makeLongToast(this@BassPayeeListActivity, "Session expired")
                        } else if (anError.errorCode > 200) {
                            val error = anError.getErrorAsObject(ApiError::class.java)
                            Log.e("onError", "onError " + anError.message)
                            error?.let { ToastUtils.makeSnackToast(this@BassPayeeListActivity, it.message) }
                        } else {
                            ToastUtils.makeSnackToast(this@BassPayeeListActivity, "Something went wrong!!")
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
     * Posts the transfer from financial account accountId to bankAccountId with amount and
     * description; no currency is sent. On success it closes the fund-transfer dialog and reloads
     * the payee list. Errors use the same mapping as transferMoney.
     */
    private fun fundTransfer(bankAccountId: String, amount: String, description: String, accountId: String) {
        try {

            progressDialog.show()
            val requestUrl = ApiEndPoints.BASS_FINANCIAL_ACCOUNT+myApp.myPreferences.merchantBusinesses.baas_id+"/transfer/"+accountId
            Log.e("urlurlurlurl", "urlurl $requestUrl")
            val anRequest: ANRequest<*> = AndroidNetworking.post(requestUrl)
                    .addBodyParameter("bank_account_id", bankAccountId)
                    .addBodyParameter("description", description)
                    .addBodyParameter("amount", amount)
                    .build()
            anRequest.getAsObject(FinancialAccountBankModel::class.java, object : ParsedRequestListener<FinancialAccountBankModel?> {
                override fun onResponse(response: FinancialAccountBankModel?) {
                    try {
                        ToastUtils.makeToast(this@BassPayeeListActivity, "Fund transfer successful")
                        dialogFundTransfer?.dismiss()
                        progressDialog.dismiss()
                        // The payee list is reloaded, unlike after transferMoney, which refreshes
                        // the merchant business instead.
                        fetchWalletTransactionList()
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
                            ToastUtils.makeLongToast(this@BassPayeeListActivity, "Session expired")
                        } else if (anError.errorCode > 200) {
                            val error = anError.getErrorAsObject(ApiError::class.java)
                            Log.e("onError", "onError " + anError.message)
                            error?.let { ToastUtils.makeSnackToast(this@BassPayeeListActivity, it.message) }
                        } else {
                            ToastUtils.makeSnackToast(this@BassPayeeListActivity, "Something went wrong!!")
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
