/*
 * Handles a tap on the constraint layout by building a `q_2` id from `scope.a.w_3()`. If both
 * `start` and `end` are already set, the id is sent to `channel`. Otherwise the id becomes the
 * first value of both.
 */
package com.rensalia.ui.direct_debit.subscription

import androidx.compose.runtime.c0_2
import androidx.constraintlayout.compose.k_2
import androidx.constraintlayout.compose.q_2
import kotlinx.coroutines.channels.Channel

class ConstraintLayoutTapAction(
    private val scope: k_2,
    private val start: c0_2<q_2?>,
    private val end: c0_2<q_2?>,
    private val channel: Channel<q_2>
) : Function0<Unit> {
    override fun invoke() {
        val id = q_2(scope.a.w_3())
        if (start.value != null && end.value != null) {
            // `trySend` does not suspend, and its result is not checked, so an id the channel
            // cannot take is dropped.
            channel.trySend(id)
        } else {
            start.value = id
            // This copies from `start` after the assignment above, so both hold the same new id
            // afterwards.
            end.value = start.value
        }
    }
}
