/*
 * Wraps the Material 3 switch in fixed app colours. It keeps no state of its own, so the caller
 * owns checked and must pass the new value back in for the toggle to move.
 */
package com.rensalia.component

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.rensalia.ui.theme.green_27A376
import com.rensalia.ui.theme.grey_CBD5E0
import com.rensalia.ui.theme.grey_e3e3e3

/** The app's switch (CommonComponentKt.java's SwitchComponent): green track when on, greys when off. */
@Composable
fun SwitchComponent(modifier: Modifier = Modifier, checked: Boolean, onCheckChange: (Boolean) -> Unit) {
    // Both borders are transparent, so on and off differ only by thumb and track colour: a white
    // thumb on green when on, and two greys when off.
    Switch(
        modifier = modifier,
        checked = checked,
        onCheckedChange = onCheckChange,
        colors = SwitchDefaults.colors(
            checkedThumbColor = Color.White,
            checkedTrackColor = green_27A376,
            checkedBorderColor = Color.Transparent,
            uncheckedThumbColor = grey_e3e3e3,
            uncheckedTrackColor = grey_CBD5E0,
            uncheckedBorderColor = Color.Transparent
        )
    )
}
