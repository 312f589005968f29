/*
 * Fetches reader info by sending a request through the reader info controller, then suspending
 * until the status listener emits either info or a reader exception, all within a three-second
 * limit. Each attempt is timed in the health logger under the bbpos reader scope. On failure,
 * including a timeout, the timer ends with GenericError and the error is logged. The failure comes
 * back as a failed Result rather than being thrown.
 */
package com.stripe.core.hardware.reactive

import com.stripe.core.hardware.ReaderInfoController
import com.stripe.core.hardware.reactive.RxJavaHelper.awaitFirstWithBlock
import com.stripe.core.hardware.reactive.status.ReactiveReaderStatusListener
import com.stripe.hardware.status.ReaderInfo
import com.stripe.jvmcore.logging.HealthLoggerBuilder
import com.stripe.jvmcore.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.loggingmodels.Outcome
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.BbposDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.ReaderScope

import io.reactivex.rxjava3.core.Scheduler

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.withTimeout

internal class DefaultReaderInfoHandler(
    private val io: Scheduler,
    private val readerInfoController: ReaderInfoController,
    private val readerStatusListener: ReactiveReaderStatusListener,
    healthLoggerBuilder: HealthLoggerBuilder,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) : ReaderInfoHandler {
    companion object {
        /**
         * This is the upper bound for one fetch. When it expires, withTimeout throws, and
         * runCatching turns that into a failed Result.
         */
        val FETCH_TIMEOUT = 3.seconds
    }

    /**
     * Health events from this handler are filed under the bbpos domain and its reader scope, which
     * the two builder lambdas set.
     */
    private val healthLogger = healthLoggerBuilder
        .DomainedBuilder(
            BbposDomain::class.java,
            BbposDomain.Builder::class.java
        ) { domain -> bbpos = domain }
        .ScopedBuilder(
            ReaderScope::class.java,
            ReaderScope.Builder::class.java
        ) { scope -> reader_ = scope }
        .build()

    override suspend fun fetchReaderInfo(): Result<ReaderInfo> {
        // The timer starts before the request, so the recorded duration covers the whole wait,
        // including one that ends in a timeout.
        val fetchTimer = healthLogger.startTimer { event -> request_reader_info = event }
        return runCatching {
            withTimeout(FETCH_TIMEOUT) {
                // Request the reader info and wait for the first info or reader exception.
                readerStatusListener.readerInfoObservable.awaitFirstWithBlock(
                    readerStatusListener.readerExceptionObservable,
                    io,
                ) {
                    readerInfoController.fetchReaderInfo()
                }
            }
        }.onFailure { exception ->
            healthLogger.endTimer(fetchTimer, Outcome.GenericError)
            logger.e("Failed to fetch reader info", exception)
        }.onSuccess {
            healthLogger.endTimer(fetchTimer)
        }
    }
}
