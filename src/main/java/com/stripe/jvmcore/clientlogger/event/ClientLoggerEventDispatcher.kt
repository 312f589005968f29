package com.stripe.jvmcore.clientlogger.event

import com.stripe.jvmcore.batchdispatcher.Dispatcher
import com.stripe.jvmcore.clientlogger.toClientLoggerProxyEventPb
import com.stripe.jvmcore.clientlogger.toResult
import com.stripe.logwriter.LogWriter
import com.stripe.proto.api.gator.ProxyEventPb
import com.stripe.proto.terminal.clientlogger.pub.api.ClientLoggerApi
import com.stripe.proto.terminal.clientlogger.pub.api.ReportEventRequest
import dagger.Lazy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Dispatcher that sends batches of [ProxyEventPb] to the [ClientLoggerApi].
 *
 * @property io The coroutine dispatcher for IO operations.
 * @property api The API client for sending log events.
 * @property logWriter Writer for logging internal errors.
 */
class ClientLoggerEventDispatcher(
    private val io: CoroutineDispatcher,
    private val api: Lazy<ClientLoggerApi>,
    private val logWriter: LogWriter,
    private val isNetworkAvailable: Provider<Boolean>,
) : Dispatcher {
    override suspend fun dispatch(
        batch: List<ProxyEventPb>,
    ): Dispatcher.Result = withContext(io) {
        // The network check comes before conversion. The batch returns as a NO_NETWORK retry,
        // which the orchestrator does not count toward a drop.
        if (!isNetworkAvailable.get()) {
            return@withContext Dispatcher.Result.Retry(Dispatcher.Result.RetryReason.NO_NETWORK)
        }

        // Events that convert to null are skipped. If none convert, the batch is dropped rather
        // than sent as an empty request.
        val entries = batch.mapNotNull { toClientLoggerProxyEventPb(it, logWriter) }
        if (entries.isEmpty()) return@withContext Dispatcher.Result.Drop

        val metadata = ReportEventRequest(entries)
        // The API client is only resolved once there is something to send.
        api.get().reportEvent(metadata).toResult()
    }
}
