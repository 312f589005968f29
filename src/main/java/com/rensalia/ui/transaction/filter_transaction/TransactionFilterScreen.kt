/*
 * Shows a bottom-sheet transaction filter with a type selector, date-range choices, optional
 * From/To date fields that open a date picker, min and max amount fields, a category picker and an
 * Apply button. Every value on the sheet comes from one TransactionFilterViewmodel state snapshot.
 * Each tap or edit becomes a TransactionFilterUiState event passed to onEvent, and the sheet
 * redraws from the state the viewmodel produces. The date picker and the category dialog are
 * composed ahead of the sheet whenever their state flags are set, and each one reports back
 * through the same events. DateRangeItemRow and TransactionTypeButton are stateless rows that only
 * draw the selection they are given and pass clicks up.
 */
package com.rensalia.ui.transaction.filter_transaction

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.TextComponent
import com.rensalia.component.TextFieldComponent
import com.rensalia.component.RequiredTextLabelComponent
import com.rensalia.component.ButtonComponent
import com.rensalia.dailog.CustomDatePicker
import com.rensalia.model.RadioButtonModel
import com.rensalia.model.state.TransactionFilterUiState
import com.rensalia.ui.category.CategoryDialog
import com.rensalia.ui.theme.Blue316AFF
import com.rensalia.ui.theme.Grey_757575
import com.rensalia.ui.theme.Grey_9499A5
import com.rensalia.ui.theme.Grey_D9D9D9
import com.rensalia.ui.theme.Grey_F5F5F5
import com.rensalia.ui.theme.Grey_F9F9F9
import com.rensalia.ui.theme.Transparent
import com.rensalia.ui.theme.White
import com.rensalia.utils.toFormat

/**
 * Draws one date-range choice. Whether it looks selected depends only on model.isSelected;
 * clicking just calls onClick. modifier is also the base of each child's modifier, so anything a
 * caller passes applies to the row and again to the text and the indicator.
 */
@Composable
fun DateRangeItemRow(
    modifier: Modifier = Modifier,
    model: RadioButtonModel,
    onClick: () -> Unit
) {
    // A remembered interaction source with indication = null makes the row tappable without a
    // ripple. Because the bottom padding comes after clickable, the 12dp gap under each row also
    // takes taps.
    Row(
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
            .padding(bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the width left after the 20dp indicator. Inside that
        // indicator, the 3dp padding leaves a 14dp dot, filled blue only when the row is selected;
        // Color.Unspecified draws nothing.
        TextComponent(
            modifier = modifier.weight(1f),
            text = model.title,
            color = MaterialTheme.colorScheme.surfaceContainer,
            fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
            fontSize = 14.sp
        )
        // Radio indicator: outlined circle, filled when selected
        Box(
            modifier = modifier
                .size(20.dp)
                .border(
                    1.dp,
                    if (model.isSelected) Blue316AFF else Grey_D9D9D9,
                    CircleShape
                )
                .padding(3.dp)
                .background(if (model.isSelected) Blue316AFF else Color.Unspecified, CircleShape)
        )
    }
}

/**
 * viewModel() returns the instance kept by the nearest ViewModelStoreOwner. Reopening the sheet
 * under the same owner therefore shows the filter values chosen before.
 */
@Composable
fun TransactionFilterScreen(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    viewmodel: TransactionFilterViewmodel = viewModel(),
    onConfirmation: () -> Unit,
) {
    // The scroll state is remembered so that the scroll position survives recomposition when the
    // state changes.
    val scrollState = rememberScrollState()

    // The whole sheet is built from this one state snapshot. Every interaction goes back through
    // viewmodel.onEvent rather than changing local state.
    val uiState = viewmodel.uiEvent.value

    // Shared currency prefix for both amount fields.
    val prefixText: @Composable () -> Unit = {
        TextComponent(text = "$")
    }
    // This 14dp calendar icon is the suffix for both date fields. Its tint is the secondary role:
    // black0A0E19 in the light scheme and white in the dark one.
    val suffixDate: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_calendar),
            contentDescription = "Date Suffix",
            modifier = modifier.size(14.dp),
            tint = MaterialTheme.colorScheme.secondary
        )
    }

    // The flag is raised by OnDatePicker(isShow = true) from a tap on either date field and
    // lowered by OnDatePicker(isShow = false) on dismiss. Confirming sends only OnDateChange, so
    // this screen raises no hide event on confirm.
    if (uiState.isShowDatePicker) {
        // The picker is composed only on API 26 (O) and above. Below that, isShowDatePicker can be
        // true with nothing on screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The title and the target field both follow isFromDate, as set by the tap that opened
            // the picker. The picked value goes through toFormat, and the resulting text is what
            // the From or To field then shows.
            CustomDatePicker(
                onDismissRequest = {
                    viewmodel.onEvent(
                        TransactionFilterUiState.OnDatePicker(
                            isShow = false
                        )
                    )
                },
                title = if (uiState.isFromDate) "Date From" else "Date To", onConfirmation = {
                    viewmodel.onEvent(
                        TransactionFilterUiState.OnDateChange(
                            date = it.toFormat(),
                            isFromDate = uiState.isFromDate
                        )
                    )
                })
        }
    }
    // The category dialog is composed alongside the sheet. Both dismissing it and choosing a
    // category go through the viewmodel, which owns the flag that shows it.
    if (uiState.isShowCategoryDialog) {
        // After OnCategoryChange, uiState.selectedCategory supplies the icon and title of the
        // category row further down the sheet.
        CategoryDialog(onDismissRequest = { viewmodel.onEvent(TransactionFilterUiState.OnCategoryDialog(false)) }, onCategorySelected = {
            viewmodel.onEvent(TransactionFilterUiState.OnCategoryChange(it))
        })
    }
    // Swiping or tapping outside the sheet goes straight to onDismissRequest, without any event to
    // the viewmodel.
    BaseBottomSheetDialog(
        onDismissRequest = onDismissRequest,
        content = {
            Column(modifier = modifier
                .verticalScroll(scrollState)
                .padding(24.dp)
                .fillMaxWidth()){

                // A 50dp-wide, 6dp-thick divider clipped to CircleShape draws the pill-shaped
                // handle at the top of the sheet.
                HorizontalDividerComponent(
                    modifier = modifier
                        .width(50.dp)
                        .clip(CircleShape)
                        .align(Alignment.CenterHorizontally), thickness = 6.dp
                )

                // SpaceEvenly puts equal gaps before, between and after the title and Reset, so
                // neither text is pinned to an edge.
                Row(modifier = modifier
                    .fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically){
                    // surfaceContainer is not set in either fixed scheme, so this title takes
                    // Material's default colour for that role.
                    TextComponent(
                        modifier = modifier.padding(top = 15.dp),
                        text = "Transaction Filter",
                        color = MaterialTheme.colorScheme.surfaceContainer,
                        fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                        fontSize = 18.sp
                    )
                    // primary is blue316AFF in both fixed schemes, so Reset is blue in light and
                    // dark mode alike.
                    TextComponent(
                        modifier = modifier.padding(top = 15.dp),
                        text = "Reset",
                        color = MaterialTheme.colorScheme.primary,
                        fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                        fontSize = 14.sp
                    )

                }

                // The top padding comes before the background, so the 15dp gap stays outside the
                // grey pill. The 3dp inset after it frames the buttons. Each button has
                // weight(1f), so with three types each one takes a third of the inner width.
                Row(modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp)
                    .background(Grey_F5F5F5, RoundedCornerShape(8.dp))
                    .padding(3.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                    ){
                    // Selection is by position. A button is highlighted only when
                    // selectedTransactionIndex equals its index, so an index outside the list
                    // highlights none.
                    uiState.listOfTransactionType.forEachIndexed { index, s ->

                        TransactionTypeButton(
                            modifier = modifier.weight(1f),
                            title = s, onClick = {
                                viewmodel.onEvent(TransactionFilterUiState.OnSelectedIndexChange(index))
                                                 },
                            isSelected = uiState.selectedTransactionIndex == index,


                            )


                    }

                }
                // This is a section heading, and the same style is repeated for Transaction Amount
                // and Category.
                TextComponent(
                    modifier = modifier.padding(top = 15.dp),
                    text = "Date",
                    color = Grey_9499A5,
                    fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.SemiBold)),
                    fontSize = 16.sp
                )

                // The 8dp spacer sets the gap between the Date heading and the first radio row;
                // each row adds its own 12dp below.
                Spacer(modifier = modifier.height(8.dp))
                // Each click sends that row's own entry from listOfDateRange. Which rows then look
                // selected, and whether isDateRange turns on, depends on the state the viewmodel
                // returns.
                uiState.listOfDateRange.forEachIndexed { index, model ->
                    DateRangeItemRow(
                        model = model,
                        onClick = {
                            viewmodel.onEvent(
                                TransactionFilterUiState.OnSelectedDateRangChange(
                                    uiState.listOfDateRange[index]
                                )
                            )
                        })
                }

                // The From/To fields exist only while isDateRange is set. Hiding them does not
                // clear dateFrom or dateTo here.
                if (uiState.isDateRange) {
                    // The From and To columns split the row's width equally, and the From column's
                    // end padding provides the gap between them.
                    Row(modifier = modifier.padding(top = 3.dp)) {
                        // The padding comes after the weight, so it eats into the From column's
                        // half. In a 300dp row each column gets 150dp, leaving the From field
                        // 138dp and the To field the full 150dp.
                        Column(modifier = modifier
                            .weight(1f)
                            .padding(end = 12.dp)) {
                            // The label colour is the scrim role: grey_B3B3B3 in light mode and
                            // grey_676767 in dark mode.
                            RequiredTextLabelComponent(
                                text = "From",
                                color = MaterialTheme.colorScheme.scrim,
                                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                                fontSize = 12.sp
                            )
                            // Read-only field: a completed tap opens the date picker
                            TextFieldComponent(value = uiState.dateFrom, modifier =
                            modifier.pointerInput( uiState.dateFrom) {
                                // The handler is keyed on dateFrom, so it restarts whenever the
                                // date changes. awaitEachGesture then handles one touch after
                                // another.
                                awaitEachGesture{
                                    // Nothing is sent when the finger first goes down; the event
                                    // waits for the matching lift.
                                    awaitFirstDown()
                                   // Listening on the Initial pass lets this handler see the touch
                                   // before the text field does. The call returns null when the
                                   // gesture is cancelled, for example when the touch turns into a
                                   // scroll of the sheet, so only a completed tap raises
                                   // OnDatePicker.
                                   val event = waitForUpOrCancellation(pass = PointerEventPass.Initial)
                                   // Lifting the finger after it has left the field's bounds also
                                   // yields null, so dragging off the field opens nothing.
                                   if(event != null) {
                                       // isFromDate = true gives the picker the title "Date From"
                                       // and sends the chosen date back to dateFrom.
                                       viewmodel.onEvent(
                                           TransactionFilterUiState.OnDatePicker(
                                               isFromDate = true,
                                               isShow = true
                                           )
                                       )
                                   }

                               }
                                }, readOnly = true, suffix = suffixDate, onValueChange = {  })
                        }
                        // No end padding here: the gap between the two fields comes only from the
                        // From column.
                        Column(modifier = modifier.weight(1f)) {
                            // As with From, this label is a RequiredTextLabelComponent, unlike the
                            // plain Min. and Max. labels.
                            RequiredTextLabelComponent(
                                text = "To",
                                color = MaterialTheme.colorScheme.scrim,
                                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                                fontSize = 12.sp
                            )
                            // Like the From field, this one is readOnly with an empty
                            // onValueChange, so the text only changes when the picker's date
                            // arrives through the state.
                            TextFieldComponent(value = uiState.dateTo, modifier =

                            modifier.pointerInput(uiState.dateTo) {
                                // This gesture loop matches the From field's, restarting when
                                // dateTo changes.
                                awaitEachGesture{
                                    awaitFirstDown()
                                   // This is the same Initial-pass wait as the From field: a
                                   // cancelled touch or a scroll returns null.
                                   var event = waitForUpOrCancellation(pass = PointerEventPass.Initial)
                                   if(event != null) {
                                       // isFromDate = false titles the picker "Date To" and routes
                                       // the chosen date into dateTo.
                                       viewmodel.onEvent(
                                           TransactionFilterUiState.OnDatePicker(
                                               isFromDate = false,
                                               isShow = true
                                           )
                                       )
                                   }

                               }
                                }, readOnly = true, suffix = suffixDate, onValueChange = {  })
                        }
                    }
                }
                    // This heading starts the amount section, directly below the date fields or
                    // the last radio row when the fields are hidden.
                    TextComponent(
                        modifier = modifier.padding(top = 15.dp),
                        text = "Transaction Amount",
                        color = Grey_9499A5,
                        fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.SemiBold)),
                        fontSize = 16.sp
                    )
                // The amount row uses the same split as the date row: two weighted columns with a
                // 12dp gap from the first column's end padding.
                Row(modifier = modifier.padding(top = 8.dp)) {
                    // As with From, the end padding sits inside the weighted half, so the Min
                    // field is 12dp narrower than Max.
                    Column(modifier = modifier
                        .weight(1f)
                        .padding(end = 12.dp)) {
                        // The label is plain text, unlike the From/To labels, which use
                        // RequiredTextLabelComponent.
                        TextComponent(
                            text = "Min.",
                            color = MaterialTheme.colorScheme.scrim,
                            fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                            fontSize = 12.sp
                        )
                        // Edits longer than five characters are dropped. Because the field shows
                        // uiState.minTransaction, the old text stays: "12345" is accepted, while a
                        // sixth keystroke or a longer paste changes nothing. The Decimal keyboard
                        // limits the keys offered but checks no number format.
                        TextFieldComponent(
                            modifier = modifier,
                            value = uiState.minTransaction,
                            prefix = prefixText,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Decimal,
                                imeAction = ImeAction.Done
                            ),
                            onValueChange = {
                              if(it.length <= 5) viewmodel.onEvent(TransactionFilterUiState.OnMinTransactionChange(it))
                        })
                    }
                    // Max takes the other half of the row without end padding.
                    Column(modifier = modifier.weight(1f)) {
                       // The label uses the same scrim colour and 12sp size as the Min. label.
                       TextComponent(
                           text = "Max.",
                           color = MaterialTheme.colorScheme.scrim,
                           fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                           fontSize = 12.sp
                       )
                       // The same five-character limit applies: "99.99" fits, but "100.00" (six
                       // characters) is dropped. Nothing on this sheet compares Max against Min.
                       TextFieldComponent(
                            modifier = modifier,
                            value = uiState.maxTransaction,
                            prefix = prefixText,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Decimal,
                                imeAction = ImeAction.Done
                            ),
                            onValueChange = {
                               if(it.length <= 5) viewmodel.onEvent(TransactionFilterUiState.OnMaxTransactionChange(it))
                           })
                    }
                }
                    // The bottom padding gives 8dp between this heading and the bordered category
                    // row.
                    TextComponent(
                        modifier = modifier.padding(top = 15.dp, bottom = 8.dp),
                        text = "Category",
                        color = Grey_9499A5,
                        fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.SemiBold)),
                        fontSize = 16.sp
                    )

                // The border is drawn before the clip, and the clip comes before clickable, so the
                // ripple stays inside the 10dp corners. The 12dp padding comes after clickable, so
                // the whole box takes taps and raises OnCategoryDialog(true).
                Row(modifier = modifier
                    .fillMaxWidth()
                    .border(1.dp, Grey_D9D9D9, RoundedCornerShape(10.dp))
                    .clip(RoundedCornerShape(10.dp))
                    .clickable {viewmodel.onEvent(TransactionFilterUiState.OnCategoryDialog(true)) }
                    .padding(12.dp), verticalAlignment = Alignment.CenterVertically){
                    // The circle background is drawn at the 30dp size set after it. The 8dp
                    // padding then leaves a 14dp icon in the middle. selectedCategory.image is
                    // passed to painterResource, so it has to name a drawable resource.
                    Image(
                        painter = painterResource(uiState.selectedCategory.image),
                        contentDescription = "",
                        modifier = modifier
                            .background(Grey_F9F9F9, CircleShape)
                            .size(30.dp)
                            .padding(8.dp)
                    )
                    // weight(1f) gives the title all the width left by the 30dp icon and the
                    // arrow, which pushes the arrow to the end. The 12dp and 8dp padding sit
                    // inside that share.
                    TextComponent(
                        modifier = modifier
                            .padding(start = 12.dp, end = 8.dp)
                            .weight(1f),
                        text = uiState.selectedCategory.title,
                        color = MaterialTheme.colorScheme.inversePrimary,
                        fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                        fontSize = 12.sp
                    )
                    // Compose rotates clockwise, so turning the down arrow by 270 degrees makes it
                    // point right.
                    Icon(
                        painter = painterResource( R.drawable.ic_down_arrow),
                        contentDescription ="",
                        modifier = modifier.rotate(270f),
                        tint = Grey_9499A5
                    )
                }

                // Apply only calls onConfirmation. No filter values are sent from here, so the
                // caller must read them from the viewmodel state.
                ButtonComponent(
                    modifier = modifier.padding(top = 15.dp),
                    text = "Apply",
                    onClick = { onConfirmation() }
                )

        }
        })
}


/**
 * Draws one segment of the transaction-type selector. When selected it has a blue fill with white
 * semibold text; otherwise it has no fill and grey regular text. The text is centred, so it sits
 * in the middle of whatever width the caller's weight provides. Selection comes only from
 * isSelected, and a click just calls onClick.
 */
@Composable
fun TransactionTypeButton(
    modifier: Modifier = Modifier,
    title: String,
    isSelected: Boolean = false,
    onClick: () -> Unit
) {
    // The background is drawn before the clip, with its own rounded shape. The clip sits before
    // clickable so the ripple stays inside the 8dp corners, and the 6dp vertical padding falls
    // inside the touch area.
    TextComponent(
        modifier = modifier
            .background(
                if (isSelected)
                    Blue316AFF
                else
                    Transparent, RoundedCornerShape(8.dp)
            )
            .clip(RoundedCornerShape(8.dp))
            .clickable { onClick.invoke() }
            .padding(vertical = 6.dp),

        text = title,
        style = TextStyle(
            color = if (isSelected) White else Grey_757575,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font( R.font.inter_regular, if (isSelected) FontWeight.SemiBold else FontWeight.Normal)),
            textAlign = TextAlign.Center
        )
    )

}
