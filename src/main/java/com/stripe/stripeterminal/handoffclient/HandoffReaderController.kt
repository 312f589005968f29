/*
 * Implements the remote reader controller by forwarding each reader operation over an AIDL RPC
 * channel to a separate payment app's HandoffService, then turning the replies into SDK models or
 * TerminalExceptions. Most operations wrap the asynchronous listener in a CompletableDeferred and
 * block the caller with runBlocking until the listener completes it. The collection operations
 * instead return at once and report through their onPaymentCollected and onFailure callbacks.
 * discoverReaders binds the RPC client, connectReader registers an update listener, and
 * disconnectReader clears it and unbinds. Collection flows launch the payment app's activity with
 * a fixed request code, and confirm and failure paths close it through that same code.
 */
package com.stripe.stripeterminal.handoffclient

import android.app.Activity
import android.content.Intent
import com.stripe.core.aidlrpc.AidlServers
import com.stripe.core.aidlrpc.AidlServices
import com.stripe.core.aidlrpc.handoff.HandoffMethods
import com.stripe.jvmcore.crpcclient.CrpcClient
import com.stripe.jvmcore.currency.Amount
import com.stripe.jvmcore.logging.terminal.log.Log
import com.stripe.jvmcore.transaction.OfflineDetails
import com.stripe.proto.api.sdk.ActivateTerminalResponse
import com.stripe.proto.api.sdk.CancelCollectPaymentMethodResponse
import com.stripe.proto.api.sdk.CancelPaymentIntentResponse
import com.stripe.proto.api.sdk.CancelSetupIntentResponse
import com.stripe.proto.api.sdk.ConfirmInteracRefundResponse
import com.stripe.proto.api.sdk.ConfirmPaymentResponse
import com.stripe.proto.api.sdk.ConfirmSetupIntentResponse
import com.stripe.proto.api.sdk.CreatePaymentIntentResponse
import com.stripe.proto.api.sdk.CreateSetupIntentResponse
import com.stripe.proto.api.sdk.DiscoverReadersResponse
import com.stripe.proto.api.sdk.QueryPaymentMethodResponse
import com.stripe.proto.model.rest.PaymentMethodOptions
import com.stripe.proto.model.sdk.PaymentMethod
import com.stripe.stripeterminal.external.models.Cart
import com.stripe.stripeterminal.external.models.CollectInputsParameters
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.CreateConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.Refund
import com.stripe.stripeterminal.external.models.RefundParameters
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.SetupIntentCancellationParameters
import com.stripe.stripeterminal.external.models.SetupIntentParameters
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.CurrentActivityTracker
import com.stripe.stripeterminal.internal.common.api.JackRabbitApiRequestFactory
import com.stripe.stripeterminal.internal.common.crpc.RemoteReaderRequestContextProvider
import com.stripe.stripeterminal.internal.common.extensions.ConfirmInteracRefundResponseExtensions
import com.stripe.stripeterminal.internal.common.extensions.ConfirmInteracRefundResponseExtensions.toResult
import com.stripe.stripeterminal.internal.common.extensions.ConfirmPaymentResponseExtensions
import com.stripe.stripeterminal.internal.common.extensions.ConfirmPaymentResponseExtensions.toResult
import com.stripe.stripeterminal.internal.common.extensions.ConfirmSetupIntentResponseExtensions
import com.stripe.stripeterminal.internal.common.extensions.ConfirmSetupIntentResponseExtensions.toResult
import com.stripe.stripeterminal.internal.common.forms.CollectInputsResult
import com.stripe.stripeterminal.internal.common.makers.PaymentMethodDataMaker
import com.stripe.stripeterminal.internal.common.makers.ReaderMaker
import com.stripe.stripeterminal.internal.common.proto.ProtoConverter
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.RemoteReaderController
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import javax.inject.Provider
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking

/**
 * Reader controller for handoff mode: handoffRpcClient carries every request,
 * jackRabbitApiRequestFactory builds the request payloads, remoteReaderRequestContextProvider
 * receives the session token after activation, currentActivityTracker supplies the activity used
 * to start and finish the payment app, and callbackListenerFactory yields the update listener
 * registered on connect.
 */
class HandoffReaderController(
    private val handoffRpcClient: HandoffRpcClient,
    private val jackRabbitApiRequestFactory: JackRabbitApiRequestFactory,
    private val remoteReaderRequestContextProvider: CrpcClient.CrpcRequestContextProvider,
    private val currentActivityTracker: CurrentActivityTracker,
    private val callbackListenerFactory: Provider<HandoffRpcCallbackListener>,
    logger: Log,
) : RemoteReaderController(logger) {

    /**
     * Always throws UNSUPPORTED_OPERATION; no request is sent, so callers get the error
     * synchronously.
     */
    override fun collectInputs(collectInputsParameters: CollectInputsParameters): CollectInputsResult {
        throw TerminalException(
            errorCode = TerminalException.TerminalErrorCode.UNSUPPORTED_OPERATION,
            errorMessage = "Collect inputs not supported in handoff mode"
        )
    }

    /**
     * Always throws UNSUPPORTED_OPERATION, matching collectInputs, so there is never a
     * collect-inputs operation to cancel.
     */
    override fun cancelCollectInputs() {
        throw TerminalException(
            errorCode = TerminalException.TerminalErrorCode.UNSUPPORTED_OPERATION,
            errorMessage = "Collect inputs not supported in handoff mode"
        )
    }

    /**
     * Sends ACTIVATE_TERMINAL with the connection token and the configuration's failIfInUse flag,
     * blocks until the payment app replies, and returns the raw response after saving its session
     * token.
     */
    override fun onActivateReader(
        reader: Reader,
        connectionToken: String,
        connectionConfiguration: ConnectionConfiguration,
    ): ActivateTerminalResponse {
        logger.i("onActivateReader", "reader" to reader)

        // Bridges the callback-style listener to a value the blocking call below can await; each
        // listener method completes it exactly once.
        val callback = CompletableDeferred<ActivateTerminalResponse>()
        handoffRpcClient.makeRequest(
            AidlServices.ReaderService.HandoffService,
            HandoffMethods.ACTIVATE_TERMINAL.name,
            jackRabbitApiRequestFactory.activateTerminal(connectionToken, connectionConfiguration.failIfInUse),
            object : HandoffAidlRpcListener<ActivateTerminalResponse>(ActivateTerminalResponse.ADAPTER) {
                // Any decoded response counts as success here; the response is not inspected for
                // error fields before it is returned.
                override fun handleResponseContent(result: ActivateTerminalResponse) {
                    callback.complete(result)
                }

                // Transport or decoding failures arrive here and are rethrown to the caller by
                // await.
                override fun handleException(e: TerminalException) {
                    callback.completeExceptionally(e)
                }
            }
        )

        // runBlocking parks the calling thread until the listener fires; if it completed
        // exceptionally, await rethrows and the token step in also is skipped. The token step
        // casts the injected provider, so it must be a RemoteReaderRequestContextProvider.
        return runBlocking { callback.await() }
            .also { response ->
                // Store the session token so that later requests carry it.
                (remoteReaderRequestContextProvider as RemoteReaderRequestContextProvider)
                    .setToken(response.session_token)
            }
    }

    /**
     * Creates a payment intent through the payment app and blocks for the result, mapping the
     * three possible reply shapes to a PaymentIntent or a TerminalException.
     */
    override fun onCreatePaymentIntent(
        paymentIntentParameters: PaymentIntentParameters,
        createConfiguration: CreateConfiguration,
    ): PaymentIntent {
        val callback = CompletableDeferred<PaymentIntent>()

        // Convert PaymentIntentParameters (sdk) to CreatePaymentIntentRequest (jackrabbit)
        handoffRpcClient.makeRequest(
            AidlServices.ReaderService.HandoffService,
            HandoffMethods.CREATE_JACK_RABBIT_PAYMENT_INTENT.name,
            jackRabbitApiRequestFactory.createPaymentIntent(paymentIntentParameters, createConfiguration),
            object : HandoffAidlRpcListener<CreatePaymentIntentResponse>(CreatePaymentIntentResponse.ADAPTER) {
                override fun handleResponseContent(result: CreatePaymentIntentResponse) {
                    // Converts the proto intent to the SDK model only when it is present; a
                    // missing intent leaves paymentIntent null so the decline and fallback
                    // branches are tried.
                    val paymentIntent = result.payment_intent
                        ?.let { ProtoConverter.toSdkPaymentIntent(it) }
                    val declineResponse = result.decline_response

                    // Branch order sets precedence: a converted intent wins even if a
                    // decline_response is also present, and the error message is consulted only
                    // when both are absent.
                    when {
                        paymentIntent != null -> {
                            callback.complete(paymentIntent)
                        }
                        // The request was declined.
                        declineResponse != null -> {
                            callback.completeExceptionally(ProtoConverter.toTerminalException(declineResponse.error))
                        }
                        // This is the final catch-all case, this will just return an error with
                        // whatever the response's error message is.
                        else -> {
                            // Fallback when neither an intent nor a decline came back; for
                            // example, a reply whose error message is "bad amount" yields
                            // UNEXPECTED_SDK_ERROR with that text, and a reply with no error
                            // yields "Unexpected error".
                            callback.completeExceptionally(
                                TerminalException(
                                    TerminalException.TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                                    result.error?.message ?: "Unexpected error"
                                )
                            )
                        }
                    }
                }

                // Failures of the RPC itself skip the reply-shape checks above and reach the
                // caller unchanged.
                override fun handleException(e: TerminalException) {
                    callback.completeExceptionally(e)
                }
            }
        )

        return runBlocking { callback.await() }
    }

    /**
     * Same flow as onCreatePaymentIntent but for setup intents: send
     * CREATE_JACK_RABBIT_SETUP_INTENT, block, then pick the intent, the decline, or a generic
     * error.
     */
    override fun createSetupIntent(
        setupIntentParameters: SetupIntentParameters,
    ): SetupIntent {
        logger.i(
            "createSetupIntent",
        )
        val callback = CompletableDeferred<SetupIntent>()
        handoffRpcClient.makeRequest(
            AidlServices.ReaderService.HandoffService,
            HandoffMethods.CREATE_JACK_RABBIT_SETUP_INTENT.name,
            jackRabbitApiRequestFactory.createSetupIntent(
                setupIntentParameters
            ),
            object :
                HandoffAidlRpcListener<CreateSetupIntentResponse>(CreateSetupIntentResponse.ADAPTER) {
                override fun handleResponseContent(result: CreateSetupIntentResponse) {
                    val setupIntent = result.setup_intent
                        ?.let { ProtoConverter.toSdkSetupIntent(it) }
                    val declineResponse = result.decline_response

                    // A present setup_intent takes priority over decline_response, exactly as in
                    // onCreatePaymentIntent.
                    when {
                        setupIntent != null -> {
                            callback.complete(setupIntent)
                        }
                        // The request was declined.
                        declineResponse != null -> {
                            callback.completeExceptionally(ProtoConverter.toTerminalException(declineResponse.error))
                        }
                        // This is the final catch-all case, this will just return an error with
                        // whatever the response's error message is.
                        else -> {
                            callback.completeExceptionally(
                                TerminalException(
                                    TerminalException.TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                                    result.error?.message ?: "Unexpected error"
                                )
                            )
                        }
                    }
                }

                override fun handleException(e: TerminalException) {
                    callback.completeExceptionally(e)
                }
            }
        )
        return runBlocking { callback.await() }
    }

    /**
     * Cancels a pending Interac refund collection. It reuses the payload built for
     * cancelCollectPaymentMethod; only the method name CANCEL_REFUND_COLLECT tells the payment app
     * which collection to stop.
     */
    override fun cancelCollectInteracRefundMethod() {
        logger.i("cancelCollectInteracRefundMethod")
        val callback = CompletableDeferred<Unit>()
        handoffRpcClient.makeRequest(
            AidlServices.ReaderService.HandoffService,
            HandoffMethods.CANCEL_REFUND_COLLECT.name,
            jackRabbitApiRequestFactory.cancelCollectPaymentMethod(),
            object :
                HandoffAidlRpcListener<CancelCollectPaymentMethodResponse>(CancelCollectPaymentMethodResponse.ADAPTER) {
                // The response body carries nothing needed here; any decoded reply is treated as a
                // completed cancel.
                override fun handleResponseContent(result: CancelCollectPaymentMethodResponse) {
                    callback.complete(Unit)
                }

                override fun handleException(e: TerminalException) {
                    callback.completeExceptionally(e)
                }
            }
        )
        // Blocks until the cancel is acknowledged; an RPC failure is rethrown to the caller.
        runBlocking { callback.await() }
    }

    /**
     * Cancels an in-progress payment method collection with CANCEL_COLLECT and blocks until the
     * payment app acknowledges it. It does not finish the payment app activity itself.
     */
    override fun cancelCollectPaymentMethod() {
        logger.i("cancelCollectPaymentMethod")
        val callback = CompletableDeferred<Unit>()
        handoffRpcClient.makeRequest(
            AidlServices.ReaderService.HandoffService,
            HandoffMethods.CANCEL_COLLECT.name,
            jackRabbitApiRequestFactory.cancelCollectPaymentMethod(),
            object :
                HandoffAidlRpcListener<CancelCollectPaymentMethodResponse>(CancelCollectPaymentMethodResponse.ADAPTER) {
                override fun handleResponseContent(result: CancelCollectPaymentMethodResponse) {
                    callback.complete(Unit)
                }

                override fun handleException(e: TerminalException) {
                    callback.completeExceptionally(e)
                }
            }
        )
        runBlocking { callback.await() }
    }

    /**
     * Cancels setup intent collection; it uses its own request payload but decodes the reply with
     * the same CancelCollectPaymentMethodResponse adapter as the other cancels.
     */
    override fun cancelCollectSetupIntentPaymentMethod() {
        logger.i("cancelCollectSetupIntentPaymentMethod")
        val callback = CompletableDeferred<Unit>()
        handoffRpcClient.makeRequest(
            AidlServices.ReaderService.HandoffService,
            HandoffMethods.CANCEL_SETUP_INTENT_COLLECT.name,
            jackRabbitApiRequestFactory.cancelSetupIntentPaymentMethod(),
            object :
                HandoffAidlRpcListener<CancelCollectPaymentMethodResponse>(CancelCollectPaymentMethodResponse.ADAPTER) {
                override fun handleResponseContent(result: CancelCollectPaymentMethodResponse) {
                    callback.complete(Unit)
                }

                override fun handleException(e: TerminalException) {
                    callback.completeExceptionally(e)
                }
            }
        )

        runBlocking { callback.await() }
    }

    /**
     * Always throws UNSUPPORTED_OPERATION without contacting the payment app.
     */
    override fun clearReaderDisplay() {
        // Reader display is not supported in handoff mode.
        throw TerminalException(
            TerminalException.TerminalErrorCode.UNSUPPORTED_OPERATION,
            errorMessage = "Clear reader display isn't yet supported with this type of reader"
        )
    }

    /**
     * Confirms an Interac refund through CONFIRM_REFUND and blocks for the Refund. On every reply
     * it first closes the payment app activity that startInteracRefund opened.
     */
    override fun confirmInteracRefund(
        refundParams: RefundParameters,
        paymentMethod: PaymentMethod,
        reason: String,
    ): Refund {
        logger.i("confirmInteracRefund")

        val callback = CompletableDeferred<Refund>()
        handoffRpcClient.makeRequest(
            AidlServices.ReaderService.HandoffService,
            HandoffMethods.CONFIRM_REFUND.name,
            jackRabbitApiRequestFactory.confirmInteracRefund(refundParams, paymentMethod, reason),
            object :
                HandoffAidlRpcListener<ConfirmInteracRefundResponse>(ConfirmInteracRefundResponse.ADAPTER) {
                override fun handleResponseContent(result: ConfirmInteracRefundResponse) {
                    // The activity is closed before the reply is examined. If no current activity
                    // exists, the reply is discarded and the caller gets "Missing current
                    // activity", even when the refund itself succeeded.
                    if (finishReaderActivity()) {
                        when (val response = result.toResult()) {
                            is ConfirmInteracRefundResponseExtensions.ConfirmInteracRefundResponseResult.Error ->
                                callback.completeExceptionally(response.exception)
                            is ConfirmInteracRefundResponseExtensions.ConfirmInteracRefundResponseResult.Success ->
                                callback.complete(response.refund)
                        }
                    } else {
                        callback.completeExceptionally(
                            TerminalException(
                                TerminalException.TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                                "Missing current activity"
                            )
                        )
                    }
                }

                // The activity is closed on failure as well; the Boolean result is ignored here
                // because the original exception is reported either way.
                override fun handleException(e: TerminalException) {
                    finishReaderActivity()
                    callback.completeExceptionally(e)
                }
            }
        )
        return runBlocking { callback.await() }
    }

    /**
     * Confirms a payment with CONFIRM_PAYMENT and blocks for the updated intent. A successful
     * reply leaves the payment app activity open, unlike confirmInteracRefund and
     * confirmSetupIntent; finishConfirmPayment closes it separately.
     */
    override fun confirmPayment(paymentIntent: PaymentIntent): PaymentIntent {
        logger.i("confirmPayment")

        val callback = CompletableDeferred<PaymentIntent>()

        // Convert PaymentIntent (sdk) to ConfirmPaymentRequest (jackrabbit)
        handoffRpcClient.makeRequest(
            AidlServices.ReaderService.HandoffService,
            HandoffMethods.CONFIRM_PAYMENT.name,
            jackRabbitApiRequestFactory.confirmPayment(paymentIntent),
            object : HandoffAidlRpcListener<ConfirmPaymentResponse>(ConfirmPaymentResponse.ADAPTER) {
                override fun handleResponseContent(result: ConfirmPaymentResponse) {
                    when (val response = result.toResult()) {
                        is ConfirmPaymentResponseExtensions.ConfirmPaymentResponseResult.Error ->
                            callback.completeExceptionally(response.exception)
                        is ConfirmPaymentResponseExtensions.ConfirmPaymentResponseResult.Success ->
                            callback.complete(response.paymentIntent)
                    }
                }

                // On failure the activity is closed here, because finishConfirmPayment is not the
                // path that closes it for this case.
                override fun handleException(e: TerminalException) {
                    finishReaderActivity()
                    callback.completeExceptionally(e)
                }
            }
        )

        return runBlocking {
            callback.await()
        }
    }

    /**
     * Closes the payment app activity left open by a successful confirmPayment; does nothing
     * visible if there is no current activity.
     */
    override fun finishConfirmPayment() {
        finishReaderActivity()
    }

    /**
     * Confirms a setup intent with CONFIRM_SETUP_INTENT and blocks. As with confirmInteracRefund,
     * a reply first closes the payment app activity, and a missing activity turns any reply into
     * an error.
     */
    override fun confirmSetupIntent(setupIntent: SetupIntent): SetupIntent {
        logger.i("confirmSetupIntent")

        val callback = CompletableDeferred<SetupIntent>()

        // Convert SetupIntent (sdk) to ConfirmSetupIntentRequest (jackrabbit)
        handoffRpcClient.makeRequest(
            AidlServices.ReaderService.HandoffService,
            HandoffMethods.CONFIRM_SETUP_INTENT.name,
            jackRabbitApiRequestFactory.confirmSetupIntentJackRabbit(setupIntent),
            object :
                HandoffAidlRpcListener<ConfirmSetupIntentResponse>(ConfirmSetupIntentResponse.ADAPTER) {
                override fun handleResponseContent(result: ConfirmSetupIntentResponse) {
                    // finishReaderActivity returns false only when no current activity is tracked;
                    // in that case the decoded result is never converted.
                    if (finishReaderActivity()) {
                        when (val response = result.toResult()) {
                            is ConfirmSetupIntentResponseExtensions.ConfirmSetupIntentResponseResult.Error ->
                                callback.completeExceptionally(response.exception)
                            is ConfirmSetupIntentResponseExtensions.ConfirmSetupIntentResponseResult.Success ->
                                callback.complete(response.setupIntent)
                        }
                    } else {
                        callback.completeExceptionally(
                            TerminalException(
                                TerminalException.TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                                "Missing current activity"
                            )
                        )
                    }
                }

                override fun handleException(e: TerminalException) {
                    finishReaderActivity()
                    callback.completeExceptionally(e)
                }
            }
        )

        return runBlocking {
            callback.await()
        }
    }

    /**
     * Connecting opens no new channel; it only registers an update listener from
     * callbackListenerFactory on HandoffService, so the client must already be bound by
     * discoverReaders.
     */
    override fun connectReader(reader: Reader, disconnectCallback: () -> Unit) {
        logger.i("connectReader", "reader" to reader)

        handoffRpcClient.setUpdateListener(
            AidlServices.ReaderService.HandoffService,
            callbackListenerFactory.get()
        )
    }

    /**
     * The listener is cleared before unbinding, so no update callbacks are routed after the
     * service connection is dropped.
     */
    override fun disconnectReader() {
        logger.i("disconnectReader")

        handoffRpcClient.clearUpdateListener(AidlServices.ReaderService.HandoffService)
        handoffRpcClient.unbindFromService()
    }

    /**
     * Binds the RPC client to the reader server and then queries HandoffService for readers. Among
     * the methods here it is the only place that binds, so it has to run before connectReader and
     * the other requests.
     */
    override fun discoverReaders(connectionToken: String, location: String?): List<Reader> {
        logger.i("discoverReaders", "location" to location)

        // Binding happens on every discovery call, before the request is sent on the same client.
        handoffRpcClient.bindToService(AidlServers.Reader)

        val callback = CompletableDeferred<DiscoverReadersResponse>()
        handoffRpcClient.makeRequest(
            AidlServices.ReaderService.HandoffService,
            HandoffMethods.DISCOVER_READERS.name,
            jackRabbitApiRequestFactory.discoverReaders(connectionToken, location),
            object : HandoffAidlRpcListener<DiscoverReadersResponse>(DiscoverReadersResponse.ADAPTER) {
                override fun handleResponseContent(result: DiscoverReadersResponse) {
                    callback.complete(result)
                }

                override fun handleException(e: TerminalException) {
                    callback.completeExceptionally(e)
                }
            }
        )

        // Blocks until discovery replies; an RPC failure is rethrown and no reader list is built.
        val response = runBlocking { callback.await() }

        // mapNotNull drops entries that ReaderMaker cannot turn into a Reader; for example, three
        // discovered readers with one unconvertible entry yield a list of two, and none discovered
        // yields an empty list.
        return response.discoveredReaders
            .mapNotNull { ReaderMaker.fromDiscoveredReader(it) }
    }

    /**
     * Always throws UNSUPPORTED_OPERATION, as clearReaderDisplay does.
     */
    override fun setReaderDisplay(cart: Cart) {
        // Reader display is not supported in handoff mode.
        throw TerminalException(
            TerminalException.TerminalErrorCode.UNSUPPORTED_OPERATION,
            errorMessage = "Set reader display isn't yet supported with this type of reader"
        )
    }

    /**
     * Starts payment method collection and returns without waiting: it launches the payment app
     * activity, sends COLLECT_PAYMENT_METHOD, and later calls exactly one of onPaymentCollected or
     * onFailure from the listener.
     */
    override fun startPaymentCollection(
        amount: Amount,
        onPaymentCollected: (pmData: PaymentMethodData) -> Unit,
        onFailure: (exception: TerminalException) -> Unit,
        skipTipping: Boolean,
        manualEntry: Boolean,
        updatePaymentIntent: Boolean,
        intentId: String?,
        tipEligibleAmount: Amount?,
        computedPriorities: List<PaymentMethodOptions.RoutingPriority>?,
        stripeAccountId: String?,
        offlineDetails: OfflineDetails?,
    ) {
        logger.i(
            "startPaymentCollection",
            "intentId" to intentId,
            "updatePaymentIntent" to updatePaymentIntent,
        )
        // startReader runs before the request, so when there is no current activity its exception
        // propagates to this caller, no request is sent, and onFailure is not called.
        startReader()

        // Convert the collection parameters (sdk) to CollectPaymentMethodRequest (jackrabbit)
        handoffRpcClient.makeRequest(
            AidlServices.ReaderService.HandoffService,
            HandoffMethods.COLLECT_PAYMENT_METHOD.name,
            jackRabbitApiRequestFactory.collectPaymentMethod(
                amount,
                skipTipping,
                manualEntry,
                updatePaymentIntent,
                intentId,
                tipEligibleAmount,
                stripeAccountId = stripeAccountId
            ),
            object :
                HandoffAidlRpcListener<QueryPaymentMethodResponse>(QueryPaymentMethodResponse.ADAPTER) {
                // Success does not close the payment app activity; that happens later in the
                // confirm step or in finishConfirmPayment.
                override fun handleResponseContent(result: QueryPaymentMethodResponse) {
                    onPaymentCollected(result.newIpData())
                }

                // The activity is closed before onFailure runs, so the POS activity is back in
                // front when the failure is handled.
                override fun handleException(e: TerminalException) {
                    finishReaderActivity()
                    onFailure(e)
                }
            }
        )
    }

    /**
     * Resumes collection for an existing intent with RESUME_COLLECT_PAYMENT_METHOD. Unlike
     * startPaymentCollection it does not launch the payment app activity, and only intentId goes
     * into the request.
     */
    override fun resumeCollectPaymentMethod(
        intentId: String,
        offlineDetails: OfflineDetails?,
        onPaymentCollected: (pmData: PaymentMethodData) -> Unit,
        onFailure: (exception: TerminalException) -> Unit
    ) {
        logger.i(
            "resumeCollectPaymentMethod",
            "intentId" to intentId,
            "offlineDetails" to offlineDetails,
        )
        // Results arrive asynchronously through the same callbacks and newIpData conversion as
        // startPaymentCollection.
        handoffRpcClient.makeRequest(
            AidlServices.ReaderService.HandoffService,
            HandoffMethods.RESUME_COLLECT_PAYMENT_METHOD.name,
            jackRabbitApiRequestFactory.resumeCollectPaymentMethod(intentId),
            object :
                HandoffAidlRpcListener<QueryPaymentMethodResponse>(QueryPaymentMethodResponse.ADAPTER) {
                override fun handleResponseContent(result: QueryPaymentMethodResponse) {
                    onPaymentCollected(result.newIpData())
                }

                override fun handleException(e: TerminalException) {
                    finishReaderActivity()
                    onFailure(e)
                }
            }
        )
    }

    /**
     * Starts Interac refund collection: launches the payment app, then sends
     * COLLECT_REFUND_PAYMENT_METHOD with the amount and charge id and returns immediately. The
     * collected method later feeds confirmInteracRefund.
     */
    override fun startInteracRefund(
        amount: Amount,
        chargeId: String,
        onPaymentCollected: (pmData: PaymentMethodData) -> Unit,
        onFailure: (exception: TerminalException) -> Unit
    ) {
        logger.i("startInteracRefund", "chargeId" to chargeId, "amount" to amount)
        startReader()

        // Convert the refund parameters (sdk) to CollectInteracRefundMethodRequest (jackrabbit)
        handoffRpcClient.makeRequest(
            AidlServices.ReaderService.HandoffService,
            HandoffMethods.COLLECT_REFUND_PAYMENT_METHOD.name,
            jackRabbitApiRequestFactory.collectInteracRefundMethod(
                amount,
                chargeId
            ),
            object :
                HandoffAidlRpcListener<QueryPaymentMethodResponse>(QueryPaymentMethodResponse.ADAPTER) {
                // The activity stays open after a successful collection; confirmInteracRefund
                // closes it when its reply arrives.
                override fun handleResponseContent(result: QueryPaymentMethodResponse) {
                    onPaymentCollected(result.newIpData())
                }

                // Closes the launched activity on failure before reporting, so a failed collection
                // does not leave the payment app in front.
                override fun handleException(e: TerminalException) {
                    finishReaderActivity()
                    onFailure(e)
                }
            }
        )
    }

    /**
     * Starts setup intent payment method collection: launches the payment app, sends
     * COLLECT_SETUP_INTENT_PAYMENT_METHOD for the intent id, and reports through the callbacks.
     * The activity is closed later by confirmSetupIntent or on failure.
     */
    override fun startSetupIntentPaymentCollection(
        intentId: String,
        onPaymentCollected: (pmData: PaymentMethodData) -> Unit,
        onFailure: (exception: TerminalException) -> Unit
    ) {
        logger.i("startSetupIntentPaymentCollection", "intentId" to intentId)
        startReader()

        handoffRpcClient.makeRequest(
            AidlServices.ReaderService.HandoffService,
            HandoffMethods.COLLECT_SETUP_INTENT_PAYMENT_METHOD.name,
            jackRabbitApiRequestFactory.collectSetupIntentPaymentMethod(intentId),
            object :
                HandoffAidlRpcListener<QueryPaymentMethodResponse>(QueryPaymentMethodResponse.ADAPTER) {
                override fun handleResponseContent(result: QueryPaymentMethodResponse) {
                    onPaymentCollected(result.newIpData())
                }

                override fun handleException(e: TerminalException) {
                    finishReaderActivity()
                    onFailure(e)
                }
            }
        )
    }

    /**
     * Cancels a payment intent through CANCEL_PAYMENT_INTENT and blocks. Errors come back in
     * wrapped_error here rather than decline_response, and the payment app activity is not
     * touched.
     */
    override fun cancelPaymentIntent(paymentIntent: PaymentIntent): PaymentIntent {
        logger.i("cancelPaymentIntent")

        val callback = CompletableDeferred<PaymentIntent>()

        // Convert PaymentIntent (sdk) to CancelPaymentIntentRequest (jackrabbit)
        handoffRpcClient.makeRequest(
            AidlServices.ReaderService.HandoffService,
            HandoffMethods.CANCEL_PAYMENT_INTENT.name,
            jackRabbitApiRequestFactory.cancelPaymentIntent(paymentIntent),
            object :
                HandoffAidlRpcListener<CancelPaymentIntentResponse>(CancelPaymentIntentResponse.ADAPTER) {
                override fun handleResponseContent(result: CancelPaymentIntentResponse) {
                    val sdkPaymentIntent: PaymentIntent? = result.payment_intent
                        ?.let { ProtoConverter.toSdkPaymentIntent(it) }

                    val wrappedError = result.wrapped_error

                    // A converted intent wins over wrapped_error; the plain error message is used
                    // only when neither is present, falling back to "Unexpected error".
                    when {
                        sdkPaymentIntent != null -> {
                            callback.complete(sdkPaymentIntent)
                        }
                        wrappedError != null -> {
                            callback.completeExceptionally(ProtoConverter.toTerminalException(wrappedError.error))
                        }
                        else -> {
                            callback.completeExceptionally(
                                TerminalException(
                                    TerminalException.TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                                    result.error?.message ?: "Unexpected error"
                                )
                            )
                        }
                    }
                }

                override fun handleException(e: TerminalException) {
                    callback.completeExceptionally(e)
                }
            }
        )

        return runBlocking {
            callback.await()
        }
    }

    /**
     * Cancels a setup intent with the given parameters and blocks, resolving the reply the same
     * way as cancelPaymentIntent: intent first, then wrapped_error, then a generic
     * UNEXPECTED_SDK_ERROR.
     */
    override fun cancelSetupIntent(
        intent: SetupIntent,
        params: SetupIntentCancellationParameters
    ): SetupIntent {
        logger.i("cancelSetupIntent")

        val callback = CompletableDeferred<SetupIntent>()

        handoffRpcClient.makeRequest(
            AidlServices.ReaderService.HandoffService,
            HandoffMethods.CANCEL_SETUP_INTENT.name,
            jackRabbitApiRequestFactory.cancelSetupIntent(intent, params),
            object :
                HandoffAidlRpcListener<CancelSetupIntentResponse>(CancelSetupIntentResponse.ADAPTER) {
                override fun handleResponseContent(result: CancelSetupIntentResponse) {
                    val sdkSetupIntent: SetupIntent? = result.setup_intent
                        ?.let { ProtoConverter.toSdkSetupIntent(it) }

                    val wrappedError = result.wrapped_error

                    // Same precedence as cancelPaymentIntent; a reply carrying both setup_intent
                    // and wrapped_error still succeeds.
                    when {
                        sdkSetupIntent != null -> {
                            callback.complete(sdkSetupIntent)
                        }
                        wrappedError != null -> {
                            callback.completeExceptionally(ProtoConverter.toTerminalException(wrappedError.error))
                        }
                        else -> {
                            callback.completeExceptionally(
                                TerminalException(
                                    TerminalException.TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                                    result.error?.message ?: "Unexpected error"
                                )
                            )
                        }
                    }
                }

                override fun handleException(e: TerminalException) {
                    callback.completeExceptionally(e)
                }
            }
        )

        return runBlocking {
            callback.await()
        }
    }

    /**
     * Launches the payment app's activity with an explicit action and component, using
     * PAYMENT_APP_REQUEST_CODE so finishReaderActivity can later close that same activity with
     * finishActivity.
     */
    private fun startReader() {
        // Handoff to app that owns the reader.
        currentPosActivity?.let { posContext ->
            posContext.startActivityForResult(
                Intent("com.stripe.stripeterminal.handoffclient.HANDOFF_TO_PAYMENT_APP")
                    .setClassName("com.stripe.reader", "com.stripe.reader.MainActivity"),
                PAYMENT_APP_REQUEST_CODE
            )
        } ?: run {
            // Thrown synchronously from the collection methods before any RPC is made, so callers
            // see it directly rather than through onFailure.
            throw TerminalException(
                TerminalException.TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                "Missing current activity"
            )
        }
    }

    /**
     * Closes the activity started by startReader and reports whether a current activity existed.
     * It returns false without doing anything when the tracker holds no activity, and callers use
     * that to detect a missing UI.
     */
    private fun finishReaderActivity(): Boolean {
        val activity = currentPosActivity
        activity?.finishActivity(HandoffReaderController.PAYMENT_APP_REQUEST_CODE)
        return activity != null
    }

    /**
     * Reads the tracker's weak-style reference on every access rather than caching it, so it
     * reflects whichever activity is current at the moment of the call; each access that finds
     * none logs an error.
     */
    internal val currentPosActivity: Activity?
        get() = currentActivityTracker.currentActivityRef.get().also {
            if (it == null) {
                logger.e("HandoffReaderController::getCurrentActivity returned null")
            }
        }

    /**
     * Given a response from the handoff, make a new IpData from its payment method
     * @return The new PaymentMethodData
     */
    private fun QueryPaymentMethodResponse.newIpData(): PaymentMethodData {
        // A missing payment_method is replaced by a default PaymentMethod so the maker always gets
        // a non-null value; payment_intent is passed through as is and may be null.
        return PaymentMethodDataMaker.newIpData(this.payment_method ?: PaymentMethod(), this.payment_intent)
    }

    companion object {
        /**
         * Shared by startActivityForResult in startReader and finishActivity in
         * finishReaderActivity; both must use the same value for the finish call to close the
         * launched activity.
         */
        const val PAYMENT_APP_REQUEST_CODE = 1
    }
}
