/*
 * Draws a static placeholder for the home page: a large rounded block, then a row of two pill bars
 * and a circle, then a thin text bar, then the ViewSalesShimmer section, stacked top to bottom.
 * Each placeholder is a Box sized by fixed dp values or width fractions and painted through
 * shimmerEffect with its shape.
 */
package com.rensalia.component.shimmer_ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.rensalia.component.shimmerEffect

@Composable
fun HomePageShimmer(modifier: Modifier = Modifier) {
    Column {
        Column(modifier = modifier.fillMaxWidth()) {

            // fillMaxWidth(0.8f) fixes the width first, so the later size(150.dp) only sets the
            // height; in a 400dp-wide column the block comes out 320dp by 150dp.
            Box(
                modifier = modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 20.dp)
                    .fillMaxWidth(0.8f)
                    .size(150.dp)
                    .shimmerEffect(shape = RoundedCornerShape(18.dp))
            )

            Row(verticalAlignment = Alignment.CenterVertically, modifier = modifier.padding(top = 16.dp)) {
                // Both pills have weight 1f, so they split what the 48dp circle slot leaves
                // equally: in a 360dp-wide row each gets 156dp, and 148dp is drawn after its end
                // padding.
                Box(
                    modifier = modifier
                        .weight(1f)
                        .padding(end = 8.dp)
                        .height(40.dp)
                        .shimmerEffect(shape = RoundedCornerShape(50.dp))
                )
                Box(
                    modifier = modifier
                        .weight(1f)
                        .padding(end = 8.dp)
                        .height(40.dp)
                        .shimmerEffect(shape = RoundedCornerShape(50.dp))
                )
                Box(
                    modifier = modifier
                        .padding(end = 8.dp)
                        .size(40.dp)
                        .shimmerEffect(shape = CircleShape)
                )
            }

            Row(verticalAlignment = Alignment.CenterVertically, modifier = modifier.padding(top = 12.dp)) {
                // The padding comes after the 0.8 fraction, so its 20dp is taken out of that 80%
                // width.
                Box(modifier = modifier
                    .fillMaxWidth(0.8f)
                    .padding(end = 20.dp)
                    .height(16.dp)
                    .shimmerEffect()
                )
            }

            ViewSalesShimmer()

        }
    }
}
