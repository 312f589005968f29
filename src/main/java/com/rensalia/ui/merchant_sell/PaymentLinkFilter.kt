/*
 * Shows a bottom-sheet filter for payment links in which the user picks one status and then
 * applies, resets or cancels. The chosen status lives in saveable local state that the dropdown
 * updates. Apply passes that status string to onConfirmation and then closes the sheet. Reset
 * calls onResetFilter and then closes the sheet, while Cancel only closes it.
 */
package com.rensalia.ui.merchant_sell

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.component.ButtonComponent
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.OutlineButtonComponent
import com.rensalia.component.TextComponent
import com.rensalia.merchant_transaction.LabeledDropdown

/**
 * Every exit from the sheet ends by calling onDismissRequest, so the caller only has to hide the
 * sheet there. Filter results reach the caller through onConfirmation or onResetFilter.
 */
@Composable
fun PaymentLinkFilter(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    onConfirmation: (String) -> Unit,
    onResetFilter: () -> Unit = {},
) {
    // The first entry, "All", is the default selection, so it should stay first if the list is
    // reordered.
    val statusOptions = listOf("All", "Sent", "Paid", "Expired", "Cancelled")
    // rememberSaveable keeps the open/closed state of the dropdown across recompositions and
    // restored instance state.
    var expanded by rememberSaveable { mutableStateOf(false) }
    // The selection is a plain display string, and that same text is what onConfirmation receives.
    var selectedStatus by rememberSaveable { mutableStateOf(statusOptions.first()) }

    BaseBottomSheetDialog(onDismissRequest = onDismissRequest) {
        Column(
            modifier = modifier
                .padding(24.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Drag handle at the top of the sheet
            HorizontalDividerComponent(
                modifier = modifier
                    .width(50.dp)
                    .clip(CircleShape)
                    .align(Alignment.CenterHorizontally),
                thickness = 6.dp
            )

            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextComponent(
                    text = "Payment Links Filter",
                    modifier = modifier.padding(top = 20.dp),
                    color = MaterialTheme.colorScheme.onBackground,
                    fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                    fontSize = 18.sp
                )

                TextComponent(
                    text = "Reset",
                    modifier = modifier
                        .padding(top = 15.dp)
                        .clickable {
                            // The reset callback runs before the sheet closes. The local
                            // selectedStatus is left as it is.
                            onResetFilter()
                            onDismissRequest()
                        },
                    color = MaterialTheme.colorScheme.primary,
                    fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                    fontSize = 14.sp
                )
            }

            // onExpandedChange flips expanded on every call, so opening and closing the menu both
            // go through this one toggle. Picking an option only changes the local selection, and
            // nothing reaches the caller until Apply is pressed.
            LabeledDropdown(
                label = "Status",
                options = statusOptions,
                selectedOption = selectedStatus,
                onOptionSelected = { status -> selectedStatus = status },
                show = expanded,
                onExpandedChange = { expanded = !expanded }
            )

            Spacer(modifier = modifier.height(150.dp))

            // The current selection goes to the caller first and the sheet closes after. For
            // example, choosing "Paid" and pressing Apply calls onConfirmation("Paid") and then
            // onDismissRequest().
            ButtonComponent(
                modifier = modifier.padding(top = 15.dp),
                text = "Apply",
                onClick = {
                    onConfirmation(selectedStatus)
                    onDismissRequest()
                },
            )

            // Cancel closes the sheet without calling onConfirmation, so the caller never sees a
            // selection made in this session.
            OutlineButtonComponent(
                modifier = modifier.padding(top = 15.dp),
                text = "Cancel",
                onClick = onDismissRequest
            )
        }
    }
}
