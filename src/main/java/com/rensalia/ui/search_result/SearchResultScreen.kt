/*
 * Shows a "Search Results" bottom sheet that holds a fixed header and a scrollable empty-state
 * body with an image and two messages. The sheet's own dismissal and the header's close icon both
 * call the caller's onDismissRequest, so the caller decides whether the sheet stays shown. The
 * screen also declares a nested dropdown composable that offers four fixed account types in a
 * read-only field. That dropdown keeps its open or closed state locally and reports the chosen
 * type through onValueChange.
 */
package com.rensalia.ui.search_result

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.component.TextComponent
import com.rensalia.component.TextFieldComponent

/**
 * Takes no search data and keeps no state besides scroll position, so every call renders the same
 * empty-result content.
 */
@Composable
fun SearchResultScreen(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
) {
    // Remembered at this level so the body keeps its scroll offset when the sheet content
    // recomposes.
    val scrollState = rememberScrollState()
    // Dismissal is not handled here. Each path only calls onDismissRequest, so the caller must
    // remove the sheet from composition for it to close.
    BaseBottomSheetDialog(
        onDismissRequest = onDismissRequest,
        content = {
            Column(
                modifier = modifier
                    .padding(24.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The header sits outside the scrolling column below, so the title and close icon
                // stay in place while the body scrolls.
                Row(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // weight(1f) gives the title all the width the icon does not use, which keeps
                    // the close icon at the row's end.
                    TextComponent(
                        modifier = modifier
                            .weight(1f)
                            .padding(horizontal = 12.dp),
                        text = "Search Results",
                        color = MaterialTheme.colorScheme.surfaceDim,
                        fontsize = 22.sp,
                        fontFamily = FontFamily(
                            Font(
                                resId = R.font.inter_semi_bold,
                                weight = FontWeight.W600
                            )
                        )
                    )

                    // Clipping before clickable makes the touch ripple circular. The 24dp size
                    // followed by 7dp padding leaves a 10dp glyph (24 - 2 × 7) inside a 24dp tap
                    // target.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.inversePrimary,
                        modifier = Modifier
                            .clip(CircleShape)
                            .clickable(onClick = onDismissRequest)
                            .size(24.dp)
                            .padding(7.dp)
                    )
                }

                // Only this column scrolls, using the state remembered above.
                Column(
                    modifier = modifier
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Fixed empty-state artwork; nothing here switches it for real results.
                    Image(
                        painter = painterResource(id = R.drawable.ic_no_result),
                        contentDescription = "",
                        modifier = modifier
                            .padding(13.dp)
                    )

                    // Headline of the empty state, set in the same font and size as the title.
                    TextComponent(
                        modifier = modifier
                            .padding(horizontal = 12.dp),
                        text = "No Result for this search",
                        color = MaterialTheme.colorScheme.surfaceDim,
                        fontsize = 22.sp,
                        fontFamily = FontFamily(
                            Font(
                                resId = R.font.inter_semi_bold,
                                weight = FontWeight.W600
                            )
                        )
                    )

                    // Gap between the headline and the smaller hint below it.
                    Spacer(modifier = modifier.height(8.dp))

                    // Secondary hint at 18sp, smaller than the 22sp headline above.
                    TextComponent(
                        modifier = modifier
                            .padding(horizontal = 12.dp),
                        text = "You can try searching again with other keywords",
                        color = MaterialTheme.colorScheme.surfaceDim,
                        fontsize = 18.sp,
                        fontFamily = FontFamily(
                            Font(
                                resId = R.font.inter_semi_bold,
                                weight = FontWeight.W600
                            )
                        )
                    )
                }
            }
        }
    )

    // Declared inside SearchResultScreen's body, so it can only be called from that body. The
    // opt-in is required because ExposedDropdownMenuBox is an experimental Material 3 API.
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun AccountTypeDropdown(
        selectedType: String,
        onValueChange: (String) -> Unit
    ) {
        // Held in remember so the menu's open state survives recomposition. It starts closed each
        // time this composable enters composition.
        var expanded by remember { mutableStateOf(false) }
        // Built again on each recomposition. The order of this list is the order the menu shows.
        val accountTypes = listOf(
            "Personal Account",
            "Savings Account",
            "Checking Account",
            "Business Account"
        )

        // The callback flips the flag instead of reading the value the box passes in. Each tap on
        // the anchor therefore toggles the menu.
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { expanded = !expanded }
        ) {
            // readOnly together with an empty onValueChange means typing cannot change the text.
            // The shown value only changes when the caller updates selectedType after a menu pick.
            TextFieldComponent(
                placeholder = "Select Account Type",
                value = selectedType,
                onValueChange = {},
                readOnly = true,
                trailingIcon = {
                    Icon(
                        modifier = Modifier
                            .padding(
                                start = 4.dp,
                                top = 2.dp
                            )
                            .size(16.dp)
                            .padding(2.dp)
                            .rotate(if (expanded) 180f else 0f),
                        painter = painterResource(id = R.drawable.ic_down_arrow),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onSecondary
                    )
                },
                modifier = Modifier
                    .menuAnchor(MenuAnchorType.SecondaryEditable, enabled = true)
            )

            // Dismissing by tapping outside closes the menu and leaves the selection unchanged.
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                containerColor = MaterialTheme.colorScheme.primaryContainer
            ) {
                // Picking an item first reports the type to the caller and then closes the menu.
                // For example, tapping "Savings Account" calls onValueChange("Savings Account")
                // and sets expanded to false.
                accountTypes.forEach { type ->
                    DropdownMenuItem(
                        text = {
                            TextComponent(
                                text = type,
                                color = MaterialTheme.colorScheme.inversePrimary,
                                fontsize = 14.sp,
                                fontFamily = FontFamily(
                                    Font(
                                        resId = R.font.inter_medium,
                                        weight = FontWeight.W600
                                    )
                                )
                            )
                        },
                        onClick = {
                            onValueChange(type)
                            expanded = false
                        }
                    )
                }
            }
        }
    }
}
