/*
 * Runs the BaaS banking tab: one GET in fetchBankAccounts fills the financial-account carousel and
 * the payee, transaction, scheduled-payment and bank-account lists. Each successful write then
 * re-fetches one of three things: that whole load, the merchant business (after loading money), or
 * a single payee (after verifying or adding a bank account). Actions flow from list callbacks into
 * dialogs built in code, whose listeners keep the chosen ids in local variables and hand them to
 * the request methods. Shared fields hold dialog handles, the fee views of the last fee dialog and
 * one payee's normal and archived bank accounts, so network callbacks can close or refresh the
 * dialog that started them. isFinancialTransfer, set once in initViews, switches the pay and
 * load-money paths between crediting an account and transferring to a payee's bank account, and
 * most error callbacks log out on 401 or 403.
 */
package com.alrovik.partner1.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.alrovik.partner1.R
import com.alrovik.partner1.adapters.BankAccountsAdapter
import com.alrovik.partner1.adapters.BassTransactionAdapter
import com.alrovik.partner1.adapters.FinancialAccountsAdapter
import com.alrovik.partner1.adapters.MyPayessListAdapter
import com.alrovik.partner1.adapters.SchedulePaymentListAdapter
import com.alrovik.partner1.base.BaseFragment
import com.alrovik.partner1.models.BankDetail
import com.alrovik.partner1.models.MerchantBusinesses
import me.relex.circleindicator.CircleIndicator2
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.alrovik.partner1.activities.BassBeneficiaryListActivity
import com.alrovik.partner1.activities.BassPayeeListActivity
import com.alrovik.partner1.activities.BassSchedulePaymentListActivity
import com.alrovik.partner1.activities.BassTransctionListActivity
import com.alrovik.partner1.common.Validators
import com.alrovik.partner1.interfaces.BassClickListener
import com.alrovik.partner1.models.CaxTonTransactionListModel
import com.alrovik.partner1.models.FinancialAccountModel
import com.alrovik.partner1.models.MyPayeModel
import com.alrovik.partner1.models.SchedulePaymentModel
import com.alrovik.partner1.utils.showViewTransactions
import com.alrovik.partner1.utils.toNonNullString
import org.json.JSONObject
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.alrovik.partner1.models.ApiError
import com.alrovik.partner1.models.WalletListModel
import com.alrovik.partner1.network.ApiEndPoints
import com.alrovik.partner1.utils.ToastUtils
import android.view.Window
import androidx.recyclerview.widget.PagerSnapHelper
import com.alrovik.partner1.models.FinancialAccountBankModel
import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.widget.AutoCompleteTextView
import android.widget.Button
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.adapters.BankAccountSpinnerAdapter
import com.alrovik.partner1.adapters.MyPayeeSpinnerAdapter
import com.alrovik.partner1.interfaces.PenceMoneyTextWatcher
import com.alrovik.partner1.utils.calculateFee
import java.util.ArrayList
import com.alrovik.partner1.adapters.FinancialAccountSpinnerAdapter
import com.alrovik.partner1.models.FeeCalculateModel
import java.util.HashSet
import android.widget.RadioButton
import android.widget.RadioGroup
import kotlin.jvm.internal.Ref
import android.app.DatePickerDialog
import android.widget.DatePicker
import java.util.Calendar
import java.util.Locale

/**
 * The BaaS (financial accounts) tab of Banking, inflated from fragment_b_a_s_s_banking: the
 * accounts carousel with balance, load money and fund transfer, payees (add, verify, delete), bank
 * accounts, scheduled payments and recent transactions. Once split over BASSBanking.kt and
 * BASSBanking.2.kt ... BASSBanking.9.kt, merged here.
 */
class BASSBanking : BaseFragment() {

    /**
     * Only ever made visible, by fetchBankAccounts, when the response has financial accounts and
     * isFinancialTransfer is false; its starting visibility comes from the layout.
     */
    private lateinit var cardFinancialAccounts: CardView

    private lateinit var cardBankAccount: CardView

    private lateinit var cardTransactions: CardView

    private lateinit var cardSchedulePayments: CardView

    private lateinit var cardPayee: CardView

    private lateinit var txtTitle: TextView

    private lateinit var llBankDetails: LinearLayout

    private lateinit var indicator: CircleIndicator2

    private lateinit var rvFinancialAccounts: RecyclerView

    private lateinit var rvBankAccountNumber: RecyclerView

    private lateinit var rvSchedulePayments: RecyclerView

    private lateinit var rvTransactions: RecyclerView

    /**
     * Belongs to the payee-details dialog, not the fragment layout. showPayeeDetails reassigns it
     * for each dialog it opens, and filterList toggles it against the empty-state text, so it
     * points at the most recently opened details dialog.
     */
    private var rvBeneficairesList: RecyclerView? = null

    private lateinit var rvMyPayess: RecyclerView

    private lateinit var txtViewAllPayee: TextView

    private lateinit var txtViewAllSchedulePayments: TextView

    private lateinit var txtViewAllBeneficiary: TextView

    private lateinit var txtViewAllTransactions: TextView

    private lateinit var financialAccountsAdapter: FinancialAccountsAdapter

    private lateinit var bankAccountsAdapter: BankAccountsAdapter

    private lateinit var schedulePaymentListAdapter: SchedulePaymentListAdapter

    private lateinit var bassTransactionAdapter: BassTransactionAdapter

    /**
     * Adapter of the payee-details dialog's beneficiary list, rebuilt by each showPayeeDetails
     * call over normalList. filterList swaps its contents between normalList and archiavedList,
     * and a row click starts verification of that bank account.
     */
    private var payeeBankAdapter: BankAccountsAdapter? = null

    private lateinit var myPayessListAdapter: MyPayessListAdapter


    /**
     * Holds the latest balance dialog from showViewBalanceDialog; being lateinit, it is only read
     * after that method has assigned it.
     */
    private lateinit var dialog: AlertDialog

    /**
     * Set by showBankDetailsDialog so the success callback of addBankAccountAPi can close that
     * dialog; it keeps pointing at the last one opened.
     */
    private var showAddBankAccountDialog: AlertDialog? = null

    /**
     * Set by showPayeeDialog; addBankAccountAPi dismisses it after a bank account is added, which
     * ends the two-stage add-payee flow.
     */
    private var addPayeeDialog: Dialog? = null

    /**
     * Set by showLoadMoneyDialog; loadBalance and fundTransfer dismiss it on success, so a
     * successful request also closes the form that sent it.
     */
    private var dialogLoadMoney: Dialog? = null

    /**
     * Set by showFundTransferDialog and dismissed by fundTransfer on success, alongside
     * dialogLoadMoney, since either dialog can start that request.
     */
    private var dialogFundTransfer: Dialog? = null

    /**
     * Set by showSchedulePaymentDialog and dismissed by schedulePaymentApiCall once the payout is
     * created.
     */
    private var dialogScheduleTransfer: Dialog? = null

    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    private lateinit var constMain: ConstraintLayout

    private lateinit var txtNoData: TextView

    private lateinit var txtNoDataTransaction: TextView

    /**
     * Empty-state text of the payee-details dialog; filterList sets its wording to match the
     * selected tab.
     */
    private var txtNoDataPayeeView: TextView? = null

    private lateinit var txtNoDataSchedulePayments: TextView

    /**
     * etFess, tillFess and tvFeesWarning are rebound to the views of whichever fee-showing dialog
     * was opened last; the amount watchers hide tillFess and tvFeesWarning on every edit.
     */
    private var etFess: TextInputEditText? = null

    private var tillFess: TextInputLayout? = null

    private var tvFeesWarning: TextView? = null

    private lateinit var cardViewTransactions: CardView

    /**
     * tvNormal and tvArchived are the two tabs of the payee-details dialog; their isSelected state
     * decides which list filterList shows.
     */
    private var tvNormal: TextView? = null

    private var tvArchived: TextView? = null

    /**
     * constAddPayee, txtTitle and llBankDetails belong to the add-payee dialog.
     * handlePayeeDialogConfirm reads the visibility of constAddPayee to tell the payee form from
     * the bank-details form, and addRecipientsApi flips them after a payee is created.
     */
    private lateinit var constAddPayee : ConstraintLayout

    private lateinit var txtAddPayee: TextView

    private lateinit var txtAddSchedulePayments: TextView

    private lateinit var txtAddBankAccount: TextView


    /**
     * Business returned by the last successful fetchBankAccounts. The fee watchers only compute
     * fees while it is non-null, so before that first response the fee and total labels keep their
     * starting values.
     */
    private var bassBusiness: MerchantBusinesses? = null

    /**
     * Title suffix read by showViewBalanceDialog; the carousel click handlers write it just before
     * the balance or transfer request, so it names the account last clicked.
     */
    var businessNameForViewBalance = ""



    /**
     * True when the business has baas_transfer on and a non-empty default_baas_id. It is computed
     * once in initViews and not recomputed when fetchBusinesses replaces merchantBusiness. It
     * picks transfer or load-money behavior in the pay buttons, the load-money dialog and the
     * financial-account card.
     */
    private var isFinancialTransfer = false


    /**
     * normalList and archiavedList hold one payee's non-archived and archived bank accounts for
     * the open details dialog. showPayeeDetails and notifyPayeeBankAccountsList clear both and
     * refill them from the same bank_accounts, so together they split that list by the archived
     * flag.
     */
    var normalList: ArrayList<BankDetail> = arrayListOf()

    var archiavedList: ArrayList<BankDetail> = arrayListOf()



    /**
     * Only inflates the layout; view lookups and wiring are done in initViews, not here.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_b_a_s_s_banking, container, false)
    }


    /**
     * Binds the fragment's views, builds the five list adapters with their click callbacks and
     * wires the navigation links, then starts the first fetchBankAccounts. The adapters start
     * empty and are filled by fetchBankAccounts and fetchPayeeById, so they must exist before that
     * call returns. Every listener that reads financialAccountsAdapter depends on its assignment
     * in this method.
     */
    override fun initViews(view: View) {
        super.initViews(view)
        // Evaluated once from the current merchantBusiness. Example: baas_transfer true with an
        // empty default_baas_id gives false, so the business gets the load-money flows rather than
        // the transfer flows.
        isFinancialTransfer = merchantBusiness.baas_transfer && !Validators.isNullOrEmpty(merchantBusiness.default_baas_id)
        swipeRefreshLayout = requireView().findViewById(R.id.swipeRefreshLayout)
        indicator = requireView().findViewById(R.id.indicator)
        cardBankAccount = requireView().findViewById(R.id.cardBankAccount)

        cardTransactions = requireView().findViewById(R.id.cardTransactions)
        txtNoDataTransaction = requireView().findViewById(R.id.txtNoDataTransaction)
        cardPayee = requireView().findViewById(R.id.cardPayee)
        cardFinancialAccounts = requireView().findViewById(R.id.cardFinancialAccounts)
        cardSchedulePayments = requireView().findViewById(R.id.cardSchedulePayments)


        rvFinancialAccounts = requireView().findViewById(R.id.rvFinancialAccounts)
        rvBankAccountNumber = requireView().findViewById(R.id.rvBankAccountNumber)
        rvSchedulePayments = requireView().findViewById(R.id.rvSchedulePayments)
        rvMyPayess = requireView().findViewById(R.id.rvPayee)
        rvTransactions = requireView().findViewById(R.id.rvTransactions)

        cardViewTransactions = requireView().findViewById(R.id.cardViewTransactions)
        // Opens the full transaction list; txtViewAllTransactions below starts the same activity.
        cardViewTransactions.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    BassTransctionListActivity::class.java
                )
            )
        }

        txtAddPayee = requireView().findViewById(R.id.txtAddPayee)
        txtNoData = requireView().findViewById(R.id.txtNoData)
        txtViewAllTransactions = requireView().findViewById(R.id.txtViewAllTransactions)
        txtViewAllBeneficiary = requireView().findViewById(R.id.txtViewAllBeneficiary)
        txtViewAllPayee = requireView().findViewById(R.id.txtViewAllPayee)
        txtAddSchedulePayments = requireView().findViewById(R.id.txtAddSchedulePayments)
        txtNoDataSchedulePayments = requireView().findViewById(R.id.txtNoDataSchedulePayments)
        txtViewAllSchedulePayments = requireView().findViewById(R.id.txtViewAllSchedulePayments)
        txtAddBankAccount = requireView().findViewById(R.id.txtAddBankAccount)
        constMain = requireView().findViewById(R.id.constMain)

        // Starts the two-stage add-payee dialog: create the recipient first, then add its bank
        // account in the same dialog.
        txtAddPayee.setOnClickListener {
            showPayeeDialog(requireContext())
        }

        // Fetches the confirmed bank accounts first and then opens the schedule-payment dialog.
        // The empty account id means the dialog's own financial-account choice, if any, decides
        // the source.
        txtAddSchedulePayments.setOnClickListener {
            fetchWalletTransactionList("", true)
        }

        txtViewAllBeneficiary.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    BassBeneficiaryListActivity::class.java
                )
            )
        }

        txtViewAllPayee.setOnClickListener {
            val intent = Intent(
                requireContext(),
                BassPayeeListActivity::class.java
            )
            // The financial accounts now in the carousel go to BassPayeeListActivity as a Gson
            // JSON string under account_list; an empty carousel sends an empty JSON array.
            val jsonStr: String = Gson().toJson(financialAccountsAdapter.getCurrentList())
            intent.putExtra("account_list", jsonStr)
            startActivity(intent)
        }

        txtViewAllTransactions.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    BassTransctionListActivity::class.java
                )
            )
        }
        txtViewAllSchedulePayments.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    BassSchedulePaymentListActivity::class.java
                )
            )
        }

        txtAddBankAccount.setOnClickListener {
        }

        // Carousel adapter. An item click does nothing, while its three buttons open the balance,
        // the fund-transfer dialog or the load-money dialog for that account.
        financialAccountsAdapter = FinancialAccountsAdapter(
            arrayListOf(),
            object : BassClickListener {
                override fun onItemClick(position: Int, data: FinancialAccountModel?) {

                }

                override fun onViewBalanceItemClick(position: Int, data: FinancialAccountModel?) {
                    data as FinancialAccountModel
                    // The title name is only overwritten when the account has a nickname, so an
                    // account without one shows the name left by an earlier click.
                    if (data.metadata != null && !Validators.isNullOrEmpty(data.metadata.nickname)) {
                        businessNameForViewBalance = data.metadata.nickname!!
                    }
                    // The !! asserts a non-null id; viewFinancialAccountsBalance builds the
                    // balance URL from it.
                    viewFinancialAccountsBalance(data.id!!)
                }

                override fun onFundTransferItemClick(
                    position: Int,
                    data: FinancialAccountModel?
                ) {
                    businessNameForViewBalance = data?.metadata?.nickname.toNonNullString()
                    // Loads the payable bank accounts first, then opens the fund-transfer dialog
                    // with this account as the source.
                    fetchWalletTransactionList(data?.id.toNonNullString())
                }

                override fun onLoadMoneyItemClick(
                    position: Int,
                    data: FinancialAccountModel?
                ) {
                    // The cast requires a non-null item. The payee path below calls the same
                    // dialog with the payee's accounts, while this one offers the business's bank
                    // accounts (the overview's bank_accounts).
                    showLoadMoneyDialog((data as FinancialAccountModel).id.toNonNullString(), bankAccountsAdapter.getCurrentList())
                }
            })
        // Horizontal, so that fetchBankAccounts can page it with a PagerSnapHelper and the circle
        // indicator.
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        rvFinancialAccounts.layoutManager = layoutManager
        rvFinancialAccounts.adapter = financialAccountsAdapter

        // Bank account rows have no click action; this adapter's list is what the carousel's
        // load-money button offers as destinations.
        bankAccountsAdapter = BankAccountsAdapter(
            arrayListOf(), { position: Int, data: Any? ->
            }
        )
        val bankAccountsLayoutManager = LinearLayoutManager(requireActivity())
        rvBankAccountNumber.layoutManager = bankAccountsLayoutManager
        rvBankAccountNumber.adapter = bankAccountsAdapter

        // The three callbacks are, in order: open payee details, pay the payee, and confirm
        // deletion.
        myPayessListAdapter = MyPayessListAdapter(
            arrayListOf(),
            { position: Int, data: Any? ->
                showPayeeDetails(data as MyPayeModel, requireContext())
            }, { position: Int, data: Any? ->
                val payee = data as MyPayeModel
                // Only active bank accounts whose confirmation of payee is "confirmed", on both paths
                val bankList = payee.bank_accounts?.filter {
                    // Example: an active account whose confirmation_of_payee is
                    // {"status":"confirmed"} is kept. Status pending, an empty value, or text
                    // JSONObject cannot parse (runCatching turns the exception into false) drops
                    // it. A payee with null bank_accounts gives an empty list.
                    !it.archived && (if (it.confirmation_of_payee.isNullOrEmpty()) false else runCatching {
                        JSONObject(it.confirmation_of_payee).optString(
                            "status"
                        ) == "confirmed"
                    }.getOrDefault(false))
                } ?: mutableListOf()
                // Transfer mode opens the bank-detail load-money dialog, which sends a transfer
                // from the first financial account to the chosen bank account; otherwise the
                // fund-transfer dialog opens.
                if (isFinancialTransfer) {
                    // In financial-transfer mode the first financial account is used, or an empty
                    // id when there are none.
                    val accountId = if (financialAccountsAdapter.getCurrentList().isEmpty()) {
                        ""
                    } else {
                        financialAccountsAdapter.getCurrentList()[0].id.toNonNullString()
                    }
                    showLoadMoneyDialog(accountId, bankList)
                } else {
                    // A source id is preset only when exactly one financial account exists. With
                    // two or more it is empty, and the dialog's financial-account dropdown, which
                    // defaults to the first distinct account, supplies it.
                    val accountId = if (financialAccountsAdapter.getCurrentList().size == 1) {
                        financialAccountsAdapter.getCurrentList()[0].id.toNonNullString()
                    } else {
                        ""
                    }
                    showFundTransferDialog(
                        accountId = accountId,
                        accountList = bankList,
                        financialAccountList = financialAccountsAdapter.getCurrentList()
                    )
                }
            }, { position: Int, data: Any? ->
                val payee = data as MyPayeModel
                // Asks for confirmation before deletePayeeApiCall runs.
                deleteConfirmationDialog(payee)
            }
        )
        val payeesLayoutManager = LinearLayoutManager(requireActivity())
        rvMyPayess.layoutManager = payeesLayoutManager
        rvMyPayess.adapter = myPayessListAdapter

        // A row click shows that transaction's details, passing the stored business's baas_id.
        bassTransactionAdapter = BassTransactionAdapter(
            arrayListOf(), { position: Int, data: Any? ->
                showViewTransactions(
                    data as CaxTonTransactionListModel,
                    requireContext(),
                    myApp.myPreferences.merchantBusinesses.baas_id
                )
            }
        )
        val transactionsLayoutManager = LinearLayoutManager(requireActivity())
        rvTransactions.layoutManager = transactionsLayoutManager
        rvTransactions.adapter = bassTransactionAdapter

        // The first callback does nothing; the second confirms deletion of the scheduled payment.
        schedulePaymentListAdapter = SchedulePaymentListAdapter(
            arrayListOf(),
            { position: Int, data: Any? ->
            }, { position: Int, data: Any? ->
                val schedulePayment = data as SchedulePaymentModel
                deleteSchedulePaymentDialog(schedulePayment)
            })
        val schedulePaymentsLayoutManager = LinearLayoutManager(requireActivity())
        rvSchedulePayments.layoutManager = schedulePaymentsLayoutManager
        rvSchedulePayments.adapter = schedulePaymentListAdapter

        // Pull to refresh re-runs the full load; both the success and error handlers of
        // fetchBankAccounts clear the spinner.
        swipeRefreshLayout?.setOnRefreshListener {
            // Swipe refresh
            fetchBankAccounts()
        }

        // First load of every section; its success handler also reveals constMain.
        fetchBankAccounts()
    }

    /**
     * Builds the full-screen payee-details dialog: contact fields, the payee's bank accounts split
     * into Normal and Archived tabs, a link to add a bank account, and a pay button. It rebinds
     * the fragment fields rvBeneficairesList, tvNormal, tvArchived and txtNoDataPayeeView to this
     * dialog's views, so later calls to filterList and notifyPayeeBankAccountsList update this
     * dialog.
     */
    fun showPayeeDetails(myPayee: MyPayeModel, context: Context) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_view_payee)
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window
        val wlp = window!!.attributes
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
        // Both lists are cleared before refilling, so a previous payee's accounts never carry over
        // into this dialog.
        normalList.clear()
        archiavedList.clear()
        normalList.addAll((myPayee.bank_accounts ?: arrayListOf<BankDetail>()).filter { !it.archived })
        archiavedList.addAll((myPayee.bank_accounts ?: arrayListOf<BankDetail>()).filter { it.archived })
        // Passing true marks the Normal tab without running filterList. The adapter created next
        // already shows normalList, and the empty-state text keeps its layout default until a tab
        // is tapped.
        setSelected(tvNormal!!, true)
        // Tapping an account starts confirmation-of-payee verification for it; the payee id lets
        // the callback re-fetch this payee and refresh both tabs.
        payeeBankAdapter = BankAccountsAdapter(normalList) { _, item ->
            callBeneficiariesVerifyApi((item as BankDetail).id, myPayee.id.toNonNullString())
        }
        // Taps pass false, so filterList swaps the adapter's list and the empty-state text.
        tvNormal!!.setOnClickListener {
            setSelected(tvNormal!!, false)
        }
        tvArchived!!.setOnClickListener {
            setSelected(tvArchived!!, false)
        }
        // Opens the add-bank-account dialog with this payee fixed, which hides its beneficiary
        // dropdown.
        txtAttachBenificiary.setOnClickListener {
            showBankDetailsDialog(requireContext(),myPayee.id.toNonNullString())
        }
        txtPayHistory.setOnClickListener {
            // financialAccountsAdapter is lateinit, so it must be assigned before this button is
            // tapped, or the access throws.
            // Only non-archived accounts whose confirmation_of_payee JSON has status
            // "confirmed" can receive money, on both paths. A null, empty or unparsable value
            // counts as unconfirmed.
            val verifiedList = myPayee.bank_accounts?.filter {
                val confirmationStatus =
                    it.confirmation_of_payee?.takeIf { txt -> txt.isNotEmpty() }?.let { json ->
                        runCatching { JSONObject(json).optString("status") == "confirmed" }.getOrDefault(false)
                    } ?: false
                !it.archived && confirmationStatus
            } ?: emptyList()
            // Same split as the pay callback in initViews: transfer mode uses the first financial
            // account or an empty id, otherwise a source id is preset only when exactly one
            // account exists.
            if (isFinancialTransfer) {
               val fAccountId =  if (financialAccountsAdapter.getCurrentList().isEmpty()) {""} else { financialAccountsAdapter.getCurrentList()[0].id.toNonNullString()}
                showLoadMoneyDialog(fAccountId, verifiedList)
            } else {
                val fAccountId = if (financialAccountsAdapter.getCurrentList().size == 1) {financialAccountsAdapter.getCurrentList()[0].id.toNonNullString()} else {""}
                showFundTransferDialog(fAccountId, verifiedList, financialAccountsAdapter.getCurrentList())
            }
        }
        rvBeneficairesList?.adapter = payeeBankAdapter
        txtPayeeMobileData.text = myPayee.phone.toNonNullString()
        txtPayeeEmailValue.text = myPayee.contact_email.toNonNullString()
        txtPayeeNameValue.text = myPayee.display_name.toNonNullString()
        // The phone row is revealed only for a non-empty phone; otherwise its visibility stays as
        // the layout sets it.
        if (myPayee.phone.toNonNullString() != "") {
            txtPayeeMobileData.visibility = View.VISIBLE
            txtPayeeMobile.visibility = View.VISIBLE
        }
        // Full-screen window with a transparent background so the layout's own card shape shows;
        // these attributes are applied before show().
        window.setGravity(Gravity.CENTER)
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.gravity = Gravity.CENTER
        wlp.windowAnimations = R.style.DialogAnimation
        window.attributes = wlp
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }


    /**
     * Marks exactly one of the two tabs selected by comparing against tvNormal and tvArchived,
     * then, unless isFromFirstTime, refreshes the list to match. tvArchived must already be bound,
     * since it is dereferenced with !!.
     */
    private fun setSelected(textView: TextView, isFromFirstTime: Boolean) {
        tvNormal?.isSelected = textView == tvNormal
        tvArchived?.isSelected = textView == tvArchived!!
        if (!isFromFirstTime) {
            filterList()
        }
        // Announces the new tab to accessibility services, e.g. the text Archived followed by
        // selected.
        textView.announceForAccessibility("${textView.text} selected")
    }


    /**
     * Shows archiavedList when the Archived tab is selected and normalList otherwise, toggling the
     * empty-state text and the list so exactly one is visible. Exceptions, such as tvArchived not
     * yet bound, are caught and only printed.
     */
    private fun filterList() {
        try {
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
     * Rebuilds both tab lists from a freshly fetched payee and redraws the open details dialog
     * with whichever tab is selected; fetchPayeeById calls it after a verification or a new bank
     * account.
     */
    private fun notifyPayeeBankAccountsList(myPayee: MyPayeModel) {
        normalList.clear()
        archiavedList.clear()
        normalList.addAll((myPayee.bank_accounts ?: arrayListOf<BankDetail>()).filter { !it.archived })
        archiavedList.addAll((myPayee.bank_accounts ?: arrayListOf<BankDetail>()).filter { it.archived })
        filterList()
    }


    /**
     * Reuses the logout dialog layout as a yes/no prompt: the animation is hidden, and the first
     * info line is INVISIBLE rather than GONE, so it still takes its space. setCancelable(false)
     * means back presses and outside taps do not close it; only its two buttons do.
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
        // The delete request is sent before the prompt closes; its progress dialog and refresh
        // come from deletePayeeApiCall.
        confirmBtn.setOnClickListener {
            deletePayeeApiCall(myPayeModel)
            alertD.dismiss()
        }
        cancelBtn.setOnClickListener { alertD.dismiss() }
        alertD.setView(directionView)
        alertD.setCancelable(false)
        alertD.show()
    }


    /**
     * Same prompt as deleteConfirmationDialog, but confirming deletes a scheduled payment.
     */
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


    /**
     * Sends an HTTP DELETE for one scheduled payment, its id appended to BASS_SCHEDULE_PAYMENT.
     * The body is parsed as WalletListModel but never read.
     */
    private fun deleteBassSchedulePaymentApiCall(bassPayment: SchedulePaymentModel) {
        try {
            progressDialog.show()
            val url = ApiEndPoints.BASS_SCHEDULE_PAYMENT + bassPayment.id
            Log.e("wallet_id", "wallet_id $url")
            AndroidNetworking.delete(
                url
            ).build().getAsObject(WalletListModel::class.java, object : ParsedRequestListener<WalletListModel> {
                // Success needs no body: the progress dialog is closed and all sections are
                // reloaded, so the deleted payment leaves the list.
                override fun onResponse(response: WalletListModel) {
                    try {
                        progressDialog.dismiss()
                        fetchBankAccounts()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                // This error handling recurs across the class: 401 or 403 logs out both merchant
                // and user and shows Session expired; other codes above 200 read an ApiError body
                // and show its message, or the generic text when it cannot be read; 200 or below
                // gets the generic message.
                override fun onError(anError: ANError) {
                    try {
                        progressDialog.dismiss()
                        if (anError.errorCode == 401||anError.errorCode == 403) {
                            myApp.myPreferences.logoutMerchant()
                            myApp.myPreferences.logout()
                            ToastUtils.makeLongToast(requireActivity(), "Session expired")
                        } else if (anError.errorCode > 200) {
                            val err = anError.getErrorAsObject(ApiError::class.java)
                            Log.e("onError", "onError ${anError.message}")
                            ToastUtils.makeSnackToast(requireActivity(), err?.message ?: "Something went wrong!!")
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


    /**
     * Deletes a payee (recipient) by id with an HTTP DELETE to BAAS_RECIPIENTS plus the id, and
     * reloads all sections on success so it drops out of the payee list.
     */
    private fun deletePayeeApiCall(myPayeModel: MyPayeModel) {

        try {
            progressDialog.show()

            val wallet_id = ApiEndPoints.BAAS_RECIPIENTS + myPayeModel.id

            Log.e("wallet_id", "wallet_id $wallet_id")

            AndroidNetworking
                .delete(wallet_id)
                .build()
                .getAsObject(
                    WalletListModel::class.java,
                    object : ParsedRequestListener<WalletListModel> {
                        override fun onResponse(walletDataModel: WalletListModel?) {

                            try {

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

                                    myApp.myPreferences.logoutMerchant()
                                    myApp.myPreferences.logout()

                                    ToastUtils.makeLongToast(
                                        requireActivity(),
                                        "Session expired"
                                    )
                                } else {
                                    if (anError.errorCode > 200) {
                                        val apiError =
                                            anError.getErrorAsObject(ApiError::class.java)
                                        Log.e("onError", "onError " + anError.message)
                                        ToastUtils.makeSnackToast(requireActivity(), apiError?.message ?: "Something went wrong!!")
                                    } else {
                                        ToastUtils.makeSnackToast(
                                            requireActivity(), "Something went wrong!!"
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
     * Loads the whole tab in one GET: financial accounts, recipients (payees), transactions,
     * payout requests (scheduled payments) and bank accounts, each handed to its adapter, plus the
     * business whose settings the fee watchers use. It also decides which cards and empty-state
     * texts show. Deleting a payee or scheduled payment, a fund transfer, a scheduled payout and a
     * new payee all call it again on success.
     */
    private fun fetchBankAccounts() {

        try {

            progressDialog.show()

            val bank_account = ApiEndPoints.BASS_FINANCIAL_ACCOUNT

            Log.e("urlurlurlurl", "urlurl $bank_account")


            // In transfer mode the merchant's own id is sent as financial_business_id; otherwise
            // the value is null.
            val selected_baas_id =
                if (merchantBusiness.baas_transfer && !Validators.isNullOrEmpty(merchantBusiness.default_baas_id)) {
                    merchantBusiness.id.toNonNullString()
                } else {
                    null
                }

            // business_id comes from the stored merchant business's baas_id, which fetchBusinesses
            // may replace with default_baas_id.
            AndroidNetworking.get(bank_account)
                .addQueryParameter("business_id", myApp.myPreferences.merchantBusinesses.baas_id)
                .addQueryParameter("financial_business_id", selected_baas_id)
                .build()
                .getAsObject(FinancialAccountBankModel::class.java,
                    object : ParsedRequestListener<FinancialAccountBankModel?> {
                        override fun onResponse(bankAccountModel: FinancialAccountBankModel?) {

                            try {

                                // Saved to preferences when present, and kept in bassBusiness for
                                // calculateFee in the amount watchers.
                                bassBusiness = bankAccountModel?.business

                                Log.e("bassBusiness", "bassBusiness " + Gson().toJson(bankAccountModel))

                                if (bassBusiness != null) {
                                    myApp.myPreferences.saveBassBusiness(bassBusiness)
                                }

                                myApp.myPreferences.loggedInMerchant

                                swipeRefreshLayout?.isRefreshing = false


                                val financialAccounts = bankAccountModel?.financial_accounts

                                if (bankAccountModel != null) {

                                    financialAccounts?.let {

                                        financialAccountsAdapter.notifyList(it)

                                        // The dot indicator only helps with two or more pages; one
                                        // account, or an empty list, hides it.
                                        if (it.size > 1) {
                                            indicator.visibility = View.VISIBLE
                                        } else {
                                            indicator.visibility = View.GONE
                                        }

                                        // Attach the snap helper and indicator only once
                                        if (rvFinancialAccounts.onFlingListener == null) {

                                            // A SnapHelper installs itself as the RecyclerView's
                                            // OnFlingListener, and attachToRecyclerView throws if
                                            // one is already set, so the null check above makes
                                            // refreshes skip this block. It also keeps the
                                            // indicator's data observer from being registered
                                            // twice.
                                            val pagerSnapHelper = PagerSnapHelper()

                                            pagerSnapHelper.attachToRecyclerView(rvFinancialAccounts)

                                            indicator.attachToRecyclerView(
                                                rvFinancialAccounts,
                                                pagerSnapHelper
                                            )

                                            // Lets the indicator redraw its dots when notifyList
                                            // changes the number of accounts.
                                            financialAccountsAdapter.registerAdapterDataObserver(indicator.adapterDataObserver)
                                        }
                                    }

                                }


                                // Example: two accounts with isFinancialTransfer false shows the
                                // card; the same response in transfer mode leaves the card as it
                                // was.
                                if (bankAccountModel?.financial_accounts.isNullOrEmpty().not() && !isFinancialTransfer) {
                                    cardFinancialAccounts.visibility = View.VISIBLE
                                }

                                // The payee card is always shown; the branch below picks the list
                                // or the empty text.
                                cardPayee.visibility = View.VISIBLE

                                // A null recipients field leaves the adapter's previous list in
                                // place, while the visibility below still switches to the empty
                                // text.
                                bankAccountModel?.recipients?.let { myPayessListAdapter.notifyList(it) }


                                if (bankAccountModel?.recipients.isNullOrEmpty().not()) {

                                    txtNoData.visibility = View.GONE
                                    rvMyPayess.visibility = View.VISIBLE
                                    txtViewAllPayee.visibility = View.VISIBLE
                                } else {

                                    txtViewAllPayee.visibility = View.GONE
                                    txtNoData.visibility = View.VISIBLE
                                    rvMyPayess.visibility = View.GONE
                                }


                                // Transactions follow the same rule: a null list keeps the old
                                // adapter contents, and the card stays visible either way, showing
                                // rows or the no-data text.
                                bankAccountModel?.transactions?.let {
                                    bassTransactionAdapter.notifyList(it)
                                }


                                if (bankAccountModel?.transactions.isNullOrEmpty().not()) {

                                    cardTransactions.visibility = View.VISIBLE
                                    rvTransactions.visibility = View.VISIBLE
                                    txtViewAllTransactions.visibility = View.VISIBLE

                                    txtNoDataTransaction.visibility = View.GONE
                                } else {

                                    cardTransactions.visibility = View.VISIBLE
                                    rvTransactions.visibility = View.GONE
                                    txtNoDataTransaction.visibility = View.VISIBLE
                                    txtViewAllTransactions.visibility = View.GONE
                                }

                                // Payout requests feed the scheduled-payments list; a null value
                                // keeps the previous list.
                                bankAccountModel?.payout_requests?.let { schedulePaymentListAdapter.notifyList(it) }

                                if (isFinancialTransfer) {
                                    cardSchedulePayments.visibility = View.GONE
                                } else {
                                    cardSchedulePayments.visibility = View.GONE
                                }

                                if (bankAccountModel?.payout_requests.isNullOrEmpty().not()) {

                                    txtNoDataSchedulePayments.visibility = View.GONE
                                    rvSchedulePayments.visibility = View.VISIBLE
                                    txtViewAllSchedulePayments.visibility = View.VISIBLE
                                } else {

                                    txtViewAllSchedulePayments.visibility = View.GONE
                                    txtNoDataSchedulePayments.visibility = View.VISIBLE
                                    rvSchedulePayments.visibility = View.GONE
                                }

                                Log.e("bank_accounts", "bank_accounts " + Gson().toJson(bankAccountModel?.bank_accounts))
                                // Bank accounts only update the adapter; no visibility changes
                                // depend on them here.
                                bankAccountModel?.bank_accounts?.let { bankAccountsAdapter.notifyList(it) }

                                // Revealed after a successful load; the balance response also
                                // reveals it.
                                constMain.visibility = View.VISIBLE

                                progressDialog.dismiss()

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onError(anError: ANError) {

                            try {

                                swipeRefreshLayout?.isRefreshing = false

                                progressDialog.dismiss()

                                if (anError.errorCode == 401 || anError.errorCode == 403) {

                                    myApp.myPreferences.logoutMerchant()
                                    myApp.myPreferences.logout()
                                    ToastUtils.makeLongToast(
                                        requireActivity(),
                                        "Session expired"
                                    )
                                } else {
                                    if (anError.errorCode > 200) {
                                        val apiError =
                                            anError.getErrorAsObject(ApiError::class.java)
                                        Log.e("onError", "onError " + anError.message)
                                        // Here an error body that cannot be read shows no message
                                        // at all, whereas the delete handlers fall back to the
                                        // generic text.
                                        if (apiError != null) {
                                            ToastUtils.makeSnackToast(
                                                requireActivity(),
                                                apiError.message
                                            )
                                        }
                                    } else {
                                        ToastUtils.makeSnackToast(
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
     * Fetches one financial account's balance as raw JSON and reads
     * stripe_financial_account.balance, taking the gbp value of available, inbound_pending and
     * outbound_pending. Each value is in minor units and is shown with two decimals; any part
     * absent from the response stays 0.00, and the three strings go to showViewBalanceDialog.
     */
    private fun viewFinancialAccountsBalance(accountId: String) {
        try {
            progressDialog.show()
            // Path: FETCH_BALANCE_BAAS, the stored baas_id, /balance/, then the account id.
            val url = ApiEndPoints.FETCH_BALANCE_BAAS + "${myApp.myPreferences.merchantBusinesses.baas_id}/balance/${accountId}"
            Log.e("urlurlurlurl", "urlurl $url")
            AndroidNetworking.get(url).build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject?) {
                        try {
                            constMain.visibility = View.VISIBLE
                            progressDialog.dismiss()
                            // A null response closes the progress dialog and shows nothing.
                            response?.let { itResponse ->
                                val account =
                                    if (itResponse.has("stripe_financial_account")) itResponse.getJSONObject("stripe_financial_account") else null
                                // Defaults kept when a section or its gbp entry is absent.
                                var availableGbp = "0.00"
                                var inboundPendingGbp = "0.00"
                                var outboundPendingGbp = "0.00"

                                account?.let { acc ->
                                    if (acc.has("balance")) {
                                        // getJSONObject and getDouble throw JSONException for a
                                        // wrong type or a missing value key; the catch then skips
                                        // the dialog, after the progress dialog has already been
                                        // closed.
                                        val balance = acc.getJSONObject("balance")

                                        // Available
                                        val available =
                                            if (balance.has("available")) balance.getJSONObject("available") else null
                                        available?.let { av ->
                                            if (av.has("gbp")) {
                                                val valueInMinor = av.getJSONObject("gbp")
                                                    .getDouble("value")
                                                // Example: a gbp value of 12345 becomes 123.45 and
                                                // is shown as 123.45; 0 or a negative value such as
                                                // -500 shows 0.00. String.format uses the default
                                                // locale, so the decimal separator follows the
                                                // device.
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
                                        // Inbound and outbound pending use the same scaling by 100
                                        // and the same clamping of non-positive values as
                                        // available.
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
                            if (anError.errorCode == 401 || anError.errorCode == 403) {
                                myApp.myPreferences.logoutMerchant()
                                myApp.myPreferences.logout()
                                ToastUtils.makeLongToast(requireActivity(), "Session expired")
                                // Returns early so the session-expired branch is not followed by a
                                // second message.
                                return
                            }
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
     * Builds the add-bank-account dialog. With a non-empty selectedPayeeId the payee is fixed and
     * the beneficiary dropdown hidden; with the default empty id the user picks a payee from the
     * loaded payee list. Save validates and calls addBankAccountAPi, which closes this dialog
     * through showAddBankAccountDialog on success.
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
        // The dropdown lists the payees most recently loaded by fetchBankAccounts or updated by
        // fetchPayeeById.
        val mList = myPayessListAdapter.getCurrentList()
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        SpinnerBankAccount.setAdapter(MyPayeeSpinnerAdapter(requireContext(), mList))


        // Holds the recipient id that Save sends; empty means no payee has been chosen yet.
        var isBankType: String = ""
        // Handle default payee ID
        if (selectedPayeeId.toNonNullString() != "") {
            isBankType = selectedPayeeId
            tilSpinnerBankAccount.visibility = View.GONE
        }

        // A dropdown pick replaces the id; when the dropdown is hidden it cannot fire, so the
        // preset id stays.
        SpinnerBankAccount.setOnItemClickListener { parent, _, position, _ ->
            val selectedItem = parent.getItemAtPosition(position) as MyPayeModel
            isBankType = selectedItem.id.toNonNullString()
        }

        // Errors are cleared first, then only the first failing field, in the order beneficiary,
        // holder name, account number, sort code, gets a message. Example: no payee chosen and all
        // fields blank shows only the beneficiary error.
        btnSave.setOnClickListener {
            tilHolderName.error = null
            tilAccountNumber.error = null
            tilSortCode.error = null
            tilSpinnerBankAccount.error = null

            var isValid = true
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

            if (isValid) {
                // selectedPayeeId is passed so the success callback re-fetches that payee and
                // refreshes the details dialog's tabs.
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
     * Shows the three balance strings, each prefixed with the app currency symbol, under a title
     * naming businessNameForViewBalance. The dialog is cancelable and is stored in the dialog
     * field.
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
        // Example: a nickname Shop gives the title View Balance (Shop); an empty name gives View
        // Balance ().
        tvTitle.text= "View Balance ("+businessNameForViewBalance+")"
        // The three strings already carry two decimals from viewFinancialAccountsBalance; only the
        // currency symbol is added here.
        tvAvailableBalance.text = "${myApp.currencySymbol}${accountBalance}"
        tvInboundPending.text = "${myApp.currencySymbol}${inBoundBalance}"
        tvOutboundPending.text =  "${myApp.currencySymbol}${outBoundBalance}"





        val builder = AlertDialog.Builder(context)
        builder.setView(dialogView)
        builder.setCancelable(true)
        this.dialog = builder.create()
        this.dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent) // Make the background transparent to handle custom layout

        // Close dismisses through the field, which holds this dialog until another balance dialog
        // replaces it.
        btnClose.setOnClickListener {
            this.dialog?.dismiss()
        }

        dialog?.show()
    }



    /**
     * Amount dialog for a financial account, used two ways. With isFinancialTransfer false it
     * loads money: accountList is not used and Save calls loadBalance. With it true the dialog is
     * titled for transfer and shows the description field, a bank-account dropdown over
     * accountList and fee and total lines, and Save calls fundTransfer from accountId to the
     * chosen bank account. In both modes the amount must be at least 1 and at most the business's
     * pouch_weight.
     */
    private fun showLoadMoneyDialog(accountId: String, accountList: List<BankDetail> = ArrayList()) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_load_money, null)
        val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
        val tilBankAccount = dialogView.findViewById<TextInputLayout>(R.id.tilBankAccount)
        val tilDescription = dialogView.findViewById<TextInputLayout>(R.id.tilDescription)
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
        etAmount.addTextChangedListener(PenceMoneyTextWatcher(etAmount))

        val tvAvailableBalance = dialogView.findViewById<TextView>(R.id.txtAvailableBalance)

        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogView)
        dialog.setCancelable(false)

        // Bank account id to transfer to: set from the first entry by default and replaced by a
        // dropdown pick. It stays empty in load-money mode, where it is not checked.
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
                isBankType = itemId
                Log.d("Selected", "ID: $isBankType, Name: $itemName")
            }
            // Preselects the first account in accountList so Save works without touching the
            // dropdown; the text is the holder name, a bullet and XXXX plus last4, set with
            // filtering off.
            if (accountList.isNotEmpty()) {
                SpinnerBankAccount.setText("${accountList[0].account_holder_name} \u2022 XXXX${accountList[0].last4}", false)
                isBankType = accountList[0].id
            }
        }

        // Starting values shown until the amount watcher can compute a fee.
        txtTotalAmountValue.text =  "${myApp.currencySymbol}0.00"
        txtOurFeesValue.text =  "${myApp.currencySymbol}0.00"

        etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                tvFeesWarning?.visibility = View.GONE
                tillFess?.visibility = View.GONE
                // Only recomputes once bassBusiness has been loaded. Example: typing 1,250.50
                // parses to 1250.5 after the comma is removed, and the total shown is that amount
                // plus the fee calculateFee returns, both formatted with MyApp.df. An empty field
                // counts as 0.
                bassBusiness?.let {businessDetails->
                    val amountStr = s.toString()
                    val amount = if (!Validators.isNullOrEmpty(amountStr)) {
                        amountStr.toString().replace(",", "").toFloat()
                    } else {
                        0f
                    }
                    val fees = calculateFee(
                        businessDetails,
                        amount
                    )
                    txtOurFeesValue.text = "${myApp.currencySymbol}${MyApp.df.format(fees)}"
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
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        tvAvailableBalance.visibility = View.VISIBLE
        // Shows pouch_weight as the available funds; the Save check below uses the same value as
        // the upper limit.
        tvAvailableBalance.text="${myApp.currencySymbol}"+ merchantBusiness.pouch_weight +" Available funds"
        // Stored so loadBalance or fundTransfer can close it on success.
        dialogLoadMoney = dialog
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        // Only the first failing rule sets an error. Example with pouch_weight 50: 0.50 fails as
        // below 1, 75 fails as above 50 with a message naming 50, and 20 passes.
        btnSave.setOnClickListener {
            tilBankAccount.error = null
            tilAmount.error = null

            var isValid = true
            // A bank account is only required in transfer mode.
            if (isFinancialTransfer && isBankType.length == 0) {
                isValid = false
                tilBankAccount.error = "Please select a beneficiary"
            } else if (etAmount.text.isNullOrBlank()) {
                isValid = false
                tilAmount.error = "Enter Amount"
                etAmount.requestFocus()
            } else if (etAmount.text.toString().replace(",", "").toFloat() < 1f) {
                isValid = false
                tilAmount.error = "Enter valid Amount"
                etAmount.requestFocus()
            } else if (etAmount.text.toString().replace(",", "").toFloat() > merchantBusiness!!.pouch_weight.toFloat()) {
                isValid = false
                tilAmount.error = "Amount should be lesser than ${myApp.currencySymbol}${merchantBusiness!!.pouch_weight}"
                etAmount.requestFocus()
            }


            if (isValid) {
                // Transfer mode sends to the chosen bank account; otherwise the money is loaded.
                if (isFinancialTransfer) {
                    // Commas are removed so the server gets a plain number, e.g. 1,250.00 is sent
                    // as 1250.00; the description goes out empty.
                    fundTransfer(isBankType, etAmount.text.toString().replace(",", ""), "", accountId)
                } else {
                    loadBalance(etAmount.text.toString().replace(",", ""), accountId)
                }

            }

        }

        dialog.show()
    }


    @SuppressLint("SetTextI18n")
    private fun showLoadMoneyDialog(
        accountId: String,
        accountList: MutableList<FinancialAccountModel>,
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
        etAmount.addTextChangedListener(PenceMoneyTextWatcher(etAmount))
        etAmount.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(p0: Editable?) {
                    tvFeesWarning?.visibility = View.GONE
                    tillFess?.visibility = View.GONE
                    bassBusiness?.let { bass ->
                        val amount = if (!p0.toString().isNullOrEmpty()) {
                            p0.toString().replace(",", "").toFloat()
                        } else {
                            0f
                        }
                        val fee = calculateFee(bass, amount)
                    }
                }
            })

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
            // Only open accounts can be the default (the account model carries no verification,
            // feature or balance fields). The dropdown still lists every account in accountList.
            val filtered =
                accountList.filter { it.status == "open" }

            if (filtered.isNotEmpty()) {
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
        dialog.setCancelable(false)

        dialog.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        dialogLoadMoney = dialog



        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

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
     * Fund-transfer dialog from a financial account to one of accountList's bank accounts, with a
     * live fee and total and a required description. When financialAccountList is non-empty, a
     * source dropdown over its distinct accounts appears and defaults to the first; otherwise
     * accountId is the source. All field errors show at once, and a valid Save calls fundTransfer.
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
         // Rebinds the shared fee fields to this dialog's views, so the amount watcher hides this
         // dialog's fee line and warning.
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
        tvTotalAmountValue.text =
            "${myApp.currencySymbol}${"0.00"}"
        tvOurFeesValue.text = "${myApp.currencySymbol}${"0.00"}"
        etAmount.addTextChangedListener(PenceMoneyTextWatcher(etAmount))
        etAmount.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(p0: Editable?) {
                    tvFeesWarning?.visibility = View.GONE
                    tillFess?.visibility = View.GONE
                    // Recomputes the fee only once bassBusiness is loaded; empty input counts as 0
                    // and commas are removed before parsing, so 2,000.00 is read as 2000.
                    bassBusiness?.let { bass ->
                        val amount = if (!Validators.isNullOrEmpty(p0.toString())) {
                            p0.toString().replace(",", "").toFloat()
                        } else {
                            0f
                        }
                        fees = calculateFee(bass, amount)
                        tvOurFeesValue.text = "${myApp.currencySymbol}${
                            MyApp.df.format(
                                fees
                            )
                        }"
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
        // Preselects the first bank account so the bank check passes without a pick.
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
            // HashSet.add returns false for an id already seen, so ids a, b, a give the list a, b;
            // the first account with a null id is kept too, and later null ids are dropped.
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
            // The default text is the holder name, plus the nickname in brackets when one exists,
            // e.g. holder X with nickname Ops shows X (Ops).
            if (listFinancialAccount.isNotEmpty()) {
                val defaultSelected = listFinancialAccount[0]
                acFinancialAccount.setText(
                    if (Validators.isNullOrEmpty(defaultSelected.metadata?.nickname)) {
                        "${defaultSelected.financial_addresses?.account_holder_name.toNonNullString()}"
                    } else {
                        "${defaultSelected.financial_addresses?.account_holder_name.toNonNullString()} (${defaultSelected.metadata?.nickname})"
                    },
                    false
                )
                // Presetting the id makes the financial-account check pass without a pick.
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
        // Lets fundTransfer close this dialog on success.
        dialogFundTransfer = dialog

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        // Every rule is checked and all failing fields show errors together, unlike the load-money
        // dialog, which stops at the first.
        btnSave.setOnClickListener {
            var isValid = true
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
            // The bank check reads the dropdown's text, while the id sent is selectedId; the
            // preselection sets both together.
            if (bank.isEmpty()) {
                tillBankAccount.error = "Please select a bank account"
                isValid = false
            }
            // Example: empty shows Please enter amount; 0 or 1.2.3 shows Enter a valid amount;
            // 10.50 passes.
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
                // Example: with a source chosen in the dropdown its id is used; when there is no
                // dropdown, financialSelectedId stays empty and accountId is the source.
                val selectedFinancial = financialSelectedId.ifEmpty { accountId }
                fundTransfer(selectedId, amount, description, selectedFinancial)
            }
        }
        dialog.show()
    }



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
        }    }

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


    /**
     * Credits a financial account: POSTs the amount in gbp to BASS_FINANCIAL_ACCOUNT plus baas_id,
     * /credit/ and the account id, repeating the id and adding the merchant id as
     * financial_business_id. On success it shows a toast, closes the load-money dialog and
     * re-fetches the merchant business through fetchBusinesses rather than fetchBankAccounts, so
     * merchantBusiness, which holds pouch_weight, is reloaded.
     */
    private fun loadBalance(amount: String, accountId: String) {

        try {
            progressDialog.show()

            val url = ApiEndPoints.BASS_FINANCIAL_ACCOUNT + "${myApp.getMyPreferences().getMerchantBusinesses().baas_id}/credit/${accountId}"
            Log.e("urlurlurlurl", "urlurl " + url+ " login id "+ merchantBusiness.id)

            // The currency is fixed to gbp, matching the gbp balances read in
            // viewFinancialAccountsBalance.
            AndroidNetworking.post(url)
                .addBodyParameter("amount", amount)
                .addBodyParameter("currency", "gbp")
                .addBodyParameter("id", accountId)
                .addBodyParameter("financial_business_id", merchantBusiness.id)
                .build()
                .getAsObject(FinancialAccountBankModel::class.java,
                    object : ParsedRequestListener<FinancialAccountBankModel> {
                        override fun onResponse(response: FinancialAccountBankModel?) {
                            try {
                                ToastUtils.makeToast(requireContext(), "Money Loaded")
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


    /**
     * GETs the merchant business by id, replaces merchantBusiness with it and saves it to
     * preferences. No progress dialog is opened for this request; its error path only dismisses
     * the progress dialog and shows nothing.
     */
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

                                merchantBusiness = response
                                // With BaaS transfers on, the default BaaS account becomes the active one
                                if (merchantBusiness.baas_transfer && !Validators.isNullOrEmpty(merchantBusiness.default_baas_id)) {
                                    // In transfer mode baas_id is overwritten with default_baas_id
                                    // before saving. The URLs in this class take baas_id from
                                    // myApp.myPreferences.merchantBusinesses, the store this saves
                                    // to.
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
     * POSTs a transfer from financial account accountId, given in the path, to bankAccountId with
     * the amount and description. Both the load-money and fund-transfer dialogs can start it, so
     * success dismisses whichever of the two is set, then reloads every section.
     */
    private fun fundTransfer(
        bankAccountId: String,
        amount: String,
        description: String,
        accountId: String
    ) {

        try {
            progressDialog.show()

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
                                dialogLoadMoney?.dismiss()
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


    /**
     * Creates a payout for a chosen date: POSTs to BASS_SCHEDULE_PAYMENT plus baas_id with the
     * source financial account, destination bank account, note, amount and scheduled_date (the
     * yyyy-MM-dd text from the picker). In transfer mode financial_business_id carries the
     * merchant id. Success closes the schedule dialog and reloads every section.
     */
    private fun schedulePaymentApiCall(
        bankAccountId: String,
        amount: String,
        description: String,
        accountId: String,
        scheduledDate: String
    ) {

        try {
            progressDialog.show()

            // The path ends with the stored baas_id, which is also sent again as business_id.
            val url = ApiEndPoints.BASS_SCHEDULE_PAYMENT + myApp.getMyPreferences().getMerchantBusinesses().baas_id

            var loginId1: String? = null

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
                    // also keeps the builder chain while adding the optional field; the field is
                    // left out when loginId1 is null or empty.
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


    /**
     * Adds a bank account (account number, sort code, holder name) to recipient recipient_id by a
     * POST to ADD_BANK_ACCOUNT plus baas_id. On success it closes both the add-payee and the
     * add-bank dialogs, then re-fetches payeeId so the details dialog's tabs show the new account.
     * payeeId defaults to empty.
     */
    private fun addBankAccountAPi(
        recipient_id: String,
        account_number: String,
        sort_code: String,
        account_holder_name: String,
        payeeId : String = ""
    ) {

        try {
            progressDialog.show()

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
                                addPayeeDialog?.dismiss()
                                showAddBankAccountDialog?.dismiss()
                                progressDialog.dismiss()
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


    /**
     * Two-stage dialog. In the first stage the add-payee form, for an individual or a company, is
     * saved through handlePayeeDialogConfirm and addRecipientsApi. When that succeeds,
     * addRecipientsApi hides the form and shows the bank-details section in the same dialog, and
     * the next Save adds a bank account to the new payee. Its title and section views are kept in
     * fields because addRecipientsApi switches them from the network callback.
     */
    fun showPayeeDialog(context: Context) {
        val dialog = Dialog(context)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_add_payee, null)
        dialog.setContentView(dialogView)
        dialog.setCancelable(true)
        // Kept so addBankAccountAPi can close this dialog after the second stage succeeds.
        addPayeeDialog = dialog

        // The payee id the add-recipient answer hands back; the bank-account branch of
        // handlePayeeDialogConfirm reads it.
        val selectedId = Ref.ObjectRef<String>().apply { element = "" }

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

        // Switches between the individual and company field groups; handlePayeeDialogConfirm
        // checks the same radio id to choose which fields to validate.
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

        // tilBank is hidden here and nothing shows it again, so the Save click below always takes
        // the handlePayeeDialogConfirm branch; that helper tells the two stages apart by the
        // visibility of constAddPayee.
        tilBank.visibility = View.GONE

        // With the bank-account field hidden the payee is created; otherwise a bank account is added
        btnSave.setOnClickListener {


            if (tilBank.visibility == View.GONE) {
                handlePayeeDialogConfirm(
                    this, radioEntityType, etGivenName, dialogView, etContactEmail, etDisplayName,
                    radioMale, etCompanyEmail, etRegisteredName, etPhone, etAddress1, etAddress2,
                    etCity, etState, etPostalCode, tilHolderName, tilAccountNumber, tilSortCode,
                    tilBank, selectedId, etHolderName, etAccountNumber, etSortCode, btnSave
                )
            }
            else {
                if (Validators.isNullOrEmpty(etHolderName.text.toString().trim())) {
                    ToastUtils.makeSnackToast(requireActivity(), "Please enter account holder name")
                } else if (etAccountNumber.text!!.length < 8) {
                    ToastUtils.makeSnackToast(requireActivity(), "Please enter valid account number")
                } else if (etSortCode.text!!.length < 6) {
                    ToastUtils.makeSnackToast(requireActivity(), "Please enter valid sort code")
                } else {
                    addBankAccountAPi("", etAccountNumber.text.toString(), etSortCode.text.toString(), etHolderName.text.toString())
                }
            }
        }

        // The window size is set after show(), so the dialog fills the screen.
        dialog.show()
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }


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
            // While the add-payee form is visible this validates and posts a new recipient; after
            // addRecipientsApi hides it, the same Save adds a bank account to the recipient just
            // created, whose id is held in selectedId.
            if (banking.constAddPayee!!.visibility == View.VISIBLE) {
                // Individual entity: contact email, given name and surname are required, checked
                // in that order; each failure sets one error and returns, so only one message
                // shows at a time.
                if (group.checkedRadioButtonId == R.id.radioIndividual) {
                    val givenName = givenNameInput.text.toString().trim()
                    val surName = dialogView.findViewById<TextInputEditText>(R.id.etSurName)
                        .text.toString().trim()
                    dialogView.findViewById<TextInputLayout>(R.id.tilGivenName).error = null
                    dialogView.findViewById<TextInputLayout>(R.id.tilSurName).error = null
                    dialogView.findViewById<TextInputLayout>(R.id.tilContactEmail).error = null
                    contactEmailInput.error = null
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
                    // Optional fields are added only when non-blank; the map becomes the form
                    // body.
                    val request = HashMap<String, String>()
                    request["entity_type"] = "individual"
                    request["given_name"] = givenName
                    request["surname"] = surName
                    if (!displayNameInput.text.isNullOrBlank()) {
                        request["display_name"] =
                            displayNameInput.text.toString().trim()
                    }
                    if (!contactEmailInput.text.isNullOrBlank()) {
                        request["contact_email"] =
                            contactEmailInput.text.toString().trim()
                    }
                    if (!givenNameInput.text.isNullOrBlank()) {
                        request["given_name"] =
                            givenNameInput.text.toString().trim()
                    }
                    request["country"] = "GB"
                    // legal_gender is male when radioMale is checked and female otherwise, so a
                    // group with neither option checked sends female.
                    request["legal_gender"] =
                        if (maleButton.isChecked) "male" else "female"
                    // The callback stores the new payee id in the shared box so the second stage
                    // can use it.
                    banking.addRecipientsApi(request) { payeeId -> selectedId.element = payeeId }
                    return
                }
                // Company entity: contact email and registered name are required; display name,
                // phone and address lines are sent only when filled.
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
                companyRequest["country"] = "GB"
                banking.addRecipientsApi(companyRequest) { payeeId -> selectedId.element = payeeId }
            } else {
                // Bank stage: errors are cleared, then only the first failing check gets a
                // message, in the order payee id, holder name, account number, sort code.
                holderNameLayout.error = null
                accountNumberLayout.error = null
                sortCodeLayout.error = null
                beneficiaryLayout.error = null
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
                    // The payee id goes both as recipient_id and as the id to re-fetch after
                    // success.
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


    /**
     * POSTs a new recipient as form fields to BAAS_RECIPIENTS plus baas_id and parses the created
     * MyPayeModel. On success it hands the new id to onAddPayee, switches the add-payee dialog to
     * its bank-details stage and reloads every section so the payee appears in the list.
     */
    private fun addRecipientsApi(
        hashMapRequest: HashMap<String, String>,
        onAddPayee: (String) -> Unit = {}
    ) {
        try {
            progressDialog.show()
            // In transfer mode the merchant id is added to the caller's map as
            // financial_business_id; the map passed in is changed in place.
            if (merchantBusiness.baas_transfer && !Validators.isNullOrEmpty(
                    merchantBusiness.default_baas_id
                )
            ) {
                hashMapRequest["financial_business_id"] =
                    merchantBusiness.id.toNonNullString()
            }
            val url =
                ApiEndPoints.BAAS_RECIPIENTS + myApp.myPreferences.merchantBusinesses.baas_id
            Log.e("urlurlurlurl", "urlurl $url hashMapRequest $hashMapRequest")
            AndroidNetworking.post(url).addBodyParameter(hashMapRequest as Map<String, String>)
                .build().getAsObject(
                    MyPayeModel::class.java,
                    object : ParsedRequestListener<MyPayeModel?> {
                        override fun onResponse(response: MyPayeModel?) {
                            try {
                                ToastUtils.makeToast(requireContext(), "Payee added successfully")
                                progressDialog.dismiss()
                                // Called before the dialog switches stages, so selectedId is set
                                // by the time the bank-details form can be saved.
                                onAddPayee(response?.id.toNonNullString())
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
                                if (anError.errorCode == 401 || anError.errorCode == 403) {
                                    myApp.myPreferences.logoutMerchant()
                                    myApp.myPreferences.logout()
                                    ToastUtils.makeLongToast(requireActivity(), "Session expired")
                                } else if (anError.errorCode > 200) {
                                    val apiError = anError.getErrorAsObject(
                                        ApiError::class.java
                                    )
                                    Log.e("onError", "onError " + anError.message)
                                    if (apiError != null) {
                                        ToastUtils.makeSnackToast(
                                            requireActivity(),
                                            apiError.message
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
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Starts confirmation-of-payee verification for one bank account with a GET to VERIFY_BANK
     * plus baas_id, /verify/ and the account id. The response body is not read; on success the
     * payee is re-fetched so the details dialog shows the updated status.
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
                                ToastUtils.makeLongToast(requireActivity(), "Session expired")
                            } else if (anError.errorCode > 200) {
                                val apiError = anError.getErrorAsObject(
                                    ApiError::class.java
                                )
                                Log.e("onError", "onError " + anError.message)
                                if (apiError != null) {
                                    ToastUtils.makeSnackToast(
                                        requireActivity(),
                                        apiError.message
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
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * GETs one payee by id, writes it back into the payee list at the matching position, then
     * passes it to notifyPayeeBankAccountsList to rebuild the open details dialog's Normal and
     * Archived lists.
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
                            // The early return comes after the progress dismissal, so a null body
                            // still closes the spinner but changes nothing.
                            val updatedPayee = response ?: return
                            // Update the item in the list
                            val position = myPayessListAdapter.getCurrentList().indexOfFirst { it.id == updatedPayee.id }
                            // indexOfFirst returns -1 when no loaded payee has this id; then the
                            // payee list is left alone, while the details lists are still rebuilt.
                            if (position != -1) {
                                // The adapter's current list is written in place and only that row
                                // is redrawn, instead of reloading every section.
                                myPayessListAdapter.getCurrentList()[position] = updatedPayee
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
                                ToastUtils.makeLongToast(requireActivity(), "Session expired")
                            } else if (anError.errorCode > 200) {
                                val apiError = anError.getErrorAsObject(ApiError::class.java)
                                Log.e("onError", "onError " + anError.message)
                                if (apiError != null) {
                                    ToastUtils.makeSnackToast(
                                        requireActivity(),
                                        apiError.message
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
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Schedule-payment dialog: a bank-account dropdown over the confirmed accounts, an optional
     * source dropdown over the distinct financial accounts, amount, description, and a date picker
     * limited to tomorrow onward. All invalid fields are flagged together; a valid Save calls
     * schedulePaymentApiCall with the picked source or, when there is none, accountId.
     */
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
            PenceMoneyTextWatcher(etAmount)
        )
        // Any edit hides the fee line and warning; this dialog computes no fee while typing.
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
        // Set only by the picker, in the yyyy-MM-dd form sent as scheduled_date.
        var scheduleDate = ""
        etDate.setOnClickListener {

            val calendar = Calendar.getInstance()

            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            // DatePicker months are zero-based, hence the +1 in both formats: a picked month index
            // 2 with day 5 shows as 05-03 followed by the year, and is sent as the year followed
            // by -03-05.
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
                        Locale.US,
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
            datePickerDialog.datePicker.minDate = tomorrow.timeInMillis
            datePickerDialog.show()
        }
        tvTitle.text = "Schedule Payment"


        // Bank account spinner
        val bankAdapter = BankAccountSpinnerAdapter(ctx, accountList)
        // Preselected with the first account, as in the fund-transfer dialog, so a valid Save
        // needs no pick.
        spinnerBankAccount.setAdapter(bankAdapter)
        var selectedId = ""
        spinnerBankAccount.setOnItemClickListener { parent, _, position, _ ->
            val selected = parent.getItemAtPosition(position) as BankDetail
            selectedId = selected.id
            Log.d("Selected", "ID: $selectedId, Name: ${selected.account_holder_name}")
        }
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
            // In transfer mode the source dropdown is hidden, but it is still filled and defaulted
            // below, so the first distinct account's id is sent rather than accountId.
            if (isFinancialTransfer) {
                tillFinancialAccount.visibility = View.GONE
            }else{
                tillFinancialAccount.visibility = View.VISIBLE
            }
            // distinctBy keeps the first account for each id, e.g. ids a, b, a give a, b.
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
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        dialogScheduleTransfer = dialog
        btnCandel.setOnClickListener { dialog.dismiss() }

        btnSave.setOnClickListener {
            val selectedAccountId = spinnerBankAccount.text.toString().trim()
            val amount = etAmount.text.toString().trim().replace(",", "")
            // This displayed text is only checked for emptiness; the value sent is scheduleDate.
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

            // As in the fund-transfer dialog, the bank check reads the dropdown text, while the id
            // sent is selectedId.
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
                // Example: with source accounts the first is preselected, so its id wins; with an
                // empty financial list, accountId is used, which is empty when the dialog was
                // opened from the add-schedule link.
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


    /**
     * Loads the business's bank accounts as one list, keeps only non-archived ones whose
     * confirmation_of_payee status is confirmed, and opens either the schedule-payment dialog
     * (with the carousel's financial accounts) or the fund-transfer dialog for accountId. Both
     * dialogs open only after this fetch succeeds.
     */
    private fun fetchWalletTransactionList(accountId: String, isFromSchedulePayment: Boolean = false) {
        try {
            progressDialog.show()
            // The merchant id is sent as financial_business_id only in transfer mode; otherwise
            // the key is left out of the query rather than sent as null.
            val financialBusinessId =
                if (merchantBusiness!!.baas_transfer && !Validators.isNullOrEmpty(merchantBusiness!!.default_baas_id)) {
                    merchantBusiness!!.id.toNonNullString()
                } else {
                    null
                }
            val params = HashMap<String, String?>()
            params["business_id"] = myApp.myPreferences.merchantBusinesses.baas_id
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
                            // Same confirmation rule as the payee paths: a value such as
                            // {"status":"confirmed"} on a non-archived account keeps it; anything
                            // else, including empty or unparsable text, drops it.
                            val filteredList = result.filter { bankDetail ->
                                val confirmationStatus = bankDetail.confirmation_of_payee
                                    ?.takeIf { json -> json.isNotEmpty() }
                                    ?.let { json ->
                                        runCatching { JSONObject(json).optString("status") == "confirmed" }
                                            .getOrDefault(false)
                                    } ?: false

                                return@filter !bankDetail.archived && confirmationStatus

                            }
                            if (isFromSchedulePayment) {
                                showSchedulePaymentDialog(
                                    accountId, filteredList,
                                    financialAccountsAdapter.getCurrentList()
                                )
                            } else {
                                // No financial list is passed, so the dialog's source dropdown is
                                // not shown, financialSelectedId stays empty, and accountId from
                                // the clicked carousel item is the source.
                                showFundTransferDialog(accountId, filteredList)
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(anError: ANError) {
                        try {
                            progressDialog.dismiss()
                            if (anError.errorCode == 401 || anError.errorCode == 403) {
                                myApp.myPreferences.logoutMerchant()
                                myApp.myPreferences.logout()
                                ToastUtils.makeLongToast(requireContext(), "Session expired")
                            } else if (anError.errorCode > 200) {
                                val error =
                                    anError.getErrorAsObject(ApiError::class.java)
                                Log.e("onError", "onError " + anError.message)
                                ToastUtils.makeSnackToast(requireActivity(), error?.message ?: "Something went wrong!!")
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
