/*
 * Shows a bottom-sheet form for creating a category from a typed name and a chosen colour, then
 * passes both to the view model. NewCategoryDialog keeps the name and a list of swatch models as
 * Compose state. It fills the swatch list once from the shared colour table and lays it out six
 * per page across a two-page pager, with ColorPickerItem drawing each swatch. Tapping a swatch
 * runs selectSingle on that list. Create reads the name and the first selected swatch, sends them
 * to addCategoryItem with the colour in hex, then calls onConfirmation and then onDismissRequest.
 */
package com.rensalia.ui.items_sell

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.SnapPosition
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
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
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
import com.rensalia.component.IndicatorComponent
import com.rensalia.component.TextComponent
import com.rensalia.component.TextFieldComponent
import com.rensalia.model.RadioButtonModel
import com.rensalia.ui.merchant_sell.MerchantTakePaymentViewModel
import com.rensalia.utils.selectSingle
import com.rensalia.utils.toHex

import kotlin.math.min

/**
 * The caller's modifier is reused as the starting chain for most children below, so anything the
 * caller puts on it is applied to each of those children, not just to the dialog as a whole.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NewCategoryDialog(
    modifier: Modifier = Modifier,
    viewmodel : MerchantTakePaymentViewModel,
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
) {
    val context= LocalContext.current
    // A snapshot-state list, so replacing an entry (as selectSingle's copy does) recomposes the
    // pager pages that read it. It starts empty and is filled by the effect below, so the first
    // frame shows no swatches.
    val listOfColor = remember {
        mutableStateListOf<RadioButtonModel>()
    }
    // Holds the text field's value. Create sends whatever it holds, including an empty string if
    // nothing was typed.
    val selectedCategoryName = remember {
        mutableStateOf("")
    }
    // The page count is fixed at 2 rather than derived from the colour table, so at six swatches
    // per page only the first twelve colours can appear.
    val pagerState = rememberPagerState( pageCount = {
        2
    })
    // Keyed on Unit, so this runs once when the dialog enters composition. Clearing first and then
    // adding gives one model per colour, with each id equal to its position in the table.
    // ColorPickerItem relies on that to treat id 0 as the default swatch.
    LaunchedEffect(Unit) {
        listOfColor.clear()
        // The first swatch (id 0, the default colour) starts selected.
        listOfColor.addAll(com.rensalia.utils.listOfColor.mapIndexed { index, color ->
            RadioButtonModel(id = index, color = Color(color), isSelected = index == 0)
        })
    }

    // Only the top corners of the sheet's background are rounded, so the sheet appears to rise
    // from the bottom edge.
    BaseBottomSheetDialog(
        onDismissRequest = onDismissRequest,
        content = {
            Column(modifier = Modifier
                .fillMaxWidth(1.0f)
                .background(
                    MaterialTheme.colorScheme.background,
                    RoundedCornerShape(
                        topStart = 24.dp,
                        topEnd = 24.dp
                    )
                )
                .padding(24.dp)
            ) {
                // A 50dp-wide, 6dp-thick divider clipped to a circle, centred above the title.
                HorizontalDividerComponent(
                    modifier = modifier
                        .width(50.dp)
                        .clip(CircleShape)
                        .align(Alignment.CenterHorizontally),
                    thickness = 6.dp,
                )
                Row(
                    modifier = modifier
                        .fillMaxWidth(1.0f)
                        .padding(top = 24.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight 1 takes up the row's spare width, which pushes the close icon to the
                    // right edge.
                    TextComponent(
                        modifier = modifier.weight(1.0f),
                        text = "New Category", style = TextStyle(
                            color = MaterialTheme.colorScheme.surfaceContainer,
                            fontSize = 20.sp,
                            fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.W700)),
                            textAlign = TextAlign.Start
                        )
                    )
                    // Modifier order matters here. The click area is the full 24dp, and the 6dp
                    // padding applied after size leaves 12dp for the glyph itself. It dismisses
                    // through the same callback as the sheet.
                    Icon(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = null,
                        modifier = Modifier
                            .clip(CircleShape)
                            .clickable(onClick = onDismissRequest)
                            .size(24.dp)
                            .padding(6.dp),
                        tint = MaterialTheme.colorScheme.inversePrimary
                    )
                }
                Spacer(modifier = modifier.height(20.dp))
                TextComponent(
                    modifier = modifier,
                    text = "Category name", style = TextStyle(
                        color = MaterialTheme.colorScheme.scrim,
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.W600)),
                        textAlign = TextAlign.Start
                    )
                )
                Spacer(modifier = modifier.height(10.dp))
                // A controlled field: each keystroke is written back to state, and the new value
                // flows back in as value.
                TextFieldComponent(
                    modifier = modifier.padding(top = 8.dp),
                    value = selectedCategoryName.value,
                    label = "Name",
                    onValueChange = {
                        selectedCategoryName.value = it
                    },
                )
                TextComponent(
                    modifier = modifier.padding(top = 25.dp),
                    text = "Select a colour", style = TextStyle(
                        color = MaterialTheme.colorScheme.scrim,
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.W600)),
                        textAlign = TextAlign.Start
                    )
                )
                // SnapPosition.Center makes a swipe settle with the page centred in the pager.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.padding(top = 8.dp),
                    snapPosition = SnapPosition.Center,
                ) { page ->
                    // Each page shows up to six colours
                    val selectedIndex = page * 6
                    // Each page takes a slice of the list, and min keeps the end within the list.
                    // With 10 colours, page 0 shows indices 0 to 5 and page 1 shows 6 to 9.
                    val endIndex = min((selectedIndex + 6), listOfColor.size)
                    Row(
                        modifier = modifier.fillMaxWidth(1.0f),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Selection goes through the shared list rather than through local state.
                        // The predicate matches on this swatch's id, and the second lambda gives
                        // selectSingle a copy with the new isSelected value.
                        listOfColor.subList(selectedIndex,endIndex).forEach { radioModel ->
                            ColorPickerItem(
                                modifier = modifier.padding(4.dp),
                                item = radioModel,
                                onClick = {
                                    listOfColor.selectSingle(
                                        { it.id == radioModel.id },
                                        { items, selected -> items.copy(isSelected = selected) }
                                    )
                                }
                            )
                        }
                    }
                }
                // Takes its page count and current page straight from pagerState, so the indicator
                // follows swipes with no extra state.
                IndicatorComponent(
                    modifier.fillMaxWidth(1.0f),
                    pagerState.pageCount,
                    pagerState.currentPage,
                    MaterialTheme.colorScheme.inverseSurface
                )

                // The colour sent is the first swatch with isSelected set. The effect above seeds
                // the list with id 0 selected. The last two arguments are fixed values.
                // onConfirmation runs before onDismissRequest closes the sheet.
                ButtonComponent(
                    modifier = modifier.padding(top = 25.dp),
                    text = "Create",
                    onClick = {
                        val categoryName = selectedCategoryName.value
                        val selectedColor = listOfColor.first { it.isSelected }
                        viewmodel.addCategoryItem(categoryName, selectedColor.color.toHex(), "", "false")
                        onConfirmation()
                        onDismissRequest()
                    })
            }
        }
    )
}

/**
 * Draws one swatch. The id 0 swatch is an image chosen by selection state, while every other id is
 * a box filled with its own colour.
 */
@Composable
fun ColorPickerItem(
    modifier: Modifier = Modifier,
    item: RadioButtonModel,
    onClick: () -> Unit = { },
) {
    // This branch builds its own Modifier and ignores the one passed in, so the 4dp padding the
    // caller supplies applies only to the coloured boxes.
    if (item.id==0){
        Image(
            painter = if(item.isSelected){
                painterResource(R.drawable.ic_default_color)
            }else{
                painterResource(R.drawable.ic_unselect_color)
            },
            contentDescription = null,
            modifier = Modifier
                .clickable(onClick = onClick)
                .size(24.dp))
    } else{
        // The box is 30dp with a 1.5dp border in the swatch colour when selected and a zero-width
        // transparent border otherwise. The 3dp padding insets the fill, leaving a gap inside the
        // border. Because clickable comes after padding, the touch area is the inner 24dp.
        Box(modifier = modifier
            .size(30.dp)
            .clip(RoundedCornerShape(5.dp))
            .border(
                if (item.isSelected)
                    BorderStroke(1.5.dp, item.color)
                else BorderStroke(0.dp, Color.Transparent),
                RoundedCornerShape(5.dp)
            )
            .padding(3.dp)
            .background(item.color, RoundedCornerShape(5.dp))
            .clickable(onClick = onClick)
        )
    }
}
