package com.alrovik.partner1.fragments

import com.alrovik.partner1.base.LayoutOnlyFragment
import com.alrovik.partner1.databinding.FragmentChatHistoryBinding

/**
 * The restaurant's customer chats.
 * Its data belongs to a restaurant session, which this version can't log in to (LoginActivity
 * hides that side), so it shows its screen and nothing more.
 */
class ChatHistoryFragment : LayoutOnlyFragment(FragmentChatHistoryBinding::inflate) {
    companion object {
        @JvmStatic
        fun getInstance() = ChatHistoryFragment()
    }
}
