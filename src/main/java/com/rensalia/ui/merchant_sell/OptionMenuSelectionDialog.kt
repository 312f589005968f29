/*
 * Shows a bottom-sheet list of option settings, each with a switch, and applies them only when
 * Save is pressed. OptionMenuSelectionDialog loads the settings from Preferences into a remembered
 * state list and renders an OptionMenuItem for each one. Every row keeps its own checked state and
 * sends toggles back to the dialog, which writes them into the setting objects. Save then calls
 * each setting's onChange with its current value and only afterwards calls onConfirmRequest.
 * Cancel and dismissal call onDismissRequest alone.
 */
package com.rensalia.ui.merchant_sell

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.component.ButtonComponent
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.TextComponent
import com.rensalia.model.OptionMenuSetting
import com.rensalia.ui.theme.Green_27A376
import com.rensalia.ui.theme.Grey_CBD5E0
import com.rensalia.ui.theme.Grey_e3e3e3
import com.rensalia.ui.theme.Transparent
import com.rensalia.ui.theme.White
import com.rensalia.utils.Preferences

//region UI Component
@Composable
fun OptionMenuItem(
    modifier: Modifier = Modifier,
    setting: OptionMenuSetting,
    onCheckedChange: (Boolean) -> Unit
) {
    // Remember has no key, so the state is seeded from setting.isEnabled only when the row first
    // enters composition. If a row scrolls out of the LazyColumn and returns, it is seeded again.
    // It still shows the toggled value because the dialog's callback has already written that
    // value into setting.isEnabled.
    val checked = remember {
        mutableStateOf(setting.isEnabled)
    }

    // A tap anywhere on the row toggles the switch as well. For example, checked false becomes
    // true, and the callback then receives true.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onOptionRowClick(onCheckedChange, checked) },
        verticalAlignment = Alignment.CenterVertically
    ) {

        TextComponent(
            modifier = Modifier
                .weight(1f),
            text = setting.name,
            textColor = MaterialTheme.colorScheme.onSecondary,
            fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.SemiBold)),
            fontSize = 16.sp,
            maxLines = 1,
            textAlign = TextAlign.Start
        )

        // The switch's own toggle goes through the private onCheckedChange helper, which takes the
        // value the Switch reports instead of flipping the state.
        Switch(
            modifier = modifier.scale(.8f),
            checked = checked.value,
            colors = SwitchDefaults.colors(
                checkedTrackColor = Green_27A376,
                checkedThumbColor = Transparent,
                uncheckedTrackColor = Grey_CBD5E0,
                uncheckedThumbColor = Grey_e3e3e3,
                uncheckedBorderColor = Transparent
            ),
            onCheckedChange = { onCheckedChange(checked, it, onCheckedChange) },
            thumbContent = {
                Icon(
                    painter = painterResource(
                        id = if (checked.value) R.drawable.ic_check else R.drawable.ic_horizontal_line
                    ),
                    tint = if (checked.value) Green_27A376 else Grey_CBD5E0,
                    contentDescription = "",
                    modifier = modifier
                        .background(White, CircleShape)
                        .size(20.dp)
                        .padding(5.dp)
                )
            }
        )
    }
}

@Composable
fun OptionMenuSelectionDialog(
    modifier: Modifier = Modifier,
    onConfirmRequest: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // The settings come from Preferences tied to the composition's current Context.
    val context = LocalContext.current
    val preferences = Preferences(context)

    // The remembered block runs once per composition of the dialog, so getSettingsList is read
    // only when the sheet first appears. Later recompositions keep the same list and the same
    // setting objects.
    val settingsList = remember {
        mutableStateListOf<OptionMenuSetting>().apply {
            addAll(preferences.getSettingsList())
        }
    }

    BaseBottomSheetDialog(
        onDismissRequest = onDismissRequest,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        MaterialTheme.colorScheme.background,
                        RoundedCornerShape(
                            topStart = 24.dp,
                            topEnd = 24.dp
                        )
                    )
                    .padding(24.dp)
            ) {
                HorizontalDividerComponent(
                    modifier
                        .width(50.dp)
                        .clip(CircleShape)
                        .align(Alignment.CenterHorizontally),
                    6.dp
                )

                TextComponent(
                    modifier = Modifier.padding(top = 24.dp, bottom = 10.dp),
                    text = "Payment Settings",
                    textColor = MaterialTheme.colorScheme.onSecondary,
                    fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.Bold)),
                    fontSize = 18.sp
                )
                // Giving the list weight(1f) lets it take the leftover height, so the Save and
                // Cancel buttons stay below it inside the sheet.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    // Items are addressed by index, and each row's lambda captures that index's
                    // setting object.
                    items(settingsList.size) { index ->
                        val item = settingsList[index]
                        OptionMenuItem(
                            setting = item
                        ) {
                            // The toggle changes the shared setting object in memory. This is what
                            // lets Save read the new value, and what re-seeds the row's state
                            // after it is recycled.
                            item.isEnabled = it
                        }
                    }
                }
                ButtonComponent(
                    modifier = Modifier.padding(top = 16.dp),
                    buttonText = "Save",
                    onClick = {
                        settingsList.forEach {
                            // Every setting's callback fires, whether its value changed or not.
                            // Settings whose onChange is null are skipped. All callbacks run
                            // before onConfirmRequest.
                            it.onChange?.invoke(it.isEnabled)
                        }

                        onConfirmRequest()
                    }
                )

                // Cancel does not call any onChange. However, isEnabled on the loaded objects has
                // already been updated by any toggles.
                ButtonComponent(
                    modifier = Modifier.padding(top = 10.dp, bottom = 5.dp),
                    buttonText = "Cancel",
                    onClick = onDismissRequest,
                    colors = ButtonColors(
                        contentColor = MaterialTheme.colorScheme.inversePrimary,
                        containerColor = MaterialTheme.colorScheme.background,
                        disabledContentColor = Transparent,
                        disabledContainerColor = White
                    ),
                    buttonBorder = BorderStroke(1.dp, MaterialTheme.colorScheme.inversePrimary),
                )
            }
        }
    )
}
//endregion

//region UI Event
private fun onOptionRowClick(
    onCheckedChangeCall: (Boolean) -> Unit,
    checked: MutableState<Boolean>
) {
    // The new state is computed first, and that flipped value is what gets forwarded, so the
    // caller always receives the state now shown.
    checked.value = !checked.value
    onCheckedChangeCall(checked.value)
}

private fun onCheckedChange(
    checked: MutableState<Boolean>,
    it: Boolean,
    onCheckedChangeCall: (Boolean) -> Unit
) {
    // The Switch passes the requested value, so the state is set directly to it rather than
    // flipped.
    checked.value = it
    onCheckedChangeCall(it)
}
//endregion
