/*
 * Shows a bottom sheet for picking a month, and a reusable cell that YearPickerDialog also uses
 * for years. The selection is kept as a 0-based index into a fixed list of twelve labels and
 * reported as a 1-based month number. A tap updates the highlight, reports the month, then closes
 * the sheet.
 */
package com.rensalia.dailog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.rensalia.ui.theme.blue316AFF
import com.rensalia.ui.theme.transparent
import com.rensalia.ui.theme.white
import java.time.YearMonth
import java.time.format.TextStyle as DateTextStyle
import java.util.Locale

/**
 * Fixed English labels where index 0 is January, unlike the header above the grid, which follows
 * the device locale.
 */
private val listOfMonth = listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")

/**
 * A sheet with the twelve months in four columns, the month of currentMonth selected. Picking one
 * gives its number (1 to 12) to selectedMonth, then closes the sheet.
 */
@Composable
fun MonthPickerDialog(
    modifier: Modifier = Modifier,
    currentMonth: YearMonth = YearMonth.now(),
    onDismissRequest: () -> Unit,
    selectedMonth: (Int) -> Unit
) {
    // month.value runs from 1 to 12, so March (3) becomes index 2. remember has no key, so a new
    // currentMonth on recomposition does not move the highlight.
    val selectIndex = remember { mutableIntStateOf(currentMonth.month.value - 1) }
    BaseBottomSheetDialog(onDismissRequest = onDismissRequest) {
        Column(modifier = modifier.padding(32.dp)) {
            // The close control on the title row uses the same dismiss callback as the sheet.
            SheetTitleRow(modifier, "Month", onDismissRequest)
            // The header names currentMonth in full and does not change when another cell is
            // tapped.
            TextComponent(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = currentMonth.month.getDisplayName(DateTextStyle.FULL, Locale.getDefault()),
                color = MaterialTheme.colorScheme.surface,
                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                fontSize = 22.sp
            )
            // Twelve labels in four fixed columns make three rows.
            LazyVerticalGrid(
                columns = GridCells.Fixed(4),
                modifier = modifier.fillMaxWidth(),
                contentPadding = PaddingValues(vertical = 17.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Only the cell whose index equals the remembered index is drawn as selected.
                itemsIndexed(listOfMonth) { index, name ->
                    MonthItemRow(isSelected = index == selectIndex.intValue, name = name) {
                        // The highlight is updated first, then the 1-based month is reported
                        // (index 11 gives 12), then the sheet is closed.
                        selectIndex.intValue = index
                        selectedMonth(index + 1)
                        onDismissRequest()
                    }
                }
            }
        }
    }
}

/** One month cell: white on blue when selected, else the theme colour on transparent. */
@Composable
fun MonthItemRow(isSelected: Boolean = false, name: String, onClick: () -> Unit) {
    // clickable comes after padding, so taps register only inside the 5dp vertical padding, while
    // the rounded background covers the whole cell.
    TextComponent(
        modifier = Modifier
            .background(if (isSelected) blue316AFF else transparent, RoundedCornerShape(8.dp))
            .padding(vertical = 5.dp)
            .clickable(onClick = onClick),
        text = name,
        style = TextStyle(
            color = if (isSelected) white else MaterialTheme.colorScheme.surface,
            fontSize = 20.sp,
            fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.SemiBold)),
            textAlign = TextAlign.Center
        )
    )
}
