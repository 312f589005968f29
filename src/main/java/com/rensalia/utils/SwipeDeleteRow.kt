/*
 * Builds a swipe-to-delete row in Compose. DismissBackground draws a pink panel with a red delete
 * icon and label that runs a callback when tapped. DraggableItem stacks an optional background
 * slot under a foreground slot that slides horizontally with a shared AnchoredDraggableState.
 * DismissBackground can fill that background slot and show through wherever the foreground has
 * slid away. The state needs its anchors before the foreground is placed, because its offset is
 * read with requireOffset.
 */
package com.rensalia.utils

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.rensalia.R
import com.rensalia.component.TextComponent
import com.rensalia.ui.theme.Red_EE0005
import com.rensalia.ui.theme.Red_FFE5E7

import kotlin.math.roundToInt

@Composable
fun DismissBackground(
    modifier: Modifier = Modifier,
    onDeleteClick: () -> Unit
) {
    val corner = 10.dp
    // Only the right-hand corners are rounded
    val shape = RoundedCornerShape(
        topEnd = corner,
        bottomEnd = corner
    )

    // The padding comes before clip and background, so only the top 70dp of the 90dp height is
    // painted and tappable. Clipping before clickable keeps the ripple inside the rounded shape.
    Column(
        modifier = modifier
            .height(90.dp)
            .fillMaxWidth()
            .padding(bottom = 20.dp)
            .clip(shape)
            .clickable {
                onDeleteClick()
            }
            .background(Red_FFE5E7, shape),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_delete),
            contentDescription = null,
            modifier = Modifier,
            tint = Red_EE0005
        )
        TextComponent(
            Modifier,
            "Delete",
            Red_EE0005,
            FontFamily(
                Font(R.font.inter_semi_bold, FontWeight.SemiBold)
            )
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DraggableItem(
    modifier: Modifier = Modifier,
    state: AnchoredDraggableState<*>,

    content: @Composable BoxScope.() -> Unit,
    contentOpt: (@Composable BoxScope.() -> Unit)? = {}
) {
    val cardShape = RoundedCornerShape(8.dp)


    // IntrinsicSize.Min sizes the outer box to its children's minimum intrinsic height, so the
    // background layer matches the height of the foreground content.
    Box(
        modifier = modifier.height(IntrinsicSize.Min),
    ) {
        // Background layer revealed while the item is dragged
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .clip(cardShape),
        ) {
            // Passing null draws nothing here. The default empty lambda also leaves this layer
            // blank.
            contentOpt?.let {
                Box(modifier = Modifier.fillMaxWidth().align(Alignment.CenterEnd)) {
                    it()
                }
            }
        }

        // Foreground layer that follows the horizontal drag offset
        Box(
            modifier = Modifier
                .fillMaxSize(1f)
                .offset {
                    // Reading the offset inside the lambda moves the content during placement,
                    // without recomposing it on each drag frame. Only x changes; an offset of
                    // -120.6f rounds to -121 px.
                    IntOffset(
                        state.requireOffset().roundToInt(),
                        0
                    )
                }
                .clip(cardShape)
                .anchoredDraggable(
                    state = state,
                    orientation = Orientation.Horizontal,
                )
        ) {
            content()
        }
    }
}
