/*
 * Runs inside a pointer-input block and, for every completed tap, points the shared picker at the
 * start date and shows it.
 */
package com.rensalia.dailog.export_transaction

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope

// Opens the date picker for the "from" date when the field is tapped.
suspend fun PointerInputScope.detectFromDateTap(isFromDateState: MutableState<Boolean>,
                                                isShowDatePickerState: MutableState<Boolean>) {
    awaitEachGesture {
        // The Initial pass sees the press before child composables do, and nothing is consumed.
        awaitFirstDown(pass = PointerEventPass.Initial)

        val upEvent = waitForUpOrCancellation(pass = PointerEventPass.Initial)

        // Null means the gesture was cancelled, so no picker opens.
        if (upEvent != null) {
            // True selects the start date.
            isFromDateState.value = true
            isShowDatePickerState.value = true
        }
    }
}
