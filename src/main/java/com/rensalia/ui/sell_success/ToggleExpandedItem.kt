/*
 * Used as a click action for a list row: it expands its own index, or collapses it back to null if
 * that index is already expanded.
 */
package com.rensalia.ui.sell_success

import androidx.compose.runtime.MutableState

internal class ToggleExpandedItem(
    val expandedItem: MutableState<Int?>,
    val index: Int,
) : Function0<Unit> {
    override fun invoke() {
        val value = expandedItem.value
        expandedItem.value = if ((value == null) || (value != index)) {
            index
        } else {
            null
        }
    }
}
