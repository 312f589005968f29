/*
 * Mirrors the "from" handler, but sets the shared flag to false so the one picker edits the end
 * date.
 */
package com.rensalia.dailog.export_transaction

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope

// Opens the date picker for the "to" date when the field is tapped.
suspend fun PointerInputScope.detectToDateTap(isFromDateState: MutableState<Boolean>,
                                              isShowDatePickerState: MutableState<Boolean>) {
    awaitEachGesture {
        // Initial pass observes the press ahead of children without consuming it.
        awaitFirstDown(pass = PointerEventPass.Initial)

        val upEvent = waitForUpOrCancellation(pass = PointerEventPass.Initial)

        // A null result, such as when the pointer leaves the bounds, opens nothing.
        if (upEvent != null) {
            // False selects the end date.
            isFromDateState.value = false
            isShowDatePickerState.value = true
        }
    }
}
