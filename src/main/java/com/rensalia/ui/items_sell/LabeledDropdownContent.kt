/*
 * Builds the anchor and menu of a Material 3 exposed dropdown for choosing a sell-item category.
 * The anchor row shows the selected text, or a grey placeholder when nothing is selected, plus an
 * arrow that flips while expanded. The menu lists every option; a tap reports it through
 * onOptionSelected and then calls onExpandedChange, the same callback used on dismiss, so the
 * caller owns both the selected value and the expanded flag.
 */
package com.rensalia.ui.items_sell

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.rensalia.R
import com.rensalia.component.TextComponent
import com.rensalia.model.SellItemCategory
import com.rensalia.ui.theme.blue316AFF
import com.rensalia.ui.theme.grey_B3B3B3
import com.rensalia.ui.theme.grey_D9D9D9
import com.rensalia.utils.toNonNullString

/**
 * Must run inside an ExposedDropdownMenuBox, since menuAnchor and ExposedDropdownMenu come from
 * that scope; expanded and selectedOption are only read here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.LabeledDropdownContent(
    modifier: Modifier,
    expanded: Boolean,
    onExpandedChange: () -> Unit,
    selectedOption: String,
    options: List<SellItemCategory>,
    onOptionSelected: (SellItemCategory) -> Unit,
) {
    // Order matters: the bottom padding sits outside the background, leaving a 4 dp gap below the
    // filled shape, while the 12 by 8 dp padding after the clip insets the content inside it.
    val boxConstraints =
        modifier
            .fillMaxWidth()
            .menuAnchor(MenuAnchorType.PrimaryNotEditable)
            .padding(bottom = 4.dp)
            .background(
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                shape = RoundedCornerShape(5.dp),
            ).clip(RoundedCornerShape(5.dp))
            .padding(12.dp, 8.dp)

    // The text falls back to the placeholder when selectedOption is empty, and its colour switches
    // with it; the weight gives the text the remaining width so the arrow stays at the end, turned
    // 180 degrees while expanded.
    Row(
        modifier = boxConstraints,
        verticalAlignment = Alignment.CenterVertically,
        content = {
            val width = if (selectedOption.isEmpty()) "Select category" else selectedOption
            TextComponent(
                modifier =
                    modifier
                        .padding(start = 12.dp, end = 8.dp)
                        .weight(1f),
                text = width,
                color = if (selectedOption.isEmpty()) grey_B3B3B3 else MaterialTheme.colorScheme.secondary,
                fontSize = 16.sp,
            )
            Icon(
                imageVector = Icons.Filled.KeyboardArrowDown,
                contentDescription = "",
                modifier =
                    Modifier
                        .padding(2.dp)
                        .rotate(degrees = if (expanded) 180f else 0f),
                tint = MaterialTheme.colorScheme.onSecondaryContainer,
            )
        },
    )
    // Dismissing calls onExpandedChange with no argument, so one callback serves both dismiss and
    // selection. The container is transparent, so the visible fill comes from the background
    // modifier inside the 14 dp clip.
    ExposedDropdownMenu(
        expanded = expanded,
        onDismissRequest = { onExpandedChange() },
        modifier =
            Modifier
                .clip(RoundedCornerShape(14.dp))
                .background(MaterialTheme.colorScheme.background, RoundedCornerShape(0.dp)),
        shape = RoundedCornerShape(14.dp),
        containerColor = Color.Transparent,
        shadowElevation = 2.dp,
        border = BorderStroke(1.dp, grey_D9D9D9),
        content = {
            options.forEach { option ->
                val wrapper = modifier.fillMaxWidth()

                // Each row starts from the caller's modifier rather than a fresh Modifier, so
                // anything passed in also applies here. The option is reported before
                // onExpandedChange runs.
                Row(
                    modifier =
                        wrapper
                            .clickable {
                                onOptionSelected(option)
                                onExpandedChange()
                            }.padding(12.dp, 7.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = option.name.toNonNullString(),
                        modifier =
                            modifier
                                .weight(1f),
                        color = MaterialTheme.colorScheme.surface,
                        fontSize = 16.sp,
                        fontFamily =
                            FontFamily(
                                Font(resId = R.font.inter_regular, weight = FontWeight.Normal),
                            ),
                    )
                    // Only the option whose name equals selectedOption gets a check mark.
                    if (selectedOption == option.name) {
                        Icon(
                            painter = painterResource(R.drawable.ic_check),
                            contentDescription = "",
                            tint = blue316AFF,
                        )
                    }
                }
            }
        },
    )
}
