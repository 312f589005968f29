/*
 * Shows a bottom sheet where the user picks one variant of a product and returns a product copy
 * built from that choice. AddVariantItemDialog keeps its own state list of variant copies, with
 * the first one selected, which is filled once per product. Each row is drawn by VariantItemRow,
 * which keeps no state and reads only item.isSelected. A tap on a row rewrites the list through
 * selectSingle. Select reads the selected entry, calls onConfirmation and then onDismissRequest.
 * Cancel only dismisses.
 */
package com.rensalia.ui.items_sell

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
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
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.TextComponent
import com.rensalia.model.SellProductModel
import com.rensalia.model.VariantPriceModel
import com.rensalia.ui.theme.Blue316AFF
import com.rensalia.ui.theme.Grey_D9D9D9
import com.rensalia.ui.theme.Transparent
import com.rensalia.ui.theme.White
import com.rensalia.utils.selectSingle
import com.rensalia.utils.toFormat
import com.rensalia.utils.toNonNullString

/**
 * Bottom sheet for picking one variant of a product. Select reports a copy of the product priced
 * and named after the chosen variant, then closes.
 */
@Composable
fun AddVariantItemDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    onConfirmation: (product: SellProductModel) -> Unit,
    product: SellProductModel
) {

    // Kept across recompositions so that selection changes survive redraws. Elements are nullable
    // to match product.variants.
    val listOfVariant = remember(product) { mutableStateListOf<VariantPriceModel?>() }

    // The first variant starts out selected.
    LaunchedEffect(product) {
        // Runs after the first composition, so the first frame shows no rows. Throws if
        // product.variants is null. For variants [A, B, C], the list becomes A selected, B and C
        // unselected. Entries are copies, so the product's own list is not changed here.
        listOfVariant.addAll(
            product.variants!!
                .mapIndexed { index, variant -> variant?.copy(isSelected = index == 0) })
    }

    // Closing the sheet and both buttons all use the same onDismissRequest, so the caller decides
    // when this composable leaves the screen.
    BaseBottomSheetDialog(
        onDismissRequest = onDismissRequest
    ) {
        // Only the top corners are rounded, so the sheet meets the bottom edge flush.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.colorScheme.surface,
                    shape = RoundedCornerShape(24.dp, 24.dp, 0.dp, 0.dp)
                )
                .padding(24.dp)
        ) {
            // Drag handle: 50dp wide and 6dp thick, with ends rounded by the circle clip, centred
            // in the column. The caller's modifier is chained here and on most children below, not
            // on the sheet itself, so anything passed in applies to each of them.
            HorizontalDividerComponent(
                modifier = modifier
                    .width(50.dp)
                    .clip(CircleShape)
                    .align(alignment = Alignment.CenterHorizontally),
                thickness = 6.dp
            )
            // The row holds a single text, and weight(1f) gives it all the remaining width, so a
            // long name wraps inside the row.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shows the base product name. After Select, the returned copy carries the variant
                // name in its place.
                TextComponent(
                    modifier = modifier.weight(1f),
                    text = product.name,
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 18.sp,
                        fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                        textAlign = TextAlign.Start
                    )
                )
            }
            // Fixed gap between the title and the description.
            Spacer(modifier = modifier.height(20.dp))
            // The 28sp line height spaces out multi-line descriptions at a 15sp font size.
            TextComponent(
                modifier = modifier,
                text = product.description,
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 15.sp,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                    textAlign = TextAlign.Start,
                    lineHeight = 28.sp
                )
            )
            // Gap between the description and the first variant row.
            Spacer(modifier = modifier.height(10.dp))
            // Indexed loop over the state list; each selection change replaces entries and redraws
            // these rows.
            for (index in 0 until listOfVariant.size) {
                // Throws if an entry is null, for example when product.variants contained a null.
                val variantItem = listOfVariant[index]!!
                // Rows are matched by id, not by index. A null entry never matches, and ?.copy
                // keeps nulls null. variantItem is captured when this row is composed, so the
                // click uses the id shown on screen.
                VariantItemRow(
                    item = variantItem,
                    onClick = {
                        listOfVariant.selectSingle(
                            { it != null && it.id == variantItem.id },
                            { item, selected -> item?.copy(isSelected = selected) }
                        )
                    }
                )
            }
            // first { ... } throws NoSuchElementException if no entry is selected, for example
            // when product.variants was empty and the list stayed empty. Both lookups find the
            // same entry. The copy keeps a reference to listOfVariant itself, not a snapshot of
            // it. Example: variants Small £2 and Large £3, the user taps Large and then Select, so
            // the copy has price 3 and name "Large". The callback runs before the sheet is
            // dismissed.
            ButtonComponent(
                modifier = modifier.padding(top = 10.dp),
                title = "Select",
                rounded = RoundedCornerShape(12.dp),
                onClick = {
                    val variantName = listOfVariant.first { it != null && it.isSelected }?.name.toNonNullString()
                    onConfirmation(
                        product.copy(
                            price = listOfVariant.first { it != null && it.isSelected }?.price,
                            variants = listOfVariant,
                            name = variantName
                        )
                    )
                    onDismissRequest()
                }
            )
            // Cancel reports nothing, so the local selection is dropped with the sheet. It uses a
            // fresh Modifier rather than the caller's. The outlined look comes from the
            // surface-coloured container, primary text and a 1dp primary border.
            ButtonComponent(
                modifier = Modifier.padding(top = 20.dp),
                title = "Cancel",
                rounded = RoundedCornerShape(12.dp),
                onClick = {
                    onDismissRequest()
                },
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary),
                colors = ButtonColors(
                    containerColor = MaterialTheme.colorScheme.surface,
                    contentColor = MaterialTheme.colorScheme.primary,
                    disabledContainerColor = White,
                    disabledContentColor = Transparent
                )
            )
            // Bottom gap so the Cancel button does not sit on the sheet's lower edge.
            Spacer(modifier = modifier.height(20.dp))
        }
    }
}

/**
 * One variant line: price, name and a selection marker. Grey text marks an unselected entry. The
 * whole row is the tap target.
 */
@Composable
fun VariantItemRow(
    modifier: Modifier = Modifier,
    item: VariantPriceModel,
    onClick: () -> Unit = {}
) {
    // clickable comes before padding, so the 10dp vertical padding is inside the tap area.
    // SpaceBetween pushes the price to the start, the marker to the end and the name between them.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The pound sign is prepended to whatever toFormat returns for the price. The text is grey
        // while the entry is unselected.
        TextComponent(
            modifier = modifier,
            text = "£" + item.price.toFormat(),
            style = TextStyle(
                color = if (item.isSelected) MaterialTheme.colorScheme.onSurface else Grey_D9D9D9,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                textAlign = TextAlign.Start
            )
        )
        // The variant name uses the same selected or grey colour rule as the price, so the whole
        // line changes together when the selection moves.
        TextComponent(
            modifier = modifier,
            text = item.name,
            style = TextStyle(
                color = if (item.isSelected) MaterialTheme.colorScheme.onSurface else Grey_D9D9D9,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                textAlign = TextAlign.Start
            )
        )
        // Radio-style indicator: ring plus inner dot when selected.
        Box(
            modifier = modifier
                .size(size = 20.dp)
                .border(
                    1.dp,
                    if (item.isSelected) Blue316AFF else Grey_D9D9D9,
                    CircleShape
                )
                .padding(3.dp)
                .background(
                    shape = CircleShape,
                    color = if (item.isSelected) Blue316AFF else Color.Transparent
                )
        )
    }
}
