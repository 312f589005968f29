/*
 * Entry composable for the confirm-transfer sheet. It computes change flags for its three
 * parameters and skips the pass when none changed. Otherwise it resolves the modifier, gets a
 * scroll state from E5.a, and gives BaseBottomSheetDialog a remembered content lambda wrapping a
 * new ConfirmTransferScreenKt$ConfirmTransferScreen$1. After the restart group ends, it registers
 * a ConfirmDialogRestartCallback holding the same arguments.
 */
package com.rensalia.ui.confirm_transfer;

import base.Unit;

import lambdas.ComposableLambdaFactory;

import ui.Modifier;
import ui.ModifierCompanion;

import functions.DismissCallback;

import scroll.ScrollState;

import com.google.android.gms.internal.mlkit_vision_face_bundled.E5;
import com.rensalia.base.BaseBottomSheetDialogKt;
import com.rensalia.dailog.ConfirmDialogRestartCallback;

import runtime.ComposerHelpers;
import runtime.RestartScope;
import runtime.Composer;
import runtime.ComposerImpl;

public final class ConfirmTransferScreenKt {
    public static final void ConfirmTransferScreen(Modifier modifier, final DismissCallback onDismissRequest, final DismissCallback onConfirmation, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier resolvedModifier;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(515657772);
        // Flag slots: modifier uses bits 1–2 (4 changed, 2 same, 6 defaulted), onDismissRequest
        // bits 4–5 (32 or 16), and onConfirmation bits 7–8 (256 or 128). The composer is asked
        // only when the caller left a slot empty.
        int modifierDefaulted = defaults & 1;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onDismissRequest) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onConfirmation) ? 256 : 128;
        }
        // Skip recomposition when no parameter has changed.
        if ((dirty & 147) == 146 && composerImpl.getSkipping()) {
            // When all three are unchanged, 2|16|128 = 146 and 146 & 147 = 146, so the pass is
            // skipped. A new onConfirmation gives 2|16|256 = 274, and 274 & 147 = 18, so it
            // recomposes.
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifierDefaulted != 0 ? ModifierCompanion.INSTANCE : modifier;
            final ScrollState scrollState = E5.a(composerImpl);
            // Mask 112 forwards onDismissRequest's flag bits to the dialog's second parameter,
            // combined with the constant 196608.
            BaseBottomSheetDialogKt.BaseBottomSheetDialog(null, onDismissRequest, null, null, null,
                    ComposableLambdaFactory.rememberLambda(-704378537, new ConfirmTransferScreenKt$ConfirmTransferScreen$1(resolvedModifier, scrollState, onDismissRequest, onConfirmation), composerImpl),
                    composerImpl, (dirty & 112) | 196608, 29);
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ConfirmDialogRestartCallback(resolvedModifier, onDismissRequest, onConfirmation, changed, defaults, 2);
        }
    }

    private static final Unit ConfirmTransferScreen$lambda$0(Modifier modifier, DismissCallback onDismissRequest, DismissCallback onConfirmation, int changed, int defaults, Composer composer, int ignored) {
        // changed | 1 sets bit 0, which the skip test in ConfirmTransferScreen checks through mask
        // 147.
        ConfirmTransferScreen(modifier, onDismissRequest, onConfirmation, composer, ComposerHelpers.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Re-runs ConfirmTransferScreen with the captured arguments and the given composer; the final
     * int is ignored.
     */
    public static Unit restartConfirmTransferScreen(Modifier modifier, DismissCallback onDismissRequest, DismissCallback onConfirmation, int changed, int defaults, Composer composer, int ignored) {
        return ConfirmTransferScreen$lambda$0(modifier, onDismissRequest, onConfirmation, changed, defaults, composer, ignored);
    }
}
