/*
 * Puts the mandate card content inside a rounded, raised Material3 Card and passes all ten
 * constructor values on to MandateCardContent unchanged, creating the content again on each
 * composition.
 */
package com.rensalia.ui.direct_debit

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.rensalia.model.DDPaymentModel
import com.rensalia.model.DDSubscriptionModel
import com.rensalia.ui.theme.Grey_F9F9F9

/**
 * These fields match MandateCardContent's constructor in the same order, and the call below passes
 * them by position, so both lists must change together.
 */
internal class MandateCardSurface(
    private val customerName: String,
    private val email: String,
    private val phone: String,
    private val createdOn: String,
    private val accountNumber: String,
    private val sortCode: String,
    private val subscriptions: List<DDSubscriptionModel>,
    private val listOfPayments: State<List<DDPaymentModel>>,
    private val onClose: () -> Unit,
    private val viewModel: DirectDebitViewModel
) {
    @Composable
    operator fun invoke() {
        // The card fills the space it is given, leaving an 8dp margin on every side.
        val surfaceModifier = Modifier.fillMaxSize().padding(
            8.dp
        )

        val shape = RoundedCornerShape(12.dp)

        Card(
            modifier = surfaceModifier,
            shape = shape,
            colors = CardDefaults.cardColors(containerColor = Grey_F9F9F9),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
        ) {
            // This passes the Card's ColumnScope as the content's columnScope argument.
            MandateCardContent(
                customerName,
                email,
                phone,
                createdOn,
                accountNumber,
                sortCode,
                subscriptions,
                listOfPayments,
                onClose,
                viewModel
            )(this)
        }
    }
}
