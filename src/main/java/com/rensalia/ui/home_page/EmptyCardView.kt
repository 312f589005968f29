/*
 * Draws the empty state for the card area: a Lottie animation from a raw resource with the caption
 * "Card not found." inside a fixed 300×220 dp box. Both children are aligned to the bottom centre,
 * so the caption sits over the lower part of the box.
 */
package com.rensalia.ui.home_page

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.rensalia.R
import com.rensalia.component.TextComponent
import com.rensalia.ui.theme.grey_9499A5

@Composable
fun EmptyCardView() {
    // The composition loads asynchronously and is null until ready; until then LottieAnimation
    // draws nothing and only the caption shows.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.empty_card)
    )
    // clipToBounds keeps an animation scaled by FillWidth from drawing outside the 300×220 dp
    // area.
    Box(
        modifier = Modifier
            .height(220.dp)
            .width(300.dp)
            .clipToBounds(),
        contentAlignment = Alignment.BottomCenter // push children (like text) toward bottom
    ) {
        // The 20 dp bottom padding lifts the animation away from the bottom edge, where the
        // bottom-aligned caption is drawn.
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .height(185.dp)
                .width(250.dp)
                .padding(bottom = 20.dp),
            contentScale = ContentScale.FillWidth
        )

        // The font is built from the inter_regular file but declared with weight Bold.
        TextComponent(
            text = "Card not found.",
            style = TextStyle(
                fontFamily = FontFamily(
                    Font(
                        R.font.inter_regular, FontWeight.Bold
                    )
                ),
                fontSize = 14.sp,
                color = grey_9499A5
            )
        )
    }

}
