/*
 * Shows a full-width bar pinned to the bottom of the window that hides itself after a delay or
 * when its close icon is tapped. Alternate parameter spellings for colour, text and callback are
 * merged into one value each. A remembered visibility flag controls drawing, and a launched effect
 * clears it once the duration elapses. Both exit paths clear the flag before calling the dismiss
 * callback, and once the flag is false nothing is drawn.
 */
package com.rensalia.dailog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import com.rensalia.R
import com.rensalia.component.TextComponent
import com.rensalia.ui.theme.Blue316AFF
import com.rensalia.ui.theme.White
import kotlinx.coroutines.delay

/**
 * isError picks the leading icon, and isShowCancelButton adds a tappable close icon at the end of
 * the row.
 */
@Composable
fun SnackBarPopup(
    modifier: Modifier = Modifier,
    message: String = "",
    duration: Long = 5000L,
    isError: Boolean = false,
    isShowCancelButton: Boolean = true,
    onDismiss: () -> Unit = {},
    // the other spellings the screens call it with: a background other than blue, the text, the
    // dismiss callback
    containerColor: Color = Color.Unspecified,
    backgroundColor: Color = Color.Unspecified,
    description: String? = null,
    text: String? = null,
    dismiss: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null
) {
    // The first specified colour wins, with containerColor checked before backgroundColor; if both
    // are Color.Unspecified the bar uses Blue316AFF, so passing only backgroundColor = Red gives
    // Red.
    val background = listOf(containerColor, backgroundColor).firstOrNull { it.isSpecified } ?: Blue316AFF
    // description beats text, which beats message, and this local shadows the parameter for the
    // rest of the body.
    val message = description ?: text ?: message
    // Exactly one callback is chosen, in the order dismiss, then onClick, then onDismiss.
    val onDismiss = dismiss ?: onClick ?: onDismiss
    // Starts visible and survives recomposition; nothing here sets it back to true.
    var isShowPopup by remember { mutableStateOf(true) }

    // Hides the popup after the given duration and notifies the caller
    LaunchedEffect(isShowPopup) {
        // The effect restarts whenever the flag changes, and this guard stops the false case from
        // waiting again and firing onDismiss a second time.
        if (!isShowPopup) return@LaunchedEffect
        // A tap on the close icon during this wait changes the key, which cancels this coroutine
        // so the timed dismiss never runs.
        delay(duration)
        isShowPopup = false
        onDismiss()
    }

    if (isShowPopup) {
        Popup(alignment = Alignment.BottomCenter) {
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .background(background)
                    .padding(horizontal = 24.dp, vertical = 13.dp)
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Success shows a check icon, and errors show a small close icon inside a 1dp
                    // white circle.
                    if (!isError) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_check_circle),
                            contentDescription = null,
                            modifier = Modifier
                                .size(24.dp)
                                .padding(4.dp), tint = White,
                        )
                    } else {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_close),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(5.dp)
                                .border(1.dp, White, CircleShape)
                                .size(14.dp)
                                .padding(4.dp), tint = White,
                        )
                    }
                    // weight(1f) gives the text the remaining width, keeping the trailing close
                    // icon at the end of the row.
                    TextComponent(
                        modifier = Modifier.padding(horizontal = 12.dp).weight(1f),
                        text = message,
                        color = White,
                        fontFamily = FontFamily(Font(R.font.inter_medium, weight = FontWeight.W500)),
                        fontSize = 12.sp
                    )
                    when (isShowCancelButton) {
                        true -> {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_close),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp).clickable {
                                    // Clearing the flag first removes the popup and cancels the
                                    // pending timer before the caller is notified.
                                    isShowPopup = false
                                    onDismiss()
                                }.padding(6.dp),
                                tint = White,
                            )
                        }
                        false -> {}
                    }
                }
            }
        }
    }
}
