/*
 * Draws a loading placeholder list: a column of identical rows, each holding a shimmering circle,
 * two stacked bars that share the free width and a short bar at the end. ViewSalesShimmer only
 * repeats RowItemShimmer, and all the shimmer drawing comes from the shared shimmerEffect
 * modifier.
 */
package com.rensalia.component.shimmer_ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.rensalia.component.shimmerEffect

@Composable
fun ViewSalesShimmer(
    modifier: Modifier = Modifier,
    itemCount: Int = 4,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // itemCount placeholder rows (four unless the caller asks), whatever the number of rows
        // that later loads.
        repeat(itemCount) {
            RowItemShimmer()
        }
    }
}

@Composable
fun RowItemShimmer(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .padding(horizontal = 0.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Fixed 40dp circle, measured first, so the trailing bar sizes itself from the width left
        // after it.
        Box(modifier = modifier.size(40.dp).shimmerEffect(CircleShape))

        // weight(1f) lets this column take whatever width the circle and trailing bar leave, then
        // 12dp padding on each side keeps the bars off both.
        Column(
            modifier = modifier.weight(1f).padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = modifier
                    .height(22.dp)
                    .fillMaxWidth()
                    .shimmerEffect()
            )

            // The 6dp top padding separates this shorter 16dp bar from the 22dp bar above.
            Box(
                modifier = modifier
                    .padding(top = 6.dp)
                    .height(16.dp)
                    .fillMaxWidth()
                    .shimmerEffect()
            )
        }

        // fillMaxWidth(.2f) takes 20% of the width left after the circle; in a 360dp row that is
        // 64dp, leaving 256dp for the weighted column.
        Box(
            modifier = modifier
                .height(14.dp)
                .fillMaxWidth(.2f)
                .shimmerEffect()
        )
    }
}
