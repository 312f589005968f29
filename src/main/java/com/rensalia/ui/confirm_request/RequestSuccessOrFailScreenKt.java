/*
 * Draws a request result screen whose icon, colours, heading, description and first button label
 * all depend on the success flag. Three parameter bitmasks decide whether the body must run: i
 * carries caller-supplied state bits and i2 marks the parameters left at their defaults. Two
 * column layout nodes are built in order: an outer one padded by 24 and an inner one holding the
 * icon and both texts. The two buttons are added after the inner node is closed, so they sit in
 * the outer node. A restart lambda holding the same arguments is registered at the end.
 */
package com.rensalia.ui.confirm_request;

import B.h_2;

import C4.A_2;

import J0.b_2;
import J0.g_2;
import J0.n_2;
import J0.q_2;

import S4.j_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.A5;
import com.google.android.gms.internal.mlkit_vision_face_bundled.E4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.ui.theme.ColorKt;
import com.rensalia.utils.ExtensionsKt;

import d0.V_2;
import d0.f_2;
import d0.k_2;
import d0.w_2;
import d0.y_2;
import d0.z_2;

import i1.i;
import i1.o_2;

import k0.e_2;

import p2.s_2;

import r1.H_2;

import u0.T0_2;
import u0.u_2;

import w1.l_2;
import w1.t_2;

import x0.O0_2;
import x0.P_2;
import x0.h0_2;
import x0.l0_2;
import x0.m_2;
import x0.p_2;

import x3.X2_2;
import x3.Z2_2;

public final class RequestSuccessOrFailScreenKt {
    public static final void RequestSuccessOrFailScreen(q_2 modifier,
                                                        s_2 navController,
                                                        boolean success,
                                                        m_2 composer,
                                                        int i,
                                                        int i2) {
        int i3;
        j_2.f("navController", navController);
        p_2 composerImpl = (p_2) composer;
        composerImpl.V(1334186739);
        // Bit 1 of i2 marks modifier as defaulted. Its bits in i3 are then forced to 6, and the
        // body later replaces it with n_2.b.
        int i5 = i2 & 1;
        if (i5 != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (composerImpl.f(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composerImpl.h(navController) ? 32 : 16;
        }
        // When success is defaulted (bit 4 of i2), i4 is always 128 and g(success) is not
        // consulted.
        if ((i & 384) == 0) {
            int i4;
            if ((i2 & 4) == 0 && composerImpl.g(success)) {
                i4 = 256;
            } else {
                i4 = 128;
            }
            i3 |= i4;
        }
        // 147 is 1+2+16+128 and 146 is 2+16+128. The body is skipped only when every parameter's
        // pair of bits shows 2, 16 or 128 and bit 0 is clear, and even then only if B() also
        // returns true.
        if ((i3 & 147) != 146 || !composerImpl.B()) {
            composerImpl.Q();
            // With bit 0 of i set and z() false, defaults are not recomputed. This means a random
            // outcome is not redrawn on those passes.
            if ((i & 1) != 0 && !composerImpl.z()) {
                composerImpl.O();
            } else {
                if (i5 != 0) {
                    modifier = n_2.b;
                }
                if ((i2 & 4) != 0) {
                    // Without an explicit outcome, a random one is shown.
                    V4.c_2 defaultRandom = V4.d_2.K;
                    success = V4.d_2.L.a().nextBoolean();
                }
            }
            composerImpl.q();
            // The value 24 is used both as the outer padding and as the heading's spacing.
            float f = 24;
            q_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, f);
            y_2 outerPolicy = w_2.a(k_2.c, b_2.W, composerImpl, 0);
            int compositeKeyHash = composerImpl.P;
            h0_2 localMap = composerImpl.m();
            q_2 materializedModifier = J0.a_2.c(paddedModifier, composerImpl);
            i1.k_2.I.getClass();
            o_2 nodeFactory = i1.j_2.b;
            // The outer node is created with nodeFactory when O is true, and reused otherwise. Its
            // policy, local map, key hash and modifier are then set in that order.
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.g0();
            }
            i setPolicy = i1.j_2.e;
            x0.d_2.U(setPolicy, outerPolicy, composerImpl);
            i setLocalMap = i1.j_2.d;
            x0.d_2.U(setLocalMap, localMap, composerImpl);
            i setKeyHash = i1.j_2.f;
            // The key hash is written only for a new node or when the stored value differs from
            // compositeKeyHash.
            if (composerImpl.O || !j_2.a(composerImpl.K(), compositeKeyHash)) {
                h_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            i setModifier = i1.j_2.c;
            x0.d_2.U(setModifier, materializedModifier, composerImpl);
            g_2 horizontalAlignment = b_2.X;
            // The inner node starts from the caller's modifier rather than paddedModifier, so the
            // 24 padding is not applied twice.
            q_2 columnScope = z_2.a(modifier.m(androidx.compose.foundation.layout.c_2.a));
            f_2 verticalArrangement = k_2.d;
            y_2 innerPolicy = w_2.a(verticalArrangement, horizontalAlignment, composerImpl, 54);
            int innerKeyHash = composerImpl.P;
            h0_2 innerLocalMap = composerImpl.m();
            q_2 innerModifier = J0.a_2.c(columnScope, composerImpl);
            // The node setup repeats the outer sequence and reuses the same setters, this time
            // with the inner policy and modifier.
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.g0();
            }
            x0.d_2.U(setPolicy, innerPolicy, composerImpl);
            x0.d_2.U(setLocalMap, innerLocalMap, composerImpl);
            if (composerImpl.O || !j_2.a(composerImpl.K(), innerKeyHash)) {
                h_2.t(innerKeyHash, composerImpl, innerKeyHash, setKeyHash);
            }
            x0.d_2.U(setModifier, innerModifier, composerImpl);
            long iconTint = ColorKt.getBlue383A48();
            V0.b_2 icon = s7.a(success ? R.drawable.ic_check : R.drawable.ic_close, composerImpl, 0);
            q_2 align = h_2.g(horizontalAlignment, modifier);
            long backgroundColor = success ? ColorKt.getYellow_F3DC3D() : ColorKt.getPink_EEBED3();
            e_2 iCON_SHAPE = k0.f_2.a;
            // The same shape is used for the background, the clip and a 0.8 border in the
            // Blue383A48 colour, so all three share one outline.
            q_2 clipAndBgColor = A5.a(E4_2.a(androidx.compose.foundation.a_2.a(align, backgroundColor, iCON_SHAPE), iCON_SHAPE), (float) 0.8, ColorKt.getBlue383A48(), iCON_SHAPE);
            float spacing = 16;
            // The icon gets 16 of padding inside its clipped background, a size of 40, and then an
            // extra inset of 0 on success or 10 on failure.
            T0_2.a(icon, "Document Check", androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.i(clipAndBgColor, spacing), 40), success ? (float) 0 : 10), iconTint, composerImpl, 3120, 0);
            String text = success ? "Your request was successful!" : "Request failed!";
            // Only the second spacing value, 24, is supplied. The mask 13 (1+4+8) leaves the
            // first, third and fourth at their defaults.
            q_2 modifier3 = androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, f, 0.0f, 0.0f, 13);
            O0_2 localColors = u0.w_2.a;
            long color = ((u_2) composerImpl.k(localColors)).g;
            long fontSize = d0_2.b(32);
            l_2 fontFamily = X2_2.a(Z2_2.a(R.font.inter_bold, t_2.O));
            CommonComponentKt.TextComponent_wjTgwRQ(modifier3, text, 0L, null, 0L, new H_2(color, fontSize, null, fontFamily, 0L, 3, 0L, 16744412), null, 0, composerImpl, 0, 220);
            String text2 = success ? "Request was successful! Don't forget to check your request details again." : "The request failed, check your internet connection, if failure still occurs, please contact Support.";
            q_2 descriptionModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, 8, 0.0f, 0.0f, 13);
            long color2 = ColorKt.getGrey_9499A5();
            long fontSize2 = d0_2.b(14);
            l_2 fontFamily2 = X2_2.a(Z2_2.a(R.font.inter_regular, t_2.L));
            CommonComponentKt.TextComponent_wjTgwRQ(descriptionModifier, text2, 0L, null, 0L, new H_2(color2, fontSize2, null, fontFamily2, 0L, 3, 0L, 16744412), null, 0, composerImpl, 0, 220);
            // This closes the inner node, so the buttons below are placed in the outer column.
            composerImpl.p(true);
            String text3 = success ? "Request Details" : "Try Again";
            q_2 modifier4 = androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, 10, 0.0f, 0.0f, 13);
            V_2 BUTTON_CORNER_RADIUS = u0.j_2.a;
            long backgroundColor2 = ((u_2) composerImpl.k(localColors)).D;
            long textColor = ColorKt.getBlack1E1E1E();
            long borderColor = Q0.w_2.d;
            // Part of the button colour is the theme's a colour at 0.5 alpha.
            u0.i button = u0.j_2.a(backgroundColor2, textColor, Q0.w_2.b(0.5f, ((u_2) composerImpl.k(localColors)).a), borderColor, composerImpl);
            // The callback captures nothing, so it is created once, stored with d0 and reused on
            // every later pass.
            composerImpl.T(1849434622);
            Object remembered = composerImpl.K();
            P_2 emptySlot = x0.l_2.a;
            if (remembered == emptySlot) {
                remembered = new a_2(1);
                composerImpl.d0(remembered);
            }
            R4.a_2 doNothing = (R4.a_2) remembered;
            composerImpl.p(false);
            CommonComponentKt.ButtonComponent(modifier4, text3, false, doNothing, button, composerImpl, 3072, 4);
            q_2 modifier5 = androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, spacing, 0.0f, 0.0f, 13);
            // This cached callback is rebuilt whenever h(navController) reports a change, so it
            // never keeps an earlier controller.
            composerImpl.T(5004770);
            boolean changed = composerImpl.h(navController);
            Object remembered2 = composerImpl.K();
            if (changed || remembered2 == emptySlot) {
                remembered2 = new c_2(navController, 0);
                composerImpl.d0(remembered2);
            }
            R4.a_2 goHome = (R4.a_2) remembered2;
            composerImpl.p(false);
            CommonComponentKt.ButtonComponent(modifier5, "Home", false, goHome, null, composerImpl, 48, 20);
            // This closes the outer node opened above.
            composerImpl.p(true);
        } else {
            composerImpl.O();
        }
        // If a scope exists, it stores a d_2 holding the current arguments so the screen can be
        // run again with the same inputs.
        l0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new d_2(modifier, navController, success, i, i2, 0);
        }
    }

    /**
     * Returns A_2.a with no other effect. The first button is wired to a callback with this shape.
     */
    private static final A_2 RequestSuccessOrFailScreen$lambda$5$lambda$2$lambda$1() {
        return A_2.a;
    }

    /**
     * navController.t() runs only while ExtensionsKt.isResume reports true. Otherwise the tap does
     * nothing.
     */
    private static final A_2 RequestSuccessOrFailScreen$lambda$5$lambda$4$lambda$3(s_2 navController) {
        if (ExtensionsKt.isResume(navController)) {
            navController.t();
        }
        return A_2.a;
    }

    /**
     * Re-runs the screen with the stored arguments, passing x0.d_2.Y(i | 1) so that bit 0 is set.
     * The trailing i3 is ignored.
     */
    private static final A_2 RequestSuccessOrFailScreen$lambda$6(q_2 modifier, s_2 navController, boolean success, int i, int i2, m_2 composer, int i3) {
        RequestSuccessOrFailScreen(modifier, navController, success, composer, x0.d_2.Y(i | 1), i2);
        return A_2.a;
    }

    /**
     * This public static entry point delegates to the Home button action.
     */
    public static A_2 a(s_2 navController) {
        return RequestSuccessOrFailScreen$lambda$5$lambda$4$lambda$3(navController);
    }

    /**
     * This public static entry point delegates to the restart body and passes every argument
     * through unchanged.
     */
    public static A_2 b(q_2 modifier, s_2 navController, boolean success, int i, int i2, m_2 composer, int i3) {
        return RequestSuccessOrFailScreen$lambda$6(modifier, navController, success, i, i2, composer, i3);
    }

    /**
     * This public static entry point delegates to the empty callback.
     */
    public static A_2 c() {
        return RequestSuccessOrFailScreen$lambda$5$lambda$2$lambda$1();
    }
}
