/*
 * Holds the latest Parcelable in one process-wide state flow: emit replaces it, clear resets it to
 * null, and awaitFirst suspends until a non-null value is present.
 */
package com.s.r;

import android.os.Parcelable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ParcelableRelay {
    public static final ParcelableRelay INSTANCE = new ParcelableRelay();
    private static final MutableStateFlow<Parcelable> state = StateFlowKt.MutableStateFlow(null);

    private ParcelableRelay() {
    }

    public static void emit(Parcelable parcelable) {
        // A StateFlow drops a value equal to its current one, so emitting an equal Parcelable
        // again does not notify collectors again.
        state.setValue(parcelable);
    }

    public static void clear() {
        state.setValue(null);
    }

    // Suspends until a non-null value has been emitted.
    public static Object awaitFirst(Continuation<? super Parcelable> $completion) {
        // If a non-null value is already held, first returns it at once without suspending.
        return FlowKt.first(FlowKt.filterNotNull(state), $completion);
    }
}
