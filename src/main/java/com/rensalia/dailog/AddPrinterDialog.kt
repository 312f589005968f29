/*
 * Shows a modal dialog where the user types a printer IP address and confirms it. The typed text
 * lives in local Compose state seeded from currentIp. Each edit recomposes the dialog, which
 * re-checks the text to enable or disable the Ok button. Closing by the corner icon, back press or
 * an outside tap only calls onDismissRequest, while Ok also hands the trimmed address to
 * onConfirmation.
 */
package com.rensalia.dailog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.rensalia.R
import com.rensalia.component.ButtonComponent
import com.rensalia.component.TextComponent
import com.rensalia.component.TextFieldComponent
import com.rensalia.utils.isValidIp
import com.rensalia.utils.isValidateEmpty
import com.rensalia.utils.showToast

/**
 * Child modifiers are built from the caller's modifier rather than a fresh Modifier, so whatever
 * the caller sets is repeated on the inner column, the icon, both texts, the field and the button.
 */
@Composable
fun AddPrinterDialog(
    modifier: Modifier = Modifier,
    currentIp: String = "",
    onDismissRequest: () -> Unit,
    onConfirmation: (String) -> Unit,
) {

    // A remembered source is needed here because the close icon's clickable takes an explicit
    // interactionSource together with a null indication, which draws no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // remember has no key, so a new currentIp passed while the dialog stays in composition does
    // not replace text the user is editing.
    var ipText by remember { mutableStateOf(currentIp) }
    val mContext = LocalContext.current

    // Back press and taps outside the card end up in the same onDismissRequest as the close icon.
    Dialog(onDismissRequest = { onDismissRequest() }) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            shape = RoundedCornerShape(16.dp)
        ) {
            Column(
                modifier = modifier
                    .background(
                        color = MaterialTheme.colorScheme.background,
                        shape = RoundedCornerShape(16.dp)
                    )
            ) {
                // With this modifier order, the clickable region spans the icon plus its outer
                // padding, about 30 by 30 dp (20 plus 10 on top and end). The 4 dp inner padding
                // leaves a 12 dp glyph inside the 20 dp box.
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = "Close Button",
                    modifier = modifier
                        .align(Alignment.End)
                        .clip(CircleShape)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = onDismissRequest
                        )
                        .padding(top = 10.dp, end = 10.dp)
                        .size(20.dp)
                        .padding(4.dp)
                )

                Column(
                    modifier = modifier
                        .padding(horizontal = 32.dp)
                        .padding(bottom = 32.dp)
                ) {
                    TextComponent(
                        modifier = modifier.padding(bottom = 12.dp),
                        title = "Add IP Address",
                        color = MaterialTheme.colorScheme.secondary,
                        textFontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.W500)),
                        textFontSize = 24.sp,
                    )

                    TextComponent(
                        modifier = modifier.padding(bottom = 10.dp),
                        title = "Please enter IP Address",
                        color = MaterialTheme.colorScheme.secondary,
                        textFontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.W500)),
                        textFontSize = 16.sp
                    )

                    // Every keystroke writes ipText, which recomposes the dialog and recomputes
                    // isOkEnable below.
                    TextFieldComponent(
                        modifier = modifier.padding(vertical = 24.dp),
                        value = ipText,
                        placeholder = "e.g., 192.168.1.100",
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        onValueChange = { ipText = it }
                    )

                    val isOkEnable =
                        !isValidateEmpty(ipText) && isValidIp(ipText.trim())
                    // On click the order is toast, then onDismissRequest, then onConfirmation with
                    // the trimmed text.
                    ButtonComponent(
                        modifier = modifier.padding(top = 20.dp),
                        buttonName = "Ok",
                        enable = isOkEnable,
                        onOkClick = {
                            mContext.showToast("IP Address save successfully.")
                            onDismissRequest()
                            onConfirmation(ipText.trim())
                        },
                    )
                }
            }
        }
    }
}
