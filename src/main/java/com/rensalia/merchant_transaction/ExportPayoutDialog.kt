/*
 * Shows a bottom sheet where the user picks a payout export period and then a PDF or Excel export,
 * handing the format and the two date strings to onConfirmRequest. TimePeriodComponent reports the
 * chosen period as an index. A preset is turned into a range at once, while Custom clears both
 * dates and shows two read-only fields. Tapping a field records which one was tapped in isFromDate
 * and opens the single CustomDatePicker, which writes its result back to that field. dateFrom and
 * dateTo are the state every part reads, and the export buttons only fire once both hold a value.
 */
package com.rensalia.merchant_transaction

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.component.ButtonComponent
import com.rensalia.component.RequiredTextLabelComponent
import com.rensalia.component.TextComponent
import com.rensalia.component.TextFieldComponent
import com.rensalia.dailog.CustomDatePicker
import com.rensalia.dailog.export_transaction.getSelectedDateRange
import com.rensalia.ui.theme.Blue316AFF
import com.rensalia.ui.theme.Red_900B09
import com.rensalia.utils.isValidateEmpty
import com.rensalia.utils.showToast
import com.rensalia.utils.toFormat
import com.rensalia.utils.toLocalDateThreeTen

/**
 * onConfirmRequest receives the format ("pdf" or "excel"), then the from date, then the to date.
 * onDismissRequest is called both when the sheet itself is dismissed and when the close icon is
 * tapped.
 */
@Composable
fun ExportPayoutDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    onConfirmRequest: (String, String, String) -> Unit
) {
    // Needed for the toasts the export buttons show when a date is missing.
    val context = LocalContext.current
    // Records which field opened the picker, so the shared picker's result goes to the right date.
    var isFromDate by remember { mutableStateOf(false) }
    var fromDateError by remember { mutableStateOf(false) }
    var toDateError by remember { mutableStateOf(false) }
    // Decides whether CustomDatePicker is composed at all. The field tap handlers set it, and only
    // the picker's onDismissRequest clears it; onDateChange leaves it as it is.
    var isShowDatePicker by remember { mutableStateOf(false) }
    // An empty value means no date is chosen yet. Both strings are handed to the picker as its
    // first and last date, and both are checked before either export runs.
    var dateFrom by remember { mutableStateOf("") }
    var dateTo by remember { mutableStateOf("") }

    // Kept across recompositions so the close icon's clickable always uses the same interaction
    // source; with indication null, a press shows no ripple.
    val interaction = remember { MutableInteractionSource() }
    // Shared calendar icon shown as the suffix of both date fields.
    val suffixDate: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_calendar),
            contentDescription = "Date Suffix",
            modifier = modifier.size(14.dp),
            tint = MaterialTheme.colorScheme.secondary
        )
    }

    // Runs once, on first composition, with selection index 0 so the range matches the radio
    // option preselected in TimePeriodComponent. Both dates are stored as yyyy-MM-dd.
    LaunchedEffect(Unit) {
        val (from, to) = getSelectedDateRange(
            0,
            dateFrom.toLocalDateThreeTen("d MMM yyyy"),
            dateTo.toLocalDateThreeTen("d MMM yyyy")
        )
        dateFrom = from.toFormat("yyyy-MM-dd")
        dateTo = to.toFormat("yyyy-MM-dd")
    }
    // Plain remember, so the custom fields reset together with the radio selection and dates
    // across configuration changes.
    var isDateRange by remember { mutableStateOf(false) }

    // The picker returns a pair, and only the half for the field that opened it is kept: first for
    // From, second for To. selectableDates is true only when the To field opened it.
    if (isShowDatePicker) {
        CustomDatePicker(
            firstDate = dateFrom,
            lastDate = dateTo,
            selectableDates = !isFromDate,
            titleText = if (isFromDate) "Date From" else "Date To",
            onDismissRequest = {
                isShowDatePicker = false
            },
            onDateChange = {
                if (isFromDate) {
                    // toFormat() is called with no pattern, so a custom date is stored in that
                    // helper's default form, and that is the form export receives for a custom
                    // range.
                    dateFrom = it.first.toFormat()
                } else {
                    dateTo = it.second.toFormat()
                }
            },
        )
    }

    // Dismissing the sheet goes straight to the caller's onDismissRequest, the same callback the
    // close icon uses.
    BaseBottomSheetDialog(
        onDismissRequest = onDismissRequest
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // The caller's modifier is chained onto this column and also onto the nested rows,
            // icons, fields and buttons below, so whatever it carries applies to each of them.
            Column(
                modifier = modifier.padding(32.dp),
            ) {
                // SpaceBetween puts the title at the start of the header and the close icon at the
                // end.
                Row(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(bottom = 24.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TextComponent(
                        text = "Time Period",
                        color = MaterialTheme.colorScheme.surface,
                        fontFamily = FontFamily(
                            Font(
                                resId = R.font.inter_semi_bold,
                                weight = FontWeight.SemiBold
                            )
                        ),
                        fontSize = 22.sp
                    )
                    // clickable comes before size and padding, so the tap area is the full 20dp
                    // while the drawn icon is 12dp after the 4dp padding on each side.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = "Close Button",
                        modifier = modifier
                            .clip(CircleShape)
                            .clickable(
                                interactionSource = interaction,
                                indication = null,
                                onClick = onDismissRequest
                            )
                            .size(20.dp)
                            .padding(4.dp),
                        tint = MaterialTheme.colorScheme.inversePrimary
                    )
                }
                // The index passed here is a position in periodOptions: 0 is "This week" and 1 is
                // "Custom". Reordering that list changes what each branch below does.
                TimePeriodComponent(
                    onPeriodSelection = { selectionType ->
                        isDateRange = selectionType == 1
                        if (selectionType == 1) {
                            // Clearing both dates for Custom keeps export blocked until the user
                            // picks each one in the fields shown below. Choosing Custom again also
                            // clears any dates already picked.
                            dateFrom = ""
                            dateTo = ""
                        } else {
                            // Any preset index is resolved into a concrete range and stored in the
                            // same yyyy-MM-dd form the initial effect uses.
                            val (startDate, endDate) = getSelectedDateRange(
                                selectionType,
                                dateFrom.toLocalDateThreeTen("d MMM yyyy"),
                                dateTo.toLocalDateThreeTen("d MMM yyyy")
                            )
                            // Both ends are rewritten together, so choosing a preset drops any
                            // custom range picked earlier.
                            dateFrom = startDate.toFormat("yyyy-MM-dd")
                            dateTo = endDate.toFormat("yyyy-MM-dd")
                        }
                        println("Period is from $dateFrom to $dateTo")
                    }
                )
                // The fields exist only in Custom mode; isDateRange is set from the same index
                // that cleared the dates above.
                if (isDateRange) {
                    Row(
                        modifier = modifier.padding(bottom = 20.dp)
                    ) {
                        // Each column has weight 1, so the From and To fields split the row
                        // evenly. The 12dp end padding on this column is the only gap between
                        // them.
                        Column(modifier = modifier
                            .weight(1f, fill = true)
                            .padding(end = 12.dp)) {
                                RequiredTextLabelComponent(
                                    text = "From",
                                    color = MaterialTheme.colorScheme.scrim,
                                    fontFamily = FontFamily(
                                        Font(
                                            resId = R.font.inter_medium,
                                            weight = FontWeight.Medium
                                        )
                                    ),
                                    fontSize = 12.sp
                                )
                                // Keyed on dateFrom, so the gesture loop restarts each time the
                                // date changes. The field is read-only and ignores typed changes,
                                // so only the picker can write this value.
                                TextFieldComponent(
                                    modifier = modifier
                                        .pointerInput(dateFrom) {
                                            // Initial pass lets this handler see the touch before
                                            // the read-only text field consumes it, so a tap on
                                            // the field still opens the picker.
                                            awaitEachGesture {
                                                // Wait for the first pointer down (user touches the field)
                                                awaitFirstDown(pass = PointerEventPass.Initial)
                                                // Treat the release of that touch as a click
                                                waitForUpOrCancellation(pass = PointerEventPass.Initial)?.let {
                                                    // Set before the picker is shown, so the picker's
                                                    // title reads "Date From" and onDateChange writes
                                                    // dateFrom.
                                                    isFromDate = true
                                                    isShowDatePicker = true
                                                }
                                            }
                                        },
                                    value = dateFrom,
                                    readOnly = true,
                                    suffix = suffixDate,
                                    onValueChange = {}
                                )
                                if (fromDateError) {
                                    TextComponent(
                                        modifier = Modifier.padding(start = 4.dp, top = 8.dp),
                                        text = "Date required",
                                        color = Red_900B09,
                                        fontSize = 14.sp,
                                        fontStyle = MaterialTheme.typography.labelSmall
                                    )
                                }
                        }
                        Column(modifier = modifier
                            .weight(1f, fill = true)) {
                                RequiredTextLabelComponent(
                                    text = "To",
                                    color = MaterialTheme.colorScheme.scrim,
                                    fontFamily = FontFamily(
                                        Font(
                                            resId = R.font.inter_medium,
                                            weight = FontWeight.Medium
                                        )
                                    ),
                                    fontSize = 12.sp
                                )
                                // Same tap handling as the From field, keyed on dateTo instead.
                                TextFieldComponent(
                                    modifier = modifier
                                        .pointerInput(dateTo) {
                                            awaitEachGesture {
                                                // Wait for the first pointer down (user touches the field)
                                                awaitFirstDown(pass = PointerEventPass.Initial)
                                                // Treat the release of that touch as a click
                                                waitForUpOrCancellation(pass = PointerEventPass.Initial)?.let {
                                                    // Sends the picker's title and result to the To
                                                    // date, and makes selectableDates true.
                                                    isFromDate = false
                                                    isShowDatePicker = true
                                                }
                                            }
                                        },
                                    value = dateTo,
                                    readOnly = true,
                                    suffix = suffixDate,
                                    onValueChange = {}
                                )
                                if (toDateError) {
                                    TextComponent(
                                        modifier = Modifier.padding(start = 4.dp, top = 8.dp),
                                        text = "Date required",
                                        color = Red_900B09,
                                        fontSize = 14.sp,
                                        fontStyle = MaterialTheme.typography.labelSmall
                                    )
                                }
                            }
                    }
                }

                // Each button takes half the row, and 13dp on each inner side leaves a 26dp gap
                // between them.
                Row {
                    // The from date is checked first. If both dates are blank, only the from toast
                    // shows and the lambda returns without calling onConfirmRequest. The to date
                    // is checked only once the from date passes.
                    ButtonComponent(
                        modifier = modifier
                            .weight(1f, fill = true)
                            .padding(end = 13.dp),
                        title = "Export Pdf",
                        onClick = {
                            if(dateFrom.isValidateEmpty()) {
                                context.showToast("Please select from date")
                                return@ButtonComponent
                            } else if(dateTo.isValidateEmpty()) {
                                context.showToast("Please select to date")
                                return@ButtonComponent
                            } else {
                                // Dates go out in the form they are stored: yyyy-MM-dd for a
                                // preset, or the picker's formatted string for Custom.
                                onConfirmRequest("pdf", dateFrom, dateTo)
                            }
                        }
                    )
                    // Same checks in the same order as the PDF button; only the format string
                    // passed on differs.
                    ButtonComponent(
                        modifier = modifier
                            .weight(1f, fill = true)
                            .padding(start = 13.dp),
                        title = "Export Excel",
                        onClick = {
                            if(dateFrom.isValidateEmpty()) {
                                context.showToast("Please select from date")
                                return@ButtonComponent
                            } else if(dateTo.isValidateEmpty()) {
                                context.showToast("Please select to date")
                                return@ButtonComponent
                            } else {
                                onConfirmRequest("excel", dateFrom, dateTo)
                            }
                        }
                    )
                }
            }
        }
    }
}

/**
 * Shows periodOptions as radio rows and reports the index of the tapped row to onPeriodSelection.
 * Its selection state is its own and the dialog never reads it, so the two stay in step only
 * through these callbacks.
 */
@Composable
fun TimePeriodComponent(
    onPeriodSelection: (Int) -> Unit
) {
    // Positions in this list are the indices the dialog tests: 1 switches to the custom fields,
    // and any other index is passed to getSelectedDateRange.
    val periodOptions = listOf(
        "This week",
        "Custom"
    )

    // Defaults to the first option, which is the index 0 range the dialog loads on first
    // composition. Plain remember, so the selection is not kept across configuration changes.
    val (selectedOption, onOptionSelected) = remember { mutableStateOf(periodOptions[0]) }

    Column(
        modifier = Modifier
            .padding(bottom = 20.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each row's index comes from indexOf on a list of distinct labels, so it matches the
        // row's position.
        periodOptions.forEach { option ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = option == selectedOption,
                        onClick = {
                            onOptionSelected(option)
                            onPeriodSelection(periodOptions.indexOf(option))
                        }
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Its onClick repeats the row's selectable action, so tapping the circle or the
                // label behaves the same. Neither checks whether the option is already selected,
                // so tapping it again reports the index again: for Custom that clears the picked
                // dates, and for a preset it recomputes the range.
                RadioButton(
                    selected = option == selectedOption,
                    onClick = {
                        onOptionSelected(option)
                        onPeriodSelection(periodOptions.indexOf(option))
                    },
                    colors = RadioButtonDefaults.colors(selectedColor = Blue316AFF)
                )
                Text(
                    text = option,
                    color = MaterialTheme.colorScheme.surface,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}
