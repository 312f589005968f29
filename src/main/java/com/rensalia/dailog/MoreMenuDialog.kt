/*
 * Shows a bottom sheet of quick actions laid out in a four-column grid, each drawn as an icon tile
 * with a caption. A tap first asks the sheet to close, then passes the tapped action's id to the
 * caller. The list of actions is fixed in this file.
 */
package com.rensalia.dailog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.component.SheetTitleRow
import com.rensalia.component.TextComponent
import com.rensalia.model.OnboardingModel
import com.rensalia.ui.theme.grey_F9F9F9

/** The quick actions of the merchant home; the id is what onClick receives (8 opens the printer setup). */
private val quickActions = listOf(
    OnboardingModel(id = 8, descriptions = "Printer", image = R.drawable.ic_printer)
)

/**
 * "Quick Actions" sheet: a four-column grid of actions. Tapping one closes the sheet, then hands
 * its id to onClick. allowCashPayment says whether the business takes cash; no listed action
 * depends on it.
 */
@Composable
fun MoreMenuDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    onClick: (Int) -> Unit,
    allowCashPayment: Boolean = false
) {
    // The sheet wrapper receives the same dismiss callback that the title row and the action taps
    // call.
    BaseBottomSheetDialog(onDismissRequest = onDismissRequest) {
        Column(modifier = modifier.padding(32.dp)) {
            // The title row's close control shares onDismissRequest with the sheet.
            SheetTitleRow(modifier, "Quick Actions", onDismissRequest)
            // With one action, the grid has a single row with one filled cell.
            LazyVerticalGrid(columns = GridCells.Fixed(4), verticalArrangement = Arrangement.spacedBy(22.dp)) {
                // Dismissal is requested before onClick, so the handler runs after the sheet has
                // been asked to close. An action that opens another screen therefore does not
                // stack on top of this sheet.
                items(quickActions) { item ->
                    RowMenuItem(item = item, onclick = {
                        onDismissRequest()
                        onClick(item.id)
                    })
                }
            }
        }
    }
}

/** One action: its icon on a light tile (turned by rotation), the caption under it. */
@Composable
fun RowMenuItem(modifier: Modifier = Modifier, item: OnboardingModel, onclick: () -> Unit) {
    Column(modifier = modifier.clickable(onClick = onclick), horizontalAlignment = Alignment.CenterHorizontally) {
        // An image of 0 means no drawable is set, so icon is used instead. The chain clips to a
        // circle, rotates, paints the light tile and pads it by 12dp. That leaves a 20dp glyph
        // inside the 44dp tile.
        Icon(
            painter = painterResource(if (item.image != 0) item.image else item.icon),
            contentDescription = null,
            modifier = Modifier.size(44.dp).clip(CircleShape).rotate(item.rotation).background(grey_F9F9F9).padding(12.dp),
            tint = MaterialTheme.colorScheme.inversePrimary
        )
        // An empty description falls back to the model's title.
        TextComponent(
            modifier = Modifier.padding(top = 8.dp),
            text = item.descriptions.ifEmpty { item.title },
            style = TextStyle(
                color = MaterialTheme.colorScheme.inversePrimary,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                textAlign = TextAlign.Center
            )
        )
    }
}
