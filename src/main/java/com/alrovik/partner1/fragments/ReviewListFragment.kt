package com.alrovik.partner1.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alrovik.partner1.R
import com.alrovik.partner1.base.BaseFragment

/**
 * All reviews of the restaurant. Its data belongs to a restaurant session, which this version
 * can't log in to (LoginActivity hides that side), so it shows its screen and nothing more.
 */
class ReviewListFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_review_list, container, false)

    companion object {
        @JvmStatic
        fun getInstance() = ReviewListFragment()
    }
}
