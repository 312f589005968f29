/*
 * Collects each EventRecord from the repository's flow in a coroutine launched on the given scope,
 * wraps its code and timestamp into an EventRecordEvent with the current firmware version, and
 * logs it under a fixed logger name. The serial number is replaced only when one is supplied. init
 * starts at most one active collection job and dispose cancels it, so init after dispose starts a
 * fresh collection.
 */
package com.stripe.firmware.eventrecord

import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.EventData
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.device.EventRecordEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Subscribes to EventRecord events and logs them.
 */
class DefaultEventRecordObserver(
    private val scope: CoroutineScope,
    private val eventRecordRepository: EventRecordRepository,
    private val structuredEventLogger: StructuredEventLogger,
    private val firmwareSupplier: () -> String?,
    private val serialSupplier: () -> String?
) : EventRecordObserver {

    /**
     * Holds the running collector; null before the first init and after dispose.
     */
    private var loggingJob: Job? = null
    override fun init() {
        // Returns early so that repeated init calls never start a second concurrent collector,
        // which would log records more than once.
        if (loggingJob?.isActive == true) {
            return
        }
        // Both suppliers are invoked for each record, so the version and serial reflect values at
        // logging time, not at init time; a null firmware becomes "Unknown".
        loggingJob = scope.launch {
            eventRecordRepository.eventRecordFlow.collect { eventRecord ->
                val event = EventData(
                    event_record_event = EventRecordEvent(
                        event_code = eventRecord.eventCode,
                        timestamp = eventRecord.timestamp,
                        version = firmwareSupplier.invoke() ?: "Unknown"
                    )
                )

                structuredEventLogger.log(
                    data = event,
                    logName = EVENT_RECORD_OBSERVER_LOGGER_NAME,
                ) {
                    // Keep the existing serial number when none is supplied
                    it.copy(
                        serial_number = serialSupplier.invoke() ?: it.serial_number,
                    )
                }
            }
        }
    }

    override fun dispose() {
        // Nulling the reference is not needed for the init guard, since a cancelled job is
        // inactive and would be relaunched anyway; it only drops the reference.
        loggingJob?.cancel()
        loggingJob = null
    }

    companion object {
        internal const val EVENT_RECORD_OBSERVER_LOGGER_NAME = "EventRecordObserver"
    }
}
