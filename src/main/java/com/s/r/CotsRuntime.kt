package com.s.r

import com.stripe.cots.common.CotsStatusManager
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Holds the shared executor, dispatcher and scope.
 */
object CotsRuntime {

    /**
     * The CotsStatusManager, if one is connected.
     */
    @JvmStatic
    var statusManager: CotsStatusManager? = null

    /**
     * Do not instantiate this ExecutorService until used
     */
    private val executorLazy = lazy {
        // A single thread runs all work on this scope one task at a time.
        Executors.newSingleThreadExecutor()
    }

    /**
     * Do not instantiate this CoroutineDispatcher until used
     */
    private val dispatcherLazy = lazy {
        // The lazies chain: the first getScope call builds the executor, then the dispatcher, then
        // the scope. lazy is synchronized by default, so each is built once.
        getExecutor().asCoroutineDispatcher()
    }

    /**
     * Do not instantiate this CoroutineScope until used
     */
    private val scopeLazy = lazy {
        // With no Job given, CoroutineScope adds a plain Job, so one failing child cancels the
        // whole scope.
        CoroutineScope(getDispatcher())
    }

    @JvmStatic
    internal fun getScope(): CoroutineScope {
        return scopeLazy.value
    }

    @JvmStatic
    fun getExecutor(): ExecutorService {
        return executorLazy.value
    }

    @JvmStatic
    fun getDispatcher(): CoroutineDispatcher {
        return dispatcherLazy.value
    }

    /**
     * Tells the connected status manager, if any, about an unexpected disconnect.
     */
    fun onUnexpectedDisconnect() {
        // Does nothing when no status manager is set.
        statusManager?.unexpectedDisconnect()
    }
}
