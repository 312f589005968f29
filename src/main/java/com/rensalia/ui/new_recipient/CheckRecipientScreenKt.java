/*
 * Entry point for the recipient check sheet: it reads the current RecipientState from
 * viewmodel.getUiEvent() and shows it through BaseBottomSheetDialog, with
 * CheckRecipientScreenKt$CheckRecipientScreen$1 as the sheet content. It builds a dirty mask from
 * changed and defaults, may skip the body, and registers a RestartGroupLambda so the function can
 * be run again with the same arguments.
 */
package com.rensalia.ui.new_recipient;

import C4.A_2;

import F0.i;

import J0.n_2;
import J0.q_2;

import S4.j_2;

import com.rensalia.base.BaseBottomSheetDialogKt;
import com.rensalia.model.state.RecipientState;

import x0.l0_2;
import x0.m_2;
import x0.p_2;

public final class CheckRecipientScreenKt {

    public static final void CheckRecipientScreen(q_2 modifier, R4.a_2 onDismissRequest, R4.c_2 onConfirmation, RecipientViewmodel viewmodel, m_2 composer, int changed, int defaults) {
        j_2.f("onDismissRequest", onDismissRequest);
        j_2.f("onConfirmation", onConfirmation);
        j_2.f("viewmodel", viewmodel);
        p_2 composerImpl = (p_2) composer;
        composerImpl.V(1702057634);
        int modifierDefault = defaults & 1;
        // Change flags: each parameter takes its own bits of the mask
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerImpl.h(onDismissRequest) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.h(onConfirmation) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composerImpl.h(viewmodel) ? 2048 : 1024;
        }
        q_2 actualModifier;
        // Worked case: with defaults 0 and changed 0, and every f or h check false, dirty is
        // 2|16|128|1024 = 1170. Since 1170 & 1171 = 1170, the body is skipped if composerImpl.B()
        // is true. A true h result for onDismissRequest, onConfirmation or viewmodel puts 32, 256
        // or 2048 in place of 16, 128 or 1024, and the body then runs.
        if ((dirty & 1171) == 1170 && composerImpl.B()) {
            composerImpl.O();
            actualModifier = modifier;
        } else {
            // Bit value 1 of defaults means no modifier was supplied, so n_2.b is used in its
            // place.
            actualModifier = modifierDefault != 0 ? n_2.b : modifier;
            // The state is read once per run of the body and captured by the content lambda, so
            // the sheet shows that snapshot until this function runs again. The cast throws
            // ClassCastException if getUiEvent() holds another type.
            RecipientState recipientState = (RecipientState) viewmodel.getUiEvent().getValue();
            // Only the dirty bits under 112, where the onDismissRequest flags sit, are forwarded,
            // combined with the constant 196608.
            BaseBottomSheetDialogKt.BaseBottomSheetDialog(null, onDismissRequest, null, null, null, i.b(-65132403, new CheckRecipientScreenKt$CheckRecipientScreen$1(actualModifier, recipientState, onDismissRequest, onConfirmation), composerImpl), composerImpl, dirty & 112 | 196608, 29);
        }
        l0_2 scope = composerImpl.t();
        if (scope != null) {
            // The restart lambda keeps the original changed and defaults along with
            // actualModifier, so a re-run applies the same defaulting.
            scope.d = new com.rensalia.dailog.RestartGroupLambda(actualModifier, onDismissRequest, onConfirmation, viewmodel, changed, defaults, 6);
        }
    }

    private static final A_2 CheckRecipientScreen$lambda$0(q_2 modifier, R4.a_2 onDismissRequest, R4.c_2 onConfirmation, RecipientViewmodel viewmodel, int changed, int defaults, m_2 composer, int force) {
        // On re-entry, bit value 1 is set in changed before it passes through x0.d_2.Y.
        CheckRecipientScreen(modifier, onDismissRequest, onConfirmation, viewmodel, composer, x0.d_2.Y(changed | 1), defaults);
        return A_2.a;
    }

    public static A_2 restartCheckRecipientScreen(q_2 modifier, R4.a_2 onDismissRequest, R4.c_2 onConfirmation, RecipientViewmodel viewmodel, int changed, int defaults, m_2 composer, int force) {
        return CheckRecipientScreen$lambda$0(modifier, onDismissRequest, onConfirmation, viewmodel, changed, defaults, composer, force);
    }
}
