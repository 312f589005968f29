/*
 * Hosts a ViewPager with two tabs, the MOTO payment and the payment link screens, titled from a
 * fixed list. The pager uses the child fragment manager, so both tab fragments belong to this
 * fragment and are removed along with it.
 */
package com.alrovik.partner1.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alrovik.partner1.base.BaseFragment
import com.alrovik.partner1.databinding.FragmentMotoPaymentLinksTabsBinding

/** The MOTO and pay-by-link screens as two tabs. */
class MotoAndPaymentLinkTabFragment : BaseFragment() {
    private var binding: FragmentMotoPaymentLinksTabsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMotoPaymentLinksTabsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titles = listOf("Moto", "Pay by link")
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab is resumed and the other
        // is held at STARTED; this state adapter may destroy off-screen pages and recreate them
        // through getItem.
        binding!!.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = titles.size
            // Position 0 is MOTO; any other position, which getCount limits to 1, is the payment
            // link page.
            override fun getItem(position: Int): Fragment =
                if (position == 0) MotoPaymentFragment.getInstance() else PaymentLinkFragment.getInstance()
            override fun getPageTitle(position: Int) = titles[position]
        }
        // Builds the tabs from getPageTitle and keeps the selected tab and the visible page in
        // step.
        binding!!.tabLayout.setupWithViewPager(binding!!.viewPager)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmStatic
        fun getInstance() = MotoAndPaymentLinkTabFragment()
    }
}
