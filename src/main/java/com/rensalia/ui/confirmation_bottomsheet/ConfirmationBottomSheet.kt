package com.rensalia.ui.confirmation_bottomsheet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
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
import com.rensalia.ui.theme.transparent
import com.rensalia.ui.theme.white

/**
 * ConfirmationBottomSheet
 *
 * A custom bottom sheet used for confirmation actions in the app.
 *
 * This composable displays a drag handle, a title, optional description text, and two action buttons:
 * a primary confirm button and a secondary cancel button.
 *
 * It uses [BaseBottomSheetDialog] as a base component.
 *
 * @param modifier Modifier used to customize layout and styling.
 * @param text Optional description text displayed under the title.
 * @param title Optional title text displayed below the drag handle.
 * @param confirmText Text displayed on the confirm button.
 * @param cancelText Text displayed on the cancel button.
 * @param onDismissRequest Called when the bottom sheet is dismissed, after confirmation, or when cancel is pressed.
 * @param onConfirmation Called when the user presses the confirm button.
 */

@Composable
fun ConfirmationBottomSheet(
    modifier: Modifier = Modifier,
    text: String? = null,
    title: String? = null,
    confirmText: String? = null,
    cancelText: String? = null,
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
) {


    // The same onDismissRequest handles dismissal from outside the buttons, so it has to tolerate
    // being called on every close path.
    BaseBottomSheetDialog(
        onDismissRequest = onDismissRequest
    ) {

        // The caller's modifier is chained onto this column and again onto each child below, so
        // anything it carries applies to every element, not just the outer container.
        Column(
            modifier = modifier
                .padding(24.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            val customFontFamily = FontFamily(
                Font(
                    resId = R.font.inter_semi_bold,
                    weight = FontWeight.SemiBold
                )
            )

            // Drag handle
            HorizontalDividerComponent(
                modifier = modifier
                    .width(50.dp)
                    .clip(CircleShape)
                    .align(Alignment.CenterHorizontally),
                6.dp
            )


            // The title is always placed, even when null; the value is handed on unchanged.
            TextComponent(
                modifier = modifier
                    .padding(top = 20.dp),
                text = title,
                color = MaterialTheme.colorScheme.surfaceDim,
                fontFamily = customFontFamily,
                fontSize = 18.sp

            )

            // The description and its 12.dp gap are left out for both null and an empty string.
            if (!text.isNullOrEmpty()) {
                // This shadows the semi-bold family inside this block only, giving the description
                // regular weight while the title stays semi-bold.
                val customFontFamily = FontFamily(
                    Font(
                        resId = R.font.inter_regular,
                        weight = FontWeight.Normal
                    )
                )

                TextComponent(
                    modifier = modifier
                        .padding(top = 12.dp),
                    text = text,
                    color = MaterialTheme.colorScheme.surfaceDim,
                    fontFamily = customFontFamily,
                    fontSize = 16.sp
                )
            }

            // Confirm calls onConfirmation first and then onDismissRequest, so the caller never
            // closes the sheet itself. onDismissRequest fires on confirm, cancel and outside
            // dismissal alike, so it can't be used to tell a cancel apart.
            ButtonComponent(
                modifier = modifier
                    .padding(top = 20.dp),
                text = confirmText.orEmpty(),
                onClick = {
                    onConfirmation()
                    onDismissRequest()
                },
                buttonColors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.inversePrimary,
                    contentColor = MaterialTheme.colorScheme.primaryContainer,
                    disabledContainerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.5f),
                    disabledContentColor = white,
                )
            )

            // Cancel only dismisses; onConfirmation is never called on this path.
            ButtonComponent(
                modifier = modifier
                    .padding(top = 15.dp),
                text = cancelText.orEmpty(),
                onClick = {
                    onDismissRequest()
                },
                buttonColors = ButtonColors(
                    containerColor = MaterialTheme.colorScheme.background,
                    contentColor = MaterialTheme.colorScheme.inversePrimary,
                    disabledContainerColor = white,
                    disabledContentColor = transparent,
                ),
                borderStroke = BorderStroke(
                    1.dp,
                    MaterialTheme.colorScheme.inversePrimary
                )
            )

        }

    }
}
