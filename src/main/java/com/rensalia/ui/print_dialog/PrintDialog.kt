/*
 * Shows a bottom sheet that asks how to output a document: two icon buttons report the choice to
 * onConfirmation as the literal string "Print" or "PDF", and an outlined button calls onSkip.
 * onDismissRequest goes straight to the base sheet, so closing the sheet is reported apart from
 * the three buttons. Callers that branch on the confirmation string must match these literals
 * exactly.
 */
package com.rensalia.ui.print_dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.OutlineButtonComponent
import com.rensalia.component.TextComponent
import com.rensalia.ui.merchant_home.ImageWithVerticalTextButton

@Composable
fun PrintDialog(
    modifier: Modifier = Modifier,
    title: String,
    onDismissRequest: () -> Unit,
    onSkip: () -> Unit,
    onConfirmation: (String) -> Unit
) {
    BaseBottomSheetDialog(
        onDismissRequest = onDismissRequest
    ) {
        Column(
            modifier = modifier
                .padding(24.dp)
                .fillMaxWidth()
        ) {
            // A 50 dp wide, 6 dp thick divider clipped to CircleShape gets rounded ends and sits
            // centred as a small bar at the top of the sheet.
            HorizontalDividerComponent(
                modifier = modifier
                    .width(50.dp)
                    .clip(CircleShape)
                    .align(Alignment.CenterHorizontally),
                thickness = 6.dp
            )

            // Align Start puts the title at the left edge, while TextAlign.Center only centres
            // lines within the text's own measured width, which matters once the title wraps.
            TextComponent(
                modifier = modifier
                    .align(Alignment.Start)
                    .padding(top = 20.dp),
                text = title,
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 18.sp,
                    fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                    textAlign = TextAlign.Center
                )
            )

            // SpaceEvenly shares the spare width evenly around the two fixed-size buttons, so they
            // stay grouped near the centre on wide screens.
            Row(
                modifier = modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Padding applied after size lies inside the 95 by 80 dp box, so each button's
                // content gets 85 by 80 dp and the two contents stay 20 dp apart.
                ImageWithVerticalTextButton(
                    modifier = modifier
                        .size(95.dp, 80.dp)
                        .padding(end = 10.dp),
                    text = "Print",
                    iconRes = R.drawable.ic_printer,
                    iconTint = MaterialTheme.colorScheme.primary,
                    onClick = {
                        onConfirmation("Print")
                    }
                )

                ImageWithVerticalTextButton(
                    modifier = modifier
                        .size(95.dp, 80.dp)
                        .padding(start = 10.dp),
                    text = "PDF",
                    iconRes = R.drawable.ic_download,
                    iconTint = MaterialTheme.colorScheme.primary,
                    onClick = {
                        onConfirmation("PDF")
                    }
                )
            }

            // This button calls only onSkip and not onDismissRequest.
            OutlineButtonComponent(
                modifier = modifier.padding(top = 20.dp),
                text = "Don’t print",
                onClick = onSkip
            )
        }
    }
}
