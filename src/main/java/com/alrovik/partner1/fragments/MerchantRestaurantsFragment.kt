/*
 * Fetches the merchant's businesses, lists them with one radio button per row, and on Done stores
 * the selected business and posts the TransportActivity.SELECTION_DONE fragment result. The
 * selection is kept as an id in selectedId, seeded from the stored business id. The loaded list is
 * the businesses field, which the inner adapter reads directly. A 401 or 403 response clears the
 * stored sessions; other errors show the server's message.
 */
package com.alrovik.partner1.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.partner1.activities.TransportActivity
import com.alrovik.partner1.base.BaseFragment
import com.alrovik.partner1.databinding.FragmentMerchantRestaurantsBinding
import com.alrovik.partner1.databinding.ItemMerchantRestaurantsBinding
import com.alrovik.partner1.models.ApiError
import com.alrovik.partner1.models.MerchantBusinesses
import com.alrovik.partner1.network.ApiEndPoints
import com.alrovik.partner1.utils.ToastUtils
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener

/**
 * Business selection (TransportActivity "restaurant_selection"): the merchant's businesses from the
 * server, one chosen with its radio button; Done stores it as the business every screen works on.
 */
class MerchantRestaurantsFragment : BaseFragment() {
    private var binding: FragmentMerchantRestaurantsBinding? = null
    private val businesses = ArrayList<MerchantBusinesses>()
    /**
     * Seeded from preferences so a business chosen earlier shows as checked once the list arrives;
     * an id that is not in the list leaves no row checked, and Done then refuses.
     */
    private var selectedId: String? = myApp.myPreferences.businessId

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMerchantRestaurantsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews(view: View) {
        super.initViews(view)
        binding!!.rvRestaurants.layoutManager = LinearLayoutManager(requireContext())
        binding!!.rvRestaurants.adapter = BusinessAdapter()
        binding!!.btnDone.setOnClickListener {
            // Looks the id up in the loaded list, so before a successful fetch the list is empty,
            // this gives null and the prompt is shown.
            val selected = businesses.firstOrNull { it.id == selectedId }
            if (selected == null) {
                ToastUtils.makeToast(requireContext(), "Please select a business")
            } else {
                myApp.myPreferences.saveMerchantBusinesses(selected)
                // Posted with an empty Bundle; the key alone tells the listener that the choice is
                // made.
                parentFragmentManager.setFragmentResult(TransportActivity.SELECTION_DONE, Bundle())
            }
        }
        fetchBusinesses()
    }

    private fun fetchBusinesses() {
        // The dialog is dismissed first in both callbacks, even if the view has gone by then.
        progressDialog.show()
        AndroidNetworking.get(ApiEndPoints.MERCHANT_BUSINESSES).build()
            .getAsObjectList(MerchantBusinesses::class.java, object : ParsedRequestListener<ArrayList<MerchantBusinesses>> {
                override fun onResponse(response: ArrayList<MerchantBusinesses>) {
                    progressDialog.dismiss()
                    // Skips the list update if the view was destroyed while the request was
                    // running.
                    if (binding == null) return
                    businesses.clear()
                    businesses.addAll(response)
                    binding!!.rvRestaurants.adapter?.notifyDataSetChanged()
                }

                override fun onError(anError: ANError) {
                    progressDialog.dismiss()
                    // The toasts below need the activity, so nothing is shown once the fragment is
                    // detached.
                    if (!isAdded) return
                    // A 401 or 403 clears both the merchant session and the general session in
                    // preferences and shows a long toast; this method moves to no other screen.
                    if (anError.errorCode == 401 || anError.errorCode == 403) {
                        myApp.myPreferences.logoutMerchant()
                        myApp.myPreferences.logout()
                        ToastUtils.makeLongToast(requireActivity(), "Session expired")
                    } else {
                        // Falls back to a fixed message when the error body does not parse as
                        // ApiError.
                        val apiError = anError.getErrorAsObject(ApiError::class.java)
                        ToastUtils.makeSnackToast(requireActivity(), apiError?.message ?: "Something went wrong!!")
                    }
                }
            })
    }

    /**
     * Inner, so it reads the fragment's businesses and selectedId directly; no data is copied into
     * it.
     */
    private inner class BusinessAdapter : RecyclerView.Adapter<BusinessAdapter.Holder>() {
        inner class Holder(val row: ItemMerchantRestaurantsBinding) : RecyclerView.ViewHolder(row.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemMerchantRestaurantsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val business = businesses[position]
            holder.row.tvMerchantRestaurant.text = business.name
            /**
             * Rows compare ids rather than positions, so the check survives a reload as long as
             * the id is still present.
             */
            holder.row.rbMerchantRestaurant.isChecked = business.id == selectedId
            val choose = View.OnClickListener {
                // Reads the holder's position at tap time, then redraws every row so only the
                // tapped one stays checked.
                selectedId = businesses[holder.bindingAdapterPosition].id
                notifyDataSetChanged()
            }
            holder.row.root.setOnClickListener(choose)
            holder.row.rbMerchantRestaurant.setOnClickListener(choose)
        }

        override fun getItemCount() = businesses.size
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
