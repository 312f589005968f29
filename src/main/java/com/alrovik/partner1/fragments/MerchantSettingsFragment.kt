package com.alrovik.partner1.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alrovik.partner1.base.BaseFragment
import com.alrovik.partner1.databinding.FragmentMerchantSettingsBinding
import com.alrovik.partner1.utils.ToastUtils

/**
 * Settings of this device: whether online orders are taken here (only for a business with the
 * online service). Update stores it and restarts the home screen, whose drawer and menu follow it.
 */
class MerchantSettingsFragment : BaseFragment() {
    private var binding: FragmentMerchantSettingsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMerchantSettingsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // Role permissions come with the business from the server; they are not changed here.
        listOf(binding.switchChartSupervisor, binding.switchChartUser, binding.switchReportPrintSupervisor,
            binding.switchReportPrintUser, binding.switchTransactionsSupervisor, binding.switchTransactionsUser)
            .forEach { it.visibility = View.GONE }
        binding.llOnlineOrder.visibility = if (merchantBusiness?.online_service == true) View.VISIBLE else View.GONE
        binding.switchOnlineOrderUser.isChecked = myApp.myPreferences.isOnlineOrderEnable
        binding.btnUpdate.setOnClickListener {
            myApp.myPreferences.saveOnlineOrderEnable(binding.switchOnlineOrderUser.isChecked)
            ToastUtils.makeToast(requireContext(), "Settings updated")
            startActivity(Intent(requireContext(), requireActivity().javaClass)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmStatic
        fun getInstance() = MerchantSettingsFragment()
    }
}
