/*
 * Shows a bottom sheet where the user switches businesses on and off, then reports only the chosen
 * ones. The incoming list is copied into a local observable list, and each tap replaces an item in
 * that copy, so nothing reaches the caller until Apply passes the selected subset to
 * onConfirmation. Apply and Cancel both end by calling onDismissRequest, but only Apply reports a
 * result.
 */
package com.rensalia.ui.sales

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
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
import com.rensalia.model.SelectedBusiness
import com.rensalia.ui.theme.transparent
import com.rensalia.ui.theme.white

@Composable
fun MultipleBusinessSelectionDialog(
    modifier: Modifier = Modifier,
    listOfBusiness: List<SelectedBusiness>,
    onDismissRequest: () -> Unit,
    onConfirmation: (List<SelectedBusiness>) -> Unit
) {
    // remember keeps this list across recompositions, and because it is a snapshot state list,
    // replacing an element recomposes the rows.
    val itemList = remember { mutableStateListOf<SelectedBusiness>() }
    // Copy the given businesses into the editable list once
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs only on the first composition, so later changes to
        // listOfBusiness are not picked up while the sheet stays open; the first frame also draws
        // no rows until this effect has filled the list.
        itemList.clear()
        itemList.addAll(listOfBusiness)
    }
    BaseBottomSheetDialog(onDismissRequest = onDismissRequest) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    MaterialTheme.colorScheme.background,
                    RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
                )
                .padding(24.dp)
        ) {
            // The caller's modifier is applied only to this handle bar, not to the sheet's Column.
            HorizontalDividerComponent(
                modifier
                    .width(50.dp)
                    .clip(CircleShape)
                    .align(Alignment.CenterHorizontally),
                6.dp
            )
            TextComponent(
                modifier = Modifier.padding(top = 24.dp, bottom = 10.dp),
                text = "Select Stores",
                color = MaterialTheme.colorScheme.onSecondary,
                fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.Bold)),
                fontSize = 18.sp
            )
            // Tapping a row writes back a flipped copy at the same index; for example, tapping the
            // second row stores it at index 1 with isSelected changed from false to true.
            itemList.forEachIndexed { index, business ->
                RowBusinessItem(
                    business = business,
                    onClick = {
                        itemList[index] = business.copy(isSelected = !business.isSelected)
                    }
                )
            }
            Spacer(modifier = Modifier.height(8.dp))

            // With three rows where only the first and third are ticked, onConfirmation gets a
            // two-item list, or an empty list if none are ticked; it runs before the dismissal.
            ButtonComponent(
                modifier = Modifier.padding(top = 20.dp),
                text = "Apply",
                onClick = {
                    onConfirmation(itemList.filter { it.isSelected })
                    onDismissRequest()
                }
            )
            // Cancel only dismisses, so any toggles made here are dropped with itemList.
            ButtonComponent(
                modifier = Modifier.padding(top = 20.dp),
                text = "Cancel",
                onClick = { onDismissRequest() },
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.inversePrimary),
                colors = ButtonColors(
                    containerColor = MaterialTheme.colorScheme.background,
                    contentColor = MaterialTheme.colorScheme.inversePrimary,
                    disabledContainerColor = white,
                    disabledContentColor = transparent
                )
            )
        }
    }
}
