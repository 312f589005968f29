/*
 * Renders one lazy-list item of four summary cards in two rows: Sales and Transactions, then
 * Refunds and Average Sale. Each card is drawn by SalesItemRow from fields of
 * state.earningSummaryModel. Each row is opened with a0() and the c_2.L calls and closed with
 * q(true) before the next row opens, so the rows are siblings and not nested. Every card gets its
 * comparison text from viewModel.getCompareText(state.selectedDate), called once per card.
 */
package com.rensalia.ui.sales

import androidx.collection.E_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.o0_2
import androidx.compose.foundation.layout.r0_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.i
import androidx.compose.runtime.n_2
import androidx.compose.ui.a_2
import androidx.compose.ui.node.g_2
import androidx.compose.ui.p_2

import com.rensalia.model.state.SalesScreenState
import com.rensalia.utils.toFormat
import com.rensalia.utils.toNonNullString

import kotlin.jvm.functions.Function3

internal class SalesSummaryItem(
    private val modifier: p_2,
    private val state: SalesScreenState,
    private val viewModel: SalesViewmodel
) : Function3<b_2, i?, Int, Unit> {

    override fun invoke(
        scope: b_2,
        composer: i?,
        index: Int
    ) {
        var index2 = index
        // Same early exit as the insights item: only when index and 17 equals 16 and D() returns
        // true does Q() run and the item emit nothing.
        if ((index2 and 17) == 16) {
            val composer1 = composer as n_2
            if (composer1.D()) {
                composer1.Q()
                return
            }
        }

        // The caller's modifier starts both row chains and, separately, every card chain, so it is
        // applied to each row and again to each card.
        val firstRowModifier = c_2.v(modifier, 0f, 20f, 0f, 0f, 13)

        val arrangement = androidx.compose.foundation.layout.i.a
        val alignment = androidx.compose.ui.b_2.j
        val rowMeasurePolicy = o0_2.b(arrangement, alignment, composer, 0)

        val composerImpl = composer as n_2
        val rowKey = composerImpl.P
        val rowLocalMap = composerImpl.n()

        val rowComposedModifier = a_2.c(composer, firstRowModifier)

        val rowFactory = g_2.b

        val rowNodeApplier = composerImpl.a
        composerImpl.a0()

        if (composerImpl.O) {
            composerImpl.m(rowFactory)
        } else {
            composerImpl.j0()
        }

        androidx.compose.runtime.c_2.L(composer, rowMeasurePolicy, g_2.f)
        androidx.compose.runtime.c_2.L(composer, rowLocalMap, g_2.e)
        val setCompositeKeyHash = g_2.g
        if (composerImpl.O || composerImpl.M() != rowKey) {
            E_2.w(rowKey, composerImpl, rowKey, setCompositeKeyHash)
        }
        androidx.compose.runtime.c_2.L(composer, rowComposedModifier, g_2.d)

        // Row content (scope = r0_2.a)
        val rowScope = r0_2.a

        // First card
        val cardModifier1 = rowScope.c(modifier, 1f, true)
            .let { mod -> c_2.v(mod, 0f, 0f, 12f, 0f, 11) }

        // Sales shows "£" before toFormat(gross_sales). The percent text is
        // toFormat(difference_gross_sales) with "%" appended and no sign added, unlike Refunds.
        SalesItemRow(
            cardModifier1,
            "Sales",
            "£" + toFormat(state.earningSummaryModel?.gross_sales),
            (toFormat(state.earningSummaryModel?.difference_gross_sales) + "%"),
            viewModel.getCompareText(state.selectedDate),
            composer,
            48,
            0
        )

        // Second card content
        val cardModifier2 = rowScope.c(modifier, 1f, true)
            .let { mod -> c_2.v(mod, 12f, 0f, 0f, 0f, 14) }

        // Transactions shows the raw total_transactions number with no currency sign or toFormat,
        // and "0" when the summary or the field is null.
        SalesItemRow(
            cardModifier2,
            "Transactions",
            (state.earningSummaryModel?.total_transactions?.toString() ?: "0"),
            (toFormat(state.earningSummaryModel?.difference_gross_sales) + "%"),
            viewModel.getCompareText(state.selectedDate),
            composer,
            48,
            0
        )

        composerImpl.q(true)

        // Second row
        val secondRowModifier = c_2.v(modifier, 0f, 20f, 0f, 0f, 13)

        val arrangement2 = androidx.compose.foundation.layout.i.a
        val alignment2 = androidx.compose.ui.b_2.j
        val rowMeasurePolicy2 = o0_2.b(arrangement2, alignment2, composer, 0)

        val rowKey2 = composerImpl.P
        val rowLocalMap2 = composerImpl.n()

        val rowComposedModifier2 = a_2.c(composer, secondRowModifier)

        composerImpl.a0()
        if (composerImpl.O) composerImpl.m(rowFactory) else composerImpl.j0()

        androidx.compose.runtime.c_2.L(composer, rowMeasurePolicy2, g_2.f)
        androidx.compose.runtime.c_2.L(composer, rowLocalMap2, g_2.e)
        if (composerImpl.O || composerImpl.M() != rowKey2) {
            E_2.w(rowKey2, composerImpl, rowKey2, setCompositeKeyHash)
        }
        androidx.compose.runtime.c_2.L(composer, rowComposedModifier2, g_2.d)

        val rowScope2 = r0_2.a

        // First card
        val secondRowCardModifier1 = rowScope2.c(modifier, 1f, true)
            .let { mod -> c_2.v(mod, 0f, 0f, 12f, 0f, 11) }

        // The refund amount is passed to toFormat only when present; a null total_refund_amount
        // reaches toNonNullString as null. The difference gets a "+" unless its text already
        // starts with "-": "5" becomes "+5%", while "-3" stays "-3%".
        SalesItemRow(
            secondRowCardModifier1,
            "Refunds",
            "£" + (state.earningSummaryModel?.total_refund_amount?.let { toFormat(it) }
                .toNonNullString()),
            (toFormat(state.earningSummaryModel?.difference_total_refund_amount).toString().let { if (it.startsWith("-")) it else "+$it" } + "%"),
            viewModel.getCompareText(state.selectedDate),
            composer,
            48,
            0
        )

        // Second card
        val secondRowCardModifier2 = rowScope2.c(modifier, 1f, true)
            .let { mod -> c_2.v(mod, 12f, 0f, 0f, 0f, 14) }

        SalesItemRow(
            secondRowCardModifier2,
            "Average Sale",
            "£" + toFormat(state.earningSummaryModel?.net_sales),
            (toFormat(state.earningSummaryModel?.difference_net_sales) + "%"),
            viewModel.getCompareText(state.selectedDate),
            composer,
            48,
            0
        )

        // Closes the second row. No outer container is opened in this method, so both rows are
        // emitted straight into the caller's scope.
        composerImpl.q(true)
    }
}
