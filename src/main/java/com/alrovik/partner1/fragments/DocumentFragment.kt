/*
 * Shows the selected business's documents in a list, loaded from the documents endpoint when the
 * views are set up, and lets the user view or download each one according to the merchant's
 * permissions. initViews builds the adapter around the shared documentList before starting the
 * request, so the network callbacks only refill that list and notify the adapter. updateUI is
 * where results land: a parsed response, a parse failure and a network error all call it, and an
 * empty list switches to the empty-state layout. The binding is cleared in onDestroyView and
 * updateUI checks it, so a response that arrives after the view is gone is dropped.
 */
package com.alrovik.partner1.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONArrayRequestListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alrovik.partner1.adapters.DocumentAdapter
import com.alrovik.partner1.base.BaseFragment
import com.alrovik.partner1.databinding.FragmentDocumentBinding
import com.alrovik.partner1.models.ApiError
import com.alrovik.partner1.models.BusinessDocument
import com.alrovik.partner1.models.MerchantBusinesses
import com.alrovik.partner1.network.ApiEndPoints
import com.alrovik.partner1.utils.downloadFile
import com.alrovik.partner1.utils.openDownloadedFile
import com.alrovik.partner1.utils.viewFileFromUrl
import com.alrovik.partner1.utils.ToastUtils
import org.json.JSONArray

class DocumentFragment : BaseFragment() {
    private var _viewBinding: FragmentDocumentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so asynchronous callbacks must
     * check _viewBinding first, as updateUI does.
     */
    private val viewBinding get() = _viewBinding!!
    private lateinit var documentAdapter: DocumentAdapter
    private val preference = myApp.myPreferences
    /**
     * Read once when the fragment is constructed, so a business chosen later does not change what
     * this instance fetches.
     */
    private val selectedBusiness: MerchantBusinesses = preference.getMerchantBusinesses()
    /**
     * The same list instance is handed to the adapter and is changed in place by updateUI, never
     * replaced, so the adapter sees new rows after notifyDataSetChanged.
     */
    private val documentList = mutableListOf<BusinessDocument>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentDocumentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    companion object {
        @JvmStatic
        fun getInstance(): DocumentFragment {
            return DocumentFragment()
        }
    }

    override fun initViews(view: View) {
        super.initViews(view)
        // Must run before fetchDocumentList, because updateUI touches the lateinit documentAdapter
        // and would throw if the adapter were not yet assigned.
        setupRecyclerView()
        fetchDocumentList()
    }



    private fun setupRecyclerView() {
        // A missing documents permission or actions block yields false, so viewing and downloading
        // are off unless explicitly granted.
        val enableBtns = preference.getLoggedInMerchant().permissions.documents?.actions?.view ?: false
        val allowDownload = preference.getLoggedInMerchant().permissions.documents?.actions?.download ?: false

        documentAdapter = DocumentAdapter(
            enableBtns,
            allowDownload,
            documentList,
            { document ->
                progressDialog.show()
                downloadFile(
                    requireContext(),
                    document.fileUrl,
                    document.file,
                    {},
                    { downloadedFile ->
                        progressDialog.dismiss()
                        // The download can finish after the fragment is detached; in that case the
                        // toast and opening the file are skipped.
                        context?.let {
                            ToastUtils.makeToast(it, "Download completed")
                            openDownloadedFile(it, downloadedFile)
                        }
                    },
                    {
                        progressDialog.dismiss()
                        context?.let { ToastUtils.makeToast(it, "Download failed") }
                    }
                )
            },
            { document ->
                viewFileFromUrl(requireContext(), document.fileUrl)
            }
        )

        viewBinding.rvDocuments.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = documentAdapter
            // Tells RecyclerView that changes to the adapter's contents do not change the list's
            // own size, which avoids a relayout of the list's bounds.
            setHasFixedSize(true)
        }
    }



    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null // Prevent memory leaks
    }

    private fun fetchDocumentList() {
        try {
            progressDialog.show()
            val url = ApiEndPoints.get_documents
            Log.e("urlurlurlurl", "urlurl $url")
            // The business id fills the business_id placeholder in the endpoint path; the two
            // query values are sent as fixed strings and the response is read as a bare JSON
            // array.
            AndroidNetworking.get(url)
                .addPathParameter("business_id", selectedBusiness.id)
                .addQueryParameter("nopaginate", "1")
                .addQueryParameter("disabled", "0")
                .build()
                .getAsJSONArray(object : JSONArrayRequestListener {
                    override fun onResponse(response: JSONArray?) {
                        if (response == null) return
                        try {
                            // The anonymous TypeToken subclass keeps the generic
                            // List<BusinessDocument> type that erasure would drop, so Gson builds
                            // typed elements.
                            val typeToken = object : TypeToken<List<BusinessDocument>>() {}.type
                            val list = Gson().fromJson<List<BusinessDocument>>(response.toString(), typeToken)
                            updateUI(list)

                            Log.e("TAG", "onResponse:Document List -> ${Gson().toJson(list)}")

                            progressDialog.dismiss()
                        } catch (e: Exception) {
                            // A malformed response shows the empty state instead of leaving
                            // earlier rows on screen.
                            updateUI(emptyList())
                            progressDialog.dismiss()
                            e.printStackTrace()
                        }
                    }

                    override fun onError(anError: ANError) {
                        try {
                            updateUI(emptyList())
                            progressDialog.dismiss()
                            Log.e("TAG", "Error Code: ${anError.errorCode}")
                            Log.e("TAG", "Error Body: ${anError.errorBody}")
                            Log.e("TAG", "Error Detail: ${anError.errorDetail}")
                            Log.e("TAG", "Message: ${anError.message}")
                            progressDialog.dismiss()
                            // 401 or 403 clears both the merchant and the general login
                            // preferences and shows a long toast; no navigation is done here.
                            if (anError.errorCode == 401 || anError.errorCode == 403) {
                                myApp.myPreferences.logoutMerchant()
                                myApp.myPreferences.logout()
                                ToastUtils.makeLongToast(requireActivity(), "Session expired")
                            } else {
                                // Codes above 200 try to parse the error body as ApiError and show
                                // its message only if parsing succeeds; codes of 200 or below, for
                                // example 0, show a generic message.
                                if (anError.errorCode > 200) {
                                    val mError = anError.getErrorAsObject(ApiError::class.java)
                                    Log.e("onError", "onError ${anError.message}")
                                    if (mError != null) {
                                        ToastUtils.makeSnackToast(requireActivity(), mError.message)
                                    }
                                } else {
                                    ToastUtils.makeSnackToast(requireActivity(), "Something went wrong!!")
                                }
                            }

                        } catch (e: Exception) {
                            updateUI(emptyList())
                            progressDialog.dismiss()
                            e.printStackTrace()
                        }
                    }
                })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateUI(documents: List<BusinessDocument>) {
        if (_viewBinding == null) return
        // Cleared in both branches, but the adapter is notified only when rows are added; in the
        // empty case the RecyclerView is hidden instead.
        documentList.clear()
        if (documents.isEmpty()) {
            viewBinding.layoutEmpty.visibility = View.VISIBLE
            viewBinding.rvDocuments.visibility = View.GONE
        } else {
            viewBinding.layoutEmpty.visibility = View.GONE
            viewBinding.rvDocuments.visibility = View.VISIBLE
            documentList.addAll(documents)
            documentAdapter.notifyDataSetChanged()
        }
    }
}
