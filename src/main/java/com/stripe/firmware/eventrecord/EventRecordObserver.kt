package com.stripe.firmware.eventrecord

/**
 * Observes [EventRecord] and logs them.
 */
interface EventRecordObserver {
    /**
     * Starts logging incoming records.
     */
    fun init()
    /**
     * Stops logging started by init.
     */
    fun dispose()
}
