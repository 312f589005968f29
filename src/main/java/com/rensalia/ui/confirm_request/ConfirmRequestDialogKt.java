/*
 * Entry composable for the confirm-request sheet. It works out which arguments changed, then
 * either skips or hands a new body instance to BaseBottomSheetDialog along with the caller's
 * dismiss callback. It always sets a restart callback that calls back into itself.
 */
package com.rensalia.ui.confirm_request;

import F0.i;

import com.rensalia.base.BaseBottomSheetDialogKt;
import com.rensalia.dailog.ConfirmDialogRestartCallback;

public final class ConfirmRequestDialogKt {
    public static final void ConfirmRequestDialog(J0.q_2 modifier, R4.a_2 onDismissRequest, R4.a_2 onConfirmation, x0.m_2 composer, int $changed, int $default) {
        int $dirty;
        J0.q_2 resolvedModifier;
        int $changed2 = $changed;
        S4.j_2.f("onDismissRequest", onDismissRequest);
        S4.j_2.f("onConfirmation", onConfirmation);
        x0.p_2 composer$iv = (x0.p_2) composer;
        composer$iv.V(-725289110);
        if (($default & 1) != 0) {
            $dirty = $changed2 | 6;
        } else {
            if (($changed2 & 6) == 0) {
                $dirty = $changed2 | (composer$iv.f(modifier) ? 4 : 2);
            } else {
                $dirty = $changed2;
            }
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else {
            if (($changed2 & 48) == 0) {
                $dirty |= composer$iv.h(onDismissRequest) ? 32 : 16;
            }
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed2 & 384) == 0) {
            $dirty |= composer$iv.h(onConfirmation) ? 256 : 128;
        }
        // Mask 147 keeps bits 0, 1, 4 and 7, and skipping needs 146: three unchanged arguments
        // give 2|16|128 = 146, while a changed onConfirmation gives 2|16|256, masked to 18, so the
        // body runs.
        if (($dirty & 147) == 146 && composer$iv.B()) {
            composer$iv.O();
            resolvedModifier = modifier;
        } else {
            // Fall back to the empty modifier when none was passed
            if (($default & 1) != 0) {
                resolvedModifier = J0.n_2.b;
            } else {
                resolvedModifier = modifier;
            }
            Y.E0_2 scrollState = com.google.android.gms.internal.mlkit_vision_face_bundled.E5.a(composer$iv);
            // onDismissRequest is the second argument in both calls, so its bits (mask 112) pass
            // through unshifted; 29 is binary 11101, marking the first, third, fourth and fifth
            // arguments, the ones passed as null.
            BaseBottomSheetDialogKt.BaseBottomSheetDialog(null, onDismissRequest, null, null, null, i.b(1695860255, new ConfirmRequestDialogKt$ConfirmRequestDialog$1(resolvedModifier, scrollState, onDismissRequest, onConfirmation), composer$iv), composer$iv, ($dirty & 112) | 196608, 29);
        }
        x0.l0_2 endRestartGroup = composer$iv.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ConfirmDialogRestartCallback(resolvedModifier, onDismissRequest, onConfirmation, $changed, $default, 1);
        }
    }

    /**
     * Rerun target: calls ConfirmRequestDialog with bit 0 of $changed set, passed through
     * x0.d_2.Y, and with the original $default.
     */
    private static final C4.A_2 ConfirmRequestDialog$lambda$0(J0.q_2 modifier, R4.a_2 onDismissRequest, R4.a_2 onConfirmation, int $changed, int $default, x0.m_2 composer, int $force) {
        ConfirmRequestDialog(modifier, onDismissRequest, onConfirmation, composer, x0.d_2.Y($changed | 1), $default);
        return C4.A_2.a;
    }

    // Static accessor used by the restart callback to recompose the dialog
    public static C4.A_2 restartConfirmRequestDialog(J0.q_2 modifier, R4.a_2 onDismissRequest, R4.a_2 onConfirmation, int $changed, int $default, x0.m_2 composer, int $force) {
        return ConfirmRequestDialog$lambda$0(modifier, onDismissRequest, onConfirmation, $changed, $default, composer, $force);
    }
}
