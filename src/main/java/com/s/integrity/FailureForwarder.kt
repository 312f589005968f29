/*
 * Resumes the suspended coroutine with the task's exception when a Play services task fails, so
 * the awaiting caller receives the failure as a thrown exception.
 */
package com.s.integrity

import android.graphics.Color
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.play.core.integrity.IntegrityTokenResponse
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class FailureForwarder(
    private val continuation: CancellableContinuation<IntegrityTokenResponse>,
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        Color.rgb(0, 0, 0)
        android.view.ViewConfiguration.getScrollDefaultDelay()
        // The exception is rethrown at the point where the awaiting coroutine is suspended.
        continuation.resumeWithException(exception)
    }
}
