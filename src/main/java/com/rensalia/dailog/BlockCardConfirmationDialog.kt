/*
 * Shows a bottom sheet that asks the user to confirm blocking a card and to pick whether it was
 * lost or stolen. BlockCardConfirmationDialog keeps the chosen reason in remembered state starting
 * at "Lost", and SimpleRadioButtonComponent keeps its own selected option and reports each tap
 * through a callback that overwrites that reason. The close icon and a sheet dismissal both end in
 * onDismissRequest, while the Okay button hands the lowercased reason to onConfirmRequest. The two
 * states start on the same option and stay in step only through that callback.
 */
package com.rensalia.dailog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.component.ButtonComponent
import com.rensalia.component.TextComponent
import com.rensalia.ui.theme.Blue316AFF

@Composable
fun BlockCardConfirmationDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    onConfirmRequest: (String) -> Unit
) {
    // Remembered so the same source survives recomposition; paired with indication = null below,
    // the close icon reacts to taps with no ripple.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // Starts at "Lost" to match the radio group's default radioOptions[0], so pressing Okay
    // without touching the radio buttons still confirms "lost".
    var reason by remember {
        mutableStateOf("Lost")
    }
    BaseBottomSheetDialog(
        onDismissRequest = onDismissRequest
    ) {
        Column(
            modifier = modifier.padding(32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                TextComponent(
                    text = "Block Card",
                    color = MaterialTheme.colorScheme.surface,
                    fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.W600)),
                    fontSize = 22.sp
                )
                // Modifier order matters here: clip and clickable come before size(20.dp), so the
                // tap target is the full 20dp circle, and the later padding(4.dp) leaves the glyph
                // drawn in the inner 12dp.
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = "Close Button",
                    modifier = modifier
                        .clip(CircleShape)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null
                        ) {
                            onDismissRequest()
                        }
                        .size(20.dp)
                        .padding(4.dp),
                    tint = MaterialTheme.colorScheme.inversePrimary,
                )
            }
            TextComponent(
                text = stringResource(id = R.string.block_card_message),
                color = MaterialTheme.colorScheme.surface,
                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.W600)),
                fontSize = 16.sp,
                style = TextStyle(
                    textAlign = TextAlign.Center
                )
            )
            // Trace: tapping "Stolen" stores "stolen", and tapping "Lost" stores "Lost" unchanged.
            // After the lowercase on confirm, these become "lost" or "stolen".
            SimpleRadioButtonComponent {
                // Anything other than "lost" is reported as "stolen"
                reason = if (it.equals("lost", ignoreCase = true)) it else "stolen"
            }
            // Lowercasing here makes the reason case-insensitive. The initial "Lost" and the
            // lowercase "stolen" set by the radio callback both reach onConfirmRequest as
            // lowercase words.
            ButtonComponent(
                modifier = modifier.padding(top = 15.dp),
                text = "Okay",
                onClick = {
                    onConfirmRequest(reason.lowercase())
                }
            )
        }
    }
}

/**
 * Draws one row per option, tracks which one is selected in its own state, and passes the option's
 * display text to onReasonSelection on every tap. The callback is not called for the default
 * selection.
 */
@Composable
fun SimpleRadioButtonComponent(onReasonSelection: (String) -> Unit) {
    val radioOptions = listOf("Lost", "Stolen")
    // Destructures the MutableState into its current value and its setter. The remembered
    // selection survives recomposition, even though the options list is rebuilt on each pass.
    val (selectedOption, onOptionSelected) = remember { mutableStateOf(radioOptions[0]) }
    Column(
        modifier = Modifier
            .padding(
                vertical = 20.dp
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Selection is decided by plain string equality with selectedOption, so each label must be
        // unique for only one row to show as selected.
        radioOptions.forEach { text ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = (text == selectedOption),
                        onClick = {
                            onOptionSelected(text)
                            onReasonSelection(text)
                        }
                    )
                    .padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Repeats the row's onClick so that tapping the circle itself updates the
                // selection and reports the same option as tapping anywhere else on the row.
                RadioButton(
                    selected = (text == selectedOption),
                    onClick = {
                        onOptionSelected(text)
                        onReasonSelection(text)
                    },
                    modifier = Modifier.padding(8.dp),
                    colors = RadioButtonDefaults.colors(
                        selectedColor = Blue316AFF
                    )
                )
                Text(
                    text = text,
                    color = MaterialTheme.colorScheme.surface,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
