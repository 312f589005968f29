/*
 * Shows the mandate customer history for the current merchant business. The binding is inflated
 * first, then the header, back button and an empty list adapter are set up, and then a GET request
 * is sent whose parsed result is handed to the adapter. A progress dialog is shown before the
 * request and dismissed in both callbacks. On a 401 or 403 response the stored merchant and user
 * sessions are cleared; any other failure shows a snackbar message.
 */
package com.alrovik.partner1.fragments.direct_debit

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.alrovik.partner1.R
import com.alrovik.partner1.adapters.DDMandateCustomerListAdapter
import com.alrovik.partner1.base.BaseFragment
import com.alrovik.partner1.databinding.FragmentDDMandateCustomerBinding
import com.alrovik.partner1.models.ApiError
import com.alrovik.partner1.models.DDMandateCustomerModel
import com.alrovik.partner1.network.ApiEndPoints
import com.alrovik.partner1.utils.ToastUtils

class DDMandateCustomerHistory : BaseFragment() {
    /**
     * Assigned in onCreateView and read by every later method, so none of them may run before the
     * view is inflated.
     */
    private lateinit var fragmentDDMandateCustomerBinding: FragmentDDMandateCustomerBinding
    private lateinit var ddMandateCustomerListAdapter: DDMandateCustomerListAdapter
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        fragmentDDMandateCustomerBinding =
            FragmentDDMandateCustomerBinding.inflate(inflater, container, false)
        return fragmentDDMandateCustomerBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initAdapter must run before the fetch because onResponse calls notifyList on the adapter
        // it assigns. Reading that lateinit field before assignment would throw.
        initAdapter()
        fetchMandateCustomerList()
    }

    private fun initAdapter() {
        fragmentDDMandateCustomerBinding.imgBack.visibility = View.VISIBLE
        fragmentDDMandateCustomerBinding.txtCustomerMandateHistory
            .text = (getString(R.string.customer_mandate_history))

        // The adapter starts with an empty list so the RecyclerView can bind until the response
        // arrives. The item click lambda is empty, so tapping a row does nothing here.
        ddMandateCustomerListAdapter =
            DDMandateCustomerListAdapter(true, ArrayList()) { model, position ->

            }
        fragmentDDMandateCustomerBinding.rvDDCustomers
            .adapter = ddMandateCustomerListAdapter

        fragmentDDMandateCustomerBinding.imgBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Every query value is sent as a string, and business_id comes from the merchantBusiness held
     * by BaseFragment.
     */
    private fun fetchMandateCustomerList() {
        progressDialog.show()
        AndroidNetworking.get(ApiEndPoints.mandate_customer_history_list)
            .addQueryParameter(HashMap<String, String>().apply {
                put("business_id", merchantBusiness.id)
                put("is_user", "1")
                put("nopaginate", "1")
            })
            .build()
            .getAsObjectList(DDMandateCustomerModel::class.java,object :
                ParsedRequestListener<ArrayList<DDMandateCustomerModel>> {
                override fun onResponse(response: ArrayList<DDMandateCustomerModel>) {
                    try {
                        // The dialog is dismissed before the list update, so it closes even if
                        // notifyList throws. The catch only prints the trace and leaves the list
                        // as it was.
                        progressDialog.dismiss()
                        Log.e("response", "fetchMandateCustomerList $response")
                        ddMandateCustomerListAdapter.notifyList(response)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(anError: ANError) {
                    try {
                        progressDialog.dismiss()
                        // For example, 401 clears both sessions and shows a toast. A 500 parses
                        // the body as ApiError and shows its message. An error that carries no
                        // HTTP response keeps AndroidNetworking's errorCode of 0 and gets the
                        // fixed message.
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
