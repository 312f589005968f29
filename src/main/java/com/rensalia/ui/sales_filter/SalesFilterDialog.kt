/*
 * Shows a bottom-sheet filter for sales activity where the user picks a transaction status and a
 * device, then hands both choices to the caller. The two selections and each dropdown's open flag
 * are held in rememberSaveable state, so they survive configuration changes. The device labels are
 * rebuilt from mDevices on every recomposition. Apply passes the current status and device text to
 * onConfirmation and then calls onDismissRequest. Cancel only dismisses, and Reset only calls
 * onResetFilter.
 */
package com.rensalia.ui.sales_filter

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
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
import com.rensalia.component.TextComponent
import com.rensalia.merchant_transaction.LabeledDropdown
import com.rensalia.model.DeviceRegisterModel
import com.rensalia.ui.theme.Transparent
import com.rensalia.ui.theme.White
import com.rensalia.utils.toNonNullString

@Composable
fun SalesFilterDialog(
    modifier: Modifier = Modifier,
    mDevices: List<DeviceRegisterModel> = emptyList(),
    onDismissRequest: () -> Unit,
    onResetFilter: () -> Unit,
    onConfirmation: (status: String, device: String) -> Unit
) {

    // These exact label strings are what onConfirmation receives as the status. The first entry,
    // "All", is the starting selection.
    val statusOptions: List<String> = listOf("All", "Payment approved", "Payment declined", "Payment reversed", "Refund approved", "Refund declined", "Pre-authorisation approved", "Pre-authorisation declined", "Payment link approved", "Payment link active", "Payment link expired")
    // The initializer runs only on first composition. After that, the saved value wins even if
    // statusOptions were to change.
    var selectedStatus by rememberSaveable { mutableStateOf(statusOptions.first()) }
    var expanded by rememberSaveable { mutableStateOf(false) }

    // Each device is shown by its name, or by deviceId passed through toNonNullString when the
    // name is null. Two devices with the same label cannot be told apart, because only the label
    // text is reported.
    var deviceOptions: List<String> = mDevices.map { it.name ?: it.deviceId.toNonNullString() }
    // With an empty mDevices, firstOrNull yields null, which then goes through toNonNullString.
    // Since this runs only on first composition, devices that arrive later do not change the
    // selection until the user picks one.
    var selectedDevice by rememberSaveable { mutableStateOf(deviceOptions.firstOrNull().toNonNullString()) }
    var expandedDevice by rememberSaveable { mutableStateOf(false) }

    BaseBottomSheetDialog(
            onDismissRequest  = onDismissRequest
        ) {
            // Content of the dialog
            Column(modifier = Modifier
                .fillMaxWidth()
                .background(
                    MaterialTheme.colorScheme.background,
                    RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
                )
                .padding(24.dp)
            ) {
                // This is a 50dp by 6dp bar clipped to a circle and centered. It is built from the
                // caller's modifier rather than a fresh Modifier, so whatever the caller passed
                // applies here, and to the header row and texts as well.
                HorizontalDividerComponent(
                    thickness = 6.dp,
                    modifier = modifier
                        .width(50.dp)
                        .clip(CircleShape)
                        .align(Alignment.CenterHorizontally)
                )
                Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                    TextComponent(
                        modifier = modifier.padding(top = 20.dp),
                        text = "Sales Activity Filter",
                        textColor = MaterialTheme.colorScheme.surfaceContainer,
                        fontType = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                        fontSize = 18.sp
                    )
                    // Reset only invokes onResetFilter. It neither clears selectedStatus or
                    // selectedDevice nor closes the sheet.
                    TextComponent(
                        modifier = modifier.padding(top = 15.dp).clickable(onClick = onResetFilter),
                        text = "Reset",
                        textColor = MaterialTheme.colorScheme.scrim,
                        fontType = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                        fontSize = 14.sp
                    )
                }

                // onExpandedChange flips the flag and ignores any argument. Each dropdown has its
                // own flag, so both can be open at the same time.
                LabeledDropdown(
                    label = "Status",
                    options = statusOptions,
                    selectedOption = selectedStatus,
                    onOptionSelected = { selectedStatus = it },
                    show = expanded,
                    onExpandedChange = { expanded = !expanded }
                )

                LabeledDropdown(
                    label = "Devices",
                    options = deviceOptions,
                    selectedOption = selectedDevice,
                    onOptionSelected = { selectedDevice = it },
                    show = expandedDevice,
                    onExpandedChange = { expandedDevice = !expandedDevice }
                )

                // The values are reported before dismissal, so the caller receives the selection
                // while the sheet is still being closed by the second call.
                ButtonComponent(
                    modifier = Modifier.padding(top = 20.dp),
                    text = "Apply",
                    onClick = {
                        onConfirmation.invoke(selectedStatus, selectedDevice)
                        onDismissRequest.invoke()
                    }
                )

                ButtonComponent(
                    modifier = Modifier.padding(top = 20.dp),
                    text = "Cancel",
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.inversePrimary),
                    colors = ButtonColors(
                        MaterialTheme.colorScheme.background,
                        MaterialTheme.colorScheme.inversePrimary,
                        White,
                        Transparent
                    ),
                    onClick = { onDismissRequest.invoke() }
                )

                // This adds fixed extra space below the Cancel button inside the sheet.
                Spacer(Modifier.height(60.dp))
            }
        }
}
