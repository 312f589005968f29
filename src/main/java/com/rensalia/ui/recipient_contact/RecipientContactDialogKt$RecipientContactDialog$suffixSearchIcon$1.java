/*
 * Draws the clear control for the recipient search field: an ic_close icon tinted with field f of
 * the color-scheme value, sized through c_2.m with 10, and passed through a_2.d with a click
 * action. The action is a RecipientContactAction built with 2 and the captured viewmodel.
 * clearSearch exposes the private lambda that sends an empty OnSearchChangeValue to the viewmodel.
 * The action is stored in the composer and rebuilt when the viewmodel differs.
 */
package com.rensalia.ui.recipient_contact;

import C4.A_2;

import J0.q_2;

import R4.e_2;

import V0.b_2;

import androidx.compose.foundation.layout.c_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.rensalia.R;
import com.rensalia.model.state.RecipientContactUiState;

import u0.T0_2;
import u0.u_2;
import u0.w_2;

import x0.O0_2;
import x0.l_2;
import x0.m_2;
import x0.p_2;

final class RecipientContactDialogKt$RecipientContactDialog$suffixSearchIcon$1 implements e_2 {
    final q_2 $modifier;
    final RecipientContactViewmodel $viewmodel;

    public RecipientContactDialogKt$RecipientContactDialog$suffixSearchIcon$1(q_2 modifier, RecipientContactViewmodel recipientContactViewmodel) {
        this.$modifier = modifier;
        this.$viewmodel = recipientContactViewmodel;
    }

    public static A_2 clearSearch(RecipientContactViewmodel recipientContactViewmodel) {
        return invoke$lambda$1$lambda$0(recipientContactViewmodel);
    }

    // Clears the search text
    private static final A_2 invoke$lambda$1$lambda$0(RecipientContactViewmodel recipientContactViewmodel) {
        recipientContactViewmodel.onEvent(new RecipientContactUiState.OnSearchChangeValue(""));
        return A_2.a;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((m_2)composer, ((Number)changed).intValue());
        return A_2.a;
    }

    public final void invoke(m_2 composer, int changed) {
        // Skip check with mask 3: changed 2 gives 2 and can skip when B() is true, while changed 3
        // gives 3 and always draws.
        if ((changed & 3) == 2 && ((p_2)composer).B()) {
            ((p_2)composer).O();
            return;
        }
        b_2 closeIcon = s7.a(R.drawable.ic_close, composer, 0);
        O0_2 colorSchemeLocal = w_2.a;
        p_2 composerImpl = (p_2)composer;
        long tint = ((u_2)composerImpl.k(colorSchemeLocal)).f;
        q_2 iconModifier = c_2.m(this.$modifier, 10);
        composerImpl.T(5004770);
        boolean viewmodelChanged = composerImpl.h(this.$viewmodel);
        RecipientContactViewmodel recipientContactViewmodel = this.$viewmodel;
        // onClear is reused from the slot unless h reports a new viewmodel or the slot holds
        // l_2.a, so clicks reach the current viewmodel.
        Object clearAction = composerImpl.K();
        if (viewmodelChanged || clearAction == l_2.a) {
            clearAction = new RecipientContactAction(2, recipientContactViewmodel);
            composerImpl.d0(clearAction);
        }
        R4.a_2 onClear = (R4.a_2)clearAction;
        composerImpl.p(false);
        T0_2.a(closeIcon, null, androidx.compose.foundation.a_2.d(iconModifier, false, null, onClear, 7), tint, composerImpl, 48, 0);
    }
}
