/*
 * Shows a bottom-sheet year picker. YearPickerDialog turns the months from fromMonth to toMonth
 * into a sorted list of distinct years, keeps the selected position in that list, and passes both
 * to YearGridPager. The pager splits the years into pages of twelve, each laid out as a
 * four-column grid, with arrow icons that animate to the neighbouring page and an indicator for
 * the current page. Tapping a cell sends its index across all pages back to the dialog. The dialog
 * stores that index, passes the year at it to onConfirmation, and then calls onDismissRequest.
 */
package com.rensalia.dailog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import com.rensalia.component.IndicatorComponent
import com.rensalia.component.TextComponent
import kotlinx.coroutines.launch
import java.time.YearMonth

@Composable
fun YearGridPager(
    listOfYear: List<Int>,
    selectIndex: Int,
    currentSelectMonth: YearMonth,
    onYearSelected: (Int) -> Unit,
) {
    // Twelve years per page, so a position in listOfYear maps to page = position / 12 and slot =
    // position % 12.
    val itemsPerPage = 12
    // For example, 30 years become pages of 12, 12 and 6, so only the last page can be short. An
    // empty list gives no pages at all.
    val chunkedYears = listOfYear.chunked(itemsPerPage)
    // The page count is read from chunkedYears through the lambda, so it matches the chunks built
    // in this composition.
    val pagerState = rememberPagerState(pageCount = { chunkedYears.size })
    // Both arrow icons share this one interaction source, and their clickables pass indication =
    // null, so a press shows no visual feedback.
    val interaction = remember { MutableInteractionSource() }
    val scope = rememberCoroutineScope()

    Column {
        // arrow navigation between pages of years
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 18.dp),
            horizontalArrangement = Arrangement.Center,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_back_arrow),
                contentDescription = null,
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable(
                        interactionSource = interaction,
                        indication = null,
                    ) {
                        scope.launch {
                            // Targets the page before the one the pager currently reports, one
                            // page per tap.
                            pagerState.animateScrollToPage(pagerState.currentPage - 1)
                        }
                    }
                    .size(24.dp)
                    .padding(5.dp),
                tint = MaterialTheme.colorScheme.inversePrimary,
            )
            // The label shows the year of currentSelectMonth, not the years on the visible page,
            // so it stays the same while paging and after a new cell is selected.
            TextComponent(
                modifier = Modifier,
                text = currentSelectMonth.year.toString(),
                color = MaterialTheme.colorScheme.surface,
                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                fontSize = 22.sp,
            )
            Icon(
                painter = painterResource(R.drawable.ic_back_arrow),
                contentDescription = null,
                modifier = Modifier
                    .rotate(180f)
                    .clip(CircleShape)
                    .clickable(
                        interactionSource = interaction,
                        indication = null,
                    ) {
                        scope.launch {
                            // Targets the page after the one the pager currently reports. The icon
                            // is the back arrow rotated 180 degrees.
                            pagerState.animateScrollToPage(pagerState.currentPage + 1)
                        }
                    }
                    .size(24.dp)
                    .padding(5.dp),
                tint = MaterialTheme.colorScheme.inversePrimary,
            )
        }

        // Each page gets its own grid built from the chunk at that page index.
        HorizontalPager(state = pagerState) { page ->
            val years = chunkedYears[page]
            LazyVerticalGrid(
                columns = GridCells.Fixed(4),
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 1.dp, vertical = 17.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                // Keys are positions within the page, which are unique inside one grid. The
                // overall position is page * 12 + index. For example, page 1, slot 3 gives 15, and
                // that cell is marked selected only when selectIndex equals 15.
                itemsIndexed(years, key = { index, _ -> index }) { index, year ->
                    MonthItemRow(
                        page * itemsPerPage + index == selectIndex,
                        year.toString(),
                    ) {
                        // Sends the overall position, not the year, so the caller must look the
                        // year up in its own list.
                        onYearSelected(page * itemsPerPage + index)
                    }
                }
            }
        }

        // Has one dot per page and follows the pager's current page rather than the selected year.
        IndicatorComponent(
            modifier = Modifier
                .padding(top = 10.dp)
                .align(Alignment.CenterHorizontally),
            count = chunkedYears.size,
            selectedIndex = pagerState.currentPage,
            selectedColor = MaterialTheme.colorScheme.inversePrimary,
        )
    }
}

@Composable
fun YearPickerDialog(
    modifier: Modifier = Modifier,
    fromMonth: YearMonth = YearMonth.now(),
    toMonth: YearMonth = YearMonth.now(),
    currentYear: YearMonth = YearMonth.now(),
    onDismissRequest: () -> Unit,
    onConfirmation: (Int) -> Unit,
) {
    // Used only by the close icon. Like the arrows, its press shows no indication.
    val interaction = remember { MutableInteractionSource() }
    // distinct years covered by the months from fromMonth up to toMonth
    val listOfYear = remember {
        // Steps one month at a time until past toMonth and keeps each year once. For example,
        // 2022-11 to 2024-02 gives [2022, 2023, 2024]. If fromMonth is after toMonth, takeWhile
        // stops at once and the list is empty. This remember has no keys, so later changes to
        // fromMonth or toMonth do not rebuild the list.
        mutableStateListOf(
            *generateSequence(fromMonth) { it.plusMonths(1) }
                .takeWhile { it <= toMonth }
                .map { it.year }
                .distinct()
                .toList()
                .sorted()
                .toTypedArray()
        )
    }
    // indexOf returns -1 when the year of currentYear is outside the range, and then no cell is
    // marked selected. This value is also remembered only once.
    var selectIndex by remember { mutableIntStateOf(listOfYear.indexOf(currentYear.year)) }

    BaseBottomSheetDialog(onDismissRequest = onDismissRequest) {
        Column(modifier = modifier.padding(32.dp)) {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TextComponent(
                    text = "Year",
                    color = MaterialTheme.colorScheme.surface,
                    fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                    fontSize = 22.sp,
                )
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = "Close Button",
                    modifier = modifier
                        .clip(CircleShape)
                        .clickable(
                            interactionSource = interaction,
                            indication = null,
                            onClick = onDismissRequest,
                        )
                        .size(20.dp)
                        .padding(4.dp),
                    tint = MaterialTheme.colorScheme.inversePrimary,
                )
            }

            // currentYear is passed through as the header value, so the pager's title shows the
            // year the dialog opened with.
            YearGridPager(listOfYear, selectIndex, currentYear) { index ->
                selectIndex = index
                // selectIndex was set on the line above, so this reads the year of the cell that
                // was just tapped.
                onConfirmation(listOfYear[selectIndex])
                // Called after onConfirmation, so the sheet closes only once the chosen year has
                // been handed over.
                onDismissRequest()
            }
        }
    }
}
