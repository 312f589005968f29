/*
 * Function object that resumes a suspended coroutine with a delivered integrity token response, so
 * that response becomes the coroutine's result.
 */
package com.s.integrity

import com.google.android.play.core.integrity.IntegrityTokenResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class ResponseResumer(
    private val continuation: CancellableContinuation<IntegrityTokenResponse>,
) : (IntegrityTokenResponse) -> Unit {
    override fun invoke(response: IntegrityTokenResponse) {
        continuation.resume(response)
    }
}
