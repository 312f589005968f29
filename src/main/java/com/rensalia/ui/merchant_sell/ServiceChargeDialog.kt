/*
 * Shows a bottom sheet where the user picks a fixed or percentage charge, labelled Service Charge
 * or Tip by screenType, and types an amount. The dialog holds the selected type key and the
 * entered text as remembered state, passes the key down to each TypeItem row, and takes the row's
 * key back through onSelect. Save sends the key and the raw text to onConfirmation and then
 * dismisses. The remove action calls onRemoveCharge and then dismisses. The amount is not parsed,
 * checked or capped here, so any handling of it belongs to the caller.
 */
package com.rensalia.ui.merchant_sell

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.component.ActionTextButton
import com.rensalia.component.ButtonComponent
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.TextComponent
import com.rensalia.component.TextFieldComponent
import com.rensalia.ui.theme.blue316AFF
import com.rensalia.ui.theme.blueABABFF
import com.rensalia.ui.theme.grey_B3B3B3
import com.rensalia.ui.theme.grey_D9D9D9
import com.rensalia.ui.theme.red_C00F0C
import com.rensalia.utils.SERVICE_CHARGE

/**
 * isChargeApplied only goes to the remove button as showIcon. screenType only chooses the title
 * and remove labels, compared with SERVICE_CHARGE.
 */
@Composable
fun ServiceChargeDialog(
    modifier: Modifier = Modifier,
    originalAmount: String,
    isChargeApplied: Boolean,
    screenType: String,
    onDismissRequest: () -> Unit,
    onConfirmation: (type: String, amount: String) -> Unit,
    onRemoveCharge: () -> Unit = {}
) {
    // The selection holds the type key ("Fixed" or "Percent"), not a display label. The icon
    // checks below, TypeItem's highlight and onConfirmation all compare against these exact
    // strings, so renaming one here breaks the other three.
    val selectedItem = remember { mutableStateOf("Fixed") }
    // The amount starts empty on every new composition of the dialog, so Save stays disabled until
    // the user types something.
    val value = remember { mutableStateOf(TextFieldValue("")) }
    // These keys must stay matching, case aside, the cases in TypeItem's label mapping, or the raw
    // key is shown as the label.
    val valueList = listOf(
        "Fixed",
        "Percent"
    )
    // The sheet's own dismissal, the close icon, Save and remove all end in the same
    // onDismissRequest, so the caller has one place to hide the dialog.
    BaseBottomSheetDialog(onDismissRequest = onDismissRequest) {
        // The caller's modifier is not applied to this Column. It is chained into the children
        // below instead, so anything it sets is repeated on each of them.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface, shape = RoundedCornerShape(24.dp, 24.dp, 0.dp, 0.dp))
                .padding(24.dp)
        ) {
            // Draws a 50dp bar, clipped to a circle, centred at the top of the sheet.
            HorizontalDividerComponent(
                modifier = modifier
                    .width(50.dp)
                    .clip(CircleShape)
                    .align(Alignment.CenterHorizontally),
                6.dp
            )
            // The title gets weight(1f), so it takes all width left over and pushes the close icon
            // to the end.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Any screenType other than SERVICE_CHARGE is treated as a tip.
                val title = if (screenType == SERVICE_CHARGE) "Service Charge" else "Tip"
                TextComponent(
                    modifier = modifier.weight(1f),
                    text = title,
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 22.sp,
                        fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                        textAlign = TextAlign.Start
                    )
                )
                // Clipping before clickable keeps the press ripple circular. The 24dp size less
                // 4dp padding on each side leaves 16dp for the icon, while the whole 24dp stays
                // tappable.
                Icon(
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable(onClick = onDismissRequest)
                        .size(24.dp)
                        .padding(4.dp),
                    painter = painterResource(id = R.drawable.ic_close),
                    tint = MaterialTheme.colorScheme.outline,
                    contentDescription = null
                )
            }
            TextComponent(
                modifier = modifier.padding(top = 15.dp),
                text = "Type",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                fontSize = 12.sp
            )
            Spacer(modifier = modifier.height(10.dp))
            // Rows appear in valueList order, so Fixed sits above Percent. Inside the trailing
            // lambda, it is the key TypeItem reports, which is that row's own key.
            valueList.forEach {
                TypeItem(
                    item = it,
                    selected = selectedItem.value
                ) { selectedItem.value = it  }
            }
            TextComponent(
                modifier = modifier.padding(top = 15.dp),
                text = "Enter amount",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                fontSize = 12.sp
            )
            Spacer(modifier = modifier.height(10.dp))
            // The text is stored exactly as typed, with no length limit, digit filter or cap,
            // unlike DiscountDialog's field.
            TextFieldComponent(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                value = value.value.text,
                placeholder = "",
                onValueChange = { value.value = TextFieldValue(it) },
                singleLine = true,
                trailingIcon = if (selectedItem.value == "Percent") {
                    {
                        // The trailing text shows only for the Percent key and the leading symbol
                        // only for Fixed. Any other key would show neither.
                        TextComponent(
                            modifier = Modifier.padding(end = 10.dp),
                            text = "% of total",
                            fontSize = 14.sp, color = blueABABFF
                        )
                    }
                } else null,
                leadingIcon = if (selectedItem.value == "Fixed") {
                    {
                        // Currency.symbol uses the device's default display locale, so the UK
                        // currency may show as "£" on a UK device but as "GBP" on others.
                        TextComponent(
                            modifier = Modifier.padding(end = 10.dp),
                            text = java.util.Currency.getInstance(java.util.Locale.UK).symbol,
                            fontSize = 14.sp, color = blueABABFF
                        )
                    }
                } else null,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                )
            )
            // Picks the remove label by the same screenType test as the title.
            val text = if (screenType == SERVICE_CHARGE) {
                "Remove Service Charge"
            } else {
                "Remove Tip "
            }
            // The removal callback runs before the sheet is dismissed. Red and grey are passed as
            // the active and inactive colours.
            ActionTextButton(
                text = text,
                icon = R.drawable.ic_delete,
                onClick = {
                    onRemoveCharge()
                    onDismissRequest()
                },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 22.dp),
                showIcon = isChargeApplied,
                color = red_C00F0C,
                inActiveColor = grey_B3B3B3
            )
            // Enabled for any non-empty text. Choosing Percent and typing "12.5" sends ("Percent",
            // "12.5").
            ButtonComponent(
                modifier = Modifier.padding(top = 20.dp),
                title = "Save",
                enabled = value.value.text.isNotEmpty(),
                onClick = {
                    onConfirmation(selectedItem.value, value.value.text)
                    onDismissRequest()
                }
            )
        }
    }
}

/**
 * Draws one selectable type row: its label and a radio-style ring. The label lookup ignores case,
 * but the highlight needs exact equality. So an item "fixed" shows "Fixed amount" yet is not
 * highlighted while selected is "Fixed".
 */
@Composable
fun TypeItem(
    modifier: Modifier = Modifier,
    item: String,
    selected: String = "Fixed",
    onSelect: (String) -> Unit = {},
) {
    // Display label for each known type key
    val text = when (item.lowercase()) {
        "no" -> "No VAT"
        "fixed" -> "Fixed amount"
        "percent" -> "Percentage of sale"
        else -> item
    }
    val alignment = Alignment.CenterVertically

    // clickable comes before padding, so the 20dp bottom padding lies inside the tappable area.
    Row(
        modifier = modifier
            .clickable { onSelect(item) }
            .padding(bottom = 20.dp),
        verticalAlignment = alignment
    ) {
        // Only the selected row's label uses onSurface. Every other row uses onSurfaceVariant.
        TextComponent(
            modifier = modifier
                .weight(1f),
            text = text,
            color = if (selected == item) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurfaceVariant,
            fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
            fontSize = 16.sp
        )
        // Border, then padding, then background draws a 20dp ring with a filled inner dot when
        // selected. The dot is 20 − 2×3 = 14dp wide; when unselected it stays transparent.
        Box(
            modifier = modifier
                .size(20.dp)
                .border(
                    width = 1.dp,
                    color = if (selected == item) blue316AFF else grey_D9D9D9,
                    shape = CircleShape
                )
                .padding(3.dp)
                .background(
                    color = if (selected == item) blue316AFF else Color.Transparent,
                    shape = CircleShape
                )
        )
    }
}
