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

/**
 * Fragment whose view is inflated from fragment_b_a_s_s_banking; the fields below hold its views,
 * adapters and dialogs.
 */
class BASSBanking : BaseFragment() {

    /**
     * Every view field starts as null and holds nothing until it is assigned after the layout is
     * inflated, so each use has to handle null.
     */
    private var cardFinancialAccounts: CardView? = null
    private var cardBankAccount: CardView? = null
    private var cardTransactions: CardView? = null
    private var cardSchedulePayments: CardView? = null
    private var cardPayee: CardView? = null

    private var txtTitle: TextView? = null
    private var llBankDetails: LinearLayout? = null
    private var indicator: CircleIndicator2? = null
    private var rvFinancialAccounts: RecyclerView? = null
    private var rvBankAccountNumber: RecyclerView? = null
    private var rvSchedulePayments: RecyclerView? = null
    private var rvTransactions: RecyclerView? = null
    private var rvBeneficairesList: RecyclerView? = null
    private var rvMyPayess: RecyclerView? = null

    private var txtViewAllPayee: TextView? = null
    private var txtViewAllSchedulePayments: TextView? = null
    private var txtViewAllBeneficiary: TextView? = null
    private var txtViewAllTransactions: TextView? = null


    private var financialAccountsAdapter: FinancialAccountsAdapter? = null
    private var bankAccountsAdapter: BankAccountsAdapter? = null
    private var schedulePaymentListAdapter: SchedulePaymentListAdapter? = null
    private var bassTransactionAdapter: BassTransactionAdapter? = null
    /**
     * Same adapter type as bankAccountsAdapter, held as a separate instance so the two lists are
     * not tied to one adapter.
     */
    private var payeeBankAdapter: BankAccountsAdapter? = null
    private var myPayessListAdapter: MyPayessListAdapter? = null


    /**
     * Each dialog reference is null until that dialog has been created.
     */
    private var dialog: AlertDialog? = null
    private var showAddBankAccountDialog: AlertDialog? = null
    private var addPayeeDialog: Dialog? = null
    private var dialogLoadMoney: Dialog? = null
    private var dialogFundTransfer: Dialog? = null
    private var dialogScheduleTransfer: Dialog? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var constMain: ConstraintLayout? = null
    private var txtNoData: TextView? = null
    private var txtNoDataTransaction: TextView? = null
    private var txtNoDataPayeeView: TextView? = null
    private var txtNoDataSchedulePayments: TextView? = null
    private var etFess: TextInputEditText? = null
    private var tillFess: TextInputLayout? = null
    private var tvFeesWarning: TextView? = null
    private var cardViewTransactions: CardView? = null
    private var tvNormal: TextView? = null
    private var tvArchived: TextView? = null
    private var constAddPayee: ConstraintLayout? = null
    private var txtAddPayee: TextView? = null
    private var txtAddSchedulePayments: TextView? = null
    private var txtAddBankAccount: TextView? = null

    private var bassBusiness: MerchantBusinesses? = null
    var businessNameForViewBalance = ""


    private var isFinancialTransfer = false


    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself; passing true would attach it a second time.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_b_a_s_s_banking, container, false)
    }

    /**
     * Both lists start empty rather than null, so they can be read or iterated before any account
     * data has been loaded.
     */
    var normalList: ArrayList<BankDetail> = arrayListOf()
    var archiavedList: ArrayList<BankDetail> = arrayListOf()


}
