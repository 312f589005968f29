/*
 * Draws the body of a bottom sheet that asks the user to confirm a checked recipient: a handle
 * bar, a header row with back arrow, "New recipient" title and close icon, a green check badge
 * with "Account matches", the holder's initials and full name, a bank row with logo, sort code and
 * account number, and an "Add Recipient" button. The modifier, RecipientState and two callbacks
 * are captured by the constructor and read on every invoke. Both header icons use onDismissRequest
 * as their click action. The button builds an AccountModel from the state, calls onDismissRequest,
 * and then passes the model to onConfirmation.
 */
package com.rensalia.ui.new_recipient;

import B.h_2;

import C4.A_2;

import J0.n_2;
import J0.q_2;

import S4.j_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import com.google.android.gms.internal.mlkit_vision_face_bundled.D5;
import com.google.android.gms.internal.mlkit_vision_face_bundled.E4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.model.AccountModel;
import com.rensalia.model.state.RecipientState;
import com.rensalia.ui.theme.ColorKt;
import com.rensalia.utils.ExtensionsKt;

import d0.a0_2;
import d0.b0_2;
import d0.c0_2;
import d0.d0_2;
import d0.k_2;
import d0.w_2;
import d0.y_2;
import d0.z_2;

import i1.i;
import i1.o_2;

import u0.T0_2;
import u0.u_2;

import w1.l_2;
import w1.t_2;

import x0.O0_2;
import x0.P_2;
import x0.h0_2;
import x0.m_2;
import x0.p_2;

import x3.X2_2;
import x3.Z2_2;

final class CheckRecipientScreenKt$CheckRecipientScreen$1 implements R4.f_2 {
    final q_2 $modifier;
    /**
     * Read for the holder name, sort code and account number shown here, and again when the button
     * builds the AccountModel. It is the value captured when the content was built; nothing in
     * this class fetches a newer one.
     */
    final RecipientState $state;
    final R4.a_2 $onDismissRequest;
    final R4.c_2 $onConfirmation;

    public CheckRecipientScreenKt$CheckRecipientScreen$1(q_2 modifier, RecipientState state, R4.a_2 onDismissRequest, R4.c_2 onConfirmation) {
        $modifier = modifier;
        $state = state;
        $onDismissRequest = onDismissRequest;
        $onConfirmation = onConfirmation;
    }

    /**
     * Public static bridge to the private button handler; it returns the same A_2.a.
     */
    public static A_2 addRecipientClick(RecipientState state, R4.a_2 onDismissRequest, R4.c_2 onConfirmation) {
        return invoke$lambda$8$lambda$7$lambda$6(state, onDismissRequest, onConfirmation);
    }

    /**
     * Public bridge to the bank image handler, which does nothing except return A_2.a.
     */
    public static A_2 bankImageClick() {
        return invoke$lambda$8$lambda$5$lambda$3$lambda$2();
    }

    private static final A_2 invoke$lambda$8$lambda$5$lambda$3$lambda$2() {
        return A_2.a;
    }

    // Builds the account from the checked details, closes the sheet and hands the account on
    private static final A_2 invoke$lambda$8$lambda$7$lambda$6(RecipientState state, R4.a_2 onDismissRequest, R4.c_2 onConfirmation) {
        // The first AccountModel argument is the constant 1 for every account built here. The
        // other three values are taken from state unchanged, and none of them is checked for empty
        // text.
        AccountModel model = new AccountModel(1, state.getSortCode(), state.getAccountNumber(), state.getFullName());
        // Dismissal runs before confirmation, so onConfirmation receives the model only after the
        // dismiss callback has already run.
        onDismissRequest.invoke();
        onConfirmation.invoke(model);
        return A_2.a;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Bridges the untyped three-argument call to the typed overload. The casts throw
        // ClassCastException if scope or composer has another type, or if changed is not a Number.
        invoke((z_2) scope, (m_2) composer, ((Number) changed).intValue());
        return A_2.a;
    }

    public final void invoke(z_2 sheetScope, m_2 composer, int changed) {
        j_2.f("$this$BaseBottomSheetDialog", sheetScope);
        // When changed & 17 equals 16 (for example changed = 16) and composerImpl.B() is true,
        // composerImpl.O() is called and nothing is drawn. With changed = 17 or changed = 0 the
        // test fails, so the whole sheet is drawn.
        if ((changed & 17) == 16) {
            p_2 composerImpl = (p_2) composer;
            if (composerImpl.B()) {
                composerImpl.O();
                return;
            }
        }
        q_2 modifier = $modifier;
        // One value of 24 is reused for the outer padding, both icon sizes and the top gaps above
        // the header, check badge, "Account matches", bank label and button. Changing it here
        // shifts all of them at once.
        float spacing24 = 24;
        q_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, spacing24);
        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
        q_2 columnModifier = paddedModifier.m(fillMaxWidth);
        q_2 baseModifier = $modifier;
        RecipientState state = $state;
        R4.a_2 onDismissRequest = $onDismissRequest;
        R4.c_2 onConfirmation = $onConfirmation;
        d0.e_2 topArrangement = k_2.c;
        J0.g_2 startAlignment = J0.b_2.W;
        // topArrangement, startAlignment and nodeFactory are set up once here and reused by the
        // nested rows and by the bank details column further down.
        y_2 columnPolicy = w_2.a(topArrangement, startAlignment, composer, 0);
        p_2 composerImpl = (p_2) composer;
        int columnHash = composerImpl.P;
        h0_2 columnLocals = composerImpl.m();
        q_2 columnMaterialized = J0.a_2.c(columnModifier, composer);
        i1.k_2.I.getClass();
        o_2 nodeFactory = i1.j_2.b;
        D.d_2 applier = composerImpl.a;
        // Five layout blocks follow this same shape: composerImpl.X(), then l(nodeFactory) or g0()
        // chosen by composerImpl.O, each later matched by a composerImpl.p(true). The blocks nest
        // like brackets, so adding or removing a row means adding or removing both ends.
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.g0();
        }
        i setMeasurePolicy = i1.j_2.e;
        x0.d_2.U(setMeasurePolicy, columnPolicy, composer);
        i setLocals = i1.j_2.d;
        x0.d_2.U(setLocals, columnLocals, composer);
        i setCompositeHash = i1.j_2.f;
        if (composerImpl.O || !j_2.a(composerImpl.K(), columnHash)) {
            h_2.t(columnHash, composerImpl, columnHash, setCompositeHash);
        }
        i setModifier = i1.j_2.c;
        x0.d_2.U(setModifier, columnMaterialized, composer);
        // The handle starts at 50 from baseModifier, is clipped to roundedShape and centred with
        // centerAlignment, then drawn by HorizontalDividerComponent with spacing6.
        q_2 handleWidth = androidx.compose.foundation.layout.c_2.q(baseModifier, 50);
        k0.e_2 roundedShape = k0.f_2.a;
        q_2 handleClipped = E4_2.a(handleWidth, roundedShape);
        J0.g_2 centerAlignment = J0.b_2.X;
        q_2 handleModifier = h_2.g(centerAlignment, handleClipped);
        float spacing6 = 6;
        CommonComponentKt.HorizontalDividerComponent_9IZ8Weo(handleModifier, spacing6, 0L, composer, 48, 4);
        // Built from baseModifier rather than columnModifier, so the outer padding already on the
        // column is not applied a second time to the header.
        q_2 headerModifier = androidx.compose.foundation.layout.a_2.l(baseModifier.m(fillMaxWidth), 0.0F, spacing24, 0.0F, 0.0F, 13);
        J0.h_2 centerVertically = J0.b_2.U;
        d0.c_2 startArrangement = k_2.a;
        b0_2 headerPolicy = a0_2.a(startArrangement, centerVertically, composer, 48);
        int headerHash = composerImpl.P;
        h0_2 headerLocals = composerImpl.m();
        q_2 headerMaterialized = J0.a_2.c(headerModifier, composer);
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.g0();
        }
        x0.d_2.U(setMeasurePolicy, headerPolicy, composer);
        x0.d_2.U(setLocals, headerLocals, composer);
        if (composerImpl.O || !j_2.a(composerImpl.K(), headerHash)) {
            h_2.t(headerHash, composerImpl, headerHash, setCompositeHash);
        }
        x0.d_2.U(setModifier, headerMaterialized, composer);
        d0_2 rowScope = d0_2.a;
        V0.b_2 backArrowPainter = s7.a(R.drawable.ic_back_arrow, composer, 0);
        n_2 companionModifier = n_2.b;
        // The back arrow's click action is onDismissRequest, the same action as the close icon.
        // Both icons share roundedShape clipping and the spacing24 size.
        q_2 backArrowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.a_2.d(E4_2.a(companionModifier,
                roundedShape), false, null, onDismissRequest, 7), spacing24), 4);
        O0_2 localColors = u0.w_2.a;
        p_2 colorComposer = (p_2) composer;
        T0_2.a(backArrowPainter, null, backArrowModifier, ((u_2) colorComposer.k(localColors)).e, composer, 48, 0);
        w1.z_2[] titleFonts = new w1.z_2[1];
        int interSemiBold = R.font.inter_semi_bold;
        t_2 semiBoldWeight = t_2.N;
        titleFonts[0] = Z2_2.a(interSemiBold, semiBoldWeight);
        l_2 titleFontFamily = X2_2.a(titleFonts);
        q_2 titleModifier = androidx.compose.foundation.layout.a_2.k(c0_2.a(rowScope, baseModifier, 1.0F), 12, 0.0F, 2);
        long titleSize = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(18);
        CommonComponentKt.TextComponent_wjTgwRQ(titleModifier, "New recipient", ((u_2) colorComposer.k(localColors)).E, titleFontFamily, titleSize, null, null, 0, composer,
                24624, 224);
        T0_2.a(s7.a(R.drawable.ic_close, composer, 0), null,
                androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.a_2.d(E4_2.a(companionModifier,
                roundedShape), false, null, onDismissRequest, 7), spacing24), 7), ((u_2) colorComposer.k(localColors)).e, composer, 48, 0);
        composerImpl.p(true);
        long white = ColorKt.getWhite();
        V0.b_2 checkPainter = s7.a(R.drawable.ic_check, composer, 0);
        // The check icon sits on a green background clipped to roundedShape, has spacing10 around
        // it and a size of 35, and is tinted white.
        q_2 checkBackground = E4_2.a(androidx.compose.foundation.a_2.a(h_2.g(centerAlignment,
                androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0F, spacing24, 0.0F, 0.0F, 13)), ColorKt.getGreen_15BF64(), roundedShape),
                roundedShape);
        float spacing10 = 10;
        T0_2.a(checkPainter, "Document Check",
                androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.i(checkBackground, spacing10), 35), white,
                composer, 3120, 0);
        // Centred through HorizontalAlignElement(centerAlignment), unlike the labels below, which
        // have no alignment of their own.
        q_2 matchesModifier = androidx.compose.foundation.layout.a_2.k(baseModifier.m(new HorizontalAlignElement(centerAlignment)), 0.0F, spacing24, 1);
        long green_15BF64 = ColorKt.getGreen_15BF64();
        long matchesSize = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(16);
        CommonComponentKt.TextComponent_wjTgwRQ(matchesModifier, "Account matches", green_15BF64,
                X2_2.a(Z2_2.a(R.font.inter_semi_bold, semiBoldWeight)), matchesSize, null, null, 0, composer, 25008, 224);
        long grey_9499A5 = ColorKt.getGrey_9499A5();
        long holderLabelSize = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(14);
        w1.z_2[] holderLabelFonts = new w1.z_2[1];
        int interMedium = R.font.inter_medium;
        t_2 mediumWeight = t_2.M;
        holderLabelFonts[0] = Z2_2.a(interMedium, mediumWeight);
        CommonComponentKt.TextComponent_wjTgwRQ(baseModifier, "Account Holder", grey_9499A5, X2_2.a(holderLabelFonts), holderLabelSize, null, null, 0, composer,
                25008, 224);
        float spacing8 = 8;
        q_2 holderRowModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0F, spacing8, 0.0F, 0.0F, 13);
        b0_2 holderRowPolicy = a0_2.a(startArrangement, centerVertically, composer, 48);
        int holderRowHash = composerImpl.P;
        h0_2 holderRowLocals = composerImpl.m();
        q_2 holderRowMaterialized = J0.a_2.c(holderRowModifier, composer);
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.g0();
        }
        x0.d_2.U(setMeasurePolicy, holderRowPolicy, composer);
        x0.d_2.U(setLocals, holderRowLocals, composer);
        if (composerImpl.O || !j_2.a(composerImpl.K(), holderRowHash)) {
            h_2.t(holderRowHash, composerImpl, holderRowHash, setCompositeHash);
        }
        x0.d_2.U(setModifier, holderRowMaterialized, composer);
        // The initials come from ExtensionsKt.toInitials applied to the same full name shown
        // beside them, so both always reflect one state value.
        String initials = ExtensionsKt.toInitials(state.getFullName());
        l_2 initialsFontFamily = X2_2.a(Z2_2.a(R.font.inter_medium, semiBoldWeight));
        q_2 initialsPadded = androidx.compose.foundation.layout.a_2.k(baseModifier, 0.0F, spacing10, 1);
        w1.z_2[] nameFonts = new w1.z_2[1];
        q_2 initialsModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(initialsPadded,
                ColorKt.getGrey_F9F9F9(), roundedShape), spacing10);
        long initialsSize = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(14);
        CommonComponentKt.TextComponent_wjTgwRQ(initialsModifier, initials, ColorKt.getGrey_9499A5(), initialsFontFamily, initialsSize, null, null, 0, composer, 24960,
                224);
        String fullName = state.getFullName();
        nameFonts[0] = Z2_2.a(R.font.inter_semi_bold, semiBoldWeight);
        l_2 nameFontFamily = X2_2.a(nameFonts);
        q_2 nameModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, spacing8, 0.0F, 0.0F, 0.0F, 14);
        long nameSize = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(14);
        CommonComponentKt.TextComponent_wjTgwRQ(nameModifier, fullName, ((u_2) colorComposer.k(localColors)).e, nameFontFamily, nameSize, null, null, 0, composer, 24576,
                224);
        composerImpl.p(true);
        q_2 bankLabelModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0F, spacing24, 0.0F, 0.0F, 13);
        long bankLabelColor = ColorKt.getGrey_9499A5();
        long bankLabelSize = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(14);
        CommonComponentKt.TextComponent_wjTgwRQ(bankLabelModifier, "Bank & Account Number", bankLabelColor,
                X2_2.a(Z2_2.a(R.font.inter_medium, mediumWeight)), bankLabelSize, null, null, 0, composer, 25008, 224);
        q_2 bankRowModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, 0.0F, spacing8, 1);
        b0_2 bankRowPolicy = a0_2.a(startArrangement, centerVertically, composer, 48);
        int bankRowHash = composerImpl.P;
        h0_2 bankRowLocals = composerImpl.m();
        q_2 bankRowMaterialized = J0.a_2.c(bankRowModifier, composer);
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.g0();
        }
        x0.d_2.U(setMeasurePolicy, bankRowPolicy, composer);
        x0.d_2.U(setLocals, bankRowLocals, composer);
        if (composerImpl.O || !j_2.a(composerImpl.K(), bankRowHash)) {
            h_2.t(bankRowHash, composerImpl, bankRowHash, setCompositeHash);
        }
        x0.d_2.U(setModifier, bankRowMaterialized, composer);
        // The bank logo and the bank name text are fixed resources and strings. Only the sort code
        // and account number come from state, so every recipient shows the same bank.
        V0.b_2 bankPainter = s7.a(R.drawable.img_nationwide_bank, composer, 0);
        q_2 bankImageModifier = E4_2.a(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0F,
                spacing10, 0.0F, 0.0F, 13), 44), roundedShape);
        // The bank image's click action is stored once. A new ImageClickAction is built and passed
        // to composerImpl.d0 only when composerImpl.K() returns emptyMarker. No inputs are
        // compared, because its constructor takes nothing from this call.
        composerImpl.T(1849434622);
        Object bankClick = composerImpl.K();
        P_2 emptyMarker = x0.l_2.a;
        if (bankClick == emptyMarker) {
            bankClick = new ImageClickAction();
            composerImpl.d0(bankClick);
        }
        R4.a_2 onBankClick = (R4.a_2) bankClick;
        composerImpl.p(false);
        D5.a(bankPainter, null, androidx.compose.foundation.a_2.d(bankImageModifier, false, null, onBankClick, 7), null, null, 0.0F, composer, 48, 120);
        q_2 bankDetailsModifier = androidx.compose.foundation.layout.a_2.l(c0_2.a(rowScope, baseModifier, 1.0F), spacing8, 0.0F, 0.0F, 0.0F, 14);
        y_2 bankDetailsPolicy = w_2.a(topArrangement, startAlignment, composer, 0);
        int bankDetailsHash = composerImpl.P;
        h0_2 bankDetailsLocals = composerImpl.m();
        q_2 bankDetailsMaterialized = J0.a_2.c(bankDetailsModifier, composer);
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.g0();
        }
        x0.d_2.U(setMeasurePolicy, bankDetailsPolicy, composer);
        x0.d_2.U(setLocals, bankDetailsLocals, composer);
        if (composerImpl.O || !j_2.a(composerImpl.K(), bankDetailsHash)) {
            h_2.t(bankDetailsHash, composerImpl, bankDetailsHash, setCompositeHash);
        }
        x0.d_2.U(setModifier, bankDetailsMaterialized, composer);
        w1.z_2[] bankNameFonts = new w1.z_2[1];
        bankNameFonts[0] = Z2_2.a(R.font.inter_semi_bold, semiBoldWeight);
        l_2 bankNameFontFamily = X2_2.a(bankNameFonts);
        long bankNameSize = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(14);
        CommonComponentKt.TextComponent_wjTgwRQ(baseModifier, "Nationwide Bank", ((u_2) colorComposer.k(localColors)).e, bankNameFontFamily, bankNameSize, null, null, 0, composer,
                24624, 224);
        String sortCodeText = h_2.x("Sort Code: ", state.getSortCode());
        l_2 sortCodeFontFamily = X2_2.a(Z2_2.a(R.font.inter_medium, semiBoldWeight));
        q_2 sortCodeModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0F, spacing6, 0.0F, 0.0F, 13);
        long sortCodeSize = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(12);
        CommonComponentKt.TextComponent_wjTgwRQ(sortCodeModifier, sortCodeText, ColorKt.getGrey_9499A5(), sortCodeFontFamily, sortCodeSize, null, null, 0, composer, 24960,
                224);
        String accountNumberText = h_2.x("Account Number: ", state.getAccountNumber());
        l_2 accountNumberFontFamily = X2_2.a(Z2_2.a(R.font.inter_medium, semiBoldWeight));
        q_2 accountNumberModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0F, spacing6, 0.0F, 0.0F, 13);
        long accountNumberSize = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(12);
        CommonComponentKt.TextComponent_wjTgwRQ(accountNumberModifier, accountNumberText, ColorKt.getGrey_9499A5(), accountNumberFontFamily, accountNumberSize, null, null, 0, composer, 24960,
                224);
        // These two back-to-back calls end first the bank details column and then the bank row.
        // The final composerImpl.p(true) at the end of invoke ends the outer column.
        composerImpl.p(true);
        composerImpl.p(true);
        q_2 buttonModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0F, spacing24, 0.0F, 0.0F, 13);
        // A new AddRecipientClickAction is built when composerImpl.K() returns emptyMarker, or
        // when f reports a change in state, onDismissRequest or onConfirmation. The plain |
        // operator makes all three f calls run every time, whereas a short-circuit || would stop
        // after the first true.
        composerImpl.T(-1746271574);
        boolean inputsChanged = composerImpl.f(state) | composerImpl.f(onDismissRequest) | composerImpl.f(onConfirmation);
        Object addClick = composerImpl.K();
        if (inputsChanged || addClick == emptyMarker) {
            addClick = new AddRecipientClickAction(state, onDismissRequest, onConfirmation);
            composerImpl.d0(addClick);
        }
        R4.a_2 onAddRecipient = (R4.a_2) addClick;
        composerImpl.p(false);
        // The button's action captures the current state, so pressing it sends the same values
        // that this pass displayed.
        CommonComponentKt.ButtonComponent(buttonModifier, "Add Recipient", false, onAddRecipient, null, composer, 48, 20);
        composerImpl.p(true);
    }
}
