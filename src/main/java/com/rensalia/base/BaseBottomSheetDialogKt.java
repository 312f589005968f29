/*
 * Shows a bottom sheet by forwarding to C1_2.a, filling in defaults for any parameter whose bit in
 * defaults is set. The default modifier is n_2.b, the default insets are new D1_2(1) and the
 * default colors come from C1_2.f. The changed and defaults masks are folded into a dirty mask,
 * and if that mask shows nothing to redraw and composerImpl.B() allows it, the body is skipped.
 * Otherwise the modifier is wrapped twice, a container color is read from w_2.a, and the argument
 * bits are repacked for C1_2.a. The scope returned by composerImpl.t() then stores a lambda that
 * reruns this function with the same arguments.
 */
package com.rensalia.base;

import C4.A_2;

import J0.n_2;
import J0.q_2;

import Q0.U_2;

import R4.f_2;

import d0.n0_2;

import k0.e_2;

import u0.C1_2;
import u0.D1_2;
import u0.m2_2;
import u0.u_2;
import u0.w_2;

import x0.d_2;
import x0.l0_2;
import x0.m_2;
import x0.p_2;

public final class BaseBottomSheetDialogKt {
    public static final void BaseBottomSheetDialog(q_2 modifier, R4.a_2 onDismiss, U_2 shape, D1_2 windowInsets,
            m2_2 colors, f_2 content, m_2 composer, int changed, int defaults) {
        p_2 composerImpl = (p_2) composer;
        // The group opened with this fixed key is closed by composerImpl.t() at the end, and the
        // scope it returns stores the restart lambda.
        composerImpl.V(-808969850);
        // Each parameter owns a three-bit slot in dirty: modifier 0x0e, onDismiss 0x70, shape
        // 0x380, insets 0x1c00, colors 0xe000, content 0x70000. The upper bit (4, 32, 256, ...) is
        // set when f or h returns true, and the lower bit (2, 16, 128, ...) when it returns false.
        int modifierDefaulted = defaults & 1;
        int dirty;
        q_2 currentModifier;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(onDismiss) ? 32 : 16;
        }
        U_2 currentShape;
        // A defaulted shape, inset or color value is not checked with f and simply gets the lower
        // bit, because the value passed in is replaced below anyway.
        if ((changed & 0x180) == 0) {
            int shapeBits;
            if ((defaults & 4) == 0) {
                currentShape = shape;
                if (composerImpl.f(shape)) {
                    shapeBits = 256;
                } else {
                    shapeBits = 128;
                }
            } else {
                currentShape = shape;
                shapeBits = 128;
            }
            dirty |= shapeBits;
        } else {
            currentShape = shape;
        }
        D1_2 currentWindowInsets;
        if ((changed & 0xc00) == 0) {
            int insetsBits;
            if ((defaults & 8) == 0) {
                currentWindowInsets = windowInsets;
                if (composerImpl.f(windowInsets)) {
                    insetsBits = 2048;
                } else {
                    insetsBits = 1024;
                }
            } else {
                currentWindowInsets = windowInsets;
                insetsBits = 1024;
            }
            dirty |= insetsBits;
        } else {
            currentWindowInsets = windowInsets;
        }
        m2_2 currentColors;
        if ((changed & 0x6000) == 0) {
            int colorsBits;
            if ((defaults & 0x10) == 0) {
                currentColors = colors;
                if (composerImpl.f(colors)) {
                    colorsBits = 16384;
                } else {
                    colorsBits = 8192;
                }
            } else {
                currentColors = colors;
                colorsBits = 8192;
            }
            dirty |= colorsBits;
        } else {
            currentColors = colors;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.h(content) ? 131072 : 65536;
        }
        // 0x12493 picks bit 0 plus the lower bit of all six slots, and 74898 is the same minus bit
        // 0. If every f/h call returned false and changed has bit 0 clear, dirty is
        // 2|16|128|1024|8192|65536 = 74898, so the body is skipped when B() is true.
        if ((0x12493 & dirty) == 74898 && composerImpl.B()) {
            composerImpl.O();
        } else {
            composerImpl.Q();
            // With bit 0 of changed set and z() false, the defaults are not recomputed. Only the
            // slot bits of defaulted parameters are cleared, so the repacked flags do not describe
            // values this call never checked.
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.O();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if (modifierDefaulted != 0) {
                    currentModifier = n_2.b;
                }
                if ((defaults & 4) != 0) {
                    // rounded top corners only
                    float cornerRadius = 24;
                    e_2 roundedShape = k0.f_2.b(cornerRadius, cornerRadius, 0.0F, 0.0F, 12);
                    dirty &= ~0x380;
                    currentShape = roundedShape;
                }
                if ((defaults & 8) != 0) {
                    currentWindowInsets = new D1_2(1);
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    currentColors = C1_2.f(6, composerImpl, 2);
                    dirty &= ~0xe000;
                }
            }
            composerImpl.q();
            // The caller's modifier is wrapped first with n0_2(3, 2) and then with n0_2(3, 1); the
            // result is new on each call, so its slot in the forwarded flags stays zero.
            q_2 sheetModifier = J0.a_2.a(J0.a_2.a(currentModifier, new n0_2(3, 2)), new n0_2(3, 1));
            // The container color is field n of the u_2 that composerImpl.k returns for w_2.a, so
            // it follows whatever value w_2.a supplies at this point.
            long containerColor = ((u_2) composerImpl.k(w_2.a)).n;
            int shiftedDirty = dirty >> 6;
            // The flags are moved into C1_2.a's argument slots. dirty >> 3 & 0xe moves onDismiss
            // from 0x70 to slot 0, dirty >> 6 & 0x380 moves colors from 0xe000 to slot 2, and
            // dirty << 6 & 0xe000 moves shape from 0x380 to slot 4. In the second mask, insets go
            // from 0x1c00 to 0x70 and content from 0x70000 to 0x380. The constant 0x30000000 fills
            // the tenth argument's slot.
            C1_2.a(onDismiss, sheetModifier, currentColors, 0.0F, currentShape, containerColor, 0L, 0.0F, 0L, null,
                    null, currentWindowInsets, content, composerImpl,
                    dirty >> 3 & 0xe | 0x30000000 | shiftedDirty & 0x380 | dirty << 6 & 0xe000,
                    shiftedDirty & 0x70 | dirty >> 9 & 0x380);
        }
        // The lambda captures the resolved modifier, shape, insets and colors but the original
        // changed and defaults, so a rerun applies the same default logic again.
        l0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new BaseBottomSheetDialogRestartLambda(currentModifier, onDismiss, currentShape,
                    currentWindowInsets, currentColors, content, changed, defaults);
        }
    }

    /**
     * Reruns the function with bit 0 of changed forced on, passed through d_2.Y, and returns A_2.a
     * as the unit result.
     */
    private static final A_2 BaseBottomSheetDialog$lambda$0(q_2 modifier, R4.a_2 onDismiss, U_2 shape,
            D1_2 windowInsets, m2_2 colors, f_2 content, int changed, int defaults, m_2 composer, int force) {
        BaseBottomSheetDialog(modifier, onDismiss, shape, windowInsets, colors, content, composer,
                d_2.Y(changed | 1), defaults);
        return A_2.a;
    }

    public static A_2 restartBaseBottomSheetDialog(q_2 modifier, R4.a_2 onDismiss, U_2 shape, D1_2 windowInsets,
            m2_2 colors, f_2 content, int changed, int defaults, m_2 composer, int force) {
        return BaseBottomSheetDialog$lambda$0(modifier, onDismiss, shape, windowInsets, colors, content, changed,
                defaults, composer, force);
    }
}
