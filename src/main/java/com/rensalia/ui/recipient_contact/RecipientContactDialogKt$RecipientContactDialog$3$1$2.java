/*
 * Draws a search icon. It loads R.drawable.ic_search through s7.a and reads field f from the
 * object that composer.k returns for w_2.a. It passes both, with the captured modifier run through
 * c_2.m(modifier, 20), to T0_2.a. The modifier is the only state this class holds.
 */
package com.rensalia.ui.recipient_contact;

import C4.A_2;

import J0.q_2;

import R4.e_2;

import V0.b_2;

import androidx.compose.foundation.layout.c_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.rensalia.R;

import u0.T0_2;
import u0.u_2;
import u0.w_2;

import x0.O0_2;
import x0.m_2;
import x0.p_2;

final class RecipientContactDialogKt$RecipientContactDialog$3$1$2 implements e_2 {
    final q_2 $modifier;

    public RecipientContactDialogKt$RecipientContactDialog$3$1$2(q_2 modifier) {
        this.$modifier = modifier;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The generic entry casts changedArg to Number, so any other type throws
        // ClassCastException. It always returns A_2.a.
        invoke((m_2) composerArg, ((Number) changedArg).intValue());
        return A_2.a;
    }

    public final void invoke(m_2 composer, int changed) {
        // The work is skipped only when the two low bits of changed are exactly 2 (binary 10) and
        // B() is true; in that case O() runs and nothing is drawn. Any other low-bit value, such
        // as 0 or 3, always reaches the icon code.
        if ((changed & 3) == 2) {
            p_2 composerImpl = (p_2) composer;
            if (composerImpl.B()) {
                composerImpl.O();
                return;
            }
        }
        b_2 searchIcon = s7.a(R.drawable.ic_search, composer, 0);
        O0_2 colorSchemeLocal = w_2.a;
        long tint = ((u_2) ((p_2) composer).k(colorSchemeLocal)).f;
        // The content-description argument is null; 48 and 0 are the flag arguments that T0_2.a
        // receives.
        T0_2.a(searchIcon, null, c_2.m(this.$modifier, 20), tint, composer, 48, 0);
    }
}
