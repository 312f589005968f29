/*
 * Shows a bottom sheet of businesses with checkboxes and passes one chosen entry back to the
 * caller. BusinessSelectionDialog copies the given list into local snapshot state, draws one
 * RowBusinessItem per entry, and rewrites that state when a row is tapped. Apply hands the first
 * selected entry to onConfirmation and then calls onDismissRequest, while Cancel only dismisses.
 * The caller learns of a choice only through onConfirmation.
 */
package com.rensalia.ui.sales

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.component.ButtonComponent
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.TextComponent
import com.rensalia.model.SelectedBusiness
import com.rensalia.ui.theme.grey_D9D9D9
import com.rensalia.ui.theme.transparent
import com.rensalia.ui.theme.white
import com.rensalia.utils.selectSingle

/**
 * Each successful Apply calls onConfirmation once, then onDismissRequest. Cancel never calls
 * onConfirmation.
 */
@Composable
fun BusinessSelectionDialog(
    modifier: Modifier = Modifier,
    listOfBusiness: List<SelectedBusiness>,
    onDismissRequest: () -> Unit,
    onConfirmation: (SelectedBusiness) -> Unit
) {
    // This is held with remember and no key, so the edited selection survives recompositions of
    // the dialog and is discarded only when the dialog leaves composition.
    val itemList = remember {
        mutableStateListOf<SelectedBusiness>()
    }
    // Keyed on Unit, the copy runs once after the first composition. The first frame therefore
    // draws no rows, and listOfBusiness values passed later to an open dialog are not reloaded.
    // Clearing first leaves exactly one copy of the input.
    LaunchedEffect(Unit) {
        itemList.clear()
        itemList.addAll(listOfBusiness)
    }

    BaseBottomSheetDialog(
        onDismissRequest = onDismissRequest,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.colorScheme.surface, shape = RoundedCornerShape(
                        topStart = 24.dp, topEnd = 24.dp
                    )
                )
                .padding(24.dp)
        ) {
            //Drag Indicator
            HorizontalDividerComponent(
                modifier = modifier
                    .width(50.dp)
                    .clip(CircleShape)
                    .align(Alignment.CenterHorizontally),
                height = 6.dp
            )
            TextComponent(
                modifier = Modifier
                    .padding(top = 24.dp, bottom = 10.dp),
                text = "Select Stores",
                color = MaterialTheme.colorScheme.secondary,
                fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.Normal)),
                fontSize = 18.sp
            )
           // Reading itemList here subscribes this Column to the state list, so replacing an
           // element redraws the rows. The update lambda builds a new entry with copy instead of
           // changing a field, so the change goes through the state list itself. For example,
           // tapping the entry with id 7 passes a predicate that is true only for id 7.
           itemList.forEach { business ->
                RowBusinessItem(
                    business = business,
                    onClick = {
                        itemList.selectSingle({ it.id == business.id }) { item, selected ->
                            item.copy(isSelected = selected)
                        }
                    }
                )
            }
            // Apply Button
            Spacer(modifier = Modifier.height(8.dp))
            ButtonComponent(
                modifier = Modifier
                    .padding(top = 20.dp),
                text = "Apply",
                onClick = onApply@{
                    val business = itemList.find {
                        // Apply needs at least one entry with isSelected set. With none, including
                        // an empty list, the tap is ignored and the dialog stays open. The first
                        // selected entry is confirmed before the dialog is dismissed.
                        it.isSelected
                    } ?: return@onApply
                    // Confirmation runs before dismissal, so the caller already has the chosen
                    // entry when it closes the dialog.
                    onConfirmation.invoke(business)
                    onDismissRequest.invoke()
                }
            )

            // Cancel leaves itemList untouched and only reports dismissal, so any checks made in
            // the dialog never reach the caller.
            ButtonComponent(
                modifier = Modifier
                    .padding(top = 20.dp),
                text = "Cancel",
                onClick = {
                    onDismissRequest.invoke()
                },
                border = BorderStroke(
                    width = 1.dp,
                    color = MaterialTheme.colorScheme.outline
                ),
                colors = ButtonColors(
                    containerColor = MaterialTheme.colorScheme.surface,
                    contentColor = MaterialTheme.colorScheme.outline,
                    disabledContainerColor = white,
                    disabledContentColor = transparent
                )
            )
        }
    }
}

/**
 * This row holds no state and shows the isSelected value of the entry it is given. It changes only
 * when the parent passes a new entry.
 */
@Composable
fun RowBusinessItem(
    modifier: Modifier = Modifier,
    business: SelectedBusiness,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = modifier
            .clickable(
                onClick = onClick
            )
            .padding(vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the name all the width left after the 20 dp checkbox. Long names wrap
        // to at most two lines instead of pushing the box off the row.
        TextComponent(
            modifier = Modifier.weight(1f),
            text = business.name,
            color = MaterialTheme.colorScheme.secondary,
            fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Normal)),
            fontSize = 14.sp,
            maxLines = 2,
            textAlign = TextAlign.Start
        )
        // The new checked value from onCheckedChange is ignored and the row's onClick runs
        // instead. Tapping the box or the text therefore follows the same path, and the box only
        // reflects what the parent's list holds.
        Checkbox(
            modifier = Modifier.size(20.dp),
            checked = business.isSelected,
            colors = CheckboxDefaults.colors(
                checkedColor = MaterialTheme.colorScheme.primary,
                uncheckedColor = grey_D9D9D9,
                checkmarkColor = white
            ),
            onCheckedChange = {
                onClick.invoke()
            }
        )
    }
}
