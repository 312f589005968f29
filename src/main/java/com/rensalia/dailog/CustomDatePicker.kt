/*
 * Shows a bottom-sheet date picker built on a horizontal month calendar, in a single-date form and
 * a range-end form. CustomCalendar owns the scroll state and a local highlight. Each tap both
 * highlights the day and reports it upward, while the surrounding picker keeps its own copy that
 * leaves the sheet only when Apply is pressed. The range form first turns its text ends into
 * dates, decides which end is being picked, greys out days before the start when picking the end,
 * and returns a (from, to) pair. Day draws one cell and DaysOfWeekTitle draws the header, whose
 * month and year labels open picker dialogs that scroll the shared calendar state through a
 * coroutine.
 */
package com.rensalia.dailog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kizitonwose.calendar.compose.HorizontalCalendar
import com.kizitonwose.calendar.compose.rememberCalendarState
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.component.ButtonComponent
import com.rensalia.component.TextComponent
import com.rensalia.ui.theme.Blue316AFF
import com.rensalia.ui.theme.Grey_B3B3B3
import com.rensalia.ui.theme.Transparent
import com.rensalia.ui.theme.White
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Shows one calendar that opens on the month of initialDate, or on the current month when none is
 * given, with the highlight starting on initialDate. Every value here sits in remember without
 * keys, so a new initialDate passed after the first composition changes neither the visible month
 * nor the highlight.
 */
@Composable
fun CustomCalendar(
    modifier: Modifier = Modifier,
    initialDate: LocalDate? = null,
    isSelectable: (LocalDate) -> Boolean = { true },
    onDateSelected: (LocalDate) -> Unit
) {
    // Only the year and month of initialDate count and the day is dropped, so any day of a month
    // opens that same month.
    val currentMonth = remember { initialDate?.let { YearMonth.of(it.year, it.month) } ?: YearMonth.now() }
    // The scroll range runs 100 months either side of the opening month, 201 months in all. For a
    // month M, that is from M minus 8 years 4 months to M plus 8 years 4 months.
    val startMonth = remember { currentMonth.minusMonths(100) }
    val endMonth = remember { currentMonth.plusMonths(100) }

    // Fixed to Monday rather than the locale's first day, so week rows always run Monday to
    // Sunday. DaysOfWeekTitle reads its header order from these rows.
    val firstDayOfWeek = remember { DayOfWeek.MONDAY }

    // Local highlight only. It is seeded with initialDate, so that day appears selected before any
    // tap, but nothing reports it upward until the user taps.
    var selectedDate by remember { mutableStateOf(initialDate) }

    // A scope tied to this composable is needed because scrollToMonth suspends, while the arrow
    // and dialog callbacks are plain lambdas.
    val coroutineScope = rememberCoroutineScope()

    // These two flags only decide whether each dialog is composed. The header sets them to true,
    // and only the dialogs' dismiss callbacks set them back to false.
    val isShowMonthPicker = remember {
        mutableStateOf<Boolean>(false)
    }

    val isShowYearPicker = remember {
        mutableStateOf<Boolean>(false)
    }
    // Shared by the calendar, the header arrows and both dialogs. Every jump goes through this one
    // state, so the visible month is whatever the last scroll call set.
    val state = rememberCalendarState(
        startMonth = startMonth,
        endMonth = endMonth,
        firstVisibleMonth = currentMonth,
        firstDayOfWeek = firstDayOfWeek
    )


    // Year selection dialog
    if (isShowYearPicker.value) {
        // The dialog opens on the highlighted day's month, or on the opening month when nothing is
        // highlighted, and gets the same 100-month bounds as the calendar.
        YearPickerDialog(
            currentYear = selectedDate?.let { YearMonth.of(it.year, it.month) } ?: currentMonth,
            onDismissRequest = {
                isShowYearPicker.value = false
            },
            fromMonth = startMonth,
            toMonth = endMonth,
            onConfirmation = { year ->
                // Keep the month on screen and switch the year
                coroutineScope.launch {
                    // The month comes from the month on screen. With March shown, picking a year
                    // moves to March of that year.
                    val month = state.firstVisibleMonth.yearMonth.month
                    // With March of year Y shown and year Z picked, this scrolls to March of Z.
                    // The day highlight is left untouched.
                    state.scrollToMonth(YearMonth.of(year, month))
                }
            }
        )
    }

    // Month selection dialog
    if (isShowMonthPicker.value) {
        // Opens on the highlighted day's month, or on the opening month without one. Only a month
        // value comes back, never a year.
        MonthPickerDialog(
            currentMonth = selectedDate?.let { YearMonth.of(it.year, it.month) } ?: currentMonth,
            onDismissRequest = {
                isShowMonthPicker.value = false
            },
            selectedMonth = { month ->
                // Keep the year on screen and switch the month
                coroutineScope.launch {
                    // The year comes from the visible month. Only the month part changes.
                    val year = state.firstVisibleMonth.yearMonth.year
                    // With year Y visible and June picked, this scrolls to June of Y, whatever
                    // year the highlighted day is in.
                    state.scrollToMonth(YearMonth.of(year, month))
                }
            }
        )
    }

    // A tap updates the local highlight and also reports the date upward. The parent keeps its own
    // copy for Apply.
    // Not paged: the served calendar library's paged swipe calls a snapping class this Compose
    // version no longer has (NoClassDefFoundError); the month arrows scroll either way.
    HorizontalCalendar(
        state = state,
        calendarScrollPaged = false,
        dayContent = { day ->
            Day(
                day = day,
                isSelected = selectedDate == day.date,
                isEnabled = isSelectable(day.date),
                onClick = { clickedDay ->
                    selectedDate = clickedDay.date
                    onDateSelected(clickedDay.date)
                }
            )
        },
        monthHeader = { month ->
            DaysOfWeekTitle(
                month = month,
                onNextMonth = {
                    coroutineScope.launch {
                        // Steps from the month this header belongs to, not from firstVisibleMonth.
                        // With month M shown, next goes to M+1 and previous goes to M-1.
                        state.scrollToMonth(month.yearMonth.plusMonths(1))
                    }
                },
                onPreviousMonth = {
                    coroutineScope.launch {
                        state.scrollToMonth(month.yearMonth.minusMonths(1))
                    }
                },
                onMonthClick = {
                    isShowMonthPicker.value = true
                },
                onYearClick = {
                    isShowYearPicker.value = true
                }
            )
        }
    )
}

/**
 * Single-date form. The calendar reports each tap into selectedDate. Apply first dismisses the
 * sheet and then, only if a day was tapped, passes that day to onConfirmation; Apply with no tap
 * only dismisses. The same modifier is reused on the column, header row, close icon and button, so
 * padding given by a caller is applied at each of those levels.
 */
@Composable
fun CustomDatePicker(
    modifier: Modifier = Modifier,
    title: String = "Date From",
    onDismissRequest: () -> Unit,
    onConfirmation: (LocalDate) -> Unit,
) {

    // The close icon gets its own interaction source with indication set to null, so tapping it
    // shows no ripple.
    val interaction = remember { MutableInteractionSource() }
    // Starts null and is set only by onDateSelected, so it is kept apart from the calendar's own
    // highlight.
    val selectedDate = remember { mutableStateOf<LocalDate?>(null) }

    BaseBottomSheetDialog(onDismissRequest = onDismissRequest) {
        Column(
            modifier = modifier
                .padding(32.dp)
        ) {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextComponent(
                    text = title,
                    textColor = MaterialTheme.colorScheme.surface,
                    fontSize = 22.sp,
                    fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold))
                )

                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = "Close Button",
                    modifier = modifier
                        .clip(CircleShape)
                        .clickable(
                            interactionSource = interaction,
                            indication = null,
                            onClick = {
                                onDismissRequest()
                            }
                        )
                        .size(20.dp)
                        .padding(4.dp)
                    ,tint = MaterialTheme.colorScheme.inversePrimary
                )

            }
            // No initialDate is passed here, so the calendar opens on the current month with
            // nothing highlighted and every day selectable.
            CustomCalendar (
                modifier = Modifier,
                onDateSelected = { date ->
                    selectedDate.value = date
                }
            )
            ButtonComponent(
                modifier = modifier
                    .padding(top = 24.dp),
                text = "Apply",
                onClick = {
                    onDismissRequest()
                    selectedDate.value?.let { onConfirmation(it) }
                }
            )
        }

    }

}

/**
 * One end of a date range. Both ends come in as "d MMM yyyy" text (or "yyyy-MM-dd"); the calendar
 * opens on the end being picked. Picking the "to" end (isToDate) takes no day before the "from"
 * date. Apply closes the picker, then (when a day was tapped) hands back (from, to) with the picked
 * day in place of the end being picked. The parameters after onChange are the other callers'
 * spellings; a given one stands for its main parameter.
 */
@Composable
fun CustomDatePicker(
    modifier: Modifier = Modifier,
    title: String = "Date From",
    dateFrom: String = "",
    dateTo: String = "",
    isToDate: Boolean = false,
    dismissReq: () -> Unit = {},
    onChange: (Pair<LocalDate?, LocalDate?>) -> Unit = {},
    titleText: String? = null,
    firstDate: String? = null,
    lastDate: String? = null,
    selectableDates: Boolean? = null,
    onDismissRequest: (() -> Unit)? = null,
    onDateChange: ((Pair<LocalDate?, LocalDate?>) -> Unit)? = null,
    selectDateInputFrom: String? = null,
    selectDateInputTo: String? = null,
    setToSingleDate: Boolean? = null,
    onConfirmRequest: ((Pair<LocalDate?, LocalDate?>) -> Unit)? = null,
) {
    // Each end takes the first non-null text among its three spellings and then parses it. Text
    // that fits neither accepted pattern becomes null rather than throwing.
    val from = (firstDate ?: selectDateInputFrom ?: dateFrom).toRangeEnd()
    val to = (lastDate ?: selectDateInputTo ?: dateTo).toRangeEnd()
    // True means the "to" end is being picked. The first non-null of the three flags wins, so a
    // given selectableDates overrides isToDate.
    val pickingTo = selectableDates ?: setToSingleDate ?: isToDate
    val dismiss = onDismissRequest ?: dismissReq
    // onDateChange outranks onConfirmRequest, which outranks onChange. Only one of them is called
    // per Apply.
    val confirm = onDateChange ?: onConfirmRequest ?: onChange
    val interaction = remember { MutableInteractionSource() }
    // Stays null until a tap. Apply without a tap closes the sheet and calls no confirm callback,
    // even though the calendar shows the opening end highlighted.
    val selectedDate = remember { mutableStateOf<LocalDate?>(null) }

    BaseBottomSheetDialog(onDismissRequest = dismiss) {
        Column(modifier = modifier.padding(32.dp)) {
            Row(
                modifier = modifier.fillMaxWidth().padding(bottom = 24.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextComponent(
                    text = titleText ?: title,
                    textColor = MaterialTheme.colorScheme.surface,
                    fontSize = 22.sp,
                    fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold))
                )
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = "Close Button",
                    modifier = modifier
                        .clip(CircleShape)
                        .clickable(interactionSource = interaction, indication = null, onClick = dismiss)
                        .size(20.dp)
                        .padding(4.dp),
                    tint = MaterialTheme.colorScheme.inversePrimary
                )
            }
            // Picking "to" opens on the "to" end and falls back to "from"; picking "from" opens on
            // "from" only, and with no date the calendar opens on the current month. When picking
            // "to" with from on the 10th, the 9th is greyed and cannot be tapped, while the 10th
            // stays open because isBefore is strict. When picking "from", or when from is null,
            // every day is selectable.
            CustomCalendar(
                initialDate = if (pickingTo) to ?: from else from,
                isSelectable = { day -> !pickingTo || from == null || !day.isBefore(from) },
                onDateSelected = { date -> selectedDate.value = date }
            )
            // With from F, to T and picked day P, picking "to" returns (F, P) and picking "from"
            // returns (P, T). dismiss runs before confirm.
            ButtonComponent(
                modifier = modifier.padding(top = 24.dp),
                text = "Apply",
                onClick = {
                    dismiss()
                    selectedDate.value?.let { confirm(if (pickingTo) from to it else it to to) }
                }
            )
        }
    }
}

/** A range end as the export and statement dialogs hold it: "d MMM yyyy" or "yyyy-MM-dd"; null otherwise. */
private fun String.toRangeEnd(): LocalDate? =
    listOf("d MMM yyyy", "yyyy-MM-dd").firstNotNullOfOrNull { pattern ->
        runCatching { LocalDate.parse(this, DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH)) }.getOrNull()
    }

/**
 * Draws one day cell. Taps fire only for days of the shown month that isSelectable allowed, so
 * leading and trailing days from neighbouring months never report.
 */
@Composable
fun Day(
    day: CalendarDay,
    isSelected: Boolean,
    isEnabled: Boolean = true,
    onClick: (CalendarDay) -> Unit
) {
    // The clip comes before the padding, so the blue selection background is drawn inside the 10
    // dp inset rather than across the whole square cell.
    Box(
        modifier = Modifier
            .aspectRatio(1f)
            .clip(RoundedCornerShape(8.dp))
            .padding(10.dp)
            .background(
                color = if (isSelected) Blue316AFF else Transparent,
                shape = RoundedCornerShape(8.dp)
            )
            .clickable(
                enabled = day.position == DayPosition.MonthDate && isEnabled
            ) { onClick(day) },
        contentAlignment = Alignment.Center
    ) {
        // For days of the shown month, selected (white) wins over disabled (grey), which wins over
        // the theme surface colour. Neighbouring-month days keep grey text even when their date
        // equals the selection, though their background still turns blue.
        val textColor = when (day.position) {
            DayPosition.MonthDate -> {
                if (isSelected) White else if (!isEnabled) Grey_B3B3B3 else MaterialTheme.colorScheme.surface
            }
            else -> Grey_B3B3B3
        }
        TextComponent(
            text = day.date.dayOfMonth.toString(),
            textColor = textColor,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)))
    }
}

/**
 * Header for one month: arrows either side of a clickable month name and year, then a row of short
 * weekday names. daysOfWeek is remembered without a key, so it keeps the order read from the first
 * month this header composed. The month and year texts share one interaction source with no
 * indication, so neither shows a ripple.
 */
@Composable
fun DaysOfWeekTitle(
    month: CalendarMonth,
    onNextMonth: () -> Unit,
    onPreviousMonth: () -> Unit,
    onMonthClick: () -> Unit,
    onYearClick: () -> Unit
) {
    // Weekday order is taken from the first week row of the month
    val daysOfWeek = remember { month.weekDays.first().map { it.date.dayOfWeek } }
    val interactionSource = remember { MutableInteractionSource() }
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 18.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // The previous arrow's tap area is clipped to a circle before sizing, so its ripple
            // stays round within the 24 dp icon.
            Icon(
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable(
                        onClick = onPreviousMonth
                    )
                    .size(24.dp)
                    .padding(5.dp),
                painter = painterResource(R.drawable.ic_back_arrow),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.inversePrimary
            )
            // The month name follows the device locale through getDisplayName, while the range
            // form parses its text ends with English month names.
            Row(
                verticalAlignment = Alignment.CenterVertically, content = {
                    TextComponent(
                        modifier = Modifier
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = onMonthClick
                            ),
                        text = month.yearMonth.month.getDisplayName(
                            TextStyle.FULL,
                            Locale.getDefault()
                        ) + " ",
                        textColor = MaterialTheme.colorScheme.surface,
                        fontSize = 22.sp,
                        fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold))
                    )
                    TextComponent(
                        modifier = Modifier
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = onYearClick
                            ),
                        text = "${month.yearMonth.year}" + "- ",
                        textColor = MaterialTheme.colorScheme.surface,
                        fontSize = 22.sp,
                        fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold))
                    )
                })
            // Same arrow as "previous", turned around
            Icon(
                modifier = Modifier
                    .rotate(180f)
                    .clip(CircleShape)
                    .clickable(
                        onClick = onNextMonth
                    )
                    .size(24.dp)
                    .padding(5.dp),
                painter = painterResource(R.drawable.ic_back_arrow),
                contentDescription = null
                ,tint = MaterialTheme.colorScheme.inversePrimary
            )
        }
        // Each weekday label takes weight 1, so the seven names split the width evenly and line up
        // with the seven day cells below them.
        Row(modifier = Modifier.fillMaxWidth()) {
            daysOfWeek.forEach { day ->
                TextComponent(
                    modifier = Modifier.weight(1f),
                    text = day.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                    style = androidx.compose.ui.text.TextStyle(
                        fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                        color = MaterialTheme.colorScheme.surface,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}
