/*
 * Shows one shimmering 100 by 50 dp loading placeholder with 20dp rounded corners, and lets the
 * caller add further modifiers in front.
 */
package com.rensalia.component.shimmer_ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.rensalia.component.shimmerEffect

@Composable
fun ItemScreenShimmer(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(100.dp, 50.dp)
            .shimmerEffect(RoundedCornerShape(20.dp))
    )
}
