/*
 * Sends one batch of observability data to the client logger API and reports the size and outcome
 * of each attempt to monitorLogSystem. Each onLogUploadStart is matched by exactly one
 * onLogUploadComplete, and that includes the no-network path.
 */
package com.stripe.jvmcore.clientlogger.observabilitydata

import com.stripe.jvmcore.batchdispatcher.Dispatcher
import com.stripe.jvmcore.clientlogger.toResult
import com.stripe.jvmcore.crpcclient.CrpcResponse
import com.stripe.loggingmodels.Outcome
import com.stripe.monitorlogsystem.BatchedLogRpcEndpoint
import com.stripe.monitorlogsystem.BatchedLogUploadSize
import com.stripe.monitorlogsystem.LoggingFramework
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.proto.terminal.clientlogger.pub.api.ReportObservabilityDataRequest
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData

internal suspend fun ClientLoggerObservabilityDataDispatcher.dispatchBatch(
    batch: List<ObservabilityData>
): Dispatcher.Result {
    val request = ReportObservabilityDataRequest(batch)
    // Size is taken from the encoded request rather than from the list, so it reflects the whole
    // request message; it is widened to Long for BatchedLogUploadSize.fromBytes.
    val sizeOfRequest = ReportObservabilityDataRequest.ADAPTER.encodedSize(request).toLong()
    val batchedLogUploadSize = BatchedLogUploadSize.fromBytes(sizeOfRequest)
    val pendingLogUpload = monitorLogSystem.onLogUploadStart(
        LoggingFramework.TAPE,
        ProtobufType.OBSERVABILITY_DATA,
        BatchedLogRpcEndpoint.CLIENTLOGGER_REPORT_OBSERVABILITY_DATA,
        batchedLogUploadSize
    )

    // The upload start is already recorded before this check, so this path must close the pending
    // upload itself before returning Retry and leaving the batch for a later dispatch.
    if (!isNetworkAvailable.get()) {
        monitorLogSystem.onLogUploadComplete(
            Outcome.RpcTransportError.NetworkUnavailable,
            pendingLogUpload
        )

        return Dispatcher.Result.Retry(Dispatcher.Result.RetryReason.NO_NETWORK)
    }

    val result = api.get().reportObservabilityData(request)
    // One response is turned into an Outcome for monitoring and, separately, into a
    // Dispatcher.Result for the caller.
    monitorLogSystem.onLogUploadComplete(CrpcResponse.toOutcome(result), pendingLogUpload)
    return result.toResult()
}
