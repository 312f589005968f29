/*
 * Lays out a loading skeleton as a column of shimmering placeholder shapes: two centered bars at
 * half width, a row of three tiles, a tall block, a bar beside a circle, and one ViewSalesShimmer.
 * Every shape is a Box sized by modifiers and painted by shimmerEffect in its own shape, so
 * nothing here holds state or data.
 */
package com.rensalia.component.shimmer_ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.rensalia.component.shimmerEffect

@Composable
fun MerchantHomePageShimmer(modifier: Modifier = Modifier) {
    Column {
        // The caller's modifier starts this column's chain and each placeholder's chain below, so
        // whatever is passed in is applied again to every one of them, while the outer Column gets
        // none of it.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
        ) {
                // fillMaxWidth(0.5f) takes half of the width left after the 24dp side padding, and
                // align centers that half.
                Box(
                    modifier = modifier
                        .align(alignment = Alignment.CenterHorizontally)
                        .padding(top = 20.dp)
                        .fillMaxWidth(0.5f)
                        .height(10.dp)
                        .shimmerEffect(RoundedCornerShape(8.dp))
                )

            Box(
                modifier = modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(top = 8.dp)
                    .fillMaxWidth(0.5f)
                    .height(30.dp)
                    .shimmerEffect(RoundedCornerShape(8.dp))
            )

                Row(
                    modifier = modifier
                        .padding(top = 24.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // SpaceEvenly spreads the three 100dp tiles with equal gaps at both ends and
                    // between them.
                    repeat(3) {
                        Box(
                            modifier = modifier
                                .size(100.dp, 80.dp)
                                .shimmerEffect(RoundedCornerShape(16.dp))
                        )
                    }
                }

                // The top padding comes after height, so it sits inside the 210dp and the
                // shimmered area is 186dp tall.
                Box(
                    modifier = modifier
                        .fillMaxWidth()
                        .height(210.dp)
                        .padding(top = 24.dp)
                        .shimmerEffect(RoundedCornerShape(12.dp))
                )

                Row(
                    modifier = modifier
                        .padding(top = 24.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives this bar all the row width not used by the 8dp spacer and
                    // the 45dp circle.
                    Box(
                        modifier = modifier
                            .weight(1f)
                            .height(50.dp)
                            .shimmerEffect(RoundedCornerShape(12.dp))
                    )

                    Spacer(modifier = Modifier.width(8.dp))
                    Box(
                        modifier = modifier
                            .size(45.dp)
                            .shimmerEffect(CircleShape)
                    )
                }

                    Column(
                        modifier = modifier.padding(top = 24.dp)
                    ){
                        repeat(1){
                            ViewSalesShimmer()
                        }
                    }
            }
        }
}

/**
 * Renders the skeleton in the IDE preview with default arguments, a background and system UI.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun ShimmerPreview() {
    MerchantHomePageShimmer()
}
