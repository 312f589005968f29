/*
 * Provides shared pieces for the card screens: a date field backed by a picker dialog, a shipping
 * table, copyable detail rows, and a full details page that other screens fill with their own
 * fields. Each composable keeps its own remembered UI state, such as whether a dialog or sheet is
 * open, and reports results only through its callbacks. CardDetailsForm ties several of these
 * together. It places SelectCardRow above the caller's fields, opens SelectCardScreen when that
 * row is tapped, and closes it again from the sheet's callback.
 */
package com.rensalia.ui.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.rensalia.R
import com.rensalia.component.ActionBarWithBackButton
import com.rensalia.component.ButtonComponent
import com.rensalia.component.LabelWithTextField
import com.rensalia.component.TextComponent
import com.rensalia.component.secondaryButtonColors
import com.rensalia.ui.select_card.SelectCardScreen
import com.rensalia.ui.theme.black
import com.rensalia.ui.theme.white
import com.rensalia.utils.isResume
import com.rensalia.utils.showToast
import com.rensalia.utils.toFormat

/**
 * The add-card form's date of birth: a field that opens the date picker; OK hands the picked day
 * on as dd-MM-yyyy (null when none was picked), Cancel closes it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DateEmailForm(onDateSelected: (String?) -> Unit) {
    // Both values use remember, not rememberSaveable, so the open dialog and the shown date are
    // lost when the activity is recreated.
    var showPicker by remember { mutableStateOf(false) }
    var dob by remember { mutableStateOf("") }
    // The picker state outlives the dialog, so reopening it shows the day picked last time.
    val pickerState = rememberDatePickerState()
    // The field's text comes only from dob and its onValueChange ignores input, so a date can only
    // be set by tapping the field to open the picker.
    LabelWithTextField(
        label = "Date of Birth",
        placeholder = "Select Date of Birth",
        value = dob,
        isEnabled = false,
        onValueChange = { },
        onClick = { showPicker = true }
    )
    if (showPicker) {
        // On OK with no day chosen, picked is null. dob then keeps its earlier text while
        // onDateSelected still receives null, so the caller gets null even though the field shows
        // the earlier date.
        DatePickerDialog(
            onDismissRequest = { showPicker = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        showPicker = false
                        val picked = pickerState.selectedDateMillis?.toFormat()
                        dob = picked ?: dob
                        onDateSelected(picked)
                    },
                    content = DateEmailFormLambdas.okButtonText
                )
            },
            dismissButton = {
                TextButton(onClick = { showPicker = false }, content = DateEmailFormLambdas.cancelButtonText)
            }
        ) {
            // DatePicker writes to the same pickerState that OK reads, which is how the chosen day
            // reaches the confirm button.
            DatePicker(state = pickerState)
        }
    }
}

/** The shipping services of a physical card, their delivery date and cost, in a bordered card. */
@Composable
fun ShippingOptionsCard() {
    // The table itself comes from ShippingOptionsCardLambdas.shippingOptionsTable and sits on a
    // white card with a 1 dp border and 12 dp corners.
    Card(
        modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = white),
        border = BorderStroke(1.dp, Color(0xFFE0E0E0)),
        content = ShippingOptionsCardLambdas.shippingOptionsTable
    )
}

/** One shipping option under the SERVICE / ETA / COST header; a highlighted option's cost in bold. */
@Composable
fun ShippingRow(service: String, eta: String, cost: String, highlighted: Boolean = false) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weights 1, 0.6 and 0.5 split the row's inner width in that ratio. Out of a total weight
        // of 2.1, the service takes about 48%, the ETA about 29% and the cost about 24%.
        Text(service, modifier = Modifier.weight(1f), color = black, fontSize = 14.sp)
        Text(eta, modifier = Modifier.weight(0.6f), color = black, fontSize = 14.sp, textAlign = TextAlign.Center)
        // Cost is end-aligned so the prices line up on the right. highlighted changes only the
        // font weight, not the colour.
        Text(
            cost,
            modifier = Modifier.weight(0.5f),
            color = black,
            fontSize = 14.sp,
            fontWeight = if (highlighted) FontWeight.Bold else FontWeight.Normal,
            textAlign = TextAlign.End
        )
    }
}

/** One value of the card details overlay, with a copy icon that puts it on the clipboard. */
@Composable
fun RowCardDetails(modifier: Modifier = Modifier, title: String, description: String) {
    // One remembered interaction source and a null indication make the copy icon respond to taps
    // without a ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val clipboard = LocalClipboardManager.current
    val context = LocalContext.current
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        TextComponent(
            modifier = Modifier.padding(end = 8.dp),
            text = description,
            color = white,
            fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.W600)),
            fontSize = 16.sp
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_copy),
            contentDescription = "Copy $title",
            modifier = Modifier.size(16.dp).clickable(interactionSource = interactionSource, indication = null) {
                // The clipboard gets description, the value, while the toast names title. With
                // title "CVV" the toast reads "CVV copied".
                clipboard.setText(AnnotatedString(description))
                context.showToast("$title copied")
            },
            tint = white
        )
    }
}

/** "Select Card" with the chosen card's name and a down arrow; a tap (no ripple) opens the card choice. */
@Composable
fun SelectCardRow(modifier: Modifier = Modifier, card: String, interactionSource: MutableInteractionSource, onClick: () -> Unit) {
    // The whole full-width row is the tap target, and the null indication removes the ripple. The
    // interaction source comes from the caller.
    Row(
        modifier = modifier.fillMaxWidth().clickable(interactionSource, null, onClick = onClick),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextComponent(
            text = "Select Card",
            color = MaterialTheme.colorScheme.onSecondary,
            fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
            fontSize = 14.sp
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextComponent(
                text = card,
                color = MaterialTheme.colorScheme.onSecondary,
                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                fontSize = 14.sp
            )
            // Padding applied after size draws the arrow inside the 16 dp box at 12 dp, leaving 2
            // dp on each side.
            Icon(
                painterResource(R.drawable.ic_down_arrow), null,
                Modifier.padding(start = 10.dp, top = 2.dp).size(16.dp).padding(2.dp),
                tint = MaterialTheme.colorScheme.onSecondary
            )
        }
    }
}

/**
 * A page of the card's details (billing, contact): the back bar with title, the card row (its tap
 * opens the select-card sheet), the fields, then Cancel (back) and Save, 13 dp either side of their gap.
 */
@Composable
fun CardDetailsForm(
    modifier: Modifier,
    navController: NavController,
    title: String,
    card: String,
    fields: @Composable ColumnScope.() -> Unit
) {
    val scrollState = rememberScrollState()
    // The select-card sheet is shown while this flag is true. The sheet's onSearchClick is the
    // only path that sets it back to false.
    var isSelectCardDialog by remember { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }
    // The sheet is composed before and outside the Scaffold, so it takes no part in the page's
    // scrolling column.
    if (isSelectCardDialog) {
        SelectCardScreen(onSearchClick = { isSelectCardDialog = false }, onSelectedCard = { })
    }
    // The 24 dp horizontal padding wraps the whole Scaffold, so the top bar is inset as well as
    // the content.
    Scaffold(
        modifier = modifier.padding(horizontal = 24.dp),
        topBar = {
            ActionBarWithBackButton(
                onBackClick = { if (navController.isResume()) navController.popBackStack() },
                title = title
            )
        }
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding).fillMaxSize().verticalScroll(scrollState).padding(top = 15.dp, bottom = 24.dp)) {
            Column(modifier = Modifier.weight(1f)) {
                // Tapping the card row only opens the sheet. The card text itself is fixed by the
                // caller.
                SelectCardRow(Modifier, card, interactionSource) { isSelectCardDialog = true }
                Spacer(Modifier.height(20.dp))
                fields()
            }
            Row(modifier = Modifier.padding(top = 24.dp)) {
                // Both buttons have weight 1, so they get equal widths, and their inner paddings
                // form the 26 dp gap between them.
                ButtonComponent(
                    modifier = Modifier.weight(1f).padding(end = 13.dp),
                    text = "Cancel",
                    colors = secondaryButtonColors(),
                    onClick = { if (navController.isResume()) navController.popBackStack() }
                )
                ButtonComponent(modifier = Modifier.weight(1f).padding(start = 13.dp), text = "Save", onClick = { })
            }
        }
    }
}
