/*
 * On OnEmailSent, pops the back stack only when isResume on the navigation controller returns
 * true; otherwise nothing happens.
 */
package com.rensalia.ui.items_sell

import androidx.navigation.NavController

import com.rensalia.model.state.EmailScreenIntent
import com.rensalia.utils.isResume

internal suspend fun handleEmailSentIntent(
    intent: EmailScreenIntent,
    navController: NavController,
) {
    when (intent) {
        EmailScreenIntent.OnEmailSent -> {
            if (navController.isResume()) {
                navController.popBackStack()
            }
        }
    }
}
