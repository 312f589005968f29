/*
 * Lays out the body of the share-account-details bottom sheet. ShareAccountDetailsDialog builds
 * this object with a modifier and an interaction source, and passes it to BaseBottomSheetDialog.
 * The typed invoke builds a padded column holding a HorizontalDividerComponent, a title, a
 * description, a clickable "Share" row and three RowCopyItem entries spaced by c_2.f gaps. Each
 * layout node is opened with X() and closed with p(true), so those calls must stay paired and in
 * order.
 */
package com.rensalia.ui.share_account_detail;

import B.h_2;

import C4.A_2;

import D.d_2;

import J0.b_2;
import J0.g_2;
import J0.n_2;
import J0.q_2;

import R4.f_2;

import S4.j_2;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.c_2;

import c0.k_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.E4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.ui.theme.ColorKt;

import d0.a0_2;
import d0.b0_2;
import d0.w_2;
import d0.y_2;
import d0.z_2;

import i1.i;
import i1.o_2;

import u0.T0_2;
import u0.u_2;

import w1.l_2;
import w1.t_2;

import x0.h0_2;
import x0.m_2;
import x0.p_2;

import x3.X2_2;
import x3.Z2_2;

final class ShareAccountDetailsDialogKt$ShareAccountDetailsDialog$1 implements f_2 {
    final q_2 dialogModifier;
    final k_2 interactionSource;

    public ShareAccountDetailsDialogKt$ShareAccountDetailsDialog$1(q_2 modifier, k_2 interactionSource) {
        this.dialogModifier = modifier;
        this.interactionSource = interactionSource;
    }

    /**
     * Public bridge to the private invoke$lambda$6$doNothing, which returns only the shared A_2.a
     * value.
     */
    public static A_2 callDoNothing() {
        return invoke$lambda$6$doNothing();
    }

    private static final A_2 invoke$lambda$6$doNothing() {
        return A_2.a;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((z_2) obj, (m_2) obj2, ((Number) obj3).intValue());
        return A_2.a;
    }

    public final void invoke(z_2 BaseBottomSheetDialog, m_2 composer, int i) {
        j_2.f("$this$BaseBottomSheetDialog", BaseBottomSheetDialog);
        // 17 tests bits 0 and 4, so the early return needs bit 4 set, bit 0 clear and B() true.
        // For i = 16 the test passes; for i = 17 or i = 0 it fails and the whole body is laid out.
        if ((i & 17) == 16) {
            p_2 composerImpl = (p_2) composer;
            if (composerImpl.B()) {
                composerImpl.O();
                return;
            }
        }
        // 24 is the outer padding, the title's offset, the Share row's padding and the height of
        // each c_2.f gap between rows.
        float f = 24;
        q_2 modifierFillMaxWidth$default = androidx.compose.foundation.layout.a_2.i(this.dialogModifier, f).m(c_2.a);
        q_2 modifier = n_2.b;
        final k_2 interactionSource = this.interactionSource;
        y_2 columnMeasurePolicy = w_2.a(d0.k_2.c, b_2.W, composer, 0);
        p_2 composerImpl2 = (p_2) composer;
        int compoundKeyHash = composerImpl2.P;
        h0_2 compositionLocalMapCurrentCompositeLocalMap = composerImpl2.m();
        q_2 modifierMaterializeModifier = J0.a_2.c(modifierFillMaxWidth$default, composer);
        i1.k_2.I.getClass();
        o_2 constructor = i1.j_2.b;
        d_2 applier = composerImpl2.a;
        // Column setup runs in a fixed order: X(), then l(constructor) when O is true or g0()
        // otherwise, then the measure policy, local map, key hash and modifier setters. The final
        // p(true) closes this node.
        composerImpl2.X();
        if (composerImpl2.O) {
            composerImpl2.l(constructor);
        } else {
            composerImpl2.g0();
        }
        i setMeasurePolicy = i1.j_2.e;
        x0.d_2.U(setMeasurePolicy, columnMeasurePolicy, composer);
        i setLocalMap = i1.j_2.d;
        x0.d_2.U(setLocalMap, compositionLocalMapCurrentCompositeLocalMap, composer);
        i setCompositeKeyHash = i1.j_2.f;
        // The key hash is written only when O is true or K() holds a different value.
        if (composerImpl2.O || !j_2.a(composerImpl2.K(), Integer.valueOf(compoundKeyHash))) {
            h_2.t(compoundKeyHash, composerImpl2, compoundKeyHash, setCompositeKeyHash);
        }
        i setModifier = i1.j_2.c;
        x0.d_2.U(setModifier, modifierMaterializeModifier, composer);
        g_2 horizontalAlignment = b_2.X;
        q_2 handleModifier = h_2.g(horizontalAlignment, E4_2.a(c_2.q(modifier, 50), k0.f_2.a));
        float f2 = 6;
        CommonComponentKt.HorizontalDividerComponent_9IZ8Weo(handleModifier, f2, 0L, composer, 48, 4);
        l_2 fontFamilyCreateFamily = X2_2.a(Z2_2.a(R.font.inter_semi_bold, t_2.N));
        // 13 is 0b1101, which flags every float except the second, the one carrying 24.
        q_2 modifierAlignModifier = h_2.g(horizontalAlignment, androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, f, 0.0F, 0.0F, 13));
        long titleFontSize = d0_2.b(18);
        CommonComponentKt.TextComponent_wjTgwRQ(modifierAlignModifier, "Share Account Details", ((u_2) composerImpl2.k(u0.w_2.a)).E, fontFamilyCreateFamily, titleFontSize, null, null, 0, composer, 24624, 224);
        CommonComponentKt.TextComponent_wjTgwRQ(androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, 15, 0.0F, 0.0F, 13), "Use your account details to receive money from other UK bank accounts.", ((u_2) composerImpl2.k(u0.w_2.a)).v, X2_2.a(Z2_2.a(R.font.inter_regular, t_2.L)), d0_2.b(16), null, null, 0, composer, 24624, 224);
        q_2 modifierPadding = androidx.compose.foundation.layout.a_2.k(modifier.m(new HorizontalAlignElement(b_2.Y)), 0.0F, f, 1);
        // A new ShareClickAction is built and handed to d0 only when K() yields the l_2.a
        // sentinel. Otherwise the object K() returns is reused as the click handler.
        composerImpl2.T(1849434622);
        Object objRememberedValue = composerImpl2.K();
        if (objRememberedValue == x0.l_2.a) {
            objRememberedValue = new ShareClickAction();
            composerImpl2.d0(objRememberedValue);
        }
        composerImpl2.p(false);
        R4.a_2 onShareClick = (R4.a_2) objRememberedValue;
        q_2 modifierClickable$default = androidx.compose.foundation.a_2.c(modifierPadding, interactionSource, null, false, null, onShareClick, 28);
        J0.h_2 centerVertically = b_2.U;
        b0_2 rowMeasurePolicy = a0_2.a(d0.k_2.a, centerVertically, composer, 48);
        int compoundKeyHash2 = composerImpl2.P;
        h0_2 compositionLocalMapCurrentCompositeLocalMap2 = composerImpl2.m();
        q_2 modifierMaterializeModifier2 = J0.a_2.c(modifierClickable$default, composer);
        // The Share row is set up with the same sequence as the column. The first p(true) below
        // closes it before the RowCopyItem calls, so those rows land in the column.
        composerImpl2.X();
        if (composerImpl2.O) {
            composerImpl2.l(constructor);
        } else {
            composerImpl2.g0();
        }
        x0.d_2.U(setMeasurePolicy, rowMeasurePolicy, composer);
        x0.d_2.U(setLocalMap, compositionLocalMapCurrentCompositeLocalMap2, composer);
        if (composerImpl2.O || !j_2.a(composerImpl2.K(), Integer.valueOf(compoundKeyHash2))) {
            h_2.t(compoundKeyHash2, composerImpl2, compoundKeyHash2, setCompositeKeyHash);
        }
        x0.d_2.U(setModifier, modifierMaterializeModifier2, composer);
        l_2 fontFamilyCreateFamily2 = X2_2.a(Z2_2.a(R.font.inter_medium, t_2.N));
        // 11 is 0b1011, leaving only the third float unflagged, so f2 (6) is the only padding
        // applied.
        q_2 modifierPaddingMasked = androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, 0.0F, f2, 0.0F, 11);
        long shareFontSize = d0_2.b(16);
        // 25008 is 6<<12 | 6<<6 | 48. The title and description use 24624, which is the same value
        // without 6<<6.
        CommonComponentKt.TextComponent_wjTgwRQ(modifierPaddingMasked, "Share", ColorKt.getBlue316AFF(), fontFamilyCreateFamily2, shareFontSize, null, null, 0, composer, 25008, 224);
        T0_2.a(s7.a(R.drawable.ic_share, composer, 0), "", c_2.m(n_2.b, 20), ColorKt.getBlue316AFF(), composer, 3504, 0);
        composerImpl2.p(true);
        // 432 is 6<<6 | 6<<3, covering the title and text arguments. Mask 1 sends a null modifier,
        // which RowCopyItem replaces with n_2.b.
        ShareAccountDetailsDialogKt.RowCopyItem(null, "Account Holder Name", "Sample Trading Co", composer, 432, 1);
        d0.d_2.b(c_2.f(modifier, f), composer);
        ShareAccountDetailsDialogKt.RowCopyItem(null, "Sort Code", "11-22-33", composer, 432, 1);
        d0.d_2.b(c_2.f(modifier, f), composer);
        ShareAccountDetailsDialogKt.RowCopyItem(null, "Account Number", "12345678", composer, 432, 1);
        composerImpl2.p(true);
    }
}
