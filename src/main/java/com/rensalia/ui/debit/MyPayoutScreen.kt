/*
 * Renders a payout screen with a search row over a scrolling list of payout rows. MyPayoutScreen
 * keeps the search text in composition state. Each edit recomposes the screen, which decides again
 * whether the text field gets a clear icon. The list below emits a fixed set of MyPayoutItem rows,
 * each one an image, two text lines and an indented divider.
 */
package com.rensalia.ui.debit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.rensalia.R
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.TextComponent
import com.rensalia.component.TextFieldComponent
import com.rensalia.ui.theme.Grey_F5F5F5
import com.rensalia.utils.isValidateEmpty

@Composable
fun ColumnScope.MyPayoutScreen(modifier: Modifier = Modifier) {
    // The remember call keeps the query across recompositions only. It is reset when this
    // composable leaves the composition.
    var searchQuery by remember { mutableStateOf("") }
    var isShowPayout by remember { mutableStateOf(false) }
    // This is computed again on every recomposition. When isValidateEmpty(searchQuery) is true,
    // null is passed and the field shows no trailing icon. Otherwise it passes a lambda that draws
    // a tappable close icon.
    val suffixSearchIcon: (@Composable (() -> Unit))? =
        if (isValidateEmpty(searchQuery))
            null
        else
            ({
                Icon(
                    painterResource(id = R.drawable.ic_close),
                    null,
                    modifier = modifier
                        .size(10.dp)
                        .clickable {
                            // Resetting the state recomposes the screen. The field is emptied, and
                            // the icon goes away whenever isValidateEmpty accepts the empty
                            // string.
                            searchQuery = ""
                        },
                    tint = MaterialTheme.colorScheme.secondary
                )
            })
    Row(
        modifier = modifier.padding(top = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives the search box all of the row width not taken by the filter icon, which
        // needs 24dp plus its 16dp start padding.
        Box(modifier = modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            TextFieldComponent(
                modifier = modifier,
                value = searchQuery,
                onValueChange = {
                    searchQuery = it
                },
                placeholder = "Search transaction",
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                leadingIcon = {
                    Icon(
                        painterResource(id = R.drawable.ic_search), null,
                        modifier = modifier.size(20.dp),
                        tint = MaterialTheme.colorScheme.secondary
                    )
                },
                trailingIcon = suffixSearchIcon,
                singleLine = true,
            )
        }

        // Modifier order matters here. The 16dp start gap comes before clickable, so it is not
        // part of the tap target. size(24.dp) followed by padding(2.dp) leaves a 20dp drawn icon
        // inside a 24dp touch area.
        Icon(
            painter = painterResource(id = R.drawable.ic_filter), null,
            modifier = modifier
                .padding(start = 16.dp)
                .clickable {
                }
                .size(24.dp)
                .padding(2.dp),
            tint = MaterialTheme.colorScheme.secondary
        )
    }
    // weight(1f) from ColumnScope lets the list fill the height left below the search row. Because
    // the column is lazy, only rows on screen are composed.
    LazyColumn(modifier = modifier
        .weight(1f)
        .padding(top = 5.dp)) {
        // This emits exactly ten rows. The index is ignored, so every row uses the default
        // arguments.
        items(10) {
            MyPayoutItem()
        }
    }
}

@Composable
fun MyPayoutItem(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    Column(
        modifier = modifier.clickable {
            onClick.invoke()
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = modifier.padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The circle background is drawn at the full 40dp. padding(7.dp) then shrinks the
            // image to 26dp, and clip applies to that inner area.
            Image(
                painter = painterResource(id = R.drawable.ic_bank_transfer),
                "",
                modifier = modifier
                    .size(40.dp)
                    .background(Grey_F5F5F5, CircleShape)
                    .padding(7.dp)
                    .clip(CircleShape)
            )
            // weight(1f) takes the row width left after the 40dp image. Its 12dp horizontal
            // padding separates the text from the image.
            Column(
                modifier = modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TextComponent(
                    value = "£100.000",
                    color = MaterialTheme.colorScheme.surface,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.W600)),
                    fontSize = 16.sp
                )
                TextComponent(
                    modifier = modifier.padding(top = 3.dp),
                    value = "Bank Transfer",
                    color = MaterialTheme.colorScheme.inverseOnSurface,
                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.W400)),
                    fontSize = 14.sp
                )
            }
        }
        // The 52dp start padding equals the 40dp image plus the 12dp text padding, so the divider
        // starts under the text column.
        HorizontalDividerComponent(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 52.dp)
        )
    }
}
