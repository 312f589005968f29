/*
 * Renders the second amount entry of the take-payment screen through CustomTextAmount, with its
 * operator shown, in blue 20 sp text. It sends every edit back to the view model as an event.
 */
package com.rensalia.ui.merchant_sell

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.rensalia.model.state.MerchantTakePaymentState
import com.rensalia.model.state.MerchantTakePaymentUiState
import com.rensalia.ui.debit.CustomTextAmount
import com.rensalia.ui.theme.blue316AFF

internal class MerchantTakePaymentAmountContent(
    private val state: MerchantTakePaymentState,
    private val viewmodel: MerchantTakePaymentViewModel
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope
    ) {
        CustomTextAmount(
            modifier = Modifier.padding(),
            text = state.calculateAmount,
            isShowOperation = true,
            fontSize = 20.sp,
            color = blue316AFF,
            operator = state.operator,
            onTextChange = { text ->
                viewmodel.event(
                    MerchantTakePaymentUiState.OnSecondAmountDecimalChange(
                        text
                    )
                )
            }
        )
    }
}
