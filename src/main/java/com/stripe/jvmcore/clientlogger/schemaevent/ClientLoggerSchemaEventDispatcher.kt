/*
 * Dispatches batches of LogEvent to ClientLoggerApi.reportLogEvents on the io dispatcher. With no
 * network the whole batch is retried untouched. Otherwise each event is converted, events the
 * converter rejects are skipped, and a batch with nothing left is dropped instead of sent.
 */
package com.stripe.jvmcore.clientlogger.schemaevent

import com.stripe.jvmcore.batchdispatcher.Dispatcher
import com.stripe.jvmcore.clientlogger.toClientLoggerLogEvent
import com.stripe.jvmcore.clientlogger.toResult
import com.stripe.logwriter.LogWriter
import com.stripe.proto.api.gator.LogEvent
import com.stripe.proto.terminal.clientlogger.pub.api.ClientLoggerApi
import com.stripe.proto.terminal.clientlogger.pub.api.ReportLogEventsRequest
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ClientLoggerSchemaEventDispatcher(
    private val io: CoroutineDispatcher,
    private val api: ClientLoggerApi,
    private val logWriter: LogWriter,
    private val isNetworkAvailable: Provider<Boolean>,
) : Dispatcher<LogEvent> {
    override suspend fun dispatch(batch: List<LogEvent>): Dispatcher.Result {
        return withContext(io) {
            // This check comes before conversion, so no conversion work is spent on a batch that
            // will be retried.
            if (!isNetworkAvailable.get()) {
                return@withContext Dispatcher.Result.Retry(Dispatcher.Result.RetryReason.NO_NETWORK)
            }
            // mapNotNull keeps only events that convert to non-null; for example, 5 events with 2
            // rejected produce a request of 3.
            val clientLoggerEvents =
                batch.mapNotNull {
                    toClientLoggerLogEvent(it, logWriter)
                }

            // An empty input batch also lands here, and Drop is returned without any API call.
            if (clientLoggerEvents.isEmpty()) {
                Dispatcher.Result.Drop
            } else {
                api.reportLogEvents(ReportLogEventsRequest(clientLoggerEvents)).toResult()
            }
        }
    }
}
