/*
 * Process-wide bus through which coroutines publish reader messages with a status to all current
 * collectors.
 */
package com.rensalia.utils

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object TerminalEventBus {
    data class ReaderEvent(val message: String, val status: Int)

    /**
     * With no replay or buffer, emit waits for every collector, and events sent when there are
     * none are dropped.
     */
    private val _events = MutableSharedFlow<ReaderEvent>()
    val events: SharedFlow<ReaderEvent> = _events.asSharedFlow()

    suspend fun emit(event: ReaderEvent) {
        _events.emit(event)
    }
}
