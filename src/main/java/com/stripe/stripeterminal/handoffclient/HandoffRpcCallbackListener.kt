/*
 * Receives reader update callbacks over AIDL and turns card inserted and removed statuses into
 * ReaderEvents on the TerminalStatusManager. onUpdate first tries to read the bytes as an
 * RpcRequest envelope. If decoding fails or the content is empty, it reads them as a bare
 * OnReaderUpdate instead. Event reporting runs in a coroutine on the injected dispatcher, so the
 * callback returns its reply without waiting for the event to be delivered.
 */
package com.stripe.stripeterminal.handoffclient

import com.stripe.core.aidlrpc.AidlRpcUpdateListener
import com.stripe.jvmcore.logging.terminal.log.Log
import com.stripe.proto.api.sdk.OnReaderUpdate
import com.stripe.proto.net.rpc.base.ApplicationEC
import com.stripe.proto.net.rpc.base.RpcEC
import com.stripe.proto.net.rpc.base.RpcRequest
import com.stripe.proto.net.rpc.base.RpcResponse
import com.stripe.stripeterminal.external.models.ReaderEvent
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import okio.ByteString
import okio.ByteString.Companion.toByteString

internal class HandoffRpcCallbackListener(
    dispatcher: CoroutineDispatcher,
    private val terminalStatusManager: TerminalStatusManager,
    private val logger: Log
) : AidlRpcUpdateListener.Stub() {

    private val coroutineScope = CoroutineScope(dispatcher)

    override fun onUpdate(updateBytes: ByteArray?): ByteArray {
        // A null payload gets an empty reply and reports no event.
        val response = if (updateBytes == null) {
            // Short-circuit on null input as there is nothing we can do with it.
            ByteString.EMPTY.toByteArray()
        } else {
            try {
                // An envelope with empty content is treated like a decode failure, so such bytes
                // are retried in the legacy format below.
                val update = RpcRequest.ADAPTER.decode(updateBytes).takeIf { it.content.size != 0 }
                if (update != null) {
                    logger.i("Handoff client received RPC Request callback")
                    process(update)
                } else {
                    throw IOException("Empty request body")
                }
            } catch (ignored: IOException) {
                logger.i("Handoff client received Legacy callback")
                process(OnReaderUpdate.ADAPTER.decode(updateBytes))
            }
        }
        return response
    }

    private fun process(request: RpcRequest): ByteArray {
        // Only the OnReaderUpdate method is handled. Any other method gets BAD_REQUEST, and the
        // reply carries the request id so the sender can match it to its request.
        val response = if (request.method == "OnReaderUpdate") {
            RpcResponse(
                request.id,
                RpcEC.RPC_OK,
                ApplicationEC.OK,
                content = process(OnReaderUpdate.ADAPTER.decode(request.content)).toByteString()
            )
        } else {
            logger.e("Unknown RPC callback: ${request.method}")
            RpcResponse(request.id, RpcEC.BAD_REQUEST)
        }

        return response.encode()
    }

    private fun process(update: OnReaderUpdate): ByteArray {
        // The returned Deferred is not kept, so this method returns before the event is reported.
        coroutineScope.async {
            // If card_status_changed is absent, cardStatus is null and the else branch logs a
            // warning.
            when (val cardStatus = update.card_status_changed?.card_status) {
                OnReaderUpdate.OnCardStatusChanged.CardStatus.CARD_INSERTED -> {
                    terminalStatusManager.reportReaderEvent(ReaderEvent.CARD_INSERTED)
                }
                OnReaderUpdate.OnCardStatusChanged.CardStatus.CARD_REMOVED -> {
                    terminalStatusManager.reportReaderEvent(ReaderEvent.CARD_REMOVED)
                }
                else -> {
                    logger.w("encountered unknown card status $cardStatus")
                }
            }
        }

        // The reply body is always empty and becomes the content of the OK RpcResponse on the
        // envelope path.
        return ByteArray(0)
    }
}
