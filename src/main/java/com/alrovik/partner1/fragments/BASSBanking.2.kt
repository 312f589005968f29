package com.alrovik.partner1.fragments

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.alrovik.partner1.R
import com.alrovik.partner1.activities.BassBeneficiaryListActivity
import com.alrovik.partner1.activities.BassPayeeListActivity
import com.alrovik.partner1.activities.BassSchedulePaymentListActivity
import com.alrovik.partner1.activities.BassTransctionListActivity
import com.alrovik.partner1.adapters.BankAccountsAdapter
import com.alrovik.partner1.adapters.BassTransactionAdapter
import com.alrovik.partner1.adapters.FinancialAccountsAdapter
import com.alrovik.partner1.adapters.MyPayessListAdapter
import com.alrovik.partner1.adapters.SchedulePaymentListAdapter
import com.alrovik.partner1.base.BaseFragment
import com.alrovik.partner1.common.Validators
import com.alrovik.partner1.interfaces.BassClickListener
import com.alrovik.partner1.models.CaxTonTransactionListModel
import com.alrovik.partner1.models.FinancialAccountModel
import com.alrovik.partner1.models.MyPayeModel
import com.alrovik.partner1.models.SchedulePaymentModel
import com.alrovik.partner1.utils.showViewTransactions
import com.alrovik.partner1.utils.toNonNullString
import me.relex.circleindicator.CircleIndicator2
import org.json.JSONObject

// Binds the views, wires their click handlers and sets up the lists and their adapters.
// Members used here and declared elsewhere in this class:
//   fun setBusinessNameForViewBalance(businessNameForViewBalance: String)
//   private fun deleteConfirmationDialog(myPayeModel: MyPayeModel)
//   private fun deleteSchedulePaymentDialog(obj: SchedulePaymentModel)
//   private fun fetchBankAccounts()
//   private fun showLoadMoneyDialog(accountId: String, accountList: List<BankDetail> = <default>)
//   private fun showFundTransferDialog(accountId: String, accountList: List<BankDetail>, financialAccountList: List<FinancialAccountModel>)
//   fun showPayeeDialog(context: Context)
//   private fun fetchWalletTransactionList(accountId: String, isFromSchedulePayment: Boolean = <default>)
//   fun showPayeeDetails(model: MyPayeModel, context: Context)
//   fun viewFinancialAccountsBalance(accountId: String)
class BASSBanking : BaseFragment() {

    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private lateinit var constMain: ConstraintLayout
    private lateinit var indicator: CircleIndicator2
    private lateinit var cardTransactions: CardView
    private lateinit var rvFinancialAccounts: RecyclerView
    private lateinit var cardBankAccount: CardView
    private lateinit var cardPayee: CardView
    private lateinit var cardFinancialAccounts: CardView
    private lateinit var cardSchedulePayments: CardView
    private lateinit var rvBankAccountNumber: RecyclerView
    private lateinit var rvSchedulePayments: RecyclerView
    private lateinit var rvMyPayess: RecyclerView
    private lateinit var bankAccountsAdapter: BankAccountsAdapter
    private lateinit var schedulePaymentListAdapter: SchedulePaymentListAdapter
    private lateinit var cardViewTransactions: CardView
    private lateinit var financialAccountsAdapter: FinancialAccountsAdapter
    private lateinit var txtAddPayee: TextView
    private lateinit var txtNoData: TextView
    private lateinit var txtNoDataTransaction: TextView
    private lateinit var txtViewAllTransactions: TextView
    private lateinit var txtNoDataSchedulePayments: TextView
    private lateinit var txtViewAllBeneficiary: TextView
    private lateinit var txtViewAllSchedulePayments: TextView
    private lateinit var txtViewAllPayee: TextView
    private lateinit var txtAddSchedulePayments: TextView
    private lateinit var txtAddBankAccount: TextView
    private lateinit var bassTransactionAdapter: BassTransactionAdapter
    private lateinit var myPayessListAdapter: MyPayessListAdapter
    private lateinit var rvTransactions: RecyclerView

    private var isFinancialTransfer = false

    override fun initViews(view: View) {
        super.initViews(view)
        // Computed once per view setup from both the transfer flag and a non-empty
        // default_baas_id. Later changes to merchantBusiness do not update it until initViews runs
        // again.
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

        txtAddPayee.setOnClickListener {
            showPayeeDialog(requireContext())
        }

        txtAddSchedulePayments.setOnClickListener {
            // An empty account id together with true opens the schedule-payment flow instead of a
            // transfer for a specific account.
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
            // Snapshot of the financial accounts at click time, sent as JSON under "account_list".
            // Accounts loaded after the activity opens are not included.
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

        // Adapters start empty. The listeners above read financialAccountsAdapter only when
        // clicked, which happens after this assignment.
        financialAccountsAdapter = FinancialAccountsAdapter(
            list = mutableListOf(),
            object : BassClickListener {
                override fun onItemClick(position: Int, data: FinancialAccountModel?) {

                }

                override fun onViewBalanceItemClick(position: Int, data: FinancialAccountModel?) {
                    // Assumes a non-null item. A null data fails this cast, and a null id fails
                    // the !! below.
                    data as FinancialAccountModel
                    // The nickname is set only when present, so an account without one leaves the
                    // previously set name in place.
                    if (data.metadata != null && !Validators.isNullOrEmpty(data.metadata.nickname)) {
                        setBusinessNameForViewBalance(data.metadata.nickname!!)
                    }
                    viewFinancialAccountsBalance(data.id!!)
                }

                override fun onFundTransferItemClick(
                    position: Int,
                    data: FinancialAccountModel?
                ) {
                    // Unlike view balance, this path goes through safe calls, so a null item or
                    // missing nickname still proceeds and the name is always overwritten.
                    setBusinessNameForViewBalance(data?.metadata?.nickname.toNonNullString())
                    fetchWalletTransactionList(data?.id.toNonNullString())
                }

                override fun onLoadMoneyItemClick(
                    position: Int,
                    data: FinancialAccountModel?
                ) {
                    // The cast requires a non-null item. The payee path below calls the same
                    // dialog with an account list, while this one uses the default.
                    showLoadMoneyDialog((data as FinancialAccountModel).id.toNonNullString())
                }
            })
        // Financial accounts scroll horizontally, while every other list uses the default vertical
        // layout.
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        rvFinancialAccounts.layoutManager = layoutManager
        rvFinancialAccounts.adapter = financialAccountsAdapter

        bankAccountsAdapter = BankAccountsAdapter(
            itemList = mutableListOf(), itemClick = { position: Int, data: Any ->
            }
        )
        val layoutManager2 = LinearLayoutManager(requireActivity() as Context)
        rvBankAccountNumber.layoutManager = layoutManager2
        rvBankAccountNumber.adapter = bankAccountsAdapter

        myPayessListAdapter = MyPayessListAdapter(
            myPayeList = mutableListOf(),
            payeItemClick = { position: Int, data: Any? ->
                showPayeeDetails(model = data as MyPayeModel, context = requireContext())
            }, payeItemMoveToBalanceClick = { position: Int, data: Any? ->
                val data0 = data as MyPayeModel
                if (isFinancialTransfer) {
                    // In financial-transfer mode the first financial account is used, or an empty
                    // id when there are none. The payee's bank accounts are passed unfiltered
                    // here, so archived or unconfirmed ones are not removed.
                    val accountId = if (financialAccountsAdapter.getCurrentList().isEmpty()) {
                        ""
                    } else {
                        financialAccountsAdapter.getCurrentList()[0].id.toNonNullString()
                    }
                    showLoadMoneyDialog(accountId, data0.bank_accounts ?: mutableListOf())
                } else {
                    // Only active bank accounts whose confirmation of payee is "confirmed"
                    val bankList = data0.bank_accounts?.filter {
                        // A null or empty confirmation_of_payee counts as unconfirmed. A value
                        // that is not valid JSON also yields false, because runCatching turns the
                        // parse error into the default.
                        !it.archived && (if (it.confirmation_of_payee.isNullOrEmpty()) false else runCatching {
                            JSONObject(it.confirmation_of_payee).optString(
                                "status"
                            ) == "confirmed"
                        }.getOrDefault(false))
                    } ?: mutableListOf()
                    // An account id is preselected only when exactly one financial account exists.
                    // With none or several, an empty id is passed and the full list goes along for
                    // choosing.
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
            }, paymentItemClick = { position: Int, data: Any? ->
                val data0 = data as MyPayeModel
                deleteConfirmationDialog(data0)
            }
        )
        val layoutManager4 = LinearLayoutManager(requireActivity() as Context)
        rvMyPayess.layoutManager = layoutManager4
        rvMyPayess.adapter = myPayessListAdapter

        bassTransactionAdapter = BassTransactionAdapter(
            transactionList = mutableListOf(), itemClick = { position: Int, data: Any? ->
                showViewTransactions(
                    data as CaxTonTransactionListModel,
                    requireContext(),
                    myApp.myPreferences.merchantBusinesses.baas_id
                )
            }
        )
        val layoutManager3 = LinearLayoutManager(requireActivity() as Context)
        rvTransactions.layoutManager = layoutManager3
        rvTransactions.adapter = bassTransactionAdapter

        schedulePaymentListAdapter = SchedulePaymentListAdapter(
            schedulePaymentList = mutableListOf(),
            schedulePaymentItemClick = { position: Int, data: Any? ->
            }, schedulePaymentItemDeleteClick = { position: Int, data: Any? ->
                val data0 = data as SchedulePaymentModel
                deleteSchedulePaymentDialog(data0)
            })
        val layoutManager5 = LinearLayoutManager(requireActivity() as Context)
        rvSchedulePayments.layoutManager = layoutManager5
        rvSchedulePayments.adapter = schedulePaymentListAdapter

        // Pull-to-refresh reloads through the same call as the initial load.
        swipeRefreshLayout?.setOnRefreshListener {
            // Swipe refresh
            fetchBankAccounts()
        }

        // Called last so every lateinit view and adapter above is assigned before loading starts.
        fetchBankAccounts()
    }

}
