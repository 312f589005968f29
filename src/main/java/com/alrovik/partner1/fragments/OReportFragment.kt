package com.alrovik.partner1.fragments

import com.alrovik.partner1.base.LayoutOnlyFragment
import com.alrovik.partner1.databinding.FragmentOReportBinding

/**
 * The online order report.
 * Its data belongs to a restaurant session, which this version can't log in to (LoginActivity
 * hides that side), so it shows its screen and nothing more.
 */
class OReportFragment : LayoutOnlyFragment(FragmentOReportBinding::inflate) {
    companion object {
        @JvmStatic
        fun getInstance() = OReportFragment()
    }
}
