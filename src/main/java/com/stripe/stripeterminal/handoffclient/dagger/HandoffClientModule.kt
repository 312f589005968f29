/*
 * Wires the handoff reader stack for Dagger: an AIDL disconnect listener feeds one shared
 * AidlServiceConnection, which backs one AidlRpcClient exposed as AidlWireClient, which backs one
 * HandoffRpcClient handed to each HandoffReaderController. The connection, wire client, RPC
 * client, application context and status manager are singletons, while controllers and callback
 * listeners are built fresh on each injection. Most values come from constructor arguments, so the
 * module only passes through objects created elsewhere.
 */
package com.stripe.stripeterminal.handoffclient.dagger

import android.content.Context
import com.stripe.core.aidlrpcclient.AidlConnectionListener
import com.stripe.core.aidlrpcclient.AidlRpcClient
import com.stripe.core.aidlrpcclient.AidlServiceConnection
import com.stripe.jvmcore.crpcclient.CrpcClient.CrpcRequestContextProvider
import com.stripe.jvmcore.dagger.Aidl
import com.stripe.jvmcore.dagger.ForApplication
import com.stripe.jvmcore.dagger.IO
import com.stripe.jvmcore.logging.terminal.log.Log
import com.stripe.stripeterminal.handoffclient.HandoffReaderController
import com.stripe.stripeterminal.handoffclient.HandoffRpcCallbackListener
import com.stripe.stripeterminal.handoffclient.HandoffRpcClient
import com.stripe.stripeterminal.internal.common.CurrentActivityTracker
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.api.ApiRequestFactory
import com.stripe.stripeterminal.internal.common.api.JackRabbitApiRequestFactory
import com.stripe.stripeterminal.internal.common.crpc.RemoteReaderRequestContextProvider
import com.stripe.wirecrpc.AidlWireClient
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Dagger module that manages dependencies necessary for running and performing
 * transactions against [HandoffReaderController]s.
 */
@Module
class HandoffClientModule(
    private val context: Context,
    private val apiRequestFactory: ApiRequestFactory,
    private val remoteReaderRequestContextProvider: RemoteReaderRequestContextProvider,
    private val currentActivityTracker: CurrentActivityTracker,
    private val terminalStatusManager: TerminalStatusManager,
    private val jackRabbitApiRequestFactory: JackRabbitApiRequestFactory
) {
    /**
     * Lazily created and shared by every controller and callback listener this module builds;
     * HandoffRpcClient gets its own logger instead.
     */
    private val logger: Log by lazy { Log.getLogger(HandoffClientModule::class.java) }

    @ForApplication
    @Provides
    @Singleton
    fun provideContext(): Context {
        // Returns the application context rather than the context given to the module, so the
        // singleton AIDL client never holds a shorter-lived context.
        return context.applicationContext
    }

    @Provides fun provideApiRequestFactory(): ApiRequestFactory = apiRequestFactory

    @Provides fun provideJackrabbitApiRequestFactory(): JackRabbitApiRequestFactory =
        jackRabbitApiRequestFactory

    @Provides @IO fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides @Aidl
    fun provideCrpcRequestContextProvider(): CrpcRequestContextProvider =
        remoteReaderRequestContextProvider as CrpcRequestContextProvider

    @Provides
    fun provideCurrentActivityTracker(): CurrentActivityTracker {
        return currentActivityTracker
    }

    @Provides
    @Singleton
    fun provideTerminalStatusManager(): TerminalStatusManager {
        return terminalStatusManager
    }

    @Provides
    @Singleton
    fun provideAidlConnectionListener(): AidlConnectionListener {
        return object : AidlConnectionListener {
            /**
             * Any disconnect of the AIDL service is reported to the status manager as unexpected,
             * with no check of whether it was requested.
             */
            override fun onDisconnect() {
                terminalStatusManager.unexpectedDisconnect()
            }
        }
    }

    /**
     * Singleton, so the wire client and every controller share one service connection and one
     * disconnect listener.
     */
    @Provides
    @Singleton
    fun provideReaderAidlServiceConnection(
        readerConnectionListener: AidlConnectionListener,
    ): AidlServiceConnection = AidlServiceConnection(readerConnectionListener)

    @Provides
    @Singleton
    fun provideReaderAidlRpcClient(
        @ForApplication context: Context,
        @Aidl crpcRequestContextProvider: CrpcRequestContextProvider,
        aidlServiceConnection: AidlServiceConnection
    ): AidlWireClient {
        return AidlRpcClient(
            context,
            crpcRequestContextProvider,
            aidlServiceConnection,
        )
    }

    /**
     * Unscoped, so each injection creates a new controller, though all of them share the singleton
     * HandoffRpcClient.
     */
    @Provides
    internal fun provideHandoffReaderController(
        handoffRpcClient: HandoffRpcClient,
        jackRabbitApiRequestFactory: JackRabbitApiRequestFactory,
        @Aidl remoteReaderRequestContextProvider: CrpcRequestContextProvider,
        currentActivityTracker: CurrentActivityTracker,
        callbackListenerFactory: Provider<HandoffRpcCallbackListener>
    ): HandoffReaderController {
        return HandoffReaderController(
            handoffRpcClient,
            jackRabbitApiRequestFactory,
            remoteReaderRequestContextProvider,
            currentActivityTracker,
            callbackListenerFactory,
            logger
        )
    }

    /**
     * Unscoped, so each get() on the Provider passed to the controller yields a new listener.
     */
    @Provides
    internal fun provideHandoffRpcCallbackListener(
        @IO dispatcher: CoroutineDispatcher,
        terminalStatusManager: TerminalStatusManager
    ): HandoffRpcCallbackListener {
        return HandoffRpcCallbackListener(
            dispatcher,
            terminalStatusManager,
            logger
        )
    }

    /**
     * Singleton so all RPC traffic goes through the one AidlWireClient bound above.
     */
    @Provides
    @Singleton
    internal fun provideHandoffRpcClient(
        readerAidlWireClient: AidlWireClient
    ): HandoffRpcClient {
        return HandoffRpcClient(
            wireClient = readerAidlWireClient,
            logger = Log.getLogger(HandoffRpcClient::class.java)
        )
    }
}
