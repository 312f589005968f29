/*
 * Wraps the donut chart legend in a centered, full-width FlowRow inside a lazy list item. Building
 * the entries is handed to LegendFlowContent with the same chart data. When the list is empty, no
 * layout is emitted for the legend.
 */
package com.rensalia.ui.sales_insights

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Legend of the donut chart, only shown when there is chart data
@OptIn(ExperimentalLayoutApi::class)
internal class LegendItemsSection(
        private val chartData: List<DonutChartData>
    ) {
        /**
         * Invoked with the lazy item's scope, which plays no part in the layout here.
         */
        @Composable
        operator fun invoke(
            scope: LazyItemScope
        ) {
            // Guards against an empty legend: without data the FlowRow and its padding are skipped
            // entirely.
            if (chartData.isNotEmpty()) {
                // The two paddings stack: 12dp horizontal, then 8dp on every side. That gives 20dp
                // left and right and 8dp top and bottom. Entries that don't fit wrap to a new row,
                // which is also centered.
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp)
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.Center,
                    content = { LegendFlowContent(chartData)(this) }
                )
            }

        }
    }
