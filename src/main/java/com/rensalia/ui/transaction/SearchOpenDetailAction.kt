/*
 * Click action that opens the transaction detail destination.
 */
package com.rensalia.ui.transaction

import androidx.navigation.NavController
import com.rensalia.navigation.TransactionDetail
import com.rensalia.utils.isResume

internal class SearchOpenDetailAction(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        // Navigation happens only when isResume() reports true; otherwise the click does nothing.
        if (navController.isResume()) {
            navController.navigate(TransactionDetail)
        }
    }
}
