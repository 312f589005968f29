/*
 * Lays out the contents of the limit dropdown box: a read-only text field anchored through
 * $this$ExposedDropdownMenuBox.b(), then the menu. The field shows $selectedType, with the arrow
 * from CardSettingScreenKt$LimitDropdown$2$1 as trailing icon. The menu's items come from
 * CardSettingScreenKt$LimitDropdown$2$4. All three read or write the one $expanded$delegate: the
 * menu call reads it, dismissal writes false, and picking an item reports the string through
 * $onValueChange before writing false.
 */
package com.rensalia.ui.card_setting;

import C4.A_2;

import F0.i;

import J0.q_2;

import R4.a_2;

import S4.j_2;

import com.rensalia.component.CommonComponentKt;
import com.rensalia.ui.theme.ColorKt;

import java.util.List;

import r1.H_2;

import u0.F0_2;
import u0.G2_2;
import u0.H2_2;

import x0.O0_2;
import x0.P_2;
import x0.X_2;
import x0.l_2;
import x0.m_2;
import x0.p_2;

final class CardSettingScreenKt$LimitDropdown$2 implements R4.f_2 {
    final List<String> $accountTypes;
    final X_2 $expanded$delegate;
    final String $selectedType;
    final R4.c_2 $onValueChange;

    public CardSettingScreenKt$LimitDropdown$2(String str, X_2 $expanded$delegate2, List<String> $accountTypes2, R4.c_2 onValueChange) {
        this.$selectedType = str;
        this.$expanded$delegate = $expanded$delegate2;
        this.$accountTypes = $accountTypes2;
        this.$onValueChange = onValueChange;
    }

    /**
     * Discards any typed text, so the shown value changes only when the caller passes a new
     * $selectedType.
     */
    private static final A_2 invoke$lambda$1$lambda$0(String it) {
        j_2.f("it", it);
        return A_2.a;
    }

    /**
     * Serves as the menu's dismiss action. It only clears the flag, so $onValueChange is not
     * called and the previous selection stays.
     */
    private static final A_2 invoke$lambda$3$lambda$2(X_2 $expanded$delegate2) {
        CardSettingScreenKt.setExpanded($expanded$delegate2, false);
        return A_2.a;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((F0_2) obj, (m_2) obj2, ((Number) obj3).intValue());
        return A_2.a;
    }

    public final void invoke(F0_2 $this$ExposedDropdownMenuBox, m_2 $composer, int $changed) {
        j_2.f("$this$ExposedDropdownMenuBox", $this$ExposedDropdownMenuBox);
        // When the caller left the bits in 6 clear, bit 8 chooses between f and h, and the result
        // adds 4 or 2. For example, $changed 0 takes the f branch.
        if (($changed & 6) == 0) {
            $changed |= (($changed & 8) == 0 ? ((p_2) $composer).f($this$ExposedDropdownMenuBox) : ((p_2) $composer).h($this$ExposedDropdownMenuBox)) ? 4 : 2;
        }
        // Skipped only when $changed & 19 equals 18 and composer.B() is true. For example, 2 from
        // the step above plus the caller's bit 16 gives 18.
        if (($changed & 19) == 18) {
            p_2 composer = (p_2) $composer;
            if (composer.B()) {
                composer.O();
                return;
            }
        }
        q_2 anchorModifier = $this$ExposedDropdownMenuBox.b();
        O0_2 typographyLocal = H2_2.a;
        p_2 composer = (p_2) $composer;
        // This is the same style the amount field in CardSettingScreen builds: typography field l
        // with color Black2C2C2C.
        H_2 style = H_2.a(((G2_2) composer.k(typographyLocal)).l, ColorKt.getBlack2C2C2C(), 0L, null, null, 0L, 0L, null, null, 16777214);
        long backgroundColor = ColorKt.getGrey_F9F9F9();
        String text = this.$selectedType;
        F0.d_2 trailingIcon = i.b(2100203263, new CardSettingScreenKt$LimitDropdown$2$1(this.$expanded$delegate), $composer);
        composer.T(1849434622);
        Object it$iv = composer.K();
        P_2 empty = l_2.a;
        if (it$iv == empty) {
            it$iv = (R4.c_2) value -> invoke$lambda$1$lambda$0((String) value);
            composer.d0(it$iv);
        }
        R4.c_2 onTextChange = (R4.c_2) it$iv;
        composer.p(false);
        // Read-only field that only shows the selected entry
        CommonComponentKt.TextFieldComponent_B5aMMfc(null, anchorModifier, text, null, false, true, 0, 0, false, null, null, trailingIcon, false, false, backgroundColor, null, null, null, style, null, null, onTextChange, composer, 196608, 27696, 48, 1808345);
        long menuColor = ColorKt.getGrey_F9F9F9();
        boolean isExpanded = CardSettingScreenKt.isExpanded(this.$expanded$delegate);
        composer.T(5004770);
        X_2 expandedDelegate = this.$expanded$delegate;
        Object it$iv2 = composer.K();
        // Built only when the read equals empty, with no check on expandedDelegate. The lambda
        // then keeps the delegate it first captured.
        if (it$iv2 == empty) {
            it$iv2 = (a_2) () -> invoke$lambda$3$lambda$2(expandedDelegate);
            composer.d0(it$iv2);
        }
        a_2 onDismiss = (a_2) it$iv2;
        composer.p(false);
        // The last flag is 6 | (($changed << 3) & 112). For example, $changed 4 shifts to 32,
        // stays 32 under the mask and gives 38. The content lambda under key -1451944152 carries
        // $accountTypes, $onValueChange and the delegate.
        $this$ExposedDropdownMenuBox.a(isExpanded, onDismiss, null, null, false, null, menuColor, 0.0F, 0.0F, i.b(-1451944152, new CardSettingScreenKt$LimitDropdown$2$4(this.$accountTypes, this.$onValueChange, this.$expanded$delegate), composer), composer, 1572912, 6 | $changed << 3 & 112);
    }
}
