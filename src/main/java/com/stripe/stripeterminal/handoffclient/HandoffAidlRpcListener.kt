/*
 * Turns the byte payload of an AIDL RPC completion into a typed proto response and hands it to one
 * of two abstract hooks that subclasses implement. onComplete first decodes the generic
 * RpcResponse envelope, then lets toResponseType classify it and decode the inner content with the
 * supplied protoAdapter. Application errors and RPC errors become TerminalExceptions passed to
 * handleException. A success goes to handleResponseContent, and anything that method throws is
 * rerouted to handleException as well.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.stripe.core.aidlrpc.AidlRpcListener
import com.stripe.jvmcore.crpcclient.CrpcResponse
import com.stripe.jvmcore.crpcclient.toResponseType
import com.stripe.jvmcore.logging.terminal.log.Log
import com.stripe.proto.api.sdk.QueryPaymentMethodResponse
import com.stripe.proto.net.rpc.base.ApplicationEC
import com.stripe.proto.net.rpc.base.RpcResponse
import com.stripe.stripeterminal.external.models.TerminalException
import java.io.IOException

internal abstract class HandoffAidlRpcListener<M : Message<M, *>>(private val protoAdapter: ProtoAdapter<M>) :
    AidlRpcListener.Stub() {
    override fun onComplete(completeBytes: ByteArray) {
        LOGGER.d("onComplete")
        // The envelope decode sits outside any try block, so bytes that do not parse as an
        // RpcResponse throw out of onComplete instead of reaching handleException.
        val response = toResponseType(
            RpcResponse.ADAPTER.decode(completeBytes),
            protoAdapter
        )
        when (response) {
            is CrpcResponse.ApplicationError -> {
                // An ILLEGAL_STATE code whose message is exactly the PAYMENT_CANCELED status name
                // is reported as CANCELED; any other application error is reported as a
                // communication error.
                val exception = if (isCancelResponse(response.code, response.message)) {
                    TerminalException(TerminalException.TerminalErrorCode.CANCELED, "Payment was canceled")
                } else {
                    TerminalException(
                        TerminalException.TerminalErrorCode.READER_COMMUNICATION_ERROR,
                        "RPC application error ${response.code} with message ${response.message}"
                    )
                }
                LOGGER.e("onComplete - CrpcResponse.ApplicationError", exception)
                handleException(exception)
            }
            is CrpcResponse.RpcError -> {
                val exception = TerminalException(
                    TerminalException.TerminalErrorCode.READER_COMMUNICATION_ERROR,
                    "RPC error ${response.code} with message ${response.message}",
                    response.cause
                )
                LOGGER.e("onComplete - CrpcResponse.RpcError", exception)
                handleException(exception)
            }
            is CrpcResponse.Success -> {
                // Any exception from the subclass handler, including its declared IOException,
                // becomes UNEXPECTED_SDK_ERROR. The caller still ends up with one handleException
                // call instead of a thrown exception.
                try {
                    // The unchecked cast relies on toResponseType having decoded the success
                    // content with this listener's protoAdapter of type M.
                    @Suppress("UNCHECKED_CAST")
                    handleResponseContent(response.response as M)
                    LOGGER.i("onComplete - CrpcResponse.Success")
                } catch (e: Exception) {
                    LOGGER.e("onComplete - CrpcResponse.Success unexpected exception handling response", e)
                    val exception = TerminalException(
                        TerminalException.TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                        "Unexpected error when handling response",
                        e
                    )
                    handleException(exception)
                }
            }
        }
    }

    abstract fun handleException(exception: TerminalException)
    @Throws(IOException::class)
    abstract fun handleResponseContent(result: M)

    fun isCancelResponse(
        applicationErrorCode: ApplicationEC,
        error: String
    ): Boolean {
        // The match is against the enum constant's string form, so ILLEGAL_STATE with any other
        // message, or with the same text in a different case, returns false.
        return (applicationErrorCode == ApplicationEC.ILLEGAL_STATE
            && error == QueryPaymentMethodResponse.PaymentRequestStatus.PAYMENT_CANCELED.toString())
    }

    companion object {
        private val LOGGER = Log.getLogger(HandoffAidlRpcListener::class.java)
    }
}
