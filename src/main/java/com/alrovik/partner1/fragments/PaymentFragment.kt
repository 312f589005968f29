package com.alrovik.partner1.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alrovik.partner1.base.BaseFragment
import com.alrovik.partner1.databinding.FragmentPaymentBinding

/**
 * The restaurant's online payments overview.
 * Its data belongs to a restaurant session, which this version can't log in to (LoginActivity
 * hides that side), so it shows its screen and nothing more.
 */
class PaymentFragment : BaseFragment() {
    private var binding: FragmentPaymentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaymentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.llLoading.visibility = View.GONE
        binding!!.lDataNotFoundPayment.root.visibility = View.VISIBLE
        binding!!.lDataNotFoundPayment.tvMessage.text = "No records found"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmStatic
        fun getInstance() = PaymentFragment()
    }
}
