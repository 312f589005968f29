/*
 * Fills the open limit dropdown with one full-width clickable text per entry of $accountTypes, in
 * list order. Clicking an entry passes its string to $onValueChange and then writes false into the
 * shared $expanded$delegate, so the choice is reported before the menu flag is cleared.
 */
package com.rensalia.ui.card_setting;

import C4.A_2;

import R4.a_2;

import S4.j_2;

import androidx.compose.foundation.layout.FillElement;

import com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2;
import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.ui.theme.ColorKt;

import d0.z_2;

import java.util.List;

import w1.t_2;

import x0.X_2;
import x0.l_2;
import x0.m_2;
import x0.p_2;

import x3.X2_2;
import x3.Z2_2;

final class CardSettingScreenKt$LimitDropdown$2$4 implements R4.f_2 {
    final List<String> $accountTypes;
    final X_2 $expanded$delegate;
    final R4.c_2 $onValueChange;

    public CardSettingScreenKt$LimitDropdown$2$4(List<String> $accountTypes2, R4.c_2 onValueChange, X_2 $expanded$delegate2) {
        this.$accountTypes = $accountTypes2;
        this.$onValueChange = onValueChange;
        this.$expanded$delegate = $expanded$delegate2;
    }

    /**
     * The order is fixed: the value goes out first, then setExpanded(false) runs. Clicking "Every
     * Week" hands "Every Week" to the caller and leaves the flag false.
     */
    private static final A_2 invoke$lambda$4$lambda$3(R4.c_2 $onValueChange2, String $accountType, X_2 $expanded$delegate2) {
        $onValueChange2.invoke($accountType);
        CardSettingScreenKt.setExpanded($expanded$delegate2, false);
        return A_2.a;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((z_2) obj, (m_2) obj2, ((Number) obj3).intValue());
        return A_2.a;
    }

    public final void invoke(z_2 $this$ExposedDropdownMenu, m_2 $composer, int $changed) {
        j_2.f("$this$ExposedDropdownMenu", $this$ExposedDropdownMenu);
        // The loop is skipped only when $changed & 17 equals 16 and composer.B() is true. For
        // example, $changed 16 with B() true returns at once.
        if (($changed & 17) == 16) {
            p_2 composer = (p_2) $composer;
            if (composer.B()) {
                composer.O();
                return;
            }
        }
        Iterable<String> accountTypes = this.$accountTypes;
        R4.c_2 onValueChange = this.$onValueChange;
        X_2 expandedDelegate = this.$expanded$delegate;
        // An empty list draws no items, and the menu content stays blank.
        for (String accountType : accountTypes) {
            long black = ColorKt.getBlack2C2C2C();
            long fontSize = d0_2.b(14);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            p_2 composer = (p_2) $composer;
            composer.T(-1746271574);
            // The single | runs both f checks on every pass. A new handler is built when either
            // check is true or the read equals l_2.a, so each entry's handler captures its own
            // string.
            boolean invalid = composer.f(onValueChange) | composer.f(accountType);
            Object it = composer.K();
            if (invalid || it == l_2.a) {
                it = (a_2) () -> invoke$lambda$4$lambda$3(onValueChange, accountType, expandedDelegate);
                composer.d0(it);
            }
            a_2 onClick = (a_2) it;
            composer.p(false);
            // The clickable area is built on fillMaxWidth, so the whole width of an item selects
            // it. The text is drawn in Black2C2C2C, inter_medium, size 14.
            CommonComponentKt.TextComponent_wjTgwRQ(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.d(fillMaxWidth, false, null, onClick, 7), 12, 7), accountType, black, X2_2.a(Z2_2.a(R.font.inter_medium, t_2.N)), fontSize, null, null, 0, composer, 24960, 224);
        }
    }
}
