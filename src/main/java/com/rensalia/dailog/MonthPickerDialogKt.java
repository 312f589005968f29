/*
 * Compose entry point for the month picker. MonthPickerDialog resolves default arguments and keeps
 * three values across passes through its composer: an interaction object, the selected index
 * (starting at currentMonth's month) and a twelve-entry month list. It shows them in
 * BaseBottomSheetDialog, with MonthPickerDialogKt$MonthPickerDialog$1 as the content. MonthItemRow
 * draws one cell, highlighted when selected and clickable through onClick. Both functions compare
 * argument flags to skip unchanged work and store restart objects; the lambda helpers rerun them
 * with bit 1 added to changed.
 */
package com.rensalia.dailog;

import F0.i;

import J0.q_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2;
import com.rensalia.R;
import com.rensalia.base.BaseBottomSheetDialogKt;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.component.ComponentRestartLambda;
import com.rensalia.ui.theme.ColorKt;

import java.time.YearMonth;
import java.util.Collection;

import r1.H_2;

import x0.P_2;
import x0.V_2;
import x0.b0_2;
import x0.l0_2;
import x0.l_2;
import x0.m_2;

import x3.X2_2;
import x3.Z2_2;

public final class MonthPickerDialogKt {
    public static final void MonthPickerDialog(q_2 modifier,
                                               YearMonth currentMonth,
                                               R4.a_2 onDismissRequest,
                                               R4.c_2 onConfirmation,
                                               m_2 composer,
                                               int changed,
                                               int changed1) {
        int $dirty;
        S4.j_2.f("onDismissRequest", onDismissRequest);
        S4.j_2.f("onConfirmation", onConfirmation);
        x0.p_2 $composer = (x0.p_2) composer;
        $composer.V(696721646);
        q_2 modifier2;
        // Bit 1 of changed1 marks modifier as defaulted: its slot is set to 6 without asking the
        // composer, and J0.n_2.b is substituted later.
        if ((changed1 & 1) != 0) {
            $dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            $dirty = changed
                    | ($composer.f(modifier) ? 4 : 2);
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            // A defaulted currentMonth never reaches $composer.h and gets 16; a month from the
            // caller gets 32 or 16 depending on h.
            $dirty |= ((changed1 & 2) == 0 && $composer.h(currentMonth)) ? 32 : 16;
        }
        // Bits 4 and 8 of changed1 force the callback slots to 384 and 3072 without asking the
        // composer.
        if ((changed1 & 4) != 0) {
            $dirty |= 384;
        } else if ((changed & 384) == 0) {
            $dirty |= $composer.h(onDismissRequest) ? 256 : 128;
        }
        if ((changed1 & 8) != 0) {
            $dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            $dirty |= $composer.h(onConfirmation) ? 2048 : 1024;
        }
        // 1171 covers bits 1, 2, 16, 128 and 1024, so the body is skipped only when the four slots
        // hold 2, 16, 128 and 1024, bit 1 is clear, and $composer.B() is true.
        if (($dirty & 1171) == 1170 && $composer.B()) {
            $composer.O();
        } else {
            $composer.Q();
            // Defaults apply when bit 1 of changed is clear or $composer.z() is true; otherwise
            // O() runs, and a defaulted currentMonth only has its slot bits cleared, so the passed
            // value is kept.
            if (((changed & 1) == 0) || $composer.z()) {
                modifier2 = (changed1 & 1) != 0 ? J0.n_2.b : modifier2;
                if ((changed1 & 2) != 0) {
                    currentMonth = YearMonth.now();
                    // Masking out 112 removes the currentMonth slot; for example, 32 | 1024
                    // becomes 1024.
                    $dirty = $dirty & ~112;
                }
            } else {
                $composer.O();
                if ((changed1 & 2) != 0) {
                    $dirty = $dirty & ~112;
                }
            }
            $composer.q();

            // Each of the three kept values is created only when the composer returns the empty
            // marker l_2.a; otherwise the stored instance is reused.
            $composer.T(1849434622);
            Object obj = $composer.K();
            P_2 empty = l_2.a;
            if (obj == empty) {
                obj = B.h_2.h($composer);
            }
            c0.k_2 interaction = (c0.k_2) obj;
            obj = h.w_2.d($composer, false, 1849434622);
            if (obj == empty) {
                // The starting index is the zero-based month: for March, getValue() is 3, so the
                // index is 2, which is "Mar" in the list below.
                obj = x0.d_2.L(currentMonth.getMonth().getValue() - 1);
                $composer.d0(obj);
            }
            V_2 selectIndex$delegate = (V_2) obj;
            obj = h.w_2.d($composer, false, 1849434622);
            // Twelve fixed abbreviations in calendar order, so list index i is month i + 1; this
            // matches the index + 1 that a cell reports on confirmation.
            if (obj == empty) {
                Collection warps = (Collection) D4.l_2.y(new String[]{
                        "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"
                });
                H0.u_2 listOfMonth = new H0.u_2();
                listOfMonth.addAll(warps);
                $composer.d0(listOfMonth);
                obj = listOfMonth;
            }
            H0.u_2 listOfMonth2 = (H0.u_2) obj;
            $composer.p(false);

            // ($dirty >> 3) & 112 moves onDismissRequest's 128/256/512 bits to 16/32/64, the slot
            // of BaseBottomSheetDialog's second argument; for example, 256 becomes 32.
            BaseBottomSheetDialogKt.BaseBottomSheetDialog(null,
                    onDismissRequest,
                    null, null, null,
                    i.b(-1518898013,
                            new MonthPickerDialogKt$MonthPickerDialog$1(modifier2,
                                    currentMonth,
                                    interaction,
                                    onConfirmation,
                                    onDismissRequest,
                                    listOfMonth2,
                                    selectIndex$delegate),
                            $composer),
                    $composer,
                    (($dirty >> 3) & 112) | 196608,
                    29);
        }

        // This runs whether or not the body was skipped. When $composer.t() returns a scope, its d
        // field gets a DialogRestartLambda built from the resolved modifier2 and currentMonth and
        // the original flags.
        l0_2 scope = $composer.t();
        if (scope != null) {
            scope.d = new DialogRestartLambda(modifier2, currentMonth, onDismissRequest, onConfirmation, changed, changed1, 2);
        }
        return;
    }

    /**
     * Getter for the selected index, read through b0_2.h(); each cell compares its own index
     * against this value.
     */
    static final int MonthPickerDialog$lambda$2(V_2 selectIndex$delegate) {
        return ((b0_2) selectIndex$delegate).h();
    }

    /**
     * Setter for the selected index, called by a cell's click handler before onConfirmation runs.
     */
    static final void MonthPickerDialog$lambda$3(V_2 selectIndex$delegate, int value) {
        ((b0_2) selectIndex$delegate).i(value);
    }

    /**
     * Reruns MonthPickerDialog with bit 1 of changed set, passed through x0.d_2.Y, and with
     * changed1 unchanged.
     */
    private static final C4.A_2 MonthPickerDialog$lambda$5(q_2 modifier, YearMonth currentMonth, R4.a_2 onDismissRequest, R4.c_2 onConfirmation, int changed, int changed1, m_2 composer, int i) {
        MonthPickerDialog(modifier, currentMonth, onDismissRequest, onConfirmation, composer, x0.d_2.Y(changed | 1), changed1);
        return C4.A_2.a;
    }

    /**
     * One month cell: the name in a box with rounded corners whose colors depend on isSelected,
     * clickable through onClick with its own interaction object.
     */
    public static final void MonthItemRow(boolean isSelected,
                                          String name,
                                          R4.a_2 onClick,
                                          m_2 composer,
                                          int changed,
                                          int changedFlags) {
        int $dirty;
        S4.j_2.f("name", name);
        S4.j_2.f("onClick", onClick);
        x0.p_2 $composer = (x0.p_2) composer;
        $composer.V(1952648763);
        // Bit 1 of changedFlags marks isSelected as defaulted: its slot is forced to 6 here, and
        // the value becomes false below, so a defaulted cell is drawn unselected.
        if ((changedFlags & 1) != 0) {
            $dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            $dirty = changed
                    | ($composer.g(isSelected) ? 4 : 2);
        } else {
            $dirty = changed;
        }
        if ((changedFlags & 2) != 0) {
            $dirty |= 48;
        } else if ((changed & 48) == 0) {
            $dirty |= $composer.f(name) ? 32 : 16;
        }
        if ((changedFlags & 4) != 0) {
            $dirty |= 384;
        } else if ((changed & 384) == 0) {
            $dirty |= $composer.h(onClick) ? 256 : 128;
        }
        // Same skip rule as the picker: 147 spans bits 1, 2, 16 and 128, so the three slots must
        // be at 2, 16 and 128 with bit 1 clear.
        if (($dirty & 147) == 146 && $composer.B()) {
            $composer.O();
        } else {
            if ((changedFlags & 1) != 0) {
                isSelected = false;
            }

            $composer.T(1849434622);
            Object obj = $composer.K();
            if (obj == l_2.a) {
                obj = B.h_2.h($composer);
            }
            c0.k_2 interactionSource = (c0.k_2) obj;
            $composer.p(false);

            long fontSize = d0_2.b(20);
            w1.l_2 fontFamily = X2_2.a(Z2_2.a(R.font.inter_medium, w1.t_2.N));

            $composer.T(-405234985);
            // Selected cells get white text on ColorKt.getBlue316AFF(); unselected cells get field
            // p of the colors read through u0.w_2.a, on a transparent background.
            long primary = isSelected
                    ? ColorKt.getWhite()
                    : ((u0.u_2) $composer.k(u0.w_2.a)).p;
            $composer.p(false);

            // The style combines the chosen color with size d0_2.b(20) and inter_medium at weight
            // w1.t_2.N.
            H_2 style = new H_2(primary, fontSize, null, fontFamily, 0L,
                    3, 0L, 16744412);

            q_2 background = androidx.compose.foundation.a_2.a(J0.n_2.b,
                    isSelected
                            ? ColorKt.getBlue316AFF()
                            : ColorKt.getTransparent(),
                    k0.f_2.a(8));
            q_2 padded = androidx.compose.foundation.layout.a_2.k(background, 0.0f,
                    5, 1);

            // $dirty & 112 passes the name slot (16/32/64) to TextComponent_wjTgwRQ, where name is
            // also the second argument.
            CommonComponentKt.TextComponent_wjTgwRQ(androidx.compose.foundation.a_2.c(padded, interactionSource, null, false, null, onClick, 28),
                    name, 0L, null, 0L, style, null, 0, $composer, $dirty & 112,
                    220);
        }

        // As in the picker, when $composer.t() returns a scope, scope.d gets a
        // ComponentRestartLambda built with the original flags.
        l0_2 scope = $composer.t();
        if (scope != null) {
            scope.d = new ComponentRestartLambda(isSelected, name, onClick, changed, changedFlags);
        }
    }

    /**
     * Reruns MonthItemRow with bit 1 of changed set through x0.d_2.Y, keeping changedFlags as
     * given.
     */
    private static final C4.A_2 MonthItemRow$lambda$7(boolean isSelected, String name, R4.a_2 onClick, int changed, int changedFlags, m_2 composer, int i) {
        MonthItemRow(isSelected, name, onClick, composer, x0.d_2.Y(changed | 1), changedFlags);
        return C4.A_2.a;
    }

    // Entry point for the restart lambda of MonthPickerDialog.
    public static C4.A_2 monthPickerDialogRestart(q_2 modifier, YearMonth currentMonth, R4.a_2 onDismissRequest, R4.c_2 onConfirmation, int changed, int changed1, m_2 composer, int i) {
        return MonthPickerDialog$lambda$5(modifier, currentMonth, onDismissRequest, onConfirmation, changed, changed1, composer, i);
    }

    // Entry point for the restart lambda of MonthItemRow.
    public static C4.A_2 monthItemRowRestart(boolean isSelected, String name, R4.a_2 onClick, int changed, int changedFlags, m_2 composer, int i) {
        return MonthItemRow$lambda$7(isSelected, name, onClick, changed, changedFlags, composer, i);
    }
}
