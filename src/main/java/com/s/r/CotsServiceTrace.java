/*
 * An ApplicationTrace tagged with the fixed name CotsService that carries the given message.
 */
package com.s.r;

import com.stripe.jvmcore.loggingmodels.ApplicationTrace;

public final class CotsServiceTrace extends ApplicationTrace {
    public CotsServiceTrace(String message) {
        super("CotsService", message, null, 4, null);
    }
}
