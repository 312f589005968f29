/*
 * Shows three full-width shimmering bars as a loading placeholder.
 */
package com.rensalia.component.shimmer_ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.rensalia.component.shimmerEffect

@Composable
fun StatementShimmer(
    modifier: Modifier = Modifier,
) {
    // The three Boxes go straight into the caller's layout without a wrapping container. Each gets
    // the same modifier and takes 62dp: 16dp of padding above and below a 30dp bar.
    repeat(3) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .height(30.dp)
                .shimmerEffect(RoundedCornerShape(3.dp))
        )
    }
}
