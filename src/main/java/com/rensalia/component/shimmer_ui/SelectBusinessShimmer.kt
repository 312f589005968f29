/*
 * Draws a loading placeholder of three outlined rows, each holding a shimmering text-like bar and
 * a shimmering circle. SelectBusinessShimmer stacks the rows, and SelectBusinessRowShimmer builds
 * one row and takes a modifier so callers can place or size it.
 */
package com.rensalia.component.shimmer_ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.rensalia.component.shimmerEffect
import com.rensalia.ui.theme.grey_D9D9D9

@Composable
fun SelectBusinessShimmer() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row count is fixed at three, and the gap between rows comes from each row's own
        // bottom padding, so the last row also leaves 16dp below it.
        repeat(3) {
            SelectBusinessRowShimmer()
        }
    }
}

@Composable
fun SelectBusinessRowShimmer(
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here. The first padding sits outside the border as the gap to the
    // next row. Border and clip share the 14dp corner, and the later padding insets the content
    // from the outline.
    Row(
        modifier = modifier
            .padding(bottom = 16.dp)
            .border(1.dp, grey_D9D9D9, RoundedCornerShape(14.dp))
            .clip(RoundedCornerShape(14.dp))
            .padding(
                horizontal = 20.dp,
                vertical = 19.dp
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Box(
            modifier = Modifier
                .weight(1f)
                .height(20.dp)
                .shimmerEffect(RoundedCornerShape(4.dp))
        )
        Spacer(modifier = Modifier.width(8.dp))
        Box(
            modifier = Modifier
                .size(20.dp)
                .shimmerEffect(CircleShape)
        )
    }
}
