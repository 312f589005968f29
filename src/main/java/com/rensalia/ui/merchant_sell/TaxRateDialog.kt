/*
 * Shows a bottom sheet where the user picks one of four fixed tax-rate labels and confirms with
 * Save. The chosen label lives in remembered state that every option row reads to mark itself and
 * writes through its select callback. Save hands the label and the text of a second remembered
 * value to onConfirmation, then calls onDismissRequest. The close icon and dismissing the sheet
 * only call onDismissRequest and never reach onConfirmation.
 */
package com.rensalia.ui.merchant_sell

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.component.ButtonComponent
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.TextComponent

@Composable
fun TaxRateDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    onConfirmation: (String, String) -> Unit
) {

    // Starts at "No", so pressing Save without tapping a row reports "No"; the choice survives
    // recomposition but resets each time the dialog enters composition again.
    var selectedItem by remember { mutableStateOf("No") }
    // Its text becomes the second argument of onConfirmation when Save is pressed.
    var value by remember { mutableStateOf(TextFieldValue("")) }
    // These labels are both what the rows show and what is reported back, so tapping the third row
    // and saving passes "5%".
    val typeList = listOf(
        "No",
        "0%",
        "5%",
        "20%"
    )

    // Dismissing the sheet goes through the same onDismissRequest as the close icon, so the caller
    // cannot tell these two apart.
    BaseBottomSheetDialog(onDismissRequest = onDismissRequest) {
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .background(
                    color = MaterialTheme.colorScheme.background,
                    shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
                )
                .padding(24.dp),
        ) {
            // hor drawable
            HorizontalDividerComponent(
                modifier = modifier
                    .width(50.dp)
                    .clip(CircleShape)
                    .align(Alignment.CenterHorizontally),
                thickness = 6.dp
            )
            // top bar
            Row(
                modifier = modifier
                    .fillMaxWidth(1f)
                    .padding(top = 24.dp),
                Arrangement.Start,
                Alignment.CenterVertically
            ) {
                // Weight 1f gives the title all width left in the row, which pushes the close icon
                // to the trailing edge.
                TextComponent(
                    modifier = modifier.weight(1f),
                    text = "Tax rate",
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.surfaceDim,
                        fontSize = 22.sp,
                        fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                        textAlign = TextAlign.Start
                    )
                )
                // Clipping before clickable keeps the touch ripple circular, and padding after
                // size leaves a 24dp target around a 16dp glyph (24 minus 4 on each side).
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable(
                            onClick = onDismissRequest
                        )
                        .size(24.dp)
                        .padding(4.dp),
                    tint = MaterialTheme.colorScheme.inversePrimary
                )
            }
            Spacer(modifier = modifier.height(20.dp))
            // Each row gets the current selection to compare with its own label; its remembered
            // onSelect lambda only overwrites selectedItem.
            typeList.forEach { type ->
                TypeItem(
                    item = type,
                    selected = selectedItem,
                    onSelect = remember {
                        { selectedText: String ->
                            selectedItem = selectedText
                        }
                    }
                )
            }

            // Keyed only on the two callbacks, yet the lambda reads selectedItem and value through
            // their state delegates at click time, so it still sends the latest choice.
            ButtonComponent(
                text = "Save",
                modifier = Modifier
                    .padding(top = 20.dp),
                onClick = remember(onConfirmation, onDismissRequest) {
                    {
                        onConfirmation(selectedItem, value.text)
                        // Runs after onConfirmation, so the caller receives the result before
                        // being asked to close the sheet.
                        onDismissRequest()
                    }
                }
            )
        }
    }
}
