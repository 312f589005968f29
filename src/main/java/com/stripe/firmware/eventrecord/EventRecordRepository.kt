/*
 * Source of event records: an observable flow plus a report entry point.
 */
package com.stripe.firmware.eventrecord

import kotlinx.coroutines.flow.Flow

interface EventRecordRepository {
    val eventRecordFlow: Flow<EventRecord>
    fun reportEventRecord(eventRecord: EventRecord)
}
