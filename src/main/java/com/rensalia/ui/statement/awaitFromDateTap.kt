/*
 * Waits for one press and release in the Initial pass, before child handlers see it, and on a
 * completed tap marks the picker as choosing the "from" date and shows it.
 */
package com.rensalia.ui.statement

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

internal suspend fun AwaitPointerEventScope.awaitFromDateTap(
    isFromDate: MutableState<Boolean>,
    isShowDatePicker: MutableState<Boolean>,
) {
    awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)

    // Returns null when the gesture is cancelled, leaving both states untouched.
    val up = waitForUpOrCancellation(pass = PointerEventPass.Initial)

    // A completed tap opens the date picker for the "from" date
    if (up != null) {
        isFromDate.value = true
        isShowDatePicker.value = true
    }
}
