package com.alrovik.partner1.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alrovik.partner1.R
import com.alrovik.partner1.base.BaseFragment

/**
 * One chat with a customer. Its data belongs to a restaurant session, which this version can't
 * log in to (LoginActivity hides that side), so it shows its screen and nothing more.
 */
class RestaurantChatWindowFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_restaurant_chat_window, container, false)
}
