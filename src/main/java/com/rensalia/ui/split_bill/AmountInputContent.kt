/*
 * Composable body that lays out an amount entry field and keeps its text in step with the view
 * model. The field's text is read from textDelegate through SplitBillScreen$lambda$5. Every edit
 * runs updateAmount, which first writes the new text back into that same delegate and then sends
 * it as an OnAmountChange event. The layout node is created or reused and given its measure
 * policy, locals, key hash and modifier before the field is placed in it.
 */
package com.rensalia.ui.split_bill

import androidx.collection.E_2
import androidx.compose.animation.n_2
import androidx.compose.foundation.layout.s0_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.i
import androidx.compose.runtime.o0_2
import androidx.compose.ui.h_2
import androidx.compose.ui.node.g_2
import androidx.compose.ui.p_2
import androidx.compose.ui.text.font.k_2
import androidx.compose.ui.text.font.r_2
import androidx.compose.ui.text.font.y_2

import com.rensalia.R
import com.rensalia.model.state.MerchantTakePaymentUiState
import com.rensalia.ui.debit.TakePaymentTabKt

/**
 * Invoked with the AnimatedVisibility scope, the composer and the change flags. The scope
 * parameter itself is never read.
 */
private class AmountInputContent(
    private val viewmodel: SplitBillViewModel,
    private val textDelegate: c0_2
) : Function3<n_2, i, Int, Unit> {
    override fun invoke(
        `$this$AnimatedVisibility`: n_2,
        `$composer`: i,
        `$changed`: Int
    ) {
        // Modifier built from 1.0F and 16F, materialized against the composer further down before
        // it is set on the node.
        val containerModifier: p_2 = androidx.compose.foundation.layout.c_2.t(
            s0_2.e(androidx.compose.ui.m_2.b, 1.0F),
            16F,
            0.0F,
            2
        )
        val horizontalAlignment: h_2 = androidx.compose.ui.b_2.n
        val viewModel = viewmodel
        val textState = textDelegate
        val columnMeasurePolicy: t_2 =
            s_2.a(androidx.compose.foundation.layout.i.c, horizontalAlignment, `$composer`, 48)
        val composerImpl = `$composer` as androidx.compose.runtime.n_2
        val currentCompositeKeyHash = composerImpl.P
        val currentCompositionLocalMap: o0_2 = composerImpl.n()
        val materialized: p_2 = androidx.compose.ui.a_2.c(`$composer`, containerModifier)
        val constructor = g_2.b
        // Create the column node on first composition, reuse it afterwards
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.m(constructor)
        } else {
            composerImpl.j0()
        }
        // These L calls must come after the create-or-reuse branch, because they target the node
        // that branch produced.
        androidx.compose.runtime.c_2.L(`$composer`, columnMeasurePolicy, g_2.f)
        androidx.compose.runtime.c_2.L(`$composer`, currentCompositionLocalMap, g_2.e)
        val setHash = g_2.g
        // Store the composite key hash on the node when it is new or has changed
        if (composerImpl.O || composerImpl.M() != currentCompositeKeyHash) {
            E_2.w(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setHash)
        }
        androidx.compose.runtime.c_2.L(`$composer`, materialized, g_2.d)
        val amountText = SplitBillScreenKt.`SplitBillScreen$lambda$5`(textState)
        // The size value 50 and the inter_medium font resource feed the field's style arguments
        // below.
        val fontSize = k0.c_2.u(50)
        val fontFamily: k_2 = y_2.b(y_2.a(R.font.inter_medium, r_2.f, 0, 12))
        // This W call is matched by the q(false) after the cache check, and a0 above is matched by
        // the final q(true). Keep both pairs in step when editing.
        composerImpl.W(-1633490746)
        val viewModelChanged = composerImpl.i(viewModel)
        var onValueChange = composerImpl.M()
        // Remember the change callback until the view model instance changes
        if (viewModelChanged || onValueChange == androidx.compose.runtime.h_2.a) {
            onValueChange = { amount: String -> updateAmount(viewModel, textState, amount) }
            composerImpl.g0(onValueChange)
        }
        composerImpl.q(false)
        // The cached value comes back untyped from M, so it is cast to the String callback that
        // the field expects.
        @Suppress("UNCHECKED_CAST")
        TakePaymentTabKt.CustomTextAmount_BLF7W8w(
            null,
            amountText,
            true,
            fontFamily,
            fontSize,
            0L,
            null,
            onValueChange as Function1<String, Unit>,
            `$composer`,
            24960,
            97
        )
        composerImpl.q(true)
    }

    companion object {
        /**
         * Runs on each edit with the raw string and does no trimming or validation. Empty text is
         * stored and sent as it is.
         */
        private fun updateAmount(
            viewModel: SplitBillViewModel,
            textState: c0_2,
            amount: String
        ) {
            SplitBillScreenKt.`SplitBillScreen$lambda$6`(textState, amount)
            viewModel.event(MerchantTakePaymentUiState.OnAmountChange(amount))
        }
    }
}
