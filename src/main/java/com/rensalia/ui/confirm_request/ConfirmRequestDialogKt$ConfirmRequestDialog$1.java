/*
 * Builds the body of the confirm-request bottom sheet. It lays out a thick top divider, then a
 * header row with back and close icons around the title. Below that comes a weighted details
 * column showing a fixed amount, sender, recipient with bank logo, sort code, account number, date
 * and fee, and finally a Request Now button. ConfirmRequestDialog creates one instance per pass,
 * capturing the modifier, scroll state and both callbacks; the untyped invoke unboxes its
 * arguments and forwards to the typed invoke. Each nested layout is opened with X() and later
 * closed with p(true), so statements must keep their nesting order. Both icons call only
 * onDismissRequest; the button calls onDismissRequest and then onConfirmation.
 */
package com.rensalia.ui.confirm_request;

import B.h_2;

import C4.A_2;

import J0.b_2;
import J0.g_2;
import J0.n_2;
import J0.q_2;

import R4.f_2;

import Y.E0_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.google.android.gms.internal.mlkit_vision_face_bundled.D5;
import com.google.android.gms.internal.mlkit_vision_face_bundled.E4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.ui.theme.ColorKt;

import d0.a0_2;
import d0.b0_2;
import d0.c0_2;
import d0.d0_2;
import d0.e_2;
import d0.k_2;
import d0.w_2;
import d0.y_2;
import d0.z_2;

import u0.T0_2;
import u0.Y1_2;

import w1.l_2;

import x0.P_2;
import x0.m_2;

import x3.X2_2;
import x3.Z2_2;

/**
 * The captured modifier is the base of nearly every child modifier, the scroll state goes only to
 * the details column, and the two callbacks feed the icons and the button.
 */
final class ConfirmRequestDialogKt$ConfirmRequestDialog$1 implements f_2 {
    final /* synthetic */ q_2 $modifier;
    final /* synthetic */ E0_2 $scrollState;
    final /* synthetic */ R4.a_2 $onDismissRequest;
    final /* synthetic */ R4.a_2 $onConfirmation;

    public ConfirmRequestDialogKt$ConfirmRequestDialog$1(
            q_2 $modifier,
            E0_2 $scrollState,
            R4.a_2 $onDismissRequest,
            R4.a_2 $onConfirmation) {
        this.$modifier = $modifier;
        this.$scrollState = $scrollState;
        this.$onDismissRequest = $onDismissRequest;
        this.$onConfirmation = $onConfirmation;
    }

    // Static accessor for the no-op bank logo click
    public static A_2 emptyClick() {
        return invoke$lambda$11();
    }

    /**
     * Does nothing but return A_2.a; the bank logo's click handler is a method reference to it,
     * cached below, and emptyClick returns the same value.
     */
    private static final A_2 invoke$lambda$11() {
        return A_2.a;
    }

    /**
     * Request Now handler: onDismissRequest runs before onConfirmation, so if onDismissRequest
     * throws, onConfirmation is never reached.
     */
    private static final A_2 invoke$lambda$13$lambda$12(R4.a_2 $onDismissRequest, R4.a_2 $onConfirmation) {
        $onDismissRequest.invoke();
        $onConfirmation.invoke();
        return A_2.a;
    }

    @Override // R4.f_2
    public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((z_2) obj, (m_2) obj2, ((Number) obj3).intValue());
        return A_2.a;
    }

    /**
     * $composer is cast to x0.p_2 throughout, so any other m_2 implementation fails with
     * ClassCastException on the first cast.
     */
    public final void invoke(z_2 BaseBottomSheetDialog, m_2 $composer, int $changed) {
        S4.j_2.f("$this$BaseBottomSheetDialog", BaseBottomSheetDialog);
        // Skip recomposition when nothing changed
        if (($changed & 17) == 16) {
            x0.p_2 skipComposer = (x0.p_2) $composer;
            // Mask 17 keeps bits 0 and 4: $changed 16 gives 16 and may skip, 17 gives 17 and
            // always renders; even when the mask matches, rendering only stops if B() returns
            // true.
            if (skipComposer.B()) {
                skipComposer.O();
                return;
            }
        }
        q_2 modifier = androidx.compose.foundation.layout.a_2.i(this.$modifier, 24.0f);
        q_2 fillModifier = modifier.m(androidx.compose.foundation.layout.c_2.a);
        e_2 verticalArrangement = k_2.c;
        g_2 horizontalAlignment = b_2.W;
        // This arrangement and alignment pair is reused for all three columns in the body.
        y_2 columnMeasurePolicy = w_2.a(verticalArrangement, horizontalAlignment, $composer, 0);
        x0.p_2 composer$iv = (x0.p_2) $composer;
        // The key hash is read before the node is opened and compared with K() afterwards; the
        // h_2.t call runs when O is set or the values differ, and this read, open, compare
        // sequence repeats for every nested layout below.
        int compositeKeyHash = composer$iv.P;
        x0.h0_2 compositionLocalMap$iv = composer$iv.m();
        q_2 modifier$iv = J0.a_2.c(fillModifier, $composer);
        i1.k_2.I.getClass();
        // The factory and the four i1.i values fetched here are reused by every later nested
        // layout rather than fetched again.
        i1.o_2 factory$iv$iv = i1.j_2.b;
        D.d_2 applier = composer$iv.a;
        // Opens the outer column; only the final p(true), after the button, closes it.
        composer$iv.X();
        if (composer$iv.O) {
            composer$iv.l(factory$iv$iv);
        } else {
            composer$iv.g0();
        }
        i1.i materializeModifier$iv$iv = i1.j_2.e;
        x0.d_2.U(materializeModifier$iv$iv, columnMeasurePolicy, $composer);
        i1.i updateModifier$iv$iv = i1.j_2.d;
        x0.d_2.U(updateModifier$iv$iv, compositionLocalMap$iv, $composer);
        i1.i reconciler$iv$iv = i1.j_2.f;
        if (composer$iv.O || !S4.j_2.a(composer$iv.K(), compositeKeyHash)) {
            h_2.t(compositeKeyHash, composer$iv, compositeKeyHash, reconciler$iv$iv);
        }
        i1.i modifier$iv$iv = i1.j_2.c;
        x0.d_2.U(modifier$iv$iv, modifier$iv, $composer);
        q_2 androidx_compose_ui_Modifier = androidx.compose.foundation.layout.c_2.q(this.$modifier, 50.0f);
        // The same shape is applied to the top divider, both icon click areas, the initials
        // background and the bank logo.
        k0.e_2 shape = k0.f_2.a;
        q_2 height = h_2.g(b_2.X, E4_2.a(androidx_compose_ui_Modifier, shape));
        float dividerThickness = 6;
        // Thickness 6 for this top divider, against 1 for the divider under the account details.
        CommonComponentKt.HorizontalDividerComponent_9IZ8Weo(height, dividerThickness, 0L, $composer, 48, 4);
        // Mask 13 is binary 1101, leaving only the second of the four float arguments unmarked,
        // and that is the only non-zero one; mask 14 (1110), used further down, leaves only the
        // first.
        q_2 headerModifier = androidx.compose.foundation.layout.a_2.l(this.$modifier.m(androidx.compose.foundation.layout.c_2.a), 0.0f, 24.0f, 0.0f, 0.0f, 13);
        J0.h_2 rowVerticalAlignment = b_2.U;
        d0.c_2 horizontalArrangement = k_2.a;
        b0_2 rowMeasurePolicy = a0_2.a(horizontalArrangement, rowVerticalAlignment, $composer, 48);
        int compositeKeyHash2 = composer$iv.P;
        x0.h0_2 compositionLocalMap$iv2 = composer$iv.m();
        q_2 modifier$iv2 = J0.a_2.c(headerModifier, $composer);
        composer$iv.X();
        if (composer$iv.O) {
            composer$iv.l(factory$iv$iv);
        } else {
            composer$iv.g0();
        }
        x0.d_2.U(materializeModifier$iv$iv, rowMeasurePolicy, $composer);
        x0.d_2.U(updateModifier$iv$iv, compositionLocalMap$iv2, $composer);
        if (composer$iv.O || !S4.j_2.a(composer$iv.K(), compositeKeyHash2)) {
            h_2.t(compositeKeyHash2, composer$iv, compositeKeyHash2, reconciler$iv$iv);
        }
        x0.d_2.U(modifier$iv$iv, modifier$iv2, $composer);
        d0_2 rowScope = d0_2.a;
        V0.b_2 painter = s7.a(R.drawable.ic_back_arrow, $composer, 0);
        n_2 companion = n_2.b;
        // Back icon: its click area is wired straight to onDismissRequest, so going back and
        // closing behave the same.
        q_2 backIconModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.a_2.d(E4_2.a(companion, shape), false, null, this.$onDismissRequest, 7), 24.0f), 4.0f);
        T0_2.a(painter, null, backIconModifier, Y1_2.j($composer).e, $composer, 48, 0);
        w1.z_2 titleFont = Z2_2.a(R.font.inter_semi_bold, w1.t_2.N);
        l_2 defaultTitleFont = X2_2.a(titleFont);
        q_2 weight = this.$modifier;
        // The title gets weight 1.0 within the row scope, and a_2.k with mask 2 keeps only its
        // first float, 12.
        q_2 modifier2 = c0_2.a(rowScope, weight, 1.0f);
        q_2 modifier3 = androidx.compose.foundation.layout.a_2.k(modifier2, 12.0f, 0.0f, 2);
        long titleFontSize = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(18);
        CommonComponentKt.TextComponent_wjTgwRQ(modifier3, "Confirm Request", Y1_2.j($composer).E, defaultTitleFont, titleFontSize, null, null, 0, $composer, 24624, 224);
        V0.b_2 painter2 = s7.a(R.drawable.ic_close, $composer, 0);
        // The close icon differs from the back icon only in its painter and in passing 7 instead
        // of 4 to a_2.i.
        q_2 closeIconModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.a_2.d(E4_2.a(companion, shape), false, null, this.$onDismissRequest, 7), 24.0f), 7.0f);
        T0_2.a(painter2, null, closeIconModifier, Y1_2.j($composer).e, $composer, 48, 0);
        // Closes the header row; the details column and button that follow are its siblings in the
        // outer column.
        composer$iv.p(true);
        q_2 contentModifier = this.$modifier.m(androidx.compose.foundation.layout.c_2.a);
        if (!(1.0f > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        // The details column takes weight 1 with fill false through LayoutWeightElement, so it
        // shares the outer column's leftover height; the scroll state is attached after the
        // weight.
        q_2 scrollable = com.google.android.gms.internal.mlkit_vision_face_bundled.E5.b(contentModifier.m(new LayoutWeightElement(1.0f, false)), this.$scrollState);
        y_2 columnMeasurePolicy2 = w_2.a(verticalArrangement, horizontalAlignment, $composer, 0);
        int compositeKeyHash3 = composer$iv.P;
        x0.h0_2 compositionLocalMap$iv3 = composer$iv.m();
        q_2 modifier$iv3 = J0.a_2.c(scrollable, $composer);
        composer$iv.X();
        if (composer$iv.O) {
            composer$iv.l(factory$iv$iv);
        } else {
            composer$iv.g0();
        }
        x0.d_2.U(materializeModifier$iv$iv, columnMeasurePolicy2, $composer);
        x0.d_2.U(updateModifier$iv$iv, compositionLocalMap$iv3, $composer);
        if (composer$iv.O || !S4.j_2.a(composer$iv.K(), compositeKeyHash3)) {
            h_2.t(compositeKeyHash3, composer$iv, compositeKeyHash3, reconciler$iv$iv);
        }
        x0.d_2.U(modifier$iv$iv, modifier$iv3, $composer);
        q_2 modifier4 = androidx.compose.foundation.layout.a_2.l(this.$modifier, 0.0f, 24.0f, 0.0f, 0.0f, 13);
        long amountColor = Y1_2.j($composer).e;
        long amountFontSize = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(24);
        w1.z_2 amountFont = Z2_2.a(R.font.inter_bold, w1.t_2.O);
        l_2 defaultTextFont = X2_2.a(amountFont);
        // Every value shown is a fixed literal; no request data reaches this body, so showing real
        // data means new constructor fields or parameters.
        CommonComponentKt.TextComponent_wjTgwRQ(modifier4, "Amount:£500", amountColor, defaultTextFont, amountFontSize, null, null, 0, $composer, 24624, 224);
        q_2 modifier5 = androidx.compose.foundation.layout.a_2.l(this.$modifier, 0.0f, 24.0f, 0.0f, 0.0f, 13);
        long labelColor = Y1_2.j($composer).p;
        long labelFontSize = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(16);
        w1.z_2 fromFont = Z2_2.a(R.font.inter_medium, w1.t_2.L);
        CommonComponentKt.TextComponent_wjTgwRQ(modifier5, "From", labelColor, X2_2.a(fromFont), labelFontSize, null, null, 0, $composer, 24624, 224);
        q_2 modifier6 = androidx.compose.foundation.layout.a_2.l(this.$modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13);
        // Mask 1 marks the first float as default, so only the 6 applies to this row.
        q_2 modifier7 = androidx.compose.foundation.layout.a_2.k(modifier6, 0.0f, 6.0f, 1);
        b0_2 rowMeasurePolicy2 = a0_2.a(horizontalArrangement, rowVerticalAlignment, $composer, 48);
        int compositeKeyHash4 = composer$iv.P;
        x0.h0_2 compositionLocalMap$iv4 = composer$iv.m();
        q_2 modifier$iv4 = J0.a_2.c(modifier7, $composer);
        composer$iv.X();
        if (composer$iv.O) {
            composer$iv.l(factory$iv$iv);
        } else {
            composer$iv.g0();
        }
        x0.d_2.U(materializeModifier$iv$iv, rowMeasurePolicy2, $composer);
        x0.d_2.U(updateModifier$iv$iv, compositionLocalMap$iv4, $composer);
        if (composer$iv.O || !S4.j_2.a(composer$iv.K(), compositeKeyHash4)) {
            h_2.t(compositeKeyHash4, composer$iv, compositeKeyHash4, reconciler$iv$iv);
        }
        x0.d_2.U(modifier$iv$iv, modifier$iv4, $composer);
        w1.z_2 initialsFont = Z2_2.a(R.font.inter_medium, w1.t_2.N);
        l_2 defaultTextFont2 = X2_2.a(initialsFont);
        // Initials badge: background F9F9F9 grey in the shared shape, then 10 via a_2.i; its text
        // uses the 9499A5 grey instead of a theme slot and passes 25008 where the other text calls
        // pass 24624.
        q_2 modifier8 = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(this.$modifier, ColorKt.getGrey_F9F9F9(), shape), 10.0f);
        long initialsFontSize = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(16);
        CommonComponentKt.TextComponent_wjTgwRQ(modifier8, "RH", ColorKt.getGrey_9499A5(), defaultTextFont2, initialsFontSize, null, null, 0, $composer, 25008, 224);
        q_2 modifier9 = androidx.compose.foundation.layout.a_2.l(this.$modifier, 12.0f, 0.0f, 0.0f, 0.0f, 14);
        long senderColor = Y1_2.j($composer).e;
        long senderFontSize = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(16);
        w1.z_2 senderFont = Z2_2.a(R.font.inter_semi_bold, w1.t_2.N);
        l_2 defaultTextFont3 = X2_2.a(senderFont);
        CommonComponentKt.TextComponent_wjTgwRQ(modifier9, "Robin Hale (Admin)", senderColor, defaultTextFont3, senderFontSize, null, null, 0, $composer, 24624, 224);
        // Closes the From row.
        composer$iv.p(true);
        q_2 modifier10 = androidx.compose.foundation.layout.a_2.l(this.$modifier, 0.0f, 24.0f, 0.0f, 0.0f, 13);
        long labelColor2 = Y1_2.j($composer).p;
        long labelFontSize2 = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(16);
        w1.z_2 toFont = Z2_2.a(R.font.inter_medium, w1.t_2.L);
        l_2 defaultTextFont4 = X2_2.a(toFont);
        CommonComponentKt.TextComponent_wjTgwRQ(modifier10, "To", labelColor2, defaultTextFont4, labelFontSize2, null, null, 0, $composer, 24624, 224);
        q_2 modifier11 = this.$modifier;
        q_2 modifier12 = androidx.compose.foundation.layout.a_2.k(modifier11, 0.0f, 8.0f, 1);
        b0_2 rowMeasurePolicy3 = a0_2.a(horizontalArrangement, rowVerticalAlignment, $composer, 48);
        int compositeKeyHash5 = composer$iv.P;
        x0.h0_2 compositionLocalMap$iv5 = composer$iv.m();
        q_2 modifier$iv5 = J0.a_2.c(modifier12, $composer);
        composer$iv.X();
        if (composer$iv.O) {
            composer$iv.l(factory$iv$iv);
        } else {
            composer$iv.g0();
        }
        x0.d_2.U(materializeModifier$iv$iv, rowMeasurePolicy3, $composer);
        x0.d_2.U(updateModifier$iv$iv, compositionLocalMap$iv5, $composer);
        // composer2 is the same object as composer$iv cast again; the code below uses both names
        // interchangeably.
        x0.p_2 composer2 = (x0.p_2) $composer;
        if (composer2.O || !S4.j_2.a(composer2.K(), compositeKeyHash5)) {
            h_2.t(compositeKeyHash5, composer2, compositeKeyHash5, reconciler$iv$iv);
        }
        x0.d_2.U(modifier$iv$iv, modifier$iv5, $composer);
        V0.b_2 painter3 = s7.a(R.drawable.img_nationwide_bank, $composer, 0);
        q_2 bankLogoModifier = E4_2.a(androidx.compose.foundation.layout.c_2.m(this.$modifier, 44.0f), shape);
        // T with a fixed key opens a group that p(false) closes. If K() returns the x0.l_2.a
        // marker, the method reference is created and handed to d0; otherwise the value K()
        // returned is used, so later passes reuse the first click object.
        composer$iv.T(1849434622);
        Object it$iv$iv = composer$iv.K();
        P_2 emptyValue = x0.l_2.a;
        if (it$iv$iv == emptyValue) {
            it$iv$iv = (R4.a_2) ConfirmRequestDialogKt$ConfirmRequestDialog$1::invoke$lambda$11;
            composer$iv.d0(it$iv$iv);
        }
        R4.a_2 bankLogoClick = (R4.a_2) it$iv$iv;
        composer$iv.p(false);
        D5.a(painter3, null, androidx.compose.foundation.a_2.d(bankLogoModifier, false, null, bankLogoClick, 7), null, null, 0.0f, $composer, 48, 120);
        // The recipient column gets weight 1.0 in the To row, and mask 14 keeps only its first
        // float, 8, placing it after the 44-size logo.
        q_2 recipientModifier = androidx.compose.foundation.layout.a_2.l(c0_2.a(rowScope, this.$modifier, 1.0f), 8.0f, 0.0f, 0.0f, 0.0f, 14);
        y_2 columnMeasurePolicy3 = w_2.a(verticalArrangement, horizontalAlignment, $composer, 0);
        int compositeKeyHash6 = composer2.P;
        x0.h0_2 compositionLocalMap$iv6 = composer$iv.m();
        q_2 modifier$iv6 = J0.a_2.c(recipientModifier, $composer);
        composer$iv.X();
        if (composer$iv.O) {
            composer$iv.l(factory$iv$iv);
        } else {
            composer$iv.g0();
        }
        x0.d_2.U(materializeModifier$iv$iv, columnMeasurePolicy3, $composer);
        x0.d_2.U(updateModifier$iv$iv, compositionLocalMap$iv6, $composer);
        if (composer2.O || !S4.j_2.a(composer2.K(), compositeKeyHash6)) {
            h_2.t(compositeKeyHash6, composer2, compositeKeyHash6, reconciler$iv$iv);
        }
        x0.d_2.U(modifier$iv$iv, modifier$iv6, $composer);
        w1.z_2 recipientFont = Z2_2.a(R.font.inter_semi_bold, w1.t_2.N);
        l_2 defaultTextFont5 = X2_2.a(recipientFont);
        long recipientFontSize = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(16);
        CommonComponentKt.TextComponent_wjTgwRQ(this.$modifier, "Mikasa Ackerman", Y1_2.j($composer).e, defaultTextFont5, recipientFontSize, null, null, 0, $composer, 24624, 224);
        w1.z_2 sortCodeFont = Z2_2.a(R.font.inter_regular, w1.t_2.L);
        l_2 defaultTextFont6 = X2_2.a(sortCodeFont);
        q_2 modifier13 = androidx.compose.foundation.layout.a_2.l(this.$modifier, 0.0f, 6.0f, 0.0f, 0.0f, 13);
        long detailFontSize = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(14);
        CommonComponentKt.TextComponent_wjTgwRQ(modifier13, "Sort Code: 20-23-23", Y1_2.j($composer).v, defaultTextFont6, detailFontSize, null, null, 0, $composer, 24624, 224);
        w1.z_2 accountNumberFont = Z2_2.a(R.font.inter_regular, w1.t_2.L);
        l_2 defaultTextFont7 = X2_2.a(accountNumberFont);
        q_2 modifier14 = androidx.compose.foundation.layout.a_2.l(this.$modifier, 0.0f, 6.0f, 0.0f, 0.0f, 13);
        long detailFontSize2 = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(14);
        CommonComponentKt.TextComponent_wjTgwRQ(modifier14, "Account Number: 24455423", Y1_2.j($composer).v, defaultTextFont7, detailFontSize2, null, null, 0, $composer, 24624, 224);
        // The first p(true) closes the recipient column and the second closes the To row; dropping
        // or swapping either would misplace everything after them.
        composer$iv.p(true);
        composer$iv.p(true);
        // A one-unit divider with 12 above it separates the account details from the date and fee.
        CommonComponentKt.HorizontalDividerComponent_9IZ8Weo(androidx.compose.foundation.layout.a_2.l(this.$modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), 1.0f, 0L, $composer, 48, 4);
        q_2 modifier15 = androidx.compose.foundation.layout.a_2.l(this.$modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13);
        long labelColor3 = Y1_2.j($composer).p;
        long labelFontSize3 = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(16);
        w1.z_2 dateLabelFont = Z2_2.a(R.font.inter_medium, w1.t_2.L);
        l_2 defaultTextFont8 = X2_2.a(dateLabelFont);
        CommonComponentKt.TextComponent_wjTgwRQ(modifier15, "Date", labelColor3, defaultTextFont8, labelFontSize3, null, null, 0, $composer, 24624, 224);
        q_2 modifier16 = androidx.compose.foundation.layout.a_2.l(this.$modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13);
        long valueColor = Y1_2.j($composer).p;
        long valueFontSize = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(16);
        w1.z_2 dateValueFont = Z2_2.a(R.font.inter_semi_bold, w1.t_2.N);
        l_2 defaultTextFont9 = X2_2.a(dateValueFont);
        CommonComponentKt.TextComponent_wjTgwRQ(modifier16, "3 February 2024", valueColor, defaultTextFont9, valueFontSize, null, null, 0, $composer, 24624, 224);
        q_2 modifier17 = androidx.compose.foundation.layout.a_2.l(this.$modifier, 0.0f, 16.0f, 0.0f, 0.0f, 13);
        long labelColor4 = Y1_2.j($composer).p;
        long labelFontSize4 = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(16);
        w1.z_2 feeLabelFont = Z2_2.a(R.font.inter_medium, w1.t_2.L);
        l_2 defaultTextFont10 = X2_2.a(feeLabelFont);
        CommonComponentKt.TextComponent_wjTgwRQ(modifier17, "Transaction Fee", labelColor4, defaultTextFont10, labelFontSize4, null, null, 0, $composer, 24624, 224);
        q_2 modifier18 = androidx.compose.foundation.layout.a_2.l(this.$modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13);
        long valueColor2 = Y1_2.j($composer).p;
        long valueFontSize2 = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(16);
        w1.z_2 feeValueFont = Z2_2.a(R.font.inter_semi_bold, w1.t_2.N);
        l_2 defaultTextFont11 = X2_2.a(feeValueFont);
        CommonComponentKt.TextComponent_wjTgwRQ(modifier18, "GBP 0.00", valueColor2, defaultTextFont11, valueFontSize2, null, null, 0, $composer, 24624, 224);
        // Closes the details column, so the button sits below the weighted area, directly in the
        // outer column.
        composer$iv.p(true);
        q_2 modifier19 = androidx.compose.foundation.layout.a_2.l(this.$modifier, 0.0f, 30.0f, 0.0f, 0.0f, 13);
        // f is called on both callbacks joined with a non-short-circuit |, so both checks run on
        // every pass; a new lambda is stored when either returns true or the slot still holds the
        // marker.
        composer$iv.T(-1633490746);
        R4.a_2 onDismissRequest = this.$onDismissRequest;
        boolean dismissChanged = composer$iv.f(onDismissRequest);
        R4.a_2 onConfirmation = this.$onConfirmation;
        boolean invalid$iv = dismissChanged | composer$iv.f(onConfirmation);
        Object it$iv$iv2 = composer$iv.K();
        if (invalid$iv || it$iv$iv2 == emptyValue) {
            it$iv$iv2 = (R4.a_2) () -> invoke$lambda$13$lambda$12(onDismissRequest, onConfirmation);
            composer$iv.d0(it$iv$iv2);
        }
        R4.a_2 requestNowClick = (R4.a_2) it$iv$iv2;
        composer$iv.p(false);
        CommonComponentKt.ButtonComponent(modifier19, "Request Now", false, requestNowClick, null, $composer, 48, 20);
        // Closes the outer column; it must stay the last emit in this method.
        composer$iv.p(true);
    }
}
