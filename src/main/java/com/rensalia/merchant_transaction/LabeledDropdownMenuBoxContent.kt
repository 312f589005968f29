/*
 * Draws, inside an ExposedDropdownMenuBox scope, a bordered anchor row showing the current
 * selection and the menu that lists the options. The caller owns all state: expanded and
 * selectedOption come in as parameters, and changes go back out only through onExpandedChange and
 * onOptionSelected. onExpandedChange takes no argument, so it works as a toggle. Both dismissing
 * the menu and picking an option call it, which relies on the menu being open at that moment.
 */
package com.rensalia.merchant_transaction

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import com.rensalia.ui.theme.blue316AFF
import com.rensalia.ui.theme.grey_D9D9D9

// Anchor row showing the selected option plus the dropdown menu listing all options.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.LabeledDropdownMenuBoxContent(
    modifier: Modifier,
    menuBackgroundColor: Color,
    expanded: Boolean,
    onExpandedChange: () -> Unit,
    selectedOption: String,
    options: List<String>,
    onOptionSelected: (String) -> Unit,
) {
    // The menuAnchor modifier makes this row the element the menu is positioned against, as a
    // non-editable anchor. The bottom padding comes before the border, so it sits outside the
    // border. The later padding sits inside the clipped shape.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .menuAnchor(MenuAnchorType.PrimaryNotEditable)
            .padding(bottom = 4.dp)
            .border(1.dp, grey_D9D9D9, RoundedCornerShape(10.dp))
            .clip(RoundedCornerShape(10.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the text take all the remaining width, which pushes the arrow to the end
        // of the row.
        TextComponent(
            Modifier.padding(start = 12.dp, end = 8.dp).weight(1f),
            selectedOption,
            MaterialTheme.colorScheme.inversePrimary,
            FontFamily(Font(R.font.inter_medium, FontWeight.Normal)),
            12.sp
        )
        // The arrow turns 180 degrees while expanded is true, so it points up while the menu is
        // open.
        Icon(
            imageVector = Icons.Default.KeyboardArrowDown,
            contentDescription = "",
            modifier = Modifier
                .padding(2.dp)
                .rotate(if (expanded) 180f else 0f),
            tint = grey_D9D9D9
        )
    }
    // The container colour is transparent, so the visible fill comes from menuBackgroundColor,
    // drawn by the modifier and cut to 14dp corners by the preceding clip.
    ExposedDropdownMenu(
        expanded = expanded,
        onDismissRequest = { onExpandedChange() },
        modifier = Modifier
            .clip(RoundedCornerShape(14.dp))
            .background(menuBackgroundColor, RoundedCornerShape(0.dp)),
        shape = RoundedCornerShape(14.dp),
        containerColor = Color.Transparent,
        shadowElevation = 2.dp,
        border = BorderStroke(1.dp, grey_D9D9D9)
    ) {
        // Each entry in the list gets one row, in list order. If the list holds duplicate strings,
        // each copy gets its own row, and every copy equal to selectedOption shows a check.
        options.forEach { option ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // The choice is reported before the toggle, so the caller receives the new
                        // option before it is asked to close the menu.
                        onOptionSelected(option)
                        onExpandedChange()
                    }
                    .padding(horizontal = 12.dp, vertical = 7.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) keeps the check icon at the row's end, however long the option text
                // is.
                Text(
                    text = option,
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.surface,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal))
                )
                // This is an equality test. Only the option matching selectedOption gets a check
                // mark.
                if (selectedOption == option) {
                    Icon(
                        painter = painterResource(R.drawable.ic_check),
                        contentDescription = "",
                        tint = blue316AFF
                    )
                }
            }
        }
    }
}
