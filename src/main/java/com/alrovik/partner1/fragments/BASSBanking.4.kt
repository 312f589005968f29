package com.alrovik.partner1.fragments

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.google.gson.Gson
import com.alrovik.partner1.adapters.BassTransactionAdapter
import com.alrovik.partner1.adapters.FinancialAccountsAdapter
import com.alrovik.partner1.adapters.MyPayessListAdapter
import com.alrovik.partner1.adapters.SchedulePaymentListAdapter
import com.alrovik.partner1.base.BaseFragment
import com.alrovik.partner1.common.Validators
import com.alrovik.partner1.models.ApiError
import com.alrovik.partner1.models.FinancialAccountBankModel
import com.alrovik.partner1.models.MerchantBusinesses
import com.alrovik.partner1.models.MyPayeModel
import com.alrovik.partner1.models.WalletListModel
import com.alrovik.partner1.network.ApiEndPoints
import com.alrovik.partner1.utils.ToastUtils
import com.alrovik.partner1.utils.toNonNullString
import me.relex.circleindicator.CircleIndicator2

/**
 * Banking overview with payees, a paged financial-account carousel, transactions and scheduled
 * payments. All of it is filled from one financial-account request.
 */
class BASSBanking : BaseFragment() {

    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    private lateinit var rvMyPayess: RecyclerView
    private lateinit var myPayessListAdapter: MyPayessListAdapter
    private lateinit var txtNoData: TextView
    private lateinit var txtViewAllPayee: TextView

    private lateinit var rvFinancialAccounts: RecyclerView
    private lateinit var financialAccountsAdapter: FinancialAccountsAdapter
    private lateinit var indicator: CircleIndicator2

    private lateinit var rvTransactions: RecyclerView
    private lateinit var bassTransactionAdapter: BassTransactionAdapter
    private lateinit var cardTransactions: CardView
    private lateinit var txtNoDataTransaction: TextView
    private lateinit var txtViewAllTransactions: TextView

    private lateinit var rvSchedulePayments: RecyclerView
    private lateinit var schedulePaymentListAdapter: SchedulePaymentListAdapter
    private lateinit var cardSchedulePayments: CardView
    private lateinit var txtNoDataSchedulePayments: TextView
    private lateinit var txtViewAllSchedulePayments: TextView

    private lateinit var cardPayee: CardView
    private lateinit var cardFinancialAccounts: CardView

    private var bassBusiness: MerchantBusinesses? = null
    /**
     * When true, the financial accounts card is not shown. It is only read in this class.
     */
    private var isFinancialTransfer = false
    private lateinit var constMain: ConstraintLayout

    /**
     * Deletes a recipient by appending its id to the recipients endpoint. The response body is
     * ignored, and success reloads the whole overview.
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

                                // Dismissed first because fetchBankAccounts shows the same dialog
                                // again itself.
                                fetchBankAccounts()


                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onError(anError: ANError) {

                            try {

                                progressDialog.dismiss()

                                // 401 and 403 both clear the merchant session and the user session
                                // before telling the user.
                                if (anError.errorCode == 401 || anError.errorCode == 403) {

                                    myApp.myPreferences.logoutMerchant()
                                    myApp.myPreferences.logout()

                                    ToastUtils.makeLongToast(
                                        requireActivity(),
                                        "Session expired"
                                    )
                                } else {
                                    // Only codes above 200 are parsed as an ApiError body. Lower
                                    // codes get the generic message.
                                    if (anError.errorCode > 200) {
                                        val apiError =
                                            anError.getErrorAsObject(ApiError::class.java)
                                        Log.e("onError", "onError " + anError.message)
                                        ToastUtils.makeSnackToast(requireActivity(), apiError.message)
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
     * One GET fills every section. A null list in the response leaves that adapter's previous
     * items in place.
     */
    private fun fetchBankAccounts() {

        try {

            progressDialog.show()

            val bank_account = ApiEndPoints.BASS_FINANCIAL_ACCOUNT

            Log.e("urlurlurlurl", "urlurl $bank_account")


            // financial_business_id is filled only when baas_transfer is on and default_baas_id is
            // non-empty. The value sent is merchantBusiness.id, not default_baas_id. Otherwise it
            // is null.
            val selected_baas_id =
                if (merchantBusiness.baas_transfer && !Validators.isNullOrEmpty(merchantBusiness.default_baas_id)) {
                    merchantBusiness.id.toNonNullString()
                } else {
                    null
                }

            // business_id is read from the stored preferences' baas_id, not from merchantBusiness.
            AndroidNetworking.get(bank_account)
                .addQueryParameter("business_id", myApp.myPreferences.merchantBusinesses.baas_id)
                .addQueryParameter("financial_business_id", selected_baas_id)
                .build()
                .getAsObject(FinancialAccountBankModel::class.java,
                    object : ParsedRequestListener<FinancialAccountBankModel?> {
                        override fun onResponse(bankAccountModel: FinancialAccountBankModel?) {

                            try {

                                bassBusiness = bankAccountModel?.business

                                Log.e("bassBusiness", "bassBusiness " + Gson().toJson(bankAccountModel))

                                // A response without a business keeps whatever was saved before.
                                if (bassBusiness != null) {
                                    myApp.myPreferences.saveBassBusiness(bassBusiness)
                                }

                                myApp.myPreferences.loggedInMerchant

                                // The success path and the error path both stop the
                                // pull-to-refresh spinner.
                                swipeRefreshLayout?.isRefreshing = false


                                val financialAccounts = bankAccountModel?.financial_accounts

                                if (bankAccountModel != null) {

                                    financialAccounts?.let {

                                        financialAccountsAdapter.notifyList(it)

                                        // Dots are shown only when there are at least two accounts
                                        // to page between.
                                        if (it.size > 1) {
                                            indicator.visibility = View.VISIBLE
                                        } else {
                                            indicator.visibility = View.GONE
                                        }

                                        // Attach the snap helper and indicator only once
                                        if (rvFinancialAccounts.onFlingListener == null) {

                                            // Attaching a PagerSnapHelper sets the RecyclerView's
                                            // fling listener, so a non-null listener means this
                                            // already ran on an earlier refresh. A second snap
                                            // helper on the same RecyclerView throws, and a second
                                            // observer would send duplicate callbacks.
                                            val pagerSnapHelper = PagerSnapHelper()

                                            pagerSnapHelper.attachToRecyclerView(rvFinancialAccounts)

                                            indicator.attachToRecyclerView(
                                                rvFinancialAccounts,
                                                pagerSnapHelper
                                            )

                                            // The observer keeps the indicator's dot count in step
                                            // with later notifyList calls on the same adapter.
                                            financialAccountsAdapter.registerAdapterDataObserver(indicator.adapterDataObserver)
                                        }
                                    }

                                }


                                // This only ever shows the card. Once visible, it stays visible on
                                // later refreshes even if the list comes back empty.
                                if (bankAccountModel?.financial_accounts.isNullOrEmpty().not() && !isFinancialTransfer) {
                                    cardFinancialAccounts.visibility = View.VISIBLE
                                }

                                // The payee card is always shown after a successful load. An empty
                                // list shows txtNoData inside it instead of hiding the card.
                                cardPayee.visibility = View.VISIBLE

                                // With null recipients, the adapter keeps its old items, but the
                                // visibility switch below still shows the empty state.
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


                                bankAccountModel?.transactions?.let {
                                    bassTransactionAdapter.notifyList(it)
                                }


                                if (bankAccountModel?.transactions.isNullOrEmpty().not()) {

                                    cardTransactions.visibility = View.VISIBLE
                                    rvTransactions.visibility = View.VISIBLE
                                    txtViewAllTransactions.visibility = View.VISIBLE

                                    txtNoDataTransaction.visibility = View.GONE
                                } else {

                                    // The transaction card is visible in both branches. Only its
                                    // contents switch between the list and the empty text.
                                    cardTransactions.visibility = View.VISIBLE
                                    rvTransactions.visibility = View.GONE
                                    txtNoDataTransaction.visibility = View.VISIBLE
                                    txtViewAllTransactions.visibility = View.GONE
                                }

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

                                // The main layout is revealed only after a successful response.
                                // The error path leaves it as it was.
                                constMain.visibility = View.VISIBLE

                                // Reached only when every step above completes. An exception
                                // earlier in this block goes to the catch, which only prints it,
                                // so this dismiss does not run.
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
                                        // The parsed error may be null, in which case no message
                                        // is shown.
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

}
