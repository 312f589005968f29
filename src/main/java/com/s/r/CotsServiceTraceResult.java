/*
 * A trace result whose outcome is FAILURE when an error is given and SUCCESS when it is null,
 * keeping the error.
 */
package com.s.r;

import com.stripe.jvmcore.loggingmodels.ApplicationTraceResult;

public final class CotsServiceTraceResult extends ApplicationTraceResult {
    public CotsServiceTraceResult(Throwable error) {
        super(error != null ? ApplicationTraceResult.ApplicationTraceOutcome.FAILURE
                : ApplicationTraceResult.ApplicationTraceOutcome.SUCCESS, error, null, null, 12, null);
    }
}
