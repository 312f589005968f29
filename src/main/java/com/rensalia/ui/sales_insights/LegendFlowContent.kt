/*
 * Emits one legend item per chart entry into a FlowRow, pairing each entry's color and label with
 * its count rather than the value the chart draws.
 */
package com.rensalia.ui.sales_insights

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable

// Legend entries shown inside the legend FlowRow
@OptIn(ExperimentalLayoutApi::class)
internal class LegendFlowContent(
        private val chartData: List<DonutChartData>
    ) {
        /**
         * Called from the FlowRow content lambda in LegendItemsSection, with the row's receiver as
         * scope. An empty list emits nothing.
         */
        @Composable
        operator fun invoke(
            scope: FlowRowScope
        ) {
            // Items are emitted in list order, so the FlowRow places and wraps them in that order.
            chartData.forEachIndexed { index, data ->
                LegendItem(
                    color = data.color,
                    label = data.label,
                    value = data.count
                )
            }
        }
    }
