/*
 * Routes service logs and traced operations through one Log instance obtained for CotsService, and
 * when the object is initialized starts a single background flush of that logger.
 */
package com.s.r

import com.stripe.cots.aidlservice.CotsService
import com.stripe.cots.common.CotsLogEvent
import com.stripe.jvmcore.logging.terminal.log.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Global logger for the `CotsService`; pending logs are flushed 30 seconds after first use.
 */
internal object ServiceLog {

    private val serviceClass = CotsService::class.java

    private val logger = Log.getLogger(CotsService::class.java)

    init {
        // The scope is neither kept nor cancelled, so the flush runs once, 30 seconds after
        // initialization, even if nothing else is logged.
        CoroutineScope(Dispatchers.IO).launch {
            delay(30_000L)
            getLogger().flushPending()
        }
    }

    @JvmStatic
    internal fun getLogger(): Log {
        return logger
    }

    @JvmStatic
    internal fun logEvent(logEvent: CotsLogEvent) {
        val loggableValues = logEvent.toLoggableValues()
        loggableValues.joinToString { "${it.first}=${it.second}" }
        // Each key/value pair is passed as a separate vararg.
        logger.i(logEvent.event, *loggableValues)
    }

    @JvmStatic
    internal fun info(message: String) {
        logger.i(message)
    }

    @JvmStatic
    internal fun startTrace(name: String) {
        // startTrace and both end methods share the same operation key; endTrace is the same as
        // endTraceWithError(null).
        logger.startOperation(CotsServiceTrace(name), "cots_service_operation")
    }

    @JvmStatic
    internal fun endTraceWithError(throwable: Throwable?) {
        logger.endOperation(CotsServiceTraceResult(throwable), "cots_service_operation")
    }

    @JvmStatic
    internal fun endTrace() {
        logger.endOperation(CotsServiceTraceResult(null), "cots_service_operation")
    }

}
