/*
 * Builds the share-account-details sheet and the rows it lists. ShareAccountDetailsDialog reuses
 * an interaction source, hands BaseBottomSheetDialog a content object of the companion class, and
 * registers a ConfirmDialogRestartCallback. RowCopyItem shows a title over a value beside an
 * ic_copy icon whose click handler is a CopyToClipboardAction built with that value. Both
 * composables pack each argument into a 3-bit slot of a flag word. They skip their body through
 * O() only when the slots match and B() is true. The public call... methods expose the private
 * re-entry and clipboard methods to other classes.
 */
package com.rensalia.ui.share_account_detail;

import B.h_2;

import C4.A_2;

import J0.b_2;
import J0.n_2;
import J0.q_2;

import S4.j_2;

import android.content.Context;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import c0.k_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.rensalia.R;
import com.rensalia.base.BaseBottomSheetDialogKt;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.dailog.ConfirmDialogRestartCallback;
import com.rensalia.ui.card.CopyToClipboardAction;
import com.rensalia.ui.card_report.RowCopyItemUpdater;
import com.rensalia.ui.theme.ColorKt;
import com.rensalia.utils.ExtensionsKt;

import d0.a0_2;
import d0.b0_2;
import d0.c0_2;
import d0.d0_2;
import d0.w_2;
import d0.y_2;

import i1.i;
import i1.o_2;

import j1.g_2;
import j1.i0_2;
import j1.m0_2;

import k0.f_2;

import u0.T0_2;

import w1.t_2;

import x0.d_2;
import x0.h0_2;
import x0.l0_2;
import x0.l_2;
import x0.m_2;
import x0.p_2;

import x3.X2_2;
import x3.Z2_2;

public final class ShareAccountDetailsDialogKt {
    /**
     * Draws nothing itself: it passes dismissCallback and the content object to
     * BaseBottomSheetDialog. The restart callback at the end is registered whether the body ran or
     * O() was called.
     */
    public static final void ShareAccountDetailsDialog(q_2 modifier, R4.a_2 dismissCallback, R4.a_2 dismissCallback2,
                                                       m_2 composer, int i, int i2) {
        j_2.f("onDismissRequest", dismissCallback);
        j_2.f("onConfirmation", dismissCallback2);
        p_2 composerImplStartRestartGroup = (p_2) composer;
        composerImplStartRestartGroup.V(-2119349755);
        // Modifier slot (bits 1-2): 6 when i2 bit 0 marks it defaulted, else 4 or 2 from
        // f(modifier) if the caller left it zero. Example: i = 0, i2 = 0 and f true give i3 = 4.
        int i3 = (i2 & 1) != 0 ? i | 6 : (i & 6) == 0 ? i | (composerImplStartRestartGroup.f(modifier) ? 4 : 2) : i;
        // Bits 4-5 do the same for dismissCallback using h(), with 48 when i2 bit 1 is set.
        // Continuing the example, h true adds 32, so i4 = 36.
        int i4 = i3 | ((i2 & 2) != 0 ? 48 : (i & 48) == 0 ? i3 | (composerImplStartRestartGroup.h(dismissCallback) ? 32 : 16) : i3);
        // 19 masks bits 0, 1 and 4, and 18 means bits 1 and 4 are set with bit 0 clear. i4 = 36
        // gives 4, so the body runs. i4 = 18 calls O() instead whenever B() is true.
        if ((i4 & 19) == 18 && composerImplStartRestartGroup.B()) {
            composerImplStartRestartGroup.O();
        } else {
            if ((i2 & 1) != 0) {
                // The default is applied only in this branch. The reassignment below then hands
                // n_2.b to the restart callback, while the O() branch keeps modifier as passed.
                modifier = n_2.b;
            }
            q_2 modifier2 = modifier;
            // h_2.h runs only when K() returns l_2.a. Otherwise the K() value is cast to k_2 and
            // reused.
            composerImplStartRestartGroup.T(1849434622);
            Object changed = composerImplStartRestartGroup.K();
            if (changed == l_2.a) {
                changed = h_2.h(composerImplStartRestartGroup);
            }
            k_2 interactionSource = (k_2) changed;
            composerImplStartRestartGroup.p(false);
            BaseBottomSheetDialogKt.BaseBottomSheetDialog(null, dismissCallback, null, null, null,
                    F0.i.b(1177131696, new ShareAccountDetailsDialogKt$ShareAccountDetailsDialog$1(modifier2, interactionSource),
                            composerImplStartRestartGroup), composerImplStartRestartGroup, (i4 & 112) | 196608, 29);
            modifier = modifier2;
        }
        // t() may return null, and then no restart callback is attached.
        l0_2 recomposeScopeEndRestartGroup = composerImplStartRestartGroup.t();
        if (recomposeScopeEndRestartGroup != null) {
            // The callback gets the caller's i and i2 rather than the computed i4, so a rerun
            // recomputes every slot from scratch.
            recomposeScopeEndRestartGroup.d = new ConfirmDialogRestartCallback(modifier, dismissCallback, dismissCallback2, i, i2, 5);
        }
    }

    private static final A_2 shareAccountDetailsUpdate(q_2 modifier, R4.a_2 dismissCallback, R4.a_2 dismissCallback2,
                                                        int i, int i2, m_2 composer, int i3) {
        // Reruns the dialog with the caller's flags plus bit 0, passed through d_2.Y. The i3
        // argument is not used.
        ShareAccountDetailsDialog(modifier, dismissCallback, dismissCallback2, composer, d_2.Y(i | 1), i2);
        return A_2.a;
    }

    private static final A_2 rowCopyItemUpdate(q_2 modifier, String str, String str2, int i, int i2, m_2 composer, int i3) {
        RowCopyItem(modifier, str, str2, composer, d_2.Y(i | 1), i2);
        return A_2.a;
    }

    /**
     * Lays out one row: a grey_F9F9F9 background with padding, a column built with c0_2.a(...,
     * 1.0F) holding str over str2, and then the ic_copy icon at size 24.
     */
    public static final void RowCopyItem(q_2 modifier, String str, String str2, m_2 composer, int i, int i2) {
        j_2.f("title", str);
        j_2.f("text", str2);
        p_2 composerImplStartRestartGroup = (p_2) composer;
        composerImplStartRestartGroup.V(-2111098333);
        int i3 = i;
        // Three slots: modifier in mask 6, str in mask 48 and str2 in mask 384. Each is forced on
        // by its i2 default bit, kept if the caller already filled it, or else set from f().
        if ((i2 & 1) != 0) {
            i3 |= 6;
        } else if ((i & 6) == 0) {
            i3 |= composerImplStartRestartGroup.f(modifier) ? 4 : 2;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composerImplStartRestartGroup.f(str) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composerImplStartRestartGroup.f(str2) ? 256 : 128;
        }
        // 147 is 128+16+2+1. Example from the sheet's calls: i = 432 and i2 = 1 give i3 = 438, and
        // 438 & 147 = 146, so O() runs whenever B() is true.
        if ((i3 & 147) == 146 && composerImplStartRestartGroup.B()) {
            composerImplStartRestartGroup.O();
        } else {
            if ((i2 & 1) != 0) {
                modifier = n_2.b;
            }
            composerImplStartRestartGroup.T(1849434622);
            Object rememberedSource = composerImplStartRestartGroup.K();
            if (rememberedSource == l_2.a) {
                rememberedSource = h_2.h(composerImplStartRestartGroup);
            }
            k_2 interactionSource = (k_2) rememberedSource;
            composerImplStartRestartGroup.p(false);
            // Both values are read here, outside the click handler, so the action is built with
            // the ones current at this pass.
            i0_2 clipboardManagerCurrent = (i0_2) composerImplStartRestartGroup.k(m0_2.d);
            Context context = (Context) composerImplStartRestartGroup.k(AndroidCompositionLocals_androidKt.b);
            long grey_F9F9F9 = ColorKt.getGrey_F9F9F9();
            float f = 10;
            // 10 is used both for the f_2.a argument and for the second padding value. 20 is the
            // first padding value.
            q_2 modifierPadding = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(modifier, grey_F9F9F9, f_2.a(f)), 20, f);
            J0.h_2 centerVertically = b_2.U;
            b0_2 rowMeasurePolicy = a0_2.a(d0.k_2.a, centerVertically, composerImplStartRestartGroup, 48);
            int compoundKeyHash = composerImplStartRestartGroup.P;
            h0_2 compositionLocalMapCurrentCompositeLocalMap = composerImplStartRestartGroup.m();
            q_2 modifierMaterializeModifier = J0.a_2.c(modifierPadding, composerImplStartRestartGroup);
            i1.k_2.I.getClass();
            o_2 constructor = i1.j_2.b;
            composerImplStartRestartGroup.X();
            if (composerImplStartRestartGroup.O) {
                composerImplStartRestartGroup.l(constructor);
            } else {
                composerImplStartRestartGroup.g0();
            }
            i setMeasurePolicy = i1.j_2.e;
            d_2.U(setMeasurePolicy, rowMeasurePolicy, composerImplStartRestartGroup);
            i setLocalMap = i1.j_2.d;
            d_2.U(setLocalMap, compositionLocalMapCurrentCompositeLocalMap, composerImplStartRestartGroup);
            i setCompositeKeyHash = i1.j_2.f;
            if (composerImplStartRestartGroup.O || !j_2.a(composerImplStartRestartGroup.K(), Integer.valueOf(compoundKeyHash))) {
                h_2.t(compoundKeyHash, composerImplStartRestartGroup, compoundKeyHash, setCompositeKeyHash);
            }
            i setModifier = i1.j_2.c;
            d_2.U(setModifier, modifierMaterializeModifier, composerImplStartRestartGroup);
            q_2 modifierCompanionWeight$default = c0_2.a(d0_2.a, n_2.b, 1.0F);
            y_2 columnMeasurePolicy = w_2.a(d0.k_2.c, b_2.W, composerImplStartRestartGroup, 0);
            int compoundKeyHash2 = composerImplStartRestartGroup.P;
            h0_2 compositionLocalMapCurrentCompositeLocalMap2 = composerImplStartRestartGroup.m();
            q_2 modifierMaterializeModifier2 = J0.a_2.c(modifierCompanionWeight$default, composerImplStartRestartGroup);
            composerImplStartRestartGroup.X();
            if (composerImplStartRestartGroup.O) {
                composerImplStartRestartGroup.l(constructor);
            } else {
                composerImplStartRestartGroup.g0();
            }
            d_2.U(setMeasurePolicy, columnMeasurePolicy, composerImplStartRestartGroup);
            d_2.U(setLocalMap, compositionLocalMapCurrentCompositeLocalMap2, composerImplStartRestartGroup);
            if (composerImplStartRestartGroup.O || !j_2.a(composerImplStartRestartGroup.K(), Integer.valueOf(compoundKeyHash2))) {
                h_2.t(compoundKeyHash2, composerImplStartRestartGroup, compoundKeyHash2, setCompositeKeyHash);
            }
            d_2.U(setModifier, modifierMaterializeModifier2, composerImplStartRestartGroup);
            w1.l_2 fontFamilyCreateFamily = X2_2.a(Z2_2.a(R.font.inter_regular, t_2.L));
            long fontSize = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(12);
            // 6 marks the n_2.b modifier as static and (i3 & 112) passes the title slot through in
            // place. 24960 is 6<<6 | 6<<12, which marks color and fontSize as static. 224 (bits
            // 5-7) defaults the last three arguments.
            CommonComponentKt.TextComponent_wjTgwRQ(n_2.b, str, ColorKt.getGrey_9499A5(), fontFamilyCreateFamily, fontSize, null, null, 0, composerImplStartRestartGroup, 6 | 24960 | (i3 & 112), 224);
            w1.l_2 fontFamilyCreateFamily2 = X2_2.a(Z2_2.a(R.font.inter_semi_bold, t_2.N));
            long fontSize2 = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(14);
            // (i3 >> 3) & 112 moves str2's bits 7-9 down to bits 4-6, the text slot of this call.
            // For example, 256 becomes 32.
            CommonComponentKt.TextComponent_wjTgwRQ(androidx.compose.foundation.layout.a_2.l(n_2.b, 0.0F, 4, 0.0F, 0.0F, 13), str2, ColorKt.getBlack1E1E1E(), fontFamilyCreateFamily2, fontSize2, null, null, 0, composerImplStartRestartGroup, (i3 >> 3) & 112 | 24960, 224);
            // Closes the text column. The next p(true) closes the row.
            composerImplStartRestartGroup.p(true);
            q_2 size = c_2.m(n_2.b, 24);
            composerImplStartRestartGroup.T(-1746271574);
            // It uses | rather than ||, so both h() calls run on every pass. The action is rebuilt
            // when either returns true, when str2's slot equals 256 (set only when f(str2) is
            // true), or when K() returns l_2.a.
            boolean zChanged = composerImplStartRestartGroup.h(clipboardManagerCurrent) | (i3 & 896) == 256 | composerImplStartRestartGroup.h(context);
            Object changed = composerImplStartRestartGroup.K();
            if (zChanged || changed == l_2.a) {
                // The action is built with str2, the value, not str, the title.
                changed = new CopyToClipboardAction(clipboardManagerCurrent, str2, context, 1);
                composerImplStartRestartGroup.d0(changed);
            }
            R4.a_2 dismissCallback = (R4.a_2) changed;
            composerImplStartRestartGroup.p(false);
            // 3120 is 6<<9 | 48. Mask 28 (0b11100) flags bits 2 to 4 of the clickable call, the
            // same as on the sheet's Share row.
            T0_2.a(s7.a(R.drawable.ic_copy, composerImplStartRestartGroup, 0), "", androidx.compose.foundation.a_2.c(size, interactionSource, null, false, null, dismissCallback, 28), ColorKt.getBlue316AFF(), composerImplStartRestartGroup, 3120, 0);
            composerImplStartRestartGroup.p(true);
        }
        l0_2 recomposeScopeEndRestartGroup = composerImplStartRestartGroup.t();
        if (recomposeScopeEndRestartGroup != null) {
            // Like the dialog, the updater gets the caller's i and i2 together with the possibly
            // replaced modifier.
            recomposeScopeEndRestartGroup.d = new RowCopyItemUpdater(modifier, str, str2, i, i2, 2);
        }
    }

    /**
     * Wraps str in an r1.f_2, passes it to g_2.a, then shows the toast on context. The cast throws
     * ClassCastException if clipboardManager is not a g_2.
     */
    private static final A_2 copyToClipboard(i0_2 clipboardManager, String str, Context context) {
        r1.f_2 annotatedString = new r1.f_2(str, null, 6);
        g_2 clipboardWriter = (g_2) clipboardManager;
        clipboardWriter.a(annotatedString);
        ExtensionsKt.showToast(context, "Copied to clipboard");
        return A_2.a;
    }

    /**
     * Forwards every argument unchanged to the private rowCopyItemUpdate so other classes can
     * reach it. The i3 argument is passed along but not used there.
     */
    public static A_2 callRowCopyItemUpdate(q_2 modifier, String str, String str2, int i, int i2, m_2 composer, int i3) {
        return rowCopyItemUpdate(modifier, str, str2, i, i2, composer, i3);
    }

    /**
     * Same bridge for shareAccountDetailsUpdate, with arguments forwarded in the same order.
     */
    public static A_2 callShareAccountDetailsUpdate(q_2 modifier, R4.a_2 dismissCallback, R4.a_2 dismissCallback2,
                                                    int i, int i2, m_2 composer, int i3) {
        return shareAccountDetailsUpdate(modifier, dismissCallback, dismissCallback2, i, i2, composer, i3);
    }

    /**
     * Bridge to the private copyToClipboard, so the text write and the toast can run from outside
     * this class.
     */
    public static A_2 callCopyToClipboard(i0_2 clipboardManager, String str, Context context) {
        return copyToClipboard(clipboardManager, str, context);
    }
}
