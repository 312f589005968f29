package com.alrovik.partner1.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alrovik.partner1.base.BaseBottomSheet
import com.alrovik.partner1.databinding.FragmentOrderviewBottomsheetBinding

/**
 * One online order. Only a restaurant session shows orders, and this version has no restaurant
 * login (LoginActivity); it shows its sheet and nothing more.
 */
class OrderViewBottomSheetFragment : BaseBottomSheet() {
    private var binding: FragmentOrderviewBottomsheetBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOrderviewBottomsheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
