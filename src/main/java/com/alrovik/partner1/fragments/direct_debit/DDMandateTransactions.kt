/*
 * Lists direct debit mandate transactions for the current merchant business. It reuses the
 * customer-mandate layout binding with the transaction heading and bottom section hidden.
 * onViewCreated wires the back button and an empty adapter, then the history and invite links, and
 * then sends a GET request whose parsed DDPaymentModel list fills the adapter. Failures are
 * handled the same way as in DDMandateCustomerHistory. The history link pushes
 * DDMandateCustomerHistory onto the back stack, so pressing back returns here.
 */
package com.alrovik.partner1.fragments.direct_debit

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.alrovik.partner1.R
import com.alrovik.partner1.adapters.DDMandateTransactionListAdapter
import com.alrovik.partner1.base.BaseFragment
import com.alrovik.partner1.databinding.FragmentDDMandateCustomerBinding
import com.alrovik.partner1.models.ApiError
import com.alrovik.partner1.models.DDPaymentModel
import com.alrovik.partner1.network.ApiEndPoints
import com.alrovik.partner1.utils.ToastUtils

class DDMandateTransactions : BaseFragment() {
    /**
     * Uses the same binding class as DDMandateCustomerHistory, so both screens share one layout
     * and differ only in which views each hides or fills.
     */
    private lateinit var fragmentDDMandateCustomerBinding: FragmentDDMandateCustomerBinding
    private lateinit var dDMandateTransactionListAdapter: DDMandateTransactionListAdapter
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        fragmentDDMandateCustomerBinding =
            FragmentDDMandateCustomerBinding.inflate(inflater, container, false)
        return fragmentDDMandateCustomerBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters because onResponse calls notifyList on the adapter created in
        // initAdapter, and that lateinit field must already be set.
        initAdapter()
        setListener()
        fetchMandateTransctionsList()
    }

    private fun initAdapter() {
        fragmentDDMandateCustomerBinding.imgBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Both views are hidden so this screen shows only the list part of the shared layout.
        fragmentDDMandateCustomerBinding.txtTransactionView.visibility = View.GONE
        fragmentDDMandateCustomerBinding.constBottom.visibility = View.GONE

        // The adapter starts empty until the response arrives. The click lambda is empty, so
        // tapping a transaction row does nothing.
        dDMandateTransactionListAdapter =
            DDMandateTransactionListAdapter(ArrayList()) { model, position ->

            }
        fragmentDDMandateCustomerBinding.rvDDCustomers
            .adapter = dDMandateTransactionListAdapter
    }

    private fun setListener() {
        fragmentDDMandateCustomerBinding.txtViewHistory.setOnClickListener {
            // The history screen's own back button calls onBackPressed, which pops the back stack
            // entry added in changeFragment and brings this list back.
            changeFragment(DDMandateCustomerHistory())
        }
        fragmentDDMandateCustomerBinding.txtInviteCustomer.setOnClickListener {
            // The dialog is shown through the activity's fragment manager under the tag
            // InviteCustomerDialog, not through this fragment's child manager.
            InviteCustomerDialogFragment().show(requireActivity().supportFragmentManager,
                "InviteCustomerDialog")
        }
    }

    /**
     * Replaces whatever occupies nav_host_fragment with the given fragment and records the
     * transaction under "dd_mandate_customer", so back restores this fragment. Any arguments the
     * fragment already had are overwritten with an empty Bundle.
     */
    private fun changeFragment(fragment: Fragment) {
        val manager = requireActivity().supportFragmentManager
        val ft = manager.beginTransaction()
        fragment.arguments = Bundle()
        ft.replace(R.id.nav_host_fragment, fragment, "dd_mandate_customer")
        ft.addToBackStack("dd_mandate_customer")
        ft.commit()
    }

    private fun fetchMandateTransctionsList() {
        progressDialog.show()
        // Sends the same three query values as the customer history request, but to the
        // transactions endpoint, and parses the reply as DDPaymentModel items.
        AndroidNetworking.get(ApiEndPoints.mandate_transactions_list)
            .addQueryParameter(HashMap<String, String>().apply {
                put("business_id", merchantBusiness.id)
                put("is_user", "1")
                put("nopaginate", "1")
            })
            .build()
            .getAsObjectList(DDPaymentModel::class.java, object :
                ParsedRequestListener<ArrayList<DDPaymentModel>> {
                override fun onResponse(response: ArrayList<DDPaymentModel>) {
                    try {
                        // The dialog is dismissed before the list update, so it closes even if
                        // notifyList throws. The catch only prints the trace.
                        progressDialog.dismiss()
                        Log.e("response", "fetchMandateCustomerList $response")
                        dDMandateTransactionListAdapter.notifyList(response)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(anError: ANError) {
                    try {
                        progressDialog.dismiss()
                        // For example, 403 clears both sessions and shows a toast. A 422 shows the
                        // ApiError message from the body. A failure with no HTTP response has
                        // errorCode 0 and gets the fixed message.
                        if (anError.errorCode == 401 || anError.errorCode == 403) {
                            myApp.myPreferences.logoutMerchant()
                            myApp.myPreferences.logout()
                            ToastUtils.makeLongToast(requireActivity(),
                                "Session expired")
                        } else {
                            if (anError.errorCode > 200) {
                                // error is nullable, so a body that yields no ApiError falls back
                                // to the fixed text.
                                val error = anError.getErrorAsObject(ApiError::class.java)
                                Log.e("onError", "onError " + anError.message)
                                ToastUtils.makeSnackToast(requireActivity(),
                                    error?.message ?: "Something went wrong!!")
                            } else {
                                ToastUtils.makeSnackToast(requireActivity(),
                                    "Something went wrong!!")
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            })
    }

}
