/*
 * Shows a one-button message dialog whose text comes from the caller. The user can only dismiss it
 * or confirm it, and each outcome is reported through the caller's callbacks.
 */
package com.rensalia.dailog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.rensalia.R
import com.rensalia.component.ButtonComponent
import com.rensalia.component.TextComponent

/**
 * An alert: the title (left out when null or empty), the message and one "Ok" button, which
 * calls onDismiss and then onPositiveClick.
 */
@Composable
fun CustomAlertDialog(
    modifier: Modifier = Modifier,
    title: String? = null,
    message: String? = null,
    onDismiss: () -> Unit,
    onPositiveClick: () -> Unit
) {
    // A back press or an outside tap calls only onDismiss, so onPositiveClick runs only from the
    // button.
    Dialog(onDismissRequest = onDismiss) {
        Card(modifier = Modifier.fillMaxWidth().padding(16.dp), shape = RoundedCornerShape(16.dp)) {
            Column(modifier = modifier.background(MaterialTheme.colorScheme.background).padding(32.dp)) {
                // An empty string counts the same as null here, so "" gives no title row and no
                // empty 12dp gap. Inside this branch the title is known to be non-null.
                if (!title.isNullOrEmpty()) {
                    TextComponent(
                        modifier = modifier.padding(bottom = 12.dp),
                        text = title,
                        color = MaterialTheme.colorScheme.secondary,
                        fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.Medium)),
                        fontSize = 24.sp
                    )
                }
                // The message row is always shown. A null message becomes empty text that still
                // keeps its 24dp gap above the button.
                TextComponent(
                    modifier = modifier.padding(bottom = 24.dp),
                    text = message.orEmpty(),
                    color = MaterialTheme.colorScheme.secondary,
                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Medium)),
                    fontSize = 16.sp
                )
                // onDismiss runs before onPositiveClick, so anything cleared on dismiss is already
                // cleared when the positive action runs.
                ButtonComponent(text = "Ok", onClick = {
                    onDismiss()
                    onPositiveClick()
                })
            }
        }
    }
}
