package com.alrovik.partner1.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alrovik.partner1.base.BaseFragment
import com.alrovik.partner1.databinding.FragmentOReportBinding

/**
 * The online order report.
 * Its data belongs to a restaurant session, which this version can't log in to (LoginActivity
 * hides that side), so it shows its screen and nothing more.
 */
class OReportFragment : BaseFragment() {
    private var binding: FragmentOReportBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOReportBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmStatic
        fun getInstance() = OReportFragment()
    }
}
