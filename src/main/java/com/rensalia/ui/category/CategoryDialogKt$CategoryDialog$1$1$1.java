/*
 * Draws the search icon: the generic invoke unboxes the int flag and calls the typed invoke, which
 * loads ic_search, takes the tint from the .f value provided under w_2.a, and passes both to
 * T0_2.a with no content description and $modifier with 20 passed to c_2.m.
 */
package com.rensalia.ui.category;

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

final class CategoryDialogKt$CategoryDialog$1$1$1 implements e_2 {
    final q_2 $modifier;

    public CategoryDialogKt$CategoryDialog$1$1$1(q_2 $modifier) {
        this.$modifier = $modifier;
    }

    @Override
    public Object invoke(Object $this$Icon, Object p1) {
        invoke((m_2) $this$Icon, ((Number) p1).intValue());
        return A_2.a;
    }

    public final void invoke(m_2 $composer, int $changed) {
        // The body is skipped only when ($changed & 3) is 2 and B() returns true, in which case
        // only O() is called; for example, $changed 6 always draws.
        if ((($changed & 3) != 2 || !((p_2) $composer).B())) {
            b_2 icon$iv = s7.a(R.drawable.ic_search, $composer, 0);
            O0_2 local$iv = w_2.a;
            long tint = ((u_2) ((p_2) $composer).k(local$iv)).f;
            T0_2.a(icon$iv, null, c_2.m(this.$modifier, 20), tint, $composer, 48, 0);
        } else {
            ((p_2) $composer).O();
        }
    }
}
