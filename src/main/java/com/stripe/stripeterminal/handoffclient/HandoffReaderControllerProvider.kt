/*
 * Builds a HandoffReaderController by wrapping the stored dependencies in a new
 * HandoffClientModule and building a Dagger component from that module. Each call to
 * provideHandoffReaderController builds a new component, and this class keeps no reference to the
 * component or to the controller it returns.
 */
package com.stripe.stripeterminal.handoffclient

import android.content.Context
import com.stripe.stripeterminal.handoffclient.dagger.DaggerHandoffClientComponent
import com.stripe.stripeterminal.handoffclient.dagger.HandoffClientModule
import com.stripe.stripeterminal.internal.common.CurrentActivityTracker
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.api.ApiRequestFactory
import com.stripe.stripeterminal.internal.common.api.JackRabbitApiRequestFactory
import com.stripe.stripeterminal.internal.common.crpc.RemoteReaderRequestContextProvider

internal class HandoffReaderControllerProvider(
    private val context: Context,
    apiRequestFactory: ApiRequestFactory,
    remoteReaderRequestContextProvider: RemoteReaderRequestContextProvider,
    currentActivityTracker: CurrentActivityTracker,
    terminalStatusManager: TerminalStatusManager,
    jackRabbitApiRequestFactory: JackRabbitApiRequestFactory
) {
    /**
     * The constructor arguments are kept as private fields so every provideHandoffReaderController
     * call can pass the same instances into a new module.
     */
    private val apiRequestFactory = apiRequestFactory
    private val remoteReaderRequestContextProvider = remoteReaderRequestContextProvider
    private val currentActivityTracker = currentActivityTracker
    private val terminalStatusManager = terminalStatusManager
    private val jackRabbitApiRequestFactory = jackRabbitApiRequestFactory


    /**
     * The module's arguments are passed positionally, so their order must match
     * HandoffClientModule's constructor.
     */
    fun provideHandoffReaderController(): HandoffReaderController =
        DaggerHandoffClientComponent.builder().handoffClientModule(
            HandoffClientModule(
                context,
                apiRequestFactory,
                remoteReaderRequestContextProvider,
                currentActivityTracker,
                terminalStatusManager,
                jackRabbitApiRequestFactory
            )
        ).build().handoffReaderController
}
