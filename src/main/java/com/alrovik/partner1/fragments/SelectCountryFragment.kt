/*
 * Lets the user pick one of two fixed countries, starting from the stored choice. Tapping the card
 * opens a popup list; choosing a row only updates the in-memory selection and the label. Next
 * saves the code, sets the app's currency symbol and posts SELECTION_DONE to the parent fragment
 * manager so the host can move on.
 */
package com.alrovik.partner1.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.partner1.R
import com.alrovik.partner1.activities.TransportActivity
import com.alrovik.partner1.base.BaseFragment
import com.alrovik.partner1.databinding.FragmentSelectCountryBinding
import com.alrovik.partner1.databinding.PopupSelectCountryBinding

/**
 * Country selection (TransportActivity "select_country"): the country card opens a list; Next
 * stores the country's code ("UK", "IN"), which LoginActivity shows and which sets the currency.
 */
class SelectCountryFragment : BaseFragment() {
    /**
     * The code is what gets stored, the name is what is shown, flag is a drawable id, and
     * currencySymbol becomes myApp.currencySymbol.
     */
    private class Country(val code: String, val name: String, val flag: Int, val currencySymbol: String)

    /**
     * The list order is the popup's row order, and the first entry is the fallback selection.
     */
    private val countries = listOf(
        Country("UK", "United Kingdom", R.drawable.country_uk_filled, "£"),
        Country("IN", "India", R.drawable.country_india_filled, "₹"),
    )
    private var binding: FragmentSelectCountryBinding? = null
    /**
     * The stored country is matched ignoring case, so "uk" selects the United Kingdom; a null or
     * unknown value falls back to the first country.
     */
    private var selected: Country = countries.firstOrNull { it.code.equals(myApp.myPreferences.selectedCountry, true) } ?: countries[0]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSelectCountryBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews(view: View) {
        super.initViews(view)
        binding!!.tvSelectedCountry.text = selected.name
        binding!!.cvCountry.setOnClickListener { showCountries(it) }
        binding!!.llNext.setOnClickListener {
            // The code is saved and the currency set before the result is posted, so anything that
            // reacts to SELECTION_DONE already sees the new country.
            myApp.myPreferences.saveSelectedCountry(selected.code)
            myApp.currencySymbol = selected.currencySymbol
            parentFragmentManager.setFragmentResult(TransportActivity.SELECTION_DONE, Bundle())
        }
    }

    private fun showCountries(anchor: View) {
        val popupBinding = PopupSelectCountryBinding.inflate(layoutInflater)
        // The popup is as wide as the country card it drops from, as tall as its content, and
        // focusable.
        val popup = PopupWindow(popupBinding.root, anchor.width, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupBinding.tvCountryText.text = "Select your country"
        popupBinding.rvCountries.layoutManager = LinearLayoutManager(requireContext())
        popupBinding.rvCountries.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_country, parent, false)
            ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val country = countries[position]
                holder.itemView.findViewById<TextView>(R.id.tvCountry).text = country.name
                holder.itemView.findViewById<ImageView>(R.id.ivCountry).setImageResource(country.flag)
                holder.itemView.setOnClickListener {
                    // Nothing is saved here; the choice takes effect only when Next is pressed.
                    selected = country
                    binding?.tvSelectedCountry?.text = country.name
                    popup.dismiss()
                }
            }

            override fun getItemCount() = countries.size
        }
        popup.showAsDropDown(anchor)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
