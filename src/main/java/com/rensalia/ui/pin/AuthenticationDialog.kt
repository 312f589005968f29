/*
 * Shows a PIN entry bottom sheet and reports success through onConfirmRequest once the number pad
 * says the entry was correct. A fresh PinViewmodel is created for each appearance of the dialog
 * and handed to NumberPad, together with the host activity, the optional password and the PIN
 * length. The back icon, the close icon and the sheet's own dismissal all go to the same
 * onDismissRequest. On a correct entry the dismiss callback runs before the confirm callback.
 */
package com.rensalia.ui.pin

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.biometric.BiometricHelper
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.TextComponent
import com.rensalia.model.state.PinState
import java.util.UUID

@Composable
fun AuthenticationDialog(
    modifier: Modifier = Modifier,
    fragmentActivity: FragmentActivity? = null,
    title: String = "Enter your PIN",
    password: String? = null,
    pinLength: Int = 6,
    onDismissRequest: () -> Unit,
    onConfirmRequest: () -> Unit
) {

    // Remembered so the close icon keeps the same interaction source across recompositions; it is
    // paired with a null indication there, so that icon shows no press ripple.
    val interaction = remember { MutableInteractionSource() }

    // The random key survives recomposition, so the same view model is returned each time. Each
    // new entry into composition draws a new key, and viewModel then creates a new PinViewmodel
    // instead of returning the one already stored under an earlier key, so digits from an earlier
    // attempt are not carried over.
    val key = remember { UUID.randomUUID().toString() }
    val viewmodel: PinViewmodel = viewModel(key = key)

    val pinModel: PinState by viewmodel.uiEvent

    // Taken outside the sheet: inside it LocalContext is the sheet window's wrapper, not the activity
    // that the dial pad's fingerprint prompt needs.
    val hostActivity = fragmentActivity ?: LocalContext.current as? FragmentActivity

    // The sheet's own dismissal uses the same callback as the two header icons, so every way of
    // closing reaches one caller handler.
    BaseBottomSheetDialog(
        onDismissRequest = onDismissRequest
    ) {


        Column(
            modifier = modifier
                .padding(24.dp)
                .fillMaxWidth()
        ) {
            // A centered bar 50dp wide and 6dp thick, clipped to a circle so its ends are rounded.
            HorizontalDividerComponent(
                modifier = modifier
                    .width(50.dp)
                    .clip(CircleShape)
                    .align(Alignment.CenterHorizontally),
                thickness = 6.dp
            )

            // The title inside is weighted 1f, so it takes the leftover width and pushes the close
            // icon to the far end.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp, bottom = 0.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Unlike the close icon, this one keeps the default click indication. Because size
                // comes before padding, the 24dp box minus 4dp on each side leaves 16dp for the
                // arrow.
                Icon(
                    painter = painterResource(R.drawable.ic_back_arrow),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurface,
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable(
                            onClick = onDismissRequest
                        )
                        .size(24.dp)
                        .padding(4.dp)
                )
                TextComponent(
                    modifier = modifier
                        .weight(weight = 1f)
                        .padding(start = 12.dp),
                    text = "Authentication",
                    color = MaterialTheme.colorScheme.onBackground,
                    fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                    fontSize = 22.sp,
                )
                // size(20.dp) then padding(4.dp) leaves a 12dp drawn icon inside a 20dp touch box.
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = "Close Button",
                    tint = MaterialTheme.colorScheme.onSurface,
                    modifier = modifier
                        .clip(CircleShape)
                        .clickable(
                            interactionSource = interaction,
                            indication = null,
                            onClick = onDismissRequest
                        )
                        .size(20.dp)
                        .padding(4.dp)
                )
            }

            // Shows the caller's title, "Enter your PIN" by default, centered under the header.
            TextComponent(
                modifier = modifier.padding(vertical = 24.dp).align(Alignment.CenterHorizontally),
                text = title,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                fontSize = 18.sp
            )

            // The activity passed in, else the one that shows the sheet.
            NumberPad(
                viewmodel = viewmodel,
                activity = hostActivity,
                // A password prompt is answered by the digits alone, not by the fingerprint.
                isBiometricAvailable = password == null && BiometricHelper.isBiometricAvailable(LocalContext.current),
                password = password,
                pinLength = pinLength,
                onAuthResult = { isCorrect ->
                    if (isCorrect) {
                        // Only a correct result does anything here; a false result leaves the
                        // sheet open for another try. The sheet is dismissed first, so it is
                        // already closing when the confirm action runs.
                        onDismissRequest.invoke()
                        onConfirmRequest.invoke()
                    }
                }
            )

        }
    }
}
