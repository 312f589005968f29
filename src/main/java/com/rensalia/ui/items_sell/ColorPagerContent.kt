/*
 * Renders one pager page as a row of colour swatches; a tap first updates the selection flags in
 * the shared list and then sends the tapped colour, converted with toHex, to the view model.
 */
package com.rensalia.ui.items_sell

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.rensalia.model.RadioButtonModel
import com.rensalia.model.state.AddItemSellUiState
import com.rensalia.utils.selectSingle
import com.rensalia.utils.toHex

// One pager page showing up to six colours of the list.
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun PagerScope.ColorPagerContent(
    page: Int,
    listOfColor: SnapshotStateList<RadioButtonModel>,
    modifier: Modifier,
    viewModel: AddItemViewmodel,
) {
    // Page p covers indices 6p until 6p+6, capped at the list size: with 14 colours, page 2 gives
    // start 12 and end 14, so only two swatches. The cap keeps the last page short, but start must
    // not exceed the size or subList throws.
    val start = page * 6
    val end = (start + 6).coerceAtMost(listOfColor.size)

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val filtered = listOfColor.subList(start, end)
        filtered.forEach { items ->
            ColorPickerItem(
                modifier
                    .padding(4.dp),
                items,
                {
                    // Items are matched by id and rewritten with copy, so the list receives new
                    // item instances rather than mutated ones.
                    listOfColor.selectSingle(
                        predicate = { it.id == items.id },
                        transform = { item, selected -> item.copy(selected = selected) },
                    )
                    viewModel.onEvent(
                        AddItemSellUiState.OnProductColorChange(
                            items.color.toHex(),
                        ),
                    )
                },
            )
        }
    }
}
