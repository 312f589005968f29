/*
 * Draws one text element through CommonComponentKt.TextComponent_wjTgwRQ: a fixed one-character
 * string in the Black2C2C2C theme colour, set in the inter_medium font resource. A single shared
 * INSTANCE serves every call. The two-argument invoke unpacks its arguments, runs the typed
 * invoke, and returns A_2.a.
 */
package com.rensalia.ui.card_setting;

import C4.A_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2;
import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.ui.theme.ColorKt;

import R4.e_2;

import w1.l_2;
import w1.t_2;

import x0.m_2;
import x0.p_2;

import x3.X2_2;
import x3.Z2_2;

final class ComposableSingletons$CardSettingScreenKt$lambda$812404871$1 implements e_2 {
    public static final ComposableSingletons$CardSettingScreenKt$lambda$812404871$1 INSTANCE = new ComposableSingletons$CardSettingScreenKt$lambda$812404871$1();

    public ComposableSingletons$CardSettingScreenKt$lambda$812404871$1() {
    }

    @Override
    public Object invoke(Object v1, Object v2) {
        // The second argument must be a Number, and its int value becomes the change flags; a
        // value of any other type throws ClassCastException.
        invoke((m_2) v1, ((Number) v2).intValue());
        return A_2.a;
    }

    public final void invoke(m_2 $composer, int $changed) {
        // Skip recomposition when nothing changed and the composer allows skipping
        if (($changed & 3) == 2) {
            // Only the low two bits are tested: $changed of 2 gives 2 & 3 = 2 and enters this
            // branch, while 0, 1 or 3 skip it and go straight to drawing.
            p_2 composerImpl = (p_2) $composer;
            if (composerImpl.B()) {
                composerImpl.O();
                return;
            }
        }
        // The font family is built from the inter_medium resource before the call and passed as
        // its fourth argument; 25008 and 225 are fixed flag values for that call.
        l_2 fontFamily = X2_2.a(Z2_2.a(R.font.inter_medium, t_2.M));
        CommonComponentKt.TextComponent_wjTgwRQ(null, "\u00a3", ColorKt.getBlack2C2C2C(), fontFamily, d0_2.b(14), null, null, 0, $composer, 25008, 225);
    }
}
