/*
 * Dispatches batches of ProxySpanPb spans to ClientLoggerApi.reportTrace on the io dispatcher. It
 * checks the network first, converts each span, and skips spans that fail conversion. If no spans
 * remain, the batch is dropped. The API is held as a dagger Lazy, so it is only obtained once a
 * non-empty request is actually sent.
 */
package com.stripe.jvmcore.clientlogger.trace

import com.stripe.jvmcore.batchdispatcher.Dispatcher
import com.stripe.jvmcore.clientlogger.toClientLoggerProxySpanPb
import com.stripe.jvmcore.clientlogger.toResult
import com.stripe.logwriter.LogWriter
import com.stripe.proto.api.gator.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.api.ClientLoggerApi
import com.stripe.proto.terminal.clientlogger.pub.api.ReportTraceRequest
import dagger.Lazy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ClientLoggerTraceDispatcher(
    private val io: CoroutineDispatcher,
    private val api: Lazy<ClientLoggerApi>,
    private val logWriter: LogWriter,
    private val isNetworkAvailable: Provider<Boolean>,
) : Dispatcher<ProxySpanPb> {
    override suspend fun dispatch(batch: List<ProxySpanPb>): Dispatcher.Result {
        return withContext(io) {
            // With no network the batch is returned as Retry before conversion runs and before the
            // lazy API is touched.
            if (!isNetworkAvailable.get()) {
                return@withContext Dispatcher.Result.Retry(Dispatcher.Result.RetryReason.NO_NETWORK)
            }

            // Spans the converter returns null for are skipped; for example, 4 spans with 1
            // rejected send 3.
            val clientLoggerProxyTraces =
                batch.mapNotNull {
                    toClientLoggerProxySpanPb(it, logWriter)
                }

            if (clientLoggerProxyTraces.isEmpty()) {
                return@withContext Dispatcher.Result.Drop
            }

            // api.get() is reached only when there is something to send; the response is mapped to
            // a Dispatcher.Result by toResult.
            api.get().reportTrace(ReportTraceRequest(clientLoggerProxyTraces)).toResult()
        }
    }
}
