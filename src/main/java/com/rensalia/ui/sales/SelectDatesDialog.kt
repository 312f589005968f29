/*
 * Shows a bottom-sheet dialog where the user picks one date option from a radio list and returns
 * the choice through onConfirmation. On first composition the passed list is copied into local
 * snapshot state. Tapping a row makes it the selected one, and the row with id 7 also opens a date
 * picker. Picking a range in that picker confirms at once with the formatted dates and closes the
 * dialog. Apply confirms with the current selection and the last stored dates, and Cancel only
 * dismisses.
 */
package com.rensalia.ui.sales

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.component.ButtonComponent
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.TextComponent
import com.rensalia.dailog.MerchantCustomDatePicker
import com.rensalia.model.RadioButtonModel
import com.rensalia.ui.theme.grey_9499A5
import com.rensalia.ui.theme.transparent
import com.rensalia.ui.theme.white
import com.rensalia.ui.transaction.filter_transaction.DateRangeItemRow
import com.rensalia.utils.selectSingle
import com.rensalia.utils.toFormat

/**
 * onConfirmation receives the selected model plus the from and to strings. Those strings keep
 * their initial values unless the date picker has reported a range.
 */
@Composable
fun SelectDatesDialog(
    modifier: Modifier = Modifier,
    listOfDates: List<RadioButtonModel>,
    onDismissRequest: () -> Unit,
    onConfirmation: (RadioButtonModel, String, String) -> Unit,
) {
    // Selection is held in this local snapshot list so that row taps recompose the sheet. It is
    // filled by the LaunchedEffect below, so it is empty until that effect runs.
    val itemList = remember { mutableStateListOf<RadioButtonModel>() }
    // This is set only by row clicks, and its only use is deciding whether the picker opens.
    var isDateRange by remember { mutableStateOf(false) }
    var isShowDatePicker by remember { mutableStateOf(false) }
    var isDateFrom by remember { mutableStateOf(false) }
    var dateTo by remember { mutableStateOf("") }
    var dateFrom by remember { mutableStateOf("") }
    // Because the key is Unit, this runs once per entry into composition. Later changes to
    // listOfDates are not copied in.
    LaunchedEffect(Unit) {
        itemList.clear()
        itemList.addAll(listOfDates)
    }
    // The picker's onDateChanged confirms with the first item whose isSelected is true. It only
    // opens after the id 7 row has been selected, so that row is found there. Choosing a range
    // both reports and dismisses, so Apply is not needed in that path.
    if (isShowDatePicker) {
        MerchantCustomDatePicker(
            title = if (isDateFrom) "Date From" else "Date To",
            startDate = dateFrom,
            endDate = dateTo,
            onDismissRequest = { isShowDatePicker = false },
            onDateChanged = { range ->
                val (start, end) = range
                dateFrom = start.toFormat()
                dateTo = end.toFormat()
                onConfirmation(itemList.first { it.isSelected }, dateFrom, dateTo)
                onDismissRequest()
            }
        )
    }

    val trailingIcon: @Composable () -> Unit = {
        Icon(
            modifier = modifier
                .size(14.dp),
            painter = painterResource(id = R.drawable.ic_calendar),
            contentDescription = "Date Suffix",
            tint = MaterialTheme.colorScheme.secondary
        )
    }

    // The same onDismissRequest handles both closing the sheet from outside and the explicit
    // dismissals below.
    BaseBottomSheetDialog(
        onDismissRequest = onDismissRequest,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = MaterialTheme.colorScheme.background, shape = RoundedCornerShape(
                            topStart = 24.dp,
                            topEnd = 24.dp
                        )
                    )
                    .padding(24.dp)
            ) {
                // This draws the 50dp-wide, 6dp-thick rounded handle centred at the top of the
                // sheet.
                HorizontalDividerComponent(
                    modifier
                        .width(50.dp)
                        .clip(CircleShape)
                        .align(Alignment.CenterHorizontally),
                    6.dp
                )

                TextComponent(
                    Modifier.padding(top = 24.dp, bottom = 10.dp),
                    "Select Dates",
                    MaterialTheme.colorScheme.onSecondary,
                    FontFamily(Font(R.font.inter_bold, FontWeight.Bold)),
                    18.sp
                )
                TextComponent(
                    modifier.padding(top = 15.dp),
                    "Date",
                    grey_9499A5,
                    FontFamily(Font(R.font.inter_bold, FontWeight.Bold)),
                    12.sp
                )

                Spacer(modifier = modifier.height(10.dp))
                // A row click sets isDateRange to true only when the clicked id is 7. It then
                // passes selectSingle a matcher for the clicked id and a copy function that
                // rewrites isSelected. For example, tapping id 3 only moves the selection, while
                // tapping id 7 also opens the picker.
                itemList.forEach { item ->
                    DateRangeItemRow(model = item, onClick = {
                        isDateRange = item.id == 7
                        itemList.selectSingle(
                            { it.id == item.id },
                            { radioItem, selected -> radioItem.copy(isSelected = selected) })
                        if (isDateRange) {
                            // If the picker is dismissed without choosing, id 7 stays selected and
                            // dateFrom and dateTo keep their previous values.
                            isShowDatePicker = true
                        }
                    })
                    Spacer(modifier = Modifier.height(8.dp))
                }
                // Apply reports the first selected item. first throws NoSuchElementException if no
                // item is marked selected, for example when the passed list has none selected and
                // no row was tapped.
                ButtonComponent(
                    Modifier.padding(top = 20.dp),
                    "Apply",
                    onClick = {
                        val tempData = itemList.first { it.isSelected }
                        onConfirmation(tempData, dateFrom, dateTo)
                        onDismissRequest()
                    }
                )
                // Cancel is drawn as an outlined button and reports nothing to onConfirmation.
                ButtonComponent(
                    Modifier.padding(top = 20.dp),
                    "Cancel",
                    outlineModifier = BorderStroke(
                        1.dp,
                        MaterialTheme.colorScheme.inversePrimary
                    ),
                    colors = ButtonColors(
                        containerColor = MaterialTheme.colorScheme.background,
                        contentColor = MaterialTheme.colorScheme.inversePrimary,
                        disabledContainerColor = white,
                        disabledContentColor = transparent,
                    ),
                    onClick = {
                        onDismissRequest()
                    }
                )
            }
        }
    )
}
