/*
 * Restarts awaitFromDateTap for every gesture, so each completed tap on the element opens the
 * "from" date picker until the pointer input scope ends.
 */
package com.rensalia.ui.statement

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.awaitFromDateTapGestures(
    isFromDate: MutableState<Boolean>,
    isShowDatePicker: MutableState<Boolean>,
) {
    awaitEachGesture {
        awaitFromDateTap(isFromDate = isFromDate, isShowDatePicker = isShowDatePicker)
    }
}
