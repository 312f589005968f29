/*
 * Builds the facial-recognition step of registration as composable UI: a header progress, a back
 * arrow, the "Facial recognition" title, the img_character drawable on a yellow shaped background,
 * a row of three tips and a "Start facial recognition" button. FaceRecognizeScreen nests an outer
 * column, an inner column and a row. It calls ImageWithBackground_9IZ8Weo directly for the main
 * image, and again through ImageWithText_FNF3uiM for each tip. Every composable here first folds
 * its changed and defaults masks into a dirty mask, then either bypasses or builds its body, and
 * finally stores a restart block that holds its original arguments. The private navigation and
 * restart helpers are reachable from outside only through the public invoke methods at the end.
 */
package com.rensalia.ui.register.face_recognize;

import B.h_2;

import C4.A_2;

import J0.b_2;
import J0.g_2;
import J0.n_2;
import J0.q_2;

import S4.j_2;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.A5;
import com.google.android.gms.internal.mlkit_vision_face_bundled.D5;
import com.google.android.gms.internal.mlkit_vision_face_bundled.E4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.component.HeaderProgressKt;
import com.rensalia.component.ImageWithBackgroundRestartBlock;
import com.rensalia.model.RegisterModel;
import com.rensalia.ui.card_report.ImageWithTextRestartBlock;
import com.rensalia.ui.forget_password.set_new_password.NavigateToSetNewPasswordAction;
import com.rensalia.ui.register.business_type.BusinessTypeCallback;
import com.rensalia.ui.register.capture_document.CaptureDocumentRestartBlock;
import com.rensalia.ui.theme.ColorKt;
import com.rensalia.utils.ExtensionsKt;

import d0.a0_2;
import d0.b0_2;
import d0.c0_2;
import d0.e_2;
import d0.k_2;
import d0.w_2;
import d0.y_2;
import d0.z_2;

import i1.i;
import i1.o_2;

import k0.f_2;

import p2.H_2;
import p2.s_2;

import u0.T0_2;
import u0.u_2;

import w1.t_2;

import x0.O0_2;
import x0.P_2;
import x0.d_2;
import x0.h0_2;
import x0.l0_2;
import x0.l_2;
import x0.m_2;
import x0.p_2;

import x3.X2_2;
import x3.Z2_2;

public final class FaceRecognizeScreenKt {

    /**
     * Bits 1, 2 and 4 of defaults stand for modifier, navController and registerModel. A set bit
     * marks that parameter as settled in dirty, but only modifier is given a fallback value
     * (n_2.b, applied in the build branch).
     */
    public static final void FaceRecognizeScreen(q_2 modifier, final H_2 navController, final RegisterModel registerModel, m_2 composer, final int changed, final int defaults) {
        int dirty;
        j_2.f("navController", navController);
        j_2.f("registerModel", registerModel);
        p_2 composerImpl = (p_2) composer;
        composerImpl.V(-816124758);
        // The modifier slot in dirty is mask 6. A defaulted modifier is marked 6 at once. If the
        // caller left the slot empty, composerImpl.f(modifier) chooses 4 when it returns true and
        // 2 when it returns false.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // navController uses slot mask 48 (16 or 32) and registerModel uses mask 384 (128 or 256).
        // Both are filled the same way, using composerImpl.h.
        if ((defaults & 2) == 0) {
            if ((changed & 48) == 0) {
                dirty |= composerImpl.h(navController) ? 32 : 16;
            }
        } else {
            dirty |= 48;
        }
        if ((defaults & 4) == 0) {
            if ((changed & 384) == 0) {
                dirty |= composerImpl.h(registerModel) ? 256 : 128;
            }
        } else {
            dirty |= 384;
        }
        // Mask 147 keeps bit 1 plus the low bits 2, 16 and 128 of the three slots, and 146 means
        // bit 1 is clear while all three low bits are set. Example: changed 0 with f and h both
        // false gives dirty 2|16|128 = 146, so if composerImpl.B() also holds, only
        // composerImpl.O() runs. Any true result sets 4, 32 or 256 instead, and the full body
        // runs.
        if ((dirty & 147) == 146 && composerImpl.B()) {
            composerImpl.O();
        } else {
            if (modifierDefault != 0) {
                modifier = n_2.b;
            }
            // The value 24 is used for the outer padding, and again for the back-arrow size and
            // the title's offset.
            float padding = 24;
            q_2 paddedModifier = a_2.i(modifier, padding);
            e_2 verticalArrangement = k_2.c;
            g_2 horizontalAlignment = b_2.W;
            // Outer column node steps: X(), then either l(nodeFactory) when composerImpl.O is true
            // or g0(), then the policy, local map, key hash and materialized modifier are written
            // in that order.
            y_2 columnPolicy = w_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
            int compositeKeyHash = composerImpl.P;
            h0_2 localMap = composerImpl.m();
            q_2 materializedModifier = J0.a_2.c(paddedModifier, composerImpl);
            i1.k_2.I.getClass();
            o_2 nodeFactory = i1.j_2.b;
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.g0();
            }
            i setPolicy = i1.j_2.e;
            d_2.U(setPolicy, columnPolicy, composerImpl);
            i setLocalMap = i1.j_2.d;
            d_2.U(setLocalMap, localMap, composerImpl);
            i setKeyHash = i1.j_2.f;
            // The key hash is written only when composerImpl.O is set or K() returns a different
            // value than compositeKeyHash.
            if (composerImpl.O || !j_2.a(composerImpl.K(), Integer.valueOf(compositeKeyHash))) {
                h_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            i setModifier = i1.j_2.c;
            d_2.U(setModifier, materializedModifier, composerImpl);
            // The inner column repeats the outer node steps with the same arrangement and
            // alignment. It starts from z_2.a(modifier), not from the padded modifier.
            q_2 innerModifier = z_2.a(modifier);
            y_2 innerColumnPolicy = w_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
            int innerKeyHash = composerImpl.P;
            h0_2 innerLocalMap = composerImpl.m();
            q_2 innerMaterializedModifier = J0.a_2.c(innerModifier, composerImpl);
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.g0();
            }
            d_2.U(setPolicy, innerColumnPolicy, composerImpl);
            d_2.U(setLocalMap, innerLocalMap, composerImpl);
            if (composerImpl.O || !j_2.a(composerImpl.K(), Integer.valueOf(innerKeyHash))) {
                h_2.t(innerKeyHash, composerImpl, innerKeyHash, setKeyHash);
            }
            d_2.U(setModifier, innerMaterializedModifier, composerImpl);
            HeaderProgressKt.HeaderProgress(null, 9, 0, composerImpl, 48, 5);
            V0.b_2 backArrow = s7.a(R.drawable.ic_back_arrow, composerImpl, 0);
            float spacing = 16;
            // The back-arrow modifier starts from the caller's modifier: a_2.l with 16, c_2.m with
            // 24, then a_2.i with 5.
            q_2 backArrowModifier = a_2.i(c_2.m(a_2.l(modifier, 0.0f, spacing, 0.0f, 0.0f, 13), padding), 5);
            // The BusinessTypeCallback read from K() is reused until composerImpl.h(navController)
            // returns true or the slot still holds l_2.a. A new callback is stored with d0.
            // T(5004770) pairs with the p(false) that follows.
            composerImpl.T(5004770);
            boolean navChanged = composerImpl.h(navController);
            Object backCallback = composerImpl.K();
            P_2 emptySlot = l_2.a;
            if (navChanged || backCallback == emptySlot) {
                backCallback = new BusinessTypeCallback(navController, 11);
                composerImpl.d0(backCallback);
            }
            R4.a_2 onBack = (R4.a_2) backCallback;
            composerImpl.p(false);
            q_2 clickableModifier = androidx.compose.foundation.a_2.d(backArrowModifier, false, null, onBack, 7);
            O0_2 colorsLocal = u0.w_2.a;
            // The arrow drawable is tinted from the colour set read through colorsLocal and is
            // clickable through onBack.
            T0_2.a(backArrow, null, clickableModifier, ((u_2) composerImpl.k(colorsLocal)).e, composerImpl, 48, 0);
            // The title uses inter_semi_bold at size 24 and takes a_2.l with padding (24).
            w1.l_2 semiBoldFont = X2_2.a(Z2_2.a(R.font.inter_semi_bold, t_2.N));
            q_2 titleModifier = a_2.l(modifier, 0.0f, padding, 0.0f, 0.0f, 13);
            long titleSize = d0_2.b(24);
            CommonComponentKt.TextComponent_wjTgwRQ(titleModifier, "Facial recognition", ((u_2) composerImpl.k(colorsLocal)).g, semiBoldFont, titleSize, null, null, 0, composerImpl, 24624, 224);
            q_2 imageModifier = a_2.l(modifier, 0.0f, 40, 0.0f, 0.0f, 13);
            // The main image has size 150 and uses the same alignment that ImageWithText names
            // centerAlignment, plus a_2.l with 40. Defaults 4 makes the callee ignore the 0L and
            // use Q0.w_2.g as the border colour.
            ImageWithBackground_9IZ8Weo(h_2.g(b_2.X, imageModifier), 150, 0L, composerImpl, 48, 4);
            // The row starts from modifier.m(c_2.a) with a_2.l at 60. Its node steps mirror the
            // columns, using a0_2.a(k_2.a, b_2.T) as the policy.
            q_2 rowModifier = a_2.l(modifier.m(c_2.a), 0.0f, 60, 0.0f, 0.0f, 13);
            b0_2 rowPolicy = a0_2.a(k_2.a, b_2.T, composerImpl, 0);
            int rowKeyHash = composerImpl.P;
            h0_2 rowLocalMap = composerImpl.m();
            q_2 rowMaterializedModifier = J0.a_2.c(rowModifier, composerImpl);
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.g0();
            }
            d_2.U(setPolicy, rowPolicy, composerImpl);
            d_2.U(setLocalMap, rowLocalMap, composerImpl);
            if (composerImpl.O || !j_2.a(composerImpl.K(), Integer.valueOf(rowKeyHash))) {
                h_2.t(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            d_2.U(setModifier, rowMaterializedModifier, composerImpl);
            d0.d0_2 rowScope = d0.d0_2.a;
            // All three tips get the same c0_2.a(rowScope, modifier, 1.0f) modifier and are
            // separated by d0.d_2.b spacers of 16. The green and red tips pass changed 432 =
            // 48|384, so ImageWithText skips its f(text) and e(borderColor) checks. The middle tip
            // passes 48 with defaults 4, so its 0L becomes Q0.w_2.g.
            ImageWithText_FNF3uiM(c0_2.a(rowScope, modifier, 1.0f), "Position your face within the circle", ColorKt.getGreen_009951(), composerImpl, 432, 0);
            d0.d_2.b(c_2.q(modifier, spacing), composerImpl);
            ImageWithText_FNF3uiM(c0_2.a(rowScope, modifier, 1.0f), "Ensure clear lighting, with no glare", 0L, composerImpl, 48, 4);
            d0.d_2.b(c_2.q(modifier, spacing), composerImpl);
            ImageWithText_FNF3uiM(c0_2.a(rowScope, modifier, 1.0f), "Do not wear sunglasses or a hat", ColorKt.getRed_900B09(), composerImpl, 432, 0);
            // These two p(true) calls match the X() calls of the row and the inner column, so the
            // button that follows is placed in the outer column.
            composerImpl.p(true);
            composerImpl.p(true);
            composerImpl.T(-1633490746);
            // The plain | operator, unlike ||, makes both h calls run. The callback is rebuilt if
            // either call returns true or the slot still holds l_2.a.
            boolean navOrModelChanged = composerImpl.h(navController) | composerImpl.h(registerModel);
            Object startCallback = composerImpl.K();
            if (navOrModelChanged || startCallback == emptySlot) {
                startCallback = new NavigateToSetNewPasswordAction(navController, registerModel, 6);
                composerImpl.d0(startCallback);
            }
            R4.a_2 onStart = (R4.a_2) startCallback;
            composerImpl.p(false);
            CommonComponentKt.ButtonComponent(null, "Start facial recognition", false, onStart, null, composerImpl, 48, 21);
            // This last p(true) matches the X() of the outer column.
            composerImpl.p(true);
        }
        // When t() returns null, no restart block is stored. Otherwise the block keeps the
        // original changed and defaults rather than dirty, together with the modifier as it stands
        // at this point.
        l0_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.d = new CaptureDocumentRestartBlock(modifier, navController, registerModel, changed, defaults, 4);
        }
    }

    /**
     * Re-enters FaceRecognizeScreen with the saved arguments, ORing bit 1 into changed before the
     * call to d_2.Y. The last int is never read.
     */
    private static final C4.A_2 updateFaceRecognizeScreen(q_2 modifier, H_2 navController, RegisterModel registerModel, int changed, int defaults, m_2 composer, int ignored) {
        FaceRecognizeScreen(modifier, navController, registerModel, composer, d_2.Y(changed | 1), defaults);
        return C4.A_2.a;
    }

    /**
     * Calls navController.t() and returns C4.A_2.a. Outside this class it is reachable only
     * through invokeNavigateBack.
     */
    private static final C4.A_2 navigateBack(H_2 navController) {
        navController.t();
        return C4.A_2.a;
    }

    /**
     * Nothing happens unless ExtensionsKt.isResume(navController) is true. In that case the type
     * is set to capture_photo_screen before registerModel is passed to s_2.r with 6. C4.A_2.a is
     * returned either way.
     */
    private static final C4.A_2 navigateToCapturePhoto(H_2 navController, RegisterModel registerModel) {
        if (ExtensionsKt.isResume(navController)) {
            registerModel.setType("capture_photo_screen");
            s_2.r(navController, registerModel, null, 6);
        }
        return C4.A_2.a;
    }

    /**
     * The slots are modifier 6, size 48 (checked with composerImpl.c) and borderColor 384 (checked
     * with e). Defaults bit 1 falls back to n_2.b and bit 4 to Q0.w_2.g, while bit 2 only marks
     * size as settled and keeps the value that was passed.
     */
    public static final void ImageWithBackground_9IZ8Weo(q_2 modifier, float size, long borderColor, m_2 composer, final int changed, final int defaults) {
        int dirty;
        p_2 composerImpl = (p_2) composer;
        composerImpl.V(679164726);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) == 0) {
            if ((changed & 48) == 0) {
                dirty |= composerImpl.c(size) ? 32 : 16;
            }
        } else {
            dirty |= 48;
        }
        int colorDefault = defaults & 4;
        if (colorDefault == 0) {
            if ((changed & 384) == 0) {
                dirty |= composerImpl.e(borderColor) ? 256 : 128;
            }
        } else {
            dirty |= 384;
        }
        if ((dirty & 147) == 146 && composerImpl.B()) {
            composerImpl.O();
        } else {
            n_2 emptyModifier = n_2.b;
            if (modifierDefault != 0) {
                modifier = emptyModifier;
            }
            if (colorDefault != 0) {
                borderColor = Q0.w_2.g;
            }
            long yellow_F3DC3D = ColorKt.getYellow_F3DC3D();
            k0.e_2 shape = f_2.a;
            // The caller's modifier receives yellow_F3DC3D with shape f_2.a through
            // androidx.compose.foundation.a_2.a, then E4_2.a with the same shape, then A5.a with
            // 1, borderColor and the shape once more.
            q_2 backgroundModifier = A5.a(E4_2.a(androidx.compose.foundation.a_2.a(modifier, yellow_F3DC3D, shape), shape), 1, borderColor, shape);
            // The box node uses d0.p_2.e(b_2.K, false) as its policy and follows the same node
            // steps as the columns.
            g1.H_2 boxPolicy = d0.p_2.e(b_2.K, false);
            int compositeKeyHash = composerImpl.P;
            h0_2 localMap = composerImpl.m();
            q_2 materializedModifier = J0.a_2.c(backgroundModifier, composerImpl);
            i1.k_2.I.getClass();
            o_2 nodeFactory = i1.j_2.b;
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.g0();
            }
            d_2.U(i1.j_2.e, boxPolicy, composerImpl);
            d_2.U(i1.j_2.d, localMap, composerImpl);
            i setKeyHash = i1.j_2.f;
            if (composerImpl.O || !j_2.a(composerImpl.K(), Integer.valueOf(compositeKeyHash))) {
                h_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            d_2.U(i1.j_2.c, materializedModifier, composerImpl);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // The drawable is sized only by size on a fresh n_2.b and aligned with b_2.R inside
            // the box, so the caller's modifier shapes the background but not the image. The
            // content description is empty.
            D5.a(s7.a(R.drawable.img_character, composerImpl, 0), "", boxScope.a(c_2.m(emptyModifier, size), b_2.R), null, null, 0.0f, composerImpl, 48, 120);
            composerImpl.p(true);
        }
        l0_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.d = new ImageWithBackgroundRestartBlock(modifier, size, borderColor, changed, defaults, 1);
        }
    }

    private static final C4.A_2 imageWithBackgroundRestart(q_2 modifier, float size, long borderColor, int changed, int defaults, m_2 composer, int ignored) {
        ImageWithBackground_9IZ8Weo(modifier, size, borderColor, composer, d_2.Y(changed | 1), defaults);
        return C4.A_2.a;
    }

    /**
     * The slots are modifier 6, text 48 (checked with f) and borderColor 384 (checked with e),
     * with the same fallbacks as ImageWithBackground_9IZ8Weo.
     */
    public static final void ImageWithText_FNF3uiM(q_2 modifier, final String text, long borderColor, m_2 composer, final int changed, final int defaults) {
        int dirty;
        j_2.f("text", text);
        p_2 composerImpl = (p_2) composer;
        composerImpl.V(2023149562);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) == 0) {
            if ((changed & 48) == 0) {
                dirty |= composerImpl.f(text) ? 32 : 16;
            }
        } else {
            dirty |= 48;
        }
        int colorDefault = defaults & 4;
        if (colorDefault == 0) {
            if ((changed & 384) == 0) {
                dirty |= composerImpl.e(borderColor) ? 256 : 128;
            }
        } else {
            dirty |= 384;
        }
        if ((dirty & 147) == 146 && composerImpl.B()) {
            composerImpl.O();
        } else {
            n_2 emptyModifier = n_2.b;
            if (modifierDefault != 0) {
                modifier = emptyModifier;
            }
            if (colorDefault != 0) {
                borderColor = Q0.w_2.g;
            }
            g_2 centerAlignment = b_2.X;
            y_2 columnPolicy = w_2.a(k_2.c, centerAlignment, composerImpl, 48);
            int compositeKeyHash = composerImpl.P;
            h0_2 localMap = composerImpl.m();
            q_2 materializedModifier = J0.a_2.c(modifier, composerImpl);
            i1.k_2.I.getClass();
            o_2 nodeFactory = i1.j_2.b;
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.g0();
            }
            d_2.U(i1.j_2.e, columnPolicy, composerImpl);
            d_2.U(i1.j_2.d, localMap, composerImpl);
            i setKeyHash = i1.j_2.f;
            if (composerImpl.O || !j_2.a(composerImpl.K(), Integer.valueOf(compositeKeyHash))) {
                h_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            d_2.U(i1.j_2.c, materializedModifier, composerImpl);
            // The nested image has size 64 and uses defaults 1, so its null modifier becomes
            // n_2.b. It gets dirty & 896 | 48: borderColor's bits carry over unchanged because
            // borderColor is the third parameter in both methods, and 48 marks size as settled.
            // Example: dirty 432 gives 384 | 48 = 432.
            ImageWithBackground_9IZ8Weo(null, 64, borderColor, composerImpl, dirty & 896 | 48, 1);
            w1.l_2 regularFont = X2_2.a(Z2_2.a(R.font.inter_regular, t_2.L));
            long textColor = ((u_2) composerImpl.k(u0.w_2.a)).v;
            long textSize = d0_2.b(14);
            // The text style takes its colour from the colour set read through u0.w_2.a, with size
            // 14 and inter_regular.
            r1.H_2 textStyle = new r1.H_2(textColor, textSize, null, regularFont, 0L, 3, 0L, 16744412);
            // dirty & 112 forwards text's slot bits, since text is also the second argument of
            // TextComponent_wjTgwRQ. The text takes a_2.l with 14 plus centerAlignment.
            CommonComponentKt.TextComponent_wjTgwRQ(h_2.g(centerAlignment, a_2.l(emptyModifier, 0.0f, 14, 0.0f, 0.0f, 13)), text, 0L, null, 0L, textStyle, null, 0, composerImpl, dirty & 112, 220);
            composerImpl.p(true);
        }
        l0_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.d = new ImageWithTextRestartBlock(modifier, text, borderColor, changed, defaults);
        }
    }

    /**
     * Re-enters ImageWithText_FNF3uiM with the saved arguments and bit 1 ORed into changed. The
     * last int is never read.
     */
    private static final C4.A_2 imageWithTextRestart(q_2 modifier, String text, long borderColor, int changed, int defaults, m_2 composer, int ignored) {
        ImageWithText_FNF3uiM(modifier, text, borderColor, composer, d_2.Y(changed | 1), defaults);
        return C4.A_2.a;
    }

    /**
     * Public bridges to the private helpers. Each one forwards its arguments and returns what the
     * helper returns.
     */
    public static A_2 invokeImageWithBackgroundRestart(q_2 modifier, float size, long borderColor, int changed, int defaults, m_2 composer, int ignored) {
        return imageWithBackgroundRestart(modifier, size, borderColor, changed, defaults, composer, ignored);
    }

    /**
     * This bridge takes borderColor before text, unlike imageWithTextRestart, so it swaps the two
     * when forwarding.
     */
    public static A_2 invokeImageWithTextRestart(q_2 modifier, long borderColor, String text, int changed, int defaults, m_2 composer, int ignored) {
        return imageWithTextRestart(modifier, text, borderColor, changed, defaults, composer, ignored);
    }

    public static A_2 invokeNavigateBack(H_2 navController) {
        return navigateBack(navController);
    }

    public static A_2 invokeUpdateFaceRecognizeScreen(q_2 modifier, H_2 navController, RegisterModel registerModel, int changed, int defaults, m_2 composer, int ignored) {
        return updateFaceRecognizeScreen(modifier, navController, registerModel, changed, defaults, composer, ignored);
    }

    /**
     * This is the only way outside code reaches navigateToCapturePhoto, including its isResume
     * check.
     */
    public static A_2 invokeNavigateToCapturePhoto(H_2 navController, RegisterModel registerModel) {
        return navigateToCapturePhoto(navController, registerModel);
    }
}
