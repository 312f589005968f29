/*
 * Lets non-suspending callers publish records: reportEventRecord launches a coroutine that emits
 * each record to whoever currently collects the flow.
 */
package com.stripe.firmware.eventrecord

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class DefaultEventRecordRepository(
    private val scope: CoroutineScope,
) : EventRecordRepository {
    /**
     * With no replay or buffer, records reported while nobody collects are dropped, and emit waits
     * for every active collector.
     */
    private val _eventRecordFlow = MutableSharedFlow<EventRecord>()
    override val eventRecordFlow: Flow<EventRecord> = _eventRecordFlow

    override fun reportEventRecord(eventRecord: EventRecord) {
        scope.launch {
            _eventRecordFlow.emit(eventRecord)
        }
    }
}
