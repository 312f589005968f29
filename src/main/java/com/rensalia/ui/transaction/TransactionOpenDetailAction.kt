/*
 * Click action that opens the transaction detail destination through oldGraphNavController.
 */
package com.rensalia.ui.transaction

import androidx.navigation.NavController
import com.rensalia.navigation.TransactionDetail
import com.rensalia.utils.isResume

internal class TransactionOpenDetailAction(
    private val oldGraphNavController: NavController
) : () -> Unit {
    override fun invoke() {
        // Navigation happens only when isResume() reports true; otherwise the click is ignored.
        if (oldGraphNavController.isResume()) {
            oldGraphNavController.navigate(TransactionDetail)
        }
    }
}
