/*
 * Draws the trailing arrow of the limit dropdown field. It reads the expanded flag held in the X_2
 * that LimitDropdown shares with the box and its menu items, and rotates by 180 while that flag is
 * true and 0 while it is false.
 */
package com.rensalia.ui.card_setting;

import C4.A_2;

import J0.n_2;

import androidx.compose.foundation.layout.a_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.F4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.rensalia.R;
import com.rensalia.ui.theme.ColorKt;

import u0.T0_2;

import x0.X_2;
import x0.m_2;
import x0.p_2;

final class CardSettingScreenKt$LimitDropdown$2$1 implements R4.e_2 {
    /**
     * This is the same X_2 instance LimitDropdown created. When a menu item writes false into it,
     * the angle returns to 0.
     */
    final X_2 $expanded$delegate;

    public CardSettingScreenKt$LimitDropdown$2$1(X_2 $expanded$delegate2) {
        this.$expanded$delegate = $expanded$delegate2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((m_2) obj, ((Number) obj2).intValue());
        return A_2.a;
    }

    public final void invoke(m_2 $composer, int $changed) {
        // Drawing is skipped only when $changed & 3 equals 2 and composer.B() is true. Any other
        // pattern, such as 0 or 1, draws the icon.
        if (($changed & 3) == 2) {
            p_2 composer = (p_2) $composer;
            if (composer.B()) {
                composer.O();
                return;
            }
        }
        // The arrow is rotated while the menu is open
        T0_2.a(s7.a(R.drawable.ic_down_arrow, $composer, 0), null, F4_2.a(a_2.i(androidx.compose.foundation.layout.c_2.m(a_2.l(n_2.b, 4, 0.0f, 0, 0.0f, 10), 14), 2), CardSettingScreenKt.isExpanded(this.$expanded$delegate) ? 180.0f : 0.0f), ColorKt.getBlack2C2C2C(), $composer, 3120, 0);
    }
}
