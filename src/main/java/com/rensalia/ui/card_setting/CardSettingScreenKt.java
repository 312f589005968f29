/*
 * Defines the card settings screen and two of its building blocks. CardSettingScreen resolves a
 * viewmodel when none is passed and reads the current CardSettingState once per run. It then hands
 * that state, navController, a scroll state and the prefix lambda to the top bar and body classes.
 * LimitDropdown keeps its expanded flag in an X_2 that its field, arrow and menu items share, and
 * offers six fixed duration strings. RowCardSetting draws a clickable icon-and-heading row. Each
 * of these three composables stores a restart lambda that calls it again with $changed | 1 passed
 * through x0.d_2.Y and the same $default.
 */
package com.rensalia.ui.card_setting;

import C4.A_2;

import F0.i;

import J0.h_2;
import J0.n_2;
import J0.q_2;

import S4.j_2;

import Y.E0_2;

import androidx.lifecycle.W_2;
import androidx.lifecycle.c0_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.D5;
import com.google.android.gms.internal.mlkit_vision_face_bundled.E5;
import com.google.android.gms.internal.mlkit_vision_face_bundled.Y6;
import com.google.android.gms.internal.mlkit_vision_face_bundled.k7;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.model.state.CardSettingState;
import com.rensalia.ui.theme.ColorKt;

import d0.a0_2;
import d0.b0_2;
import d0.d0_2;
import d0.k_2;

import i1.o_2;

import java.util.List;

import l2.a_2;

import p2.s_2;

import u0.O0_2;
import u0.e2_2;
import u0.u_2;
import u0.w_2;

import w1.t_2;

import w4.g_2;

import x0.P_2;
import x0.X_2;
import x0.h0_2;
import x0.l0_2;
import x0.l_2;
import x0.m_2;
import x0.p_2;

import x3.X2_2;
import x3.Z2_2;

public final class CardSettingScreenKt {

    /**
     * In $default, bit 1 marks modifier as omitted, 2 navController and 4 viewmodel. An omitted
     * modifier becomes n_2.b. An omitted viewmodel is obtained from the view model store owner.
     */
    public static final void CardSettingScreen(q_2 modifier, s_2 navController, CardSettingViewmodel viewmodel, m_2 _composer, int _changed, int _default) {
        int $dirty;
        j_2.f("navController", navController);
        p_2 $composer = (p_2) _composer;
        $composer.V(-1865259072);
        final int $changed = _changed;
        final int $default = _default;
        int modifierDefault = $default & 1;
        q_2 modifier2 = modifier;
        // Each parameter owns a slot of $changed: 6 for modifier, 48 for navController, 384 for
        // viewmodel. A check adds the high bit of its slot (4, 32, 256) when f or h returns true,
        // and the low bit (2, 16, 128) when it returns false.
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.f(modifier) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer.h(navController) ? 32 : 16;
        }
        CardSettingViewmodel viewmodel2 = viewmodel;
        // An omitted viewmodel adds 128 without calling h, because viewmodel2 replaces the passed
        // value below when bit 4 of $default is set.
        if (($changed & 384) == 0) {
            if (($default & 4) == 0) {
                $dirty |= $composer.h(viewmodel) ? 256 : 128;
            } else {
                $dirty |= 128;
            }
        }
        // 147 is 128 + 16 + 2 + 1. For example, slot values 2, 16 and 128 sum to 146, so when
        // $composer.B() is true the whole screen is skipped and only the restart lambda is stored.
        if (($dirty & 147) == 146 && $composer.B()) {
            $composer.O();
        } else {
            $composer.Q();
            // When bit 1 of $changed is set and $composer.z() is false, the defaults are not
            // filled in, and modifier2 and viewmodel2 keep the values passed in.
            if (($changed & 1) != 0 && !$composer.z()) {
                $composer.O();
            } else {
                if (modifierDefault != 0) {
                    modifier2 = n_2.b;
                }
                if (($default & 4) != 0) {
                    $composer.U(1890788296);
                    c0_2 viewModelStoreOwner = m2.b_2.a($composer);
                    // A null owner ends the call with IllegalStateException before any UI is
                    // emitted.
                    if (viewModelStoreOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    g_2 dependencies = Y6.a(viewModelStoreOwner, $composer);
                    $composer.U(1729797275);
                    // Creation extras come from the owner when it is an androidx.lifecycle.j_2.
                    // Otherwise a_2.b is used.
                    l2.b_2 creationExtras = viewModelStoreOwner instanceof androidx.lifecycle.j_2
                            ? ((androidx.lifecycle.j_2) viewModelStoreOwner).getDefaultViewModelCreationExtras() : a_2.b;
                    W_2 viewModelFromClass = k7.c(CardSettingViewmodel.class, viewModelStoreOwner, dependencies, creationExtras, $composer);
                    $composer.p(false);
                    $composer.p(false);
                    viewmodel2 = (CardSettingViewmodel) viewModelFromClass;
                }
            }
            $composer.q();
            E0_2 scrollState = E5.a($composer);
            // State is read once per run and passed into the body lambda. The body shows this
            // snapshot until CardSettingScreen runs again and reads anew.
            CardSettingState state = (CardSettingState) viewmodel2.getUiEvent().getValue();
            R4.e_2 prefixText = ComposableSingletons$CardSettingScreenKt.INSTANCE.getLambda$812404871$app_release();
            // The top bar lambda receives only navController. The body lambda receives modifier2,
            // scrollState, state, navController, viewmodel2 and prefixText. They are wrapped by
            // i.b under keys 561147260 and -1855318639.
            e2_2.a(androidx.compose.foundation.layout.a_2.k(modifier2, 24, 0.0F, 2), i.b(561147260, new CardSettingScreenKt$CardSettingScreen$1(navController), $composer), null, null, null, 0, 0L, 0L, null, i.b(-1855318639, new CardSettingScreenKt$CardSettingScreen$2(modifier2, scrollState, state, navController, viewmodel2, prefixText), $composer), $composer, 805306416, 508);
        }
        l0_2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            // Captures modifier2 and viewmodel2 after defaults were applied, so the restart passes
            // the resolved values rather than the omitted ones.
            final q_2 restartModifier = modifier2;
            final CardSettingViewmodel restartViewmodel = viewmodel2;
            endRestartGroup.d = (given0, given1) -> cardSettingScreenUpdate(restartModifier, navController, restartViewmodel, $changed, $default, (m_2) given0, (Integer) given1);
        }
    }

    /**
     * Calls CardSettingScreen again with the captured arguments, x0.d_2.Y($changed | 1) and the
     * original $default.
     */
    private static final A_2 cardSettingScreenUpdate(q_2 modifier, s_2 navController, CardSettingViewmodel viewmodel, int $changed, int $default, m_2 _composer, int _changed) {
        CardSettingScreen(modifier, navController, viewmodel, _composer, x0.d_2.Y($changed | 1), $default);
        return A_2.a;
    }

    /**
     * In $default, bit 1 marks selectedType as omitted and bit 2 onValueChange. An omitted
     * selectedType becomes the empty string before use.
     */
    public static final void LimitDropdown(String selectedType, R4.c_2 onValueChange, m_2 _composer, int _changed, int _default) {
        int $dirty;
        j_2.f("onValueChange", onValueChange);
        p_2 $composer = (p_2) _composer;
        $composer.V(1125354324);
        final int $changed = _changed;
        final int $default = _default;
        int selectedTypeDefault = $default & 1;
        String selectedType2 = selectedType;
        if (selectedTypeDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.f(selectedType) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer.h(onValueChange) ? 32 : 16;
        }
        // 19 covers bits 1, 2 and 16. For example, a selectedType slot of 2 and an onValueChange
        // slot of 16 make 18, which with $composer.B() true skips the dropdown.
        if (($dirty & 19) == 18 && $composer.B()) {
            $composer.O();
        } else {
            if (selectedTypeDefault != 0) {
                selectedType2 = "";
            }
            $composer.T(1849434622);
            Object it = $composer.K();
            P_2 empty = l_2.a;
            // The flag is created, starting as FALSE, only when the read equals empty. Later
            // passes reuse the same X_2, so the field, arrow and items all see one value.
            if (it == empty) {
                it = x0.d_2.M(Boolean.FALSE, P_2.P);
                $composer.d0(it);
            }
            final X_2 expandedDelegate = (X_2) it;
            $composer.p(false);
            // The six strings appear in the menu in this order. Picking one reports that exact
            // string, for example "Every Month", to onValueChange.
            final List accountTypes = D4.n_2.e(new String[]{"Every Spend", "Every Day", "Every Week", "Every Month", "Every Year", "All Time"});
            boolean isExpanded = isExpanded(expandedDelegate);
            $composer.T(5004770);
            Object it2 = $composer.K();
            // Built only on the empty read, since it captures nothing but expandedDelegate, which
            // stays the same instance.
            if (it2 == empty) {
                it2 = (R4.c_2) expanded -> toggleExpanded(expandedDelegate, (Boolean) expanded);
                $composer.d0(it2);
            }
            R4.c_2 onExpandedChange = (R4.c_2) it2;
            $composer.p(false);
            O0_2.a(isExpanded, onExpandedChange, null, i.b(2044280810, new CardSettingScreenKt$LimitDropdown$2(selectedType2, expandedDelegate, accountTypes, onValueChange), $composer), $composer, 3120);
        }
        l0_2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            final String restartSelectedType = selectedType2;
            endRestartGroup.d = (given0, given1) -> limitDropdownUpdate(restartSelectedType, onValueChange, $changed, $default, (m_2) given0, (Integer) given1);
        }
    }

    /**
     * Reads the shared flag. The cast relies on the X_2 holding a Boolean, which the FALSE initial
     * value and setExpanded keep true.
     */
    static boolean isExpanded(X_2 $this$isExpanded$delegate) {
        return ((Boolean) $this$isExpanded$delegate.getValue()).booleanValue();
    }

    /**
     * Stores a boxed Boolean, matching the type that isExpanded casts to.
     */
    static void setExpanded(X_2 $this$isExpanded$delegate, boolean value) {
        $this$isExpanded$delegate.setValue(Boolean.valueOf(value));
    }

    /**
     * Flips the current flag: false becomes true and true becomes false.
     */
    private static final A_2 toggleExpanded(X_2 expandedDelegate, boolean expanded) {
        setExpanded(expandedDelegate, !isExpanded(expandedDelegate));
        return A_2.a;
    }

    /**
     * Calls LimitDropdown again with the resolved selectedType, the captured onValueChange,
     * x0.d_2.Y($changed | 1) and the original $default.
     */
    private static final A_2 limitDropdownUpdate(String $selectedType, R4.c_2 $onValueChange, int $changed, int $default, m_2 _composer, int _changed) {
        LimitDropdown($selectedType, $onValueChange, _composer, x0.d_2.Y($changed | 1), $default);
        return A_2.a;
    }

    /**
     * In $default, bits 1, 2, 4 and 8 mark modifier, icon, heading and onClick as omitted. Only
     * the modifier is replaced, with n_2.b.
     */
    public static final void RowCardSetting(q_2 modifier, int icon, String heading, R4.a_2 onClick, m_2 _composer, int _changed, int _default) {
        int $dirty;
        j_2.f("heading", heading);
        j_2.f("onClick", onClick);
        p_2 $composer = (p_2) _composer;
        $composer.V(1774469985);
        final int $changed = _changed;
        final int $default = _default;
        int modifierDefault = $default & 1;
        q_2 modifier2 = modifier;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.f(modifier) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            // icon, an int, is checked with $composer.d, heading with f and onClick with h. Each
            // adds the high or low bit of its slot: 32 or 16, 256 or 128, 2048 or 1024.
            $dirty |= $composer.d(icon) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer.f(heading) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer.h(onClick) ? 2048 : 1024;
        }
        // 1171 is 1024 + 128 + 16 + 2 + 1. A row whose four slots hold only their low bits gives
        // 1170 and is skipped when $composer.B() is true.
        if (($dirty & 1171) == 1170 && $composer.B()) {
            $composer.O();
        } else {
            if (modifierDefault != 0) {
                modifier2 = n_2.b;
            }
            h_2 centerStart = J0.b_2.U;
            // onClick makes the whole row clickable, icon and heading together. modifier2 also
            // feeds the icon background and the heading padding.
            q_2 row$default = androidx.compose.foundation.a_2.d(modifier2, false, null, onClick, 7);
            q_2 rowModifier = androidx.compose.foundation.layout.a_2.k(row$default, 0.0f, 12, 1);
            b0_2 rowMeasurePolicy = a0_2.a(k_2.a, centerStart, $composer, 48);
            int $changed$iv$iv = $composer.P;
            h0_2 localMap$iv$iv = $composer.m();
            q_2 materialized$iv$iv = J0.a_2.c(rowModifier, $composer);
            i1.k_2.I.getClass();
            o_2 factory = i1.j_2.b;
            $composer.X();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.g0();
            }
            x0.d_2.U(i1.j_2.e, rowMeasurePolicy, $composer);
            x0.d_2.U(i1.j_2.d, localMap$iv$iv, $composer);
            i1.i setKeyHash = i1.j_2.f;
            if ($composer.O || !j_2.a($composer.K(), $changed$iv$iv)) {
                B.h_2.t($changed$iv$iv, $composer, $changed$iv$iv, setKeyHash);
            }
            x0.d_2.U(i1.j_2.c, materialized$iv$iv, $composer);
            d0_2 rowScope = d0_2.a;
            // ($dirty >> 3) & 14 moves the icon slot down to the first slot for s7.a. For example,
            // an icon bit of 32 becomes 4, and 16 becomes 2.
            D5.a(s7.a(icon, $composer, ($dirty >> 3) & 14), "", androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.a_2.a(modifier2, ColorKt.getGrey_F9F9F9(), k0.f_2.a), 40.0f), 10.0f), null, null, 0.0f, $composer, 48, 120);
            w1.l_2 inter_medium = X2_2.a(Z2_2.a(R.font.inter_medium, t_2.N));
            // Weight 1.0 and padding of 12 and 8 match the label columns in the body's toggle
            // rows, so icons and text line up across all rows.
            q_2 textModifier = d0.c0_2.a(rowScope, androidx.compose.foundation.layout.a_2.l(modifier2, 12.0f, 0.0f, 8.0f, 0.0f, 10), 1.0f);
            long b2 = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(16);
            // ($dirty >> 3) & 112 moves the heading slot down to the text call's second slot: 256
            // becomes 32 and 128 becomes 16. 24576 is then added.
            CommonComponentKt.TextComponent_wjTgwRQ(textModifier, heading, ((u_2) $composer.k(w_2.a)).e, inter_medium, b2, null, null, 0, $composer, (($dirty >> 3) & 112) | 24576, 224);
            $composer.p(true);
        }
        l0_2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            // Captures modifier2 after the default was applied, so the restart passes n_2.b when
            // the modifier was omitted.
            final q_2 restartModifier = modifier2;
            endRestartGroup.d = (given0, given1) -> rowCardSettingUpdate(restartModifier, icon, heading, onClick, $changed, $default, (m_2) given0, (Integer) given1);
        }
    }

    /**
     * Calls RowCardSetting again with the captured arguments, x0.d_2.Y($changed | 1) and the
     * original $default.
     */
    private static final A_2 rowCardSettingUpdate(q_2 modifier, int icon, String heading, R4.a_2 onClick, int $changed, int $default, m_2 _composer, int _changed) {
        RowCardSetting(modifier, icon, heading, onClick, _composer, x0.d_2.Y($changed | 1), $default);
        return A_2.a;
    }
}
