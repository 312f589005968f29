/*
 * Adapts a lifecycle and observer pair into a Compose disposable result. On disposal it passes the
 * observer to the lifecycle's d, and a null lifecycle makes disposal do nothing.
 */
package com.rensalia.ui.merchant_sell

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.A_2
import androidx.lifecycle.Lifecycle

class LifecycleObserverDisposable(
    private val lifecycleInlined: Lifecycle?,
    private val observerInlined: A_2): DisposableEffectResult {
    override fun dispose() {
        lifecycleInlined?.d(observerInlined)
    }


}
