/*
 * Shows a row with two rounded filter chips: one for the selected date, and one for the selected
 * business when there is a choice to make. Tapping a chip only sets the matching MutableState flag
 * to true. Showing the dialog and setting the flag back to false are left to the caller that owns
 * these states.
 */
package com.rensalia.ui.sales

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.rensalia.R
import com.rensalia.component.TextComponent
import com.rensalia.model.state.SalesScreenState

@Composable
internal fun LazyItemScope.SalesDatesAndBusinessItem(
    modifier: Modifier,
    isShowDatesDialog: MutableState<Boolean>,
    state: SalesScreenState,
    isShowBusinessDialog: MutableState<Boolean>,
) {
    // In each chip, background comes before clip, and clickable comes before padding. This keeps
    // the ripple inside the rounded shape and makes the padded area part of the touch target.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Filter Dates View
        Row(
            modifier = Modifier
                .background(color = MaterialTheme.colorScheme.surface, shape = RoundedCornerShape(20.dp))
                .clip(RoundedCornerShape(20.dp))
                .clickable(onClick = { showDatesDialog(isShowDatesDialog) })
                .padding(horizontal = 16.dp, vertical = 10.dp)
        ) {
            TextComponent(
                text = state.selectedDate?.title,
                textColor = MaterialTheme.colorScheme.onSurface,
                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                fontSize = 14.sp
            )
            // The size is 16dp, and the inner padding of 3dp on each side shrinks the drawn arrow
            // to 10dp (16 − 2×3).
            Icon(
                painter = painterResource(R.drawable.ic_down_arrow),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 6.dp)
                    .size(16.dp)
                    .padding(3.dp)
                    .align(Alignment.CenterVertically),
                tint = MaterialTheme.colorScheme.onSurface
            )
        }
        // Filter Business View
        if (state.listOfBusiness.size > 1) {
            // The 13dp start padding comes before background, so it is a gap outside the chip
            // rather than coloured space inside it. This chip uses the background colour, while
            // the date chip uses surface.
            Row(
                modifier = Modifier
                    .padding(start = 13.dp)
                    .background(color = MaterialTheme.colorScheme.background, shape = RoundedCornerShape(20.dp))
                    .clip(RoundedCornerShape(20.dp))
                    .clickable(onClick = { showBusinessDialog(isShowBusinessDialog) })
                    .padding(10.dp)
            ) {
                TextComponent(
                    text = state.selectedBusiness?.name,
                    textColor = MaterialTheme.colorScheme.onSurface,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                    fontSize = 14.sp
                )
                // The 2dp inner padding here leaves a 12dp arrow (16 − 2×2), slightly larger than
                // the date chip's 10dp arrow.
                Icon(
                    painter = painterResource(R.drawable.ic_down_arrow),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .size(16.dp)
                        .padding(2.dp)
                        .align(Alignment.CenterVertically),
                    tint = MaterialTheme.colorScheme.onSurface
                )
            }
        }
    }
}

private fun showDatesDialog(
    isShowDatesDialog: MutableState<Boolean>
) {
    // Only sets the flag to true. Nothing in this file resets it, so the flag stays true until the
    // state's owner clears it.
    isShowDatesDialog.value = true
}

private fun showBusinessDialog(
    isShowBusinessDialog: MutableState<Boolean>
) {
    isShowBusinessDialog.value = true
}
