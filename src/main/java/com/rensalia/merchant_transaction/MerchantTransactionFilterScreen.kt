/*
 * Shows a transaction filter in a bottom sheet and reports the chosen filter back to the caller.
 * MerchantTransactionFilterScreen keeps the dropdown open flags and shown labels in saveable local
 * state. Dates, category and chosen values go to TransactionFilterViewmodel as
 * TransactionFilterUiState events and are read back from its uiEvent state. The apply button only
 * sends OnApplyFilter; the caller gets the result when applyEvent emits a model, which goes to
 * onConfirmation before the sheet is dismissed. LabeledDropdown draws each read-only selector, and
 * DateRangeItemRow draws a titled row with a radio-style circle.
 */
package com.rensalia.merchant_transaction

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.component.TextComponent
import com.rensalia.dailog.MerchantCustomDatePicker
import com.rensalia.model.RadioButtonModel
import com.rensalia.model.TransactionFilterModel
import com.rensalia.model.state.TransactionFilterUiState
import com.rensalia.ui.category.CategoryDialog
import com.rensalia.ui.theme.blue316AFF
import com.rensalia.ui.theme.grey_9499A5
import com.rensalia.ui.theme.grey_D9D9D9
import com.rensalia.ui.transaction.filter_transaction.TransactionFilterViewmodel
import com.rensalia.utils.toFormat

/**
 * Builds the filter sheet. Any pickers the viewmodel state asks for are drawn before the sheet,
 * and the viewmodel carries the filter values between the controls and the apply step.
 */
@Composable
fun MerchantTransactionFilterScreen(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    viewmodel: TransactionFilterViewmodel = hiltViewModel(),
    onConfirmation: (TransactionFilterModel) -> Unit,
    isBackPressDisable: Boolean = true,
    onRemoveFilter: (() -> Unit)? = {},
) {
    // Status labels for the first dropdown. "All" comes first and is the default label. The list
    // is rebuilt on every recomposition, so the first item's text is the only link to the saved
    // selection.
    val filterOptions = listOf(
        "All",
        "Payment approved",
        "Payment declined",
        "Payment reversed",
        "Refund approved",
        "Refund declined",
        "Pre-authorisation approved",
        "Pre-authorisation declined",
        "Payment link approved",
        "Payment link active",
        "Payment link expired"
    )
    // One list of options serves both the Payout Methods and the User dropdowns, so the two always
    // offer the same four choices.
    val payoutsArray = listOf("All", "Bank Transfer", "Expense Cards", "Redemption")

    // Each flag belongs to one dropdown and is flipped by that dropdown's onExpandedChange.
    // rememberSaveable keeps them, and the labels below, across activity recreation.
    var isExpanded by rememberSaveable { mutableStateOf(false) }
    var isGetExpanded by rememberSaveable { mutableStateOf(false) }
    var isUserExpanded by rememberSaveable { mutableStateOf(false) }
    var selectedOption by rememberSaveable { mutableStateOf(filterOptions.first()) }
    // Starts from the status list's first item, "All", which is the same text as the first payout
    // option.
    var selectedPayouts by rememberSaveable { mutableStateOf(filterOptions.first()) }
    var user by rememberSaveable { mutableStateOf(payoutsArray.first()) }

    val uiState = viewmodel.uiEvent.value

    val scrollState = rememberScrollState()
    // Draws the calendar icon using the screen's own modifier parameter, so whatever the caller
    // passes also sizes and decorates this icon.
    val dateSuffixIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_calendar),
            contentDescription = "Date Suffix",
            modifier = modifier.size(14.dp),
            tint = MaterialTheme.colorScheme.secondary
        )
    }
    // Keyed on Unit, so one collector runs for as long as the screen stays composed. For each
    // emitted model the caller is confirmed first and only then asked to dismiss.
    LaunchedEffect(Unit) {
        viewmodel.applyEvent.collect {
            onConfirmation(it)
            onDismissRequest()
        }
    }

    // The picker is opened by the date text below and hidden again through OnDatePicker(false)
    // when dismissed.
    if (uiState.isShowDatePicker) {
        val dateFrom = uiState.dateFrom
        val dateTo = uiState.dateTo
        // A picked range becomes two OnDateChange events: the first end with true, then the second
        // end with false. A missing end is sent as an empty string.
        MerchantCustomDatePicker(
            title = "Date Range",
            dateFrom = dateFrom,
            dateTo = dateTo,
            onDismiss = { viewmodel.onEvent(TransactionFilterUiState.OnDatePicker(false)) },
            onDateRangeSelected = {
                viewmodel.onEvent(
                    TransactionFilterUiState.OnDateChange(
                        it.first?.toFormat() ?: "",
                        true
                    )
                )
                viewmodel.onEvent(
                    TransactionFilterUiState.OnDateChange(
                        it.second?.toFormat() ?: "",
                        false
                    )
                )
            })
    }
    // A chosen category is sent as OnCategoryChange. Closing the dialog sends
    // OnCategoryDialog(false).
    if (uiState.isShowCategoryDialog) {
        CategoryDialog(onDismissRequest = {
            viewmodel.onEvent(TransactionFilterUiState.OnCategoryDialog(false))
        }, onCategorySelected = {
            viewmodel.onEvent(TransactionFilterUiState.OnCategoryChange(it))
        })
    }

    // Everything below is the sheet's content. Tapping outside and the cross icon both lead to
    // onDismissRequest.
    BaseBottomSheetDialog(onDismissRequest = onDismissRequest) {
        // Swallows the back press while the sheet has to stay open
        if (isBackPressDisable) {
            BackHandler { }
        }
        // The caller's modifier is applied here as well. The column scrolls, so the four dropdowns
        // stay reachable on short screens.
        Column(
            modifier
                .fillMaxWidth()
                .verticalScroll(scrollState)
                .padding(horizontal = 14.dp, vertical = 14.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The two equal-weight spacers keep the title centred between the cross icon and the
            // Remove text.
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(R.drawable.ic_cancel_left),
                    contentDescription = "cross Icon",
                    modifier = Modifier
                        .size(16.dp)
                        .clickable(indication = null, interactionSource = null) {
                            // Closes the sheet without applying anything, and the tap has no
                            // ripple.
                            onDismissRequest()
                        }
                )
                Spacer(Modifier.weight(1f))
                TextComponent(
                    Modifier,
                    "Apply Filter",
                    MaterialTheme.colorScheme.onBackground,
                    FontFamily(Font(R.font.inter_semi_bold)),
                    17.sp
                )
                Spacer(Modifier.weight(1f))
                Text(
                    text = "Remove",
                    fontFamily = FontFamily(Font(R.font.inter_semi_bold)),
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 13.sp,
                    modifier = Modifier
                        .clickable(indication = null, interactionSource = null) {
                            // The viewmodel is reset before the caller is told. The local dropdown
                            // texts held in rememberSaveable go back to their defaults here.
                            selectedOption = filterOptions.first()
                            selectedPayouts = payoutsArray.first()
                            user = payoutsArray.first()
                            // The viewmodel reset goes out before onRemoveFilter, so the caller
                            // sees state that is already cleared. The callback may be null and is
                            // then skipped.
                            viewmodel.onEvent(TransactionFilterUiState.OnRemove)
                            onRemoveFilter?.invoke()
                        }
                        .padding(horizontal = 5.dp)
                )
            }

            // Shows the stored range as "from - to". Tapping it sends OnDatePicker(true), which
            // brings up the picker drawn above.
            TextComponent(
                Modifier.clickable(indication = null, interactionSource = null) {
                    viewmodel.onEvent(TransactionFilterUiState.OnDatePicker(true))
                },
                "${uiState.dateFrom} - ${uiState.dateTo}",
                grey_9499A5,
                FontFamily(Font(R.font.inter_semi_bold)),
                13.sp
            )
            dateSuffixIcon()

            // On selection the label is kept locally for display, and "All" is passed on as an
            // empty string, any other label as it is.
            LabeledDropdown(
                label = "Transaction Status",
                options = filterOptions,
                show = isExpanded,
                onExpandedChange = { isExpanded = !isExpanded },
                selectedOption = selectedOption,
                onOptionSelected = {
                    selectedOption = it
                    viewmodel.onEvent(
                        TransactionFilterUiState.OnSelectOption(
                            if (it == "All") "" else it
                        )
                    )
                },
                modifier = Modifier.clip(RoundedCornerShape(5.dp))
            )

            // Uses the same "All" to empty-string mapping, but sends SelectedPayout.
            LabeledDropdown(
                label = "Payout Methods",
                options = payoutsArray,
                show = isGetExpanded,
                onExpandedChange = { isGetExpanded = !isGetExpanded },
                selectedOption = selectedPayouts,
                onOptionSelected = {
                    selectedPayouts = it
                    viewmodel.onEvent(
                        TransactionFilterUiState.SelectedPayout(
                            if (it == "All") "" else it
                        )
                    )
                },
                modifier = Modifier.clip(RoundedCornerShape(5.dp))
            )

            // Uses the payout options list and sends OnSelectUser, with "All" again mapped to an
            // empty string.
            LabeledDropdown(
                label = "User",
                options = payoutsArray,
                show = isUserExpanded,
                onExpandedChange = {
                    isUserExpanded = !isUserExpanded
                },
                selectedOption = user,
                onOptionSelected = {
                    user = it
                    viewmodel.onEvent(
                        TransactionFilterUiState.OnSelectUser(
                            if (it == "All") "" else it
                        )
                    )
                },
                modifier = Modifier.clip(RoundedCornerShape(5.dp))
            )

            // With no options and show fixed at false, this dropdown never opens a menu. A tap
            // asks the viewmodel to show CategoryDialog, and the field displays the title of the
            // category held in uiState.
            LabeledDropdown(
                label = "Category",
                options = emptyList(),
                show = false,
                onExpandedChange = {
                    viewmodel.onEvent(TransactionFilterUiState.OnCategoryDialog(true))
                },
                selectedOption = uiState.selectedCategory.title,
                onOptionSelected = {
                },
                modifier = Modifier.clip(RoundedCornerShape(5.dp))
            )

            // Only sends the event. The sheet closes later, when the viewmodel emits on applyEvent
            // and the collector above runs.
            Button(
                onClick = { viewmodel.onEvent(TransactionFilterUiState.OnApplyFilter) },
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(text = "Apply Filter")
            }
        }
    }
}

/**
 * Draws a read-only dropdown. The caller owns the open flag and must flip it in onExpandedChange,
 * because each menu item calls that callback right after a selection to close the menu.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LabeledDropdown(
    label: String? = null,
    options: List<String>,
    selectedOption: String,
    onOptionSelected: (String) -> Unit,
    show: Boolean,
    color: Color = MaterialTheme.colorScheme.background,
    onExpandedChange: () -> Unit,
    modifier: Modifier = Modifier
) {

    // The label is drawn only when it is non-null and non-empty. It reuses the same modifier that
    // later styles the field and the menu.
    if (!label.isNullOrEmpty()) {
        TextComponent(
            modifier.padding(top = 15.dp, bottom = 10.dp),
            label,
            grey_9499A5,
            FontFamily(Font(R.font.inter_bold)),
            12.sp
        )
    }

    // The requested expanded value is ignored. Every change request simply calls the caller's
    // toggle.
    ExposedDropdownMenuBox(
        expanded = show,
        onExpandedChange = { onExpandedChange() },
        modifier = Modifier.fillMaxWidth()
    ) {
        // Being readOnly, the field does not accept typed text, so its value only changes through
        // selectedOption from the caller. The modifier fills the width, paints the background
        // colour and clips the corners.
        TextField(
            value = selectedOption,
            onValueChange = onOptionSelected,
            readOnly = true,
            trailingIcon = {
                Icon(
                    painterResource(R.drawable.ic_arrow_down),
                    modifier = Modifier.padding(end = 5.dp),
                    contentDescription = null
                )
            },
            textStyle = TextStyle(
                fontWeight = FontWeight.SemiBold,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.inter_bold))
            ),
            modifier = modifier
                .fillMaxWidth()
                .background(color)
                .height(50.dp)
                .clip(RoundedCornerShape(5.dp))
                .clickable { onExpandedChange() }
        )


        // Shown while show is true. Dismissing it calls the same toggle the caller uses to open
        // it.
        ExposedDropdownMenu(
            expanded = show,
            onDismissRequest = onExpandedChange,
            modifier = modifier
        ) {
            // Items follow the order of options. An empty list, as with Category, gives an empty
            // menu.
            options.forEach { option ->
                DropdownMenuItem(
                    text = {
                        Text(
                            option,
                            textAlign = TextAlign.Start,
                            fontFamily = FontFamily(Font(R.font.inter_semi_bold)),
                            fontWeight = FontWeight.SemiBold,
                            fontSize = 14.sp,
                        )
                    }, onClick = {
                        onOptionSelected(option)
                        onExpandedChange()
                    }, contentPadding = PaddingValues(5.dp)
                )
                // Adds 5 dp after every item, including the last one.
                Spacer(Modifier.height(5.dp))
            }
        }
    }
}

/**
 * A titled row with a selection circle. The whole row is clickable with no ripple, and isSelected
 * only changes how the circle is drawn.
 */
@Composable
fun DateRangeItemRow(modifier: Modifier = Modifier, model: RadioButtonModel, onClick: () -> Unit) {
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
        // The caller's modifier is applied to the title too. Its weight of 1f pushes the circle to
        // the row's end.
        TextComponent(
            modifier.weight(1f),
            model.title,
            MaterialTheme.colorScheme.onBackground,
            FontFamily(Font(R.font.inter_semi_bold)),
            14.sp
        )
        // The 20 dp circle gets a 1 dp border, blue when selected and grey otherwise. The 3 dp
        // padding applied before the background leaves a 14 dp inner dot, filled blue only when
        // selected, which gives a ring with a dot inside.
        Box(
            modifier
                .size(20.dp)
                .border(1.dp, if (model.isSelected) blue316AFF else grey_D9D9D9, CircleShape)
                .padding(3.dp)
                .background(if (model.isSelected) blue316AFF else Color.Transparent, CircleShape)
        )
    }
}
