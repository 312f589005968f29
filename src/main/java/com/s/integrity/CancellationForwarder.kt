/*
 * Turns a Play services task cancellation into cancellation of the suspended coroutine that is
 * waiting for the integrity token.
 */
package com.s.integrity

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.play.core.integrity.IntegrityTokenResponse
import kotlinx.coroutines.CancellableContinuation

internal class CancellationForwarder(
    private val continuation: CancellableContinuation<IntegrityTokenResponse>,
) : OnCanceledListener {
    override fun onCanceled() {
        continuation.cancel()
    }
}
