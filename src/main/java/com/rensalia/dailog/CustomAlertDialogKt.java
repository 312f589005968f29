/*
 * Shows the alert dialog. It records a three-bit slot per argument in $dirty, may end early
 * through O(), and otherwise fills in defaulted arguments. It then hands p4_2.a the dismiss
 * callback plus a lambda that lays out a Y1_2.b card holding CustomAlertDialogContent. On either
 * path it then reads t(), and when that is non-null it installs a lambda that calls
 * CustomAlertDialog again with the same arguments. Bits 1, 2 and 4 of defaultFlags select
 * J0.n_2.b, null and null for modifier, title and text.
 */
package com.rensalia.dailog;

import F0.i;

import J0.q_2;

import androidx.compose.foundation.layout.FillElement;

import com.google.android.gms.internal.mlkit_vision_face_bundled.p4_2;

import u0.Y1_2;

import x0.l0_2;
import x0.m_2;

public final class CustomAlertDialogKt {
    public static final void CustomAlertDialog(q_2 modifier, String title, String text, R4.a_2 onDismissRequest,
            R4.a_2 onConfirmation, m_2 composer, int changed, int defaultFlags) {
        int $dirty;
        q_2 modifier2 = modifier;
        String title2 = title;
        String text2 = text;
        S4.j_2.f("onDismissRequest", onDismissRequest);
        S4.j_2.f("onConfirmation", onConfirmation);
        x0.p_2 $composer = (x0.p_2) composer;
        $composer.V(2142967836);
        // Each argument owns a slot: 6 for modifier, 48 for title, 384 for text, 3072 for dismiss
        // and 24576 for confirmation. A defaulted argument fills both flags of its slot. An unset
        // slot gets the higher value (4, 32, 256, and so on) when f or h returns true, and the
        // lower value (2, 16, 128, and so on) otherwise. A slot the caller already set is kept.
        if ((defaultFlags & 1) != 0) {
            $dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            $dirty = ($composer.f(modifier) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((defaultFlags & 2) != 0) {
            $dirty |= 48;
        } else if ((changed & 48) == 0) {
            $dirty |= $composer.f(title) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            $dirty |= 384;
        } else if ((changed & 384) == 0) {
            $dirty |= $composer.f(text) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            $dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            $dirty |= $composer.h(onDismissRequest) ? 2048 : 1024;
        }
        if ((defaultFlags & 16) != 0) {
            $dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            $dirty |= $composer.h(onConfirmation) ? 16384 : 8192;
        }
        // Skip recomposition when no argument changed
        if (($dirty & 9363) == 9362 && $composer.B()) {
            $composer.O();
        } else {
            if ((defaultFlags & 1) != 0) {
                modifier2 = J0.n_2.b;
            }
            if ((defaultFlags & 2) != 0) {
                title2 = null;
            }
            if ((defaultFlags & 4) != 0) {
                text2 = null;
            }
            final q_2 dialogModifier = modifier2;
            final String dialogTitle = title2;
            final String dialogText = text2;
            R4.e_2 dialogContent = new R4.e_2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((m_2) composerArg, ((Number) changedArg).intValue());
                    return C4.A_2.a;
                }

                public final void invoke(m_2 $composer, int changed) {
                    // This follows the same pattern as the card check: mask 3 yields 2 only when
                    // bit 1 is set and bit 0 is clear.
                    if ((changed & 3) == 2) {
                        x0.p_2 composerImpl = (x0.p_2) $composer;
                        if (composerImpl.B()) {
                            composerImpl.O();
                            return;
                        }
                    }
                    FillElement fill = androidx.compose.foundation.layout.c_2.a;
                    // The same 16 is passed both to the outer a_2.i call and to k0.f_2.a.
                    float padding = 16;
                    Y1_2.b(androidx.compose.foundation.layout.a_2.i(fill, padding), k0.f_2.a(padding), null, null,
                            i.b(-1823288333, new CustomAlertDialogContent(dialogModifier, dialogText, dialogTitle,
                            onDismissRequest, onConfirmation), $composer), $composer, 196614, 28);
                }
            };
            // Shifting right by 9 and masking with 14 moves the dismiss slot down to bits 1–3. A
            // slot of 2048 becomes 4 and 1024 becomes 2, so with 384 added the flag is 388 or 386.
            p4_2.a(onDismissRequest, null, i.b(1321128613, dialogContent, $composer), $composer, $dirty >> 9 & 14 | 384, 2);
        }
        // This runs on both paths, after the early exit as well as after the dialog call.
        l0_2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            final q_2 restartModifier = modifier2;
            final String restartTitle = title2;
            final String restartText = text2;
            // Re-invokes this composable with the same arguments on recomposition
            endRestartGroup.d = new R4.e_2() {
                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    CustomAlertDialogKt.CustomAlertDialog(restartModifier, restartTitle, restartText, onDismissRequest,
                            onConfirmation, (m_2) composerArg, x0.d_2.Y(changed | 1), defaultFlags);
                    return C4.A_2.a;
                }
            };
        }
    }
}
