/*
 * Renders one lazy-list item for sales insights: an outer box holding a column, whose first child
 * is a tappable header row and whose second child is a chart area. A tap on the header goes
 * through navigateToSalesInsights, which navigates to SalesInsights only when isResume returns
 * true. The chart area reads state.earningSummaryModel. With graph_report entries it derives bar
 * data through prepareBarChartData, caches the pair between passes, and shows BarChart or
 * EmptyDonutState. Without entries it shows H0_2.a while state.isLoading is true and
 * EmptyDonutState otherwise.
 */
package com.rensalia.ui.sales

import androidx.collection.E_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.o0_2
import androidx.compose.foundation.layout.s0_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.material3.H0_2
import androidx.compose.material3.i0_2
import androidx.compose.runtime.i
import androidx.compose.runtime.n_2
import androidx.compose.ui.a_2
import androidx.compose.ui.m_2
import androidx.compose.ui.node.g_2
import androidx.compose.ui.p_2
import androidx.compose.ui.text.font.y_2
import androidx.navigation.q_2

import com.rensalia.R
import com.rensalia.component.BarChart
import com.rensalia.component.TextComponent
import com.rensalia.model.state.SalesScreenState
import com.rensalia.navigation.SalesInsights
import com.rensalia.ui.sales_insights.EmptyDonutState
import com.rensalia.ui.theme.blue316AFF
import com.rensalia.ui.theme.grey_F5F5F5
import com.rensalia.utils.isResume

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3

/**
 * Implements Function3 over (b_2, i?, Int), so an instance can be passed where three-argument item
 * content is expected. The constructor modifier is applied only to the header row, never to the
 * outer box or the chart area.
 */
internal class SalesInsightsItem(
    private val modifier: p_2,
    private val oldGraphNavController: q_2,
    private val state: SalesScreenState
) : Function3<b_2, i?, Int, Unit> {

    companion object {
        /**
         * Called from the remembered click lambda and adds nothing beyond navigateIfResumed, so
         * every tap passes through the same resume check.
         */
        fun navigateToSalesInsights(oldGraphNavController: q_2) {
            navigateIfResumed(oldGraphNavController)
        }

        private fun navigateIfResumed(oldGraphNavController: q_2) {
            val isResumed = isResume(oldGraphNavController)

            // A tap that arrives while isResume returns false is dropped, and nothing retries the
            // navigation later.
            if (isResumed) {
                q_2.u(
                    oldGraphNavController,
                    SalesInsights,
                    null,
                    6
                )
            }
        }
    }

    override fun invoke(
        scope: b_2,
        composer: i?,
        index: Int
    ) {
        var index2 = index
        // Masking with 17 keeps bits 1 and 16 (binary 10001). The result is exactly 16 for index
        // 16 or 18, but not for 17 or 0. Only then is D() consulted, and if it returns true, Q()
        // runs and this item emits nothing on this pass.
        if ((index2 and 17) == 16) {
            val composer1 = composer as n_2
            if (composer1.D()) {
                composer1.Q()
                return
            }
        }

        // S.j.b(10f) is built twice, once for d_2.g together with 2f and grey_F5F5F5 and once for
        // draw.a_2.c, so both calls get the same 10f value; changing one without the other makes
        // them disagree.
        val modifier1 = s0_2.e(m_2.b, 1f)
        val modifier2 = c_2.v(modifier1, 0f, 16f, 0f, 0f, 13)
        val sizeModifier = c_2.r(
            androidx.compose.ui.draw.a_2.c(
                androidx.compose.foundation.d_2.g(modifier2, 2f, grey_F5F5F5, S.j.b(10f)),
                S.j.b(10f)
            ),
            16f
        )
        val boxModifier = sizeModifier

        val boxAlignment = androidx.compose.ui.b_2.a
        val boxMeasurePolicy = androidx.compose.foundation.layout.m_2.e(boxAlignment, false)

        // The cast has no null check, so a null composer throws here; the early-exit test above
        // casts only when the mask matches.
        val composerImpl = composer as n_2
        val boxKey = composerImpl.P
        val boxLocalMap = composerImpl.n()

        val composedModifier = a_2.c(composer, boxModifier)

        val boxFactory = g_2.b

        val boxApplier = composerImpl.a
        // Every node in this method opens with the same sequence. It calls a0(), then
        // m(boxFactory) when O is true or j0() otherwise. It then passes the measure policy, local
        // map and composed modifier to c_2.L with g_2.f, g_2.e and g_2.d. E_2.w runs only when O
        // is true or M() differs from the key read from P before the node opened.
        composerImpl.a0()

        if (composerImpl.O) {
            composerImpl.m(boxFactory)
        } else {
            composerImpl.j0()
        }

        androidx.compose.runtime.c_2.L(composer, boxMeasurePolicy, g_2.f)
        androidx.compose.runtime.c_2.L(composer, boxLocalMap, g_2.e)
        val setCompositeKeyHash = g_2.g
        if (composerImpl.O || composerImpl.M() != boxKey) {
            E_2.w(boxKey, composerImpl, boxKey, setCompositeKeyHash)
        }
        androidx.compose.runtime.c_2.L(composer, composedModifier, g_2.d)

        val columnModifier = m_2.b
        val columnArrangement = androidx.compose.foundation.layout.i.c
        val columnAlignment = androidx.compose.ui.b_2.m

        val columnMeasurePolicy = s_2.a(columnArrangement, columnAlignment, composer, 0)

        val columnKey = composerImpl.P
        val columnLocalMap = composerImpl.n()

        val columnComposedModifier = a_2.c(composer, columnModifier)

        composerImpl.a0()

        if (composerImpl.O) {
            composerImpl.m(boxFactory)
        } else {
            composerImpl.j0()
        }

        androidx.compose.runtime.c_2.L(composer, columnMeasurePolicy, g_2.f)
        androidx.compose.runtime.c_2.L(composer, columnLocalMap, g_2.e)
        if (composerImpl.O || composerImpl.M() != columnKey) {
            E_2.w(columnKey, composerImpl, columnKey, setCompositeKeyHash)
        }
        androidx.compose.runtime.c_2.L(composer, columnComposedModifier, g_2.d)

        // --- Row content ---

        val rowAlignment = androidx.compose.ui.b_2.k

        // Click handler is remembered per nav controller
        composerImpl.W(5004770)
        // The lambda stored through g0 is reused until i reports a different controller or M()
        // returns the h_2.a marker, so the stored lambda is rebuilt around a new controller
        // instead of keeping the old one.
        val navControllerChanged = composerImpl.i(oldGraphNavController)
        var onClick = composerImpl.M()
        val emptyValue = androidx.compose.runtime.h_2.a
        if (navControllerChanged || onClick == emptyValue) {
            onClick = { navigateToSalesInsights(oldGraphNavController) }
            composerImpl.g0(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val clickAction = onClick as Function0<Unit>
        // This q(false) closes the group opened by W(5004770). Every W in this method is paired
        // with a q(false) in the same branch. Every a0() node is closed by q(true) in reverse
        // order: row, then column, then box. Any new branch has to keep both kinds of pair
        // balanced.
        composerImpl.q(false)

        // The caller's modifier starts this chain, so whatever the caller sets lands on the header
        // row only, alongside clickAction.
        val clickableModifier = androidx.compose.foundation.i.c(
            modifier,
            false,
            null,
            clickAction,
            7
        )

        val rowArrangement = androidx.compose.foundation.layout.i.a

        val rowMeasurePolicy = o0_2.b(rowArrangement, rowAlignment, composer, 48)

        val rowKey = composerImpl.P
        val rowLocalMap = composerImpl.n()

        val rowComposedModifier = a_2.c(composer, clickableModifier)

        composerImpl.a0()

        if (composerImpl.O) {
            composerImpl.m(boxFactory)
        } else {
            composerImpl.j0()
        }

        androidx.compose.runtime.c_2.L(composer, rowMeasurePolicy, g_2.f)
        androidx.compose.runtime.c_2.L(composer, rowLocalMap, g_2.e)
        if (composerImpl.O || composerImpl.M() != rowKey) {
            E_2.w(rowKey, composerImpl, rowKey, setCompositeKeyHash)
        }
        androidx.compose.runtime.c_2.L(composer, rowComposedModifier, g_2.d)

        // --- Image icon ---

        val painter = x.c_2.s(R.drawable.ic_line_chart_upward, composer, 0)

        val imageModifier = s0_2.o(m_2.b, 24f)

        val blueColor = blue316AFF

        // blueColor is shared with the trailing arrow, so the leading icon and the arrow use one
        // colour.
        i0_2.a(
            painter,
            null,
            imageModifier,
            blueColor,
            composer,
            3504,
            0
        )

        // The title's style starts from the e field of the u_2 value read through l(w_2.a), then
        // overridden by a value built from R.font.inter_medium and a size from k0.c_2.u(14).
        TextComponent(
            c_2.v(m_2.b, 10f, 0f, 0f, 0f, 14),
            "Sales Insight",
            (composerImpl.l(androidx.compose.material3.w_2.a) as androidx.compose.material3.u_2).e,
            y_2.b(
                y_2.a(
                    R.font.inter_medium,
                    androidx.compose.ui.text.font.r_2.f,
                    0,
                    12
                )
            ),
            k0.c_2.u(14),
            null,
            null,
            0,
            0,
            composer,
            24630,
            480
        )

        // Weighted spacer pushes the arrow to the end of the row
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight " + 1.0f + "; must be greater than zero")
        }
        // The weight is capped at Float.MAX_VALUE and passed with true. It is the only weighted
        // child in the row, so it takes the width left over by the icon, title and arrow.
        c_2.e(composer, LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true))

        val iconPainter = x.c_2.s(R.drawable.ic_down_arrow, composer, 0)

        // The down-arrow drawable gets 18f from s0_2.o and 4f from c_2.r before draw.a_2.i
        // receives 270.0f, all in blueColor like the leading icon.
        val iconModifier = androidx.compose.ui.draw.a_2.i(
            c_2.r(
                s0_2.o(m_2.b, 18f),
                4f),
            270.0f
        )

        i0_2.a(
            iconPainter,
            null,
            iconModifier,
            blueColor,
            composer,
            3504,
            0
        )

        composerImpl.q(true) // End Row

        val chartBoxAlignment = androidx.compose.ui.b_2.e

        // True only for a non-null summary whose graph_report has at least one entry; a null
        // summary, a null list and an empty list all take the else branch.
        val hasGraphData = state.earningSummaryModel?.graph_report?.isNotEmpty() == true

        if (hasGraphData) {
            // If graph data is available
            composerImpl.W(-1123941718)

            val currentGraphData = state.earningSummaryModel?.graph_report
            val previousGraphData = state.earningSummaryModel?.previous_graph_report
            val selectedDateValue = state.selectedDate?.value

            // All three g(...) calls always run, because Kotlin's infix or does not short-circuit,
            // so each input is checked on every pass and in a fixed order. The pair is recomputed
            // when any input reports a change or M() returns the h_2.a marker.
            composerImpl.W(-1746271574)
            val key1 = composerImpl.g(currentGraphData)
            val key2 = composerImpl.g(previousGraphData)
            val key3 = composerImpl.g(selectedDateValue)
            val keysChanged = key1 or key2 or key3

            var chartData = composerImpl.M()

            if (keysChanged || chartData == emptyValue) {
                // Null inputs become an empty ArrayList or an empty selected date, so
                // prepareBarChartData never receives null. Its result is stored through g0 for
                // later passes.
                chartData = prepareBarChartData(
                    state.earningSummaryModel?.graph_report ?: ArrayList(),
                    state.earningSummaryModel?.previous_graph_report ?: ArrayList(),
                    state.selectedDate?.value ?: ""
                )
                composerImpl.g0(chartData)
            }

            @Suppress("UNCHECKED_CAST")
            val chartPair = chartData as Pair<List<Nothing>, List<Nothing>>

            composerImpl.q(false)

            val (currentPoints, previousPoints) = chartPair

            // Even when graph_report has entries, an empty first list shows EmptyDonutState in the
            // same 200f-sized box as the no-data branch. For example, a summary with entries whose
            // derived first list is empty still shows the empty state.
            if (currentPoints.isNotEmpty()) {
                composerImpl.W(-1123001488)
                BarChart(
                    null,
                    currentPoints,
                    previousPoints,
                    0f,
                    0,
                    composer,
                    0,
                    25
                )
                composerImpl.q(false)
            } else {
                composerImpl.W(-1122737709)

                val emptyModifier = s0_2.e(m_2.b, 1f)
                val boxModifierWithSize = s0_2.g(emptyModifier, 200f)

                val emptyBoxMeasurePolicy = androidx.compose.foundation.layout.m_2.e(chartBoxAlignment, false)

                val emptyBoxKey = composerImpl.P
                val emptyBoxLocalMap = composerImpl.n()

                val composedModifier3 = a_2.c(composer, boxModifierWithSize)

                composerImpl.a0()

                if (composerImpl.O) composerImpl.m(boxFactory) else composerImpl.j0()

                androidx.compose.runtime.c_2.L(composer, emptyBoxMeasurePolicy, g_2.f)
                androidx.compose.runtime.c_2.L(composer, emptyBoxLocalMap, g_2.e)
                if (composerImpl.O || composerImpl.M() != emptyBoxKey) {
                    E_2.w(emptyBoxKey, composerImpl, emptyBoxKey, setCompositeKeyHash)
                }
                androidx.compose.runtime.c_2.L(composer, composedModifier3, g_2.d)

                EmptyDonutState(composer, 0)
                // q(true) closes the empty-state box before q(false) closes the W(-1122737709)
                // group, because the box was opened inside that group.
                composerImpl.q(true)
                composerImpl.q(false)
            }

            // Closes the W(-1123941718) group around the whole has-data branch; W(-1746271574) was
            // already closed right after the cache.
            composerImpl.q(false)

        } else {
            // If graph data is null or empty

            composerImpl.W(-1122187986)

            val fillModifier = s0_2.e(m_2.b, 1f)
            val modifierWithSize = s0_2.g(fillModifier, 200f)

            val measurePolicy = androidx.compose.foundation.layout.m_2.e(chartBoxAlignment, false)

            val placeholderKey = composerImpl.P
            val placeholderLocalMap = composerImpl.n()

            val placeholderComposedModifier = a_2.c(composer, modifierWithSize)

            composerImpl.a0()

            if (composerImpl.O) composerImpl.m(boxFactory) else composerImpl.j0()

            androidx.compose.runtime.c_2.L(composer, measurePolicy, g_2.f)
            androidx.compose.runtime.c_2.L(composer, placeholderLocalMap, g_2.e)
            if (composerImpl.O || composerImpl.M() != placeholderKey) {
                E_2.w(placeholderKey, composerImpl, placeholderKey, setCompositeKeyHash)
            }
            androidx.compose.runtime.c_2.L(composer, placeholderComposedModifier, g_2.d)

            // While state.isLoading is true, H0_2.a fills the placeholder box with default
            // arguments; once loading ends with no graph entries, EmptyDonutState takes its place.
            if (state.isLoading) {
                composerImpl.W(1863120355)
                H0_2.a(
                    null,
                    0L,
                    0f,
                    0L,
                    0,
                    composer,
                    0,
                    31
                )

                composerImpl.q(false)
            } else {
                composerImpl.W(1863240077)
                EmptyDonutState(composer, 0)

                composerImpl.q(false)
            }

            composerImpl.q(true) // End Box

            composerImpl.q(false) // End else
        }

        composerImpl.q(true) // End Column

        composerImpl.q(true) // End Box
    }
}
