/*
 * Draws the result screen for a money transfer with Jetpack Compose: an outer padded column holds
 * a scrollable column of receipt details, then two buttons. The single isSuccess flag picks the
 * status icon, its background colour and inset, the title and the first button's label, while
 * every receipt field is a fixed literal. When the caller leaves isSuccess defaulted, a value is
 * drawn at random. The Home button routes through navigateHome with the given navController. The
 * restart lambda registered at the end runs recompose, which calls the screen again with the
 * modifier and outcome already resolved.
 */
package com.rensalia.ui.confirm_transfer;

import B.h_2;

import C4.A_2;

import J0.b_2;
import J0.g_2;
import J0.n_2;
import J0.q_2;

import S4.j_2;

import V4.c_2;
import V4.d_2;

import Y.E0_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.A5;
import com.google.android.gms.internal.mlkit_vision_face_bundled.D5;
import com.google.android.gms.internal.mlkit_vision_face_bundled.E4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.E5;
import com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.rensalia.R_2;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.ui.theme.ColorKt;
import com.rensalia.utils.ExtensionsKt;

import d0.V_2;
import d0.a0_2;
import d0.b0_2;
import d0.e_2;
import d0.k_2;
import d0.w_2;
import d0.y_2;
import d0.z_2;

import i1.i;
import i1.o_2;

import k0.f_2;

import p2.s_2;

import u0.T0_2;
import u0.Y1_2;

import w1.l_2;
import w1.t_2;

import x0.P_2;
import x0.h0_2;
import x0.l0_2;
import x0.m_2;
import x0.p_2;

import x3.X2_2;
import x3.Z2_2;

/**
 * Holds the screen function and the three static helpers it passes as lambdas.
 */
public final class PaymentSuccessOrFailScreenKt {
    /**
     * Bit 1 of defaults marks modifier as defaulted, bit 2 navController and bit 4 isSuccess.
     * Their change bits in changed sit under masks 14, 48 and 384, and dirty gathers them before
     * deciding whether any drawing is needed.
     */
    public static final void PaymentSuccessOrFailScreen(q_2 modifier, s_2 navController, boolean isSuccess, m_2 composer, int changed, int defaults) {
        q_2 resolvedModifier;
        int dirty;
        int successBits;
        j_2.f("navController", navController);
        // Every later call goes through this cast, so a composer that is not a p_2 fails here with
        // a ClassCastException.
        p_2 composerImpl = (p_2) composer;
        composerImpl.V(1275869865);
        int modifierDefaulted = defaults & 1;
        // A defaulted modifier gets slot value 6 so it is never queried. Otherwise, when the
        // caller left the slot at 0, f(modifier) picks 4 or 2; a false result gives dirty =
        // changed | 2.
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerImpl.h(navController) ? 32 : 16;
        }
        // No defaults test guards this slot. The inner condition instead forces 128 when isSuccess
        // is defaulted, so g is only consulted for a value the caller actually supplied.
        if ((changed & 384) == 0) {
            if ((defaults & 4) == 0 && composerImpl.g(isSuccess)) {
                successBits = 256;
            } else {
                successBits = 128;
            }
            dirty |= successBits;
        }
        // 147 is 128+16+2+1 and 146 is 128+16+2, so the body is skipped only when all three slots
        // report the low state and bit 0 is clear, and B() agrees. For example, defaults = 1 with
        // f and g both false gives dirty = 6|16|128 = 150, and 150 & 147 = 146.
        if ((dirty & 147) == 146 && composerImpl.B()) {
            composerImpl.O();
        } else {
            composerImpl.Q();
            // Bit 0 of changed is the one recompose sets. When it is set and z() is false,
            // defaults are not applied again.
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.O();
                if ((defaults & 4) != 0) {
                    // -897 is ~896, which clears bits 128, 256 and 512, the whole isSuccess slot,
                    // since that value did not come from the caller.
                    dirty &= -897;
                }
            } else {
                if (modifierDefaulted != 0) {
                    resolvedModifier = n_2.b;
                }
                if ((defaults & 4) != 0) {
                    // Without an explicit value the outcome is picked at random
                    c_2 randomDefault = d_2.K;
                    isSuccess = d_2.L.a().nextBoolean();
                    dirty &= -897;
                }
            }
            composerImpl.q();
            E0_2 scrollState = E5.a(composerImpl);
            // This shared value sets the outer inset, the content's bottom gap, the icon and title
            // top gaps, the amount row's gap, the bank image's c_2.m argument and the Home
            // button's gap. Editing it moves all of them at once.
            float padding = 24;
            q_2 outerModifier = androidx.compose.foundation.layout.a_2.i(resolvedModifier, padding);
            e_2 verticalArrangement = k_2.c;
            g_2 startAlignment = b_2.W;
            y_2 outerColumnPolicy = w_2.a(verticalArrangement, startAlignment, composerImpl, 0);
            int outerKeyHash = composerImpl.P;
            h0_2 outerLocals = composerImpl.m();
            q_2 outerMaterialized = J0.a_2.c(outerModifier, composerImpl);
            i1.k_2.I.getClass();
            o_2 nodeFactory = i1.j_2.b;
            // Every column and row below repeats this sequence: X(), then l(nodeFactory) when O is
            // true or g0() otherwise, then the measure policy, locals, key hash and modifier
            // setters. A matching p(true) closes it later.
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.g0();
            }
            i setMeasurePolicy = i1.j_2.e;
            x0.d_2.U(setMeasurePolicy, outerColumnPolicy, composerImpl);
            i setLocals = i1.j_2.d;
            x0.d_2.U(setLocals, outerLocals, composerImpl);
            i setKeyHash = i1.j_2.f;
            // The key hash is written only on the O path or when the value cached by K() differs,
            // so repeated passes with an equal hash skip h_2.t.
            if (composerImpl.O || !j_2.a(composerImpl.K(), outerKeyHash)) {
                h_2.t(outerKeyHash, composerImpl, outerKeyHash, setKeyHash);
            }
            i setModifier = i1.j_2.c;
            x0.d_2.U(setModifier, outerMaterialized, composerImpl);
            // Scrollable receipt content above the buttons
            q_2 contentModifier = androidx.compose.foundation.layout.a_2.l(E5.b(z_2.a(resolvedModifier)
                    .m(androidx.compose.foundation.layout.c_2.a), scrollState), 0.0f, 0.0f, 0.0f, padding, 7);
            // The inner column reuses the outer column's arrangement and alignment. Only its
            // modifier differs, adding the scroll state from E5.a and the bottom gap.
            y_2 contentColumnPolicy = w_2.a(verticalArrangement, startAlignment, composerImpl, 0);
            int contentKeyHash = composerImpl.P;
            h0_2 contentLocals = composerImpl.m();
            q_2 contentMaterialized = J0.a_2.c(contentModifier, composerImpl);
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.g0();
            }
            x0.d_2.U(setMeasurePolicy, contentColumnPolicy, composerImpl);
            x0.d_2.U(setLocals, contentLocals, composerImpl);
            if (composerImpl.O || !j_2.a(composerImpl.K(), contentKeyHash)) {
                h_2.t(contentKeyHash, composerImpl, contentKeyHash, setKeyHash);
            }
            x0.d_2.U(setModifier, contentMaterialized, composerImpl);
            long iconTint = ColorKt.getBlue383A48();
            // One of the five outcome-dependent values. The others are the background, the inset,
            // the title and the primary label.
            V0.b_2 statusIcon = s7.a(isSuccess ? R_2.drawable.ic_check : R_2.drawable.ic_close, composerImpl, 0);
            q_2 iconAlignedModifier = h_2.g(startAlignment, androidx.compose.foundation.layout.a_2.l(resolvedModifier, 0.0f, padding, 0.0f, 0.0f, 13));
            long iconBackground = isSuccess ? ColorKt.getYellow_F3DC3D() : ColorKt.getPink_EEBED3();
            k0.e_2 circleShape = f_2.a;
            // The status icon is clipped and filled on the same circleShape, then bordered with
            // width 0.8 in the same blue used as the icon tint.
            q_2 borderedIcon = A5.a(E4_2.a(androidx.compose.foundation.a_2.a(iconAlignedModifier, iconBackground, circleShape), circleShape), (float) 0.8d, ColorKt.getBlue383A48(), circleShape);
            float smallPadding = 10;
            // Only the failure icon gets the 10-unit inset. The success check is drawn with none.
            float iconPadding = isSuccess ? 0 : smallPadding;
            // The content description is "Document Check" for both outcomes.
            T0_2.a(statusIcon, "Document Check", androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.i(borderedIcon, 16), 40), iconPadding), iconTint, composerImpl, 3120, 0);
            String title = isSuccess ? "Transfer successful" : "Transfer failed";
            long titleColor = Y1_2.j(composerImpl).g;
            q_2 titleModifier = androidx.compose.foundation.layout.a_2.l(resolvedModifier, 0.0f, padding, 0.0f, 0.0f, 13);
            long titleSize = d0_2.b(24);
            w1.z_2[] titleFonts = {Z2_2.a(R_2.font.inter_bold, t_2.M)};
            CommonComponentKt.TextComponent_wjTgwRQ(titleModifier, title, titleColor, X2_2.a(titleFonts), titleSize, null, null, 0, composerImpl, 24576, 224);
            q_2 amountRowModifier = androidx.compose.foundation.layout.a_2.l(resolvedModifier, 0.0f, smallPadding, 0.0f, padding, 5);
            J0.h_2 centerVertically = b_2.U;
            d0.c_2 startArrangement = k_2.a;
            b0_2 amountRowPolicy = a0_2.a(startArrangement, centerVertically, composerImpl, 48);
            int amountRowKeyHash = composerImpl.P;
            h0_2 amountRowLocals = composerImpl.m();
            q_2 amountRowMaterialized = J0.a_2.c(amountRowModifier, composerImpl);
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.g0();
            }
            x0.d_2.U(setMeasurePolicy, amountRowPolicy, composerImpl);
            x0.d_2.U(setLocals, amountRowLocals, composerImpl);
            if (composerImpl.O || !j_2.a(composerImpl.K(), amountRowKeyHash)) {
                h_2.t(amountRowKeyHash, composerImpl, amountRowKeyHash, setKeyHash);
            }
            x0.d_2.U(setModifier, amountRowMaterialized, composerImpl);
            long currencySize = d0_2.b(40);
            long currencyColor = ColorKt.getGreyB7BAC3();
            w1.z_2[] currencyFonts = {Z2_2.a(R_2.font.inter_bold, t_2.O)};
            // The amount is two separate texts in the row just opened: a grey "£" and a literal
            // "500" in the theme colour. Changing the figure means editing this literal.
            CommonComponentKt.TextComponent_wjTgwRQ(null, "£", currencyColor, X2_2.a(currencyFonts), currencySize, null, null, 0, composerImpl, 25008, 225);
            long amountSize = d0_2.b(40);
            w1.z_2[] amountFonts = {Z2_2.a(R_2.font.inter_bold, t_2.O)};
            CommonComponentKt.TextComponent_wjTgwRQ(null, "500", Y1_2.j(composerImpl).g, X2_2.a(amountFonts), amountSize, null, null, 0, composerImpl, 24624, 225);
            // Closes the amount row, so the receiver texts that follow stack in the content
            // column.
            composerImpl.p(true);
            long receiverLabelColor = Y1_2.j(composerImpl).C;
            long receiverLabelSize = d0_2.b(16);
            w1.z_2[] receiverLabelFonts = {Z2_2.a(R_2.font.inter_medium, t_2.L)};
            // Only this text receives resolvedModifier itself, so it forwards the modifier's
            // change bits (dirty & 14) alongside its constant flags. The other texts get derived
            // modifiers and pass constants only.
            CommonComponentKt.TextComponent_wjTgwRQ(resolvedModifier, "Receiver", receiverLabelColor, X2_2.a(receiverLabelFonts), receiverLabelSize, null, null, 0, composerImpl, (dirty & 14) | 24624, 224);
            q_2 receiverNameModifier = androidx.compose.foundation.layout.a_2.l(resolvedModifier, 0.0f, 4, 0.0f, 0.0f, 13);
            long receiverNameColor = Y1_2.j(composerImpl).g;
            long receiverNameSize = d0_2.b(16);
            w1.z_2[] receiverNameFonts = {Z2_2.a(R_2.font.inter_semi_bold, t_2.N)};
            CommonComponentKt.TextComponent_wjTgwRQ(receiverNameModifier, "Mikasa Ackerman", receiverNameColor, X2_2.a(receiverNameFonts), receiverNameSize, null, null, 0, composerImpl, 24624, 224);
            q_2 sortCodeModifier = androidx.compose.foundation.layout.a_2.l(resolvedModifier, 0.0f, 4, 0.0f, 0.0f, 13);
            long sortCodeColor = Y1_2.j(composerImpl).v;
            long sortCodeSize = d0_2.b(16);
            w1.z_2[] sortCodeFonts = {Z2_2.a(R_2.font.inter_medium, t_2.L)};
            CommonComponentKt.TextComponent_wjTgwRQ(sortCodeModifier, "Sort Code: 20-29-29", sortCodeColor, X2_2.a(sortCodeFonts), sortCodeSize, null, null, 0, composerImpl, 24624, 224);
            q_2 accountNumberModifier = androidx.compose.foundation.layout.a_2.l(resolvedModifier, 0.0f, 4, 0.0f, 0.0f, 13);
            long accountNumberColor = Y1_2.j(composerImpl).v;
            long accountNumberSize = d0_2.b(16);
            w1.z_2[] accountNumberFonts = {Z2_2.a(R_2.font.inter_medium, t_2.L)};
            CommonComponentKt.TextComponent_wjTgwRQ(accountNumberModifier, "Account Number: 512311928", accountNumberColor, X2_2.a(accountNumberFonts), accountNumberSize, null, null, 0, composerImpl, 24624, 224);
            q_2 bankLabelModifier = androidx.compose.foundation.layout.a_2.l(resolvedModifier, 0.0f, 12, 0.0f, 0.0f, 13);
            long bankLabelColor = Y1_2.j(composerImpl).C;
            long bankLabelSize = d0_2.b(16);
            w1.z_2[] bankLabelFonts = {Z2_2.a(R_2.font.inter_medium, t_2.L)};
            CommonComponentKt.TextComponent_wjTgwRQ(bankLabelModifier, "Receiving bank", bankLabelColor, X2_2.a(bankLabelFonts), bankLabelSize, null, null, 0, composerImpl, 24624, 224);
            q_2 bankRowModifier = androidx.compose.foundation.layout.a_2.l(resolvedModifier, 0.0f, 4, 0.0f, 0.0f, 13);
            b0_2 bankRowPolicy = a0_2.a(startArrangement, centerVertically, composerImpl, 48);
            int bankRowKeyHash = composerImpl.P;
            h0_2 bankRowLocals = composerImpl.m();
            q_2 bankRowMaterialized = J0.a_2.c(bankRowModifier, composerImpl);
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.g0();
            }
            x0.d_2.U(setMeasurePolicy, bankRowPolicy, composerImpl);
            x0.d_2.U(setLocals, bankRowLocals, composerImpl);
            if (composerImpl.O || !j_2.a(composerImpl.K(), bankRowKeyHash)) {
                h_2.t(bankRowKeyHash, composerImpl, bankRowKeyHash, setKeyHash);
            }
            x0.d_2.U(setModifier, bankRowMaterialized, composerImpl);
            // The bank logo is a fixed drawable clipped to circleShape, placed in the row opened
            // above before the bank name.
            D5.a(s7.a(R_2.drawable.img_nationwide_bank, composerImpl, 0), null, E4_2.a(androidx.compose.foundation.layout.c_2.m(resolvedModifier, padding), circleShape), null, null, 0.0f, composerImpl, 48, 120);
            w1.z_2[] bankNameFonts = {Z2_2.a(R_2.font.inter_semi_bold, t_2.N)};
            l_2 bankNameFontFamily = X2_2.a(bankNameFonts);
            q_2 bankNameModifier = androidx.compose.foundation.layout.a_2.k(resolvedModifier, 8, 0.0f, 2);
            long bankNameSize = d0_2.b(16);
            CommonComponentKt.TextComponent_wjTgwRQ(bankNameModifier, "Nationwide Bank", Y1_2.j(composerImpl).g, bankNameFontFamily, bankNameSize, null, null, 0, composerImpl, 24624, 224);
            // Closes the bank row. Reference, date and transaction ID continue in the content
            // column.
            composerImpl.p(true);
            q_2 referenceLabelModifier = androidx.compose.foundation.layout.a_2.l(resolvedModifier, 0.0f, 12, 0.0f, 0.0f, 13);
            long referenceLabelColor = Y1_2.j(composerImpl).C;
            long referenceLabelSize = d0_2.b(16);
            w1.z_2[] referenceLabelFonts = {Z2_2.a(R_2.font.inter_medium, t_2.L)};
            CommonComponentKt.TextComponent_wjTgwRQ(referenceLabelModifier, "Reference", referenceLabelColor, X2_2.a(referenceLabelFonts), referenceLabelSize, null, null, 0, composerImpl, 24624, 224);
            w1.z_2[] referenceFonts = {Z2_2.a(R_2.font.inter_semi_bold, t_2.N)};
            l_2 referenceFontFamily = X2_2.a(referenceFonts);
            q_2 referenceModifier = androidx.compose.foundation.layout.a_2.l(resolvedModifier, 0.0f, 4, 0.0f, 0.0f, 13);
            long referenceSize = d0_2.b(16);
            CommonComponentKt.TextComponent_wjTgwRQ(referenceModifier, "Friday’s dinner", Y1_2.j(composerImpl).g, referenceFontFamily, referenceSize, null, null, 0, composerImpl, 24624, 224);
            q_2 dateLabelModifier = androidx.compose.foundation.layout.a_2.l(resolvedModifier, 0.0f, 12, 0.0f, 0.0f, 13);
            long dateLabelColor = Y1_2.j(composerImpl).C;
            long dateLabelSize = d0_2.b(16);
            w1.z_2[] dateLabelFonts = {Z2_2.a(R_2.font.inter_medium, t_2.L)};
            CommonComponentKt.TextComponent_wjTgwRQ(dateLabelModifier, "Transaction date", dateLabelColor, X2_2.a(dateLabelFonts), dateLabelSize, null, null, 0, composerImpl, 24624, 224);
            w1.z_2[] dateFonts = {Z2_2.a(R_2.font.inter_semi_bold, t_2.N)};
            l_2 dateFontFamily = X2_2.a(dateFonts);
            q_2 dateModifier = androidx.compose.foundation.layout.a_2.l(resolvedModifier, 0.0f, 4, 0.0f, 0.0f, 13);
            long dateSize = d0_2.b(16);
            CommonComponentKt.TextComponent_wjTgwRQ(dateModifier, "12 May 2024, 9:31 AM", Y1_2.j(composerImpl).g, dateFontFamily, dateSize, null, null, 0, composerImpl, 24624, 224);
            q_2 transactionIdLabelModifier = androidx.compose.foundation.layout.a_2.l(resolvedModifier, 0.0f, 12, 0.0f, 0.0f, 13);
            long transactionIdLabelColor = Y1_2.j(composerImpl).C;
            long transactionIdLabelSize = d0_2.b(16);
            w1.z_2[] transactionIdLabelFonts = {Z2_2.a(R_2.font.inter_medium, t_2.L)};
            CommonComponentKt.TextComponent_wjTgwRQ(transactionIdLabelModifier, "Transaction ID", transactionIdLabelColor, X2_2.a(transactionIdLabelFonts), transactionIdLabelSize, null, null, 0, composerImpl, 24624, 224);
            w1.z_2[] transactionIdFonts = {Z2_2.a(R_2.font.inter_semi_bold, t_2.N)};
            l_2 transactionIdFontFamily = X2_2.a(transactionIdFonts);
            q_2 transactionIdModifier = androidx.compose.foundation.layout.a_2.l(resolvedModifier, 0.0f, 4, 0.0f, 0.0f, 13);
            long transactionIdSize = d0_2.b(16);
            CommonComponentKt.TextComponent_wjTgwRQ(transactionIdModifier, "1OS91739101032887117", Y1_2.j(composerImpl).g, transactionIdFontFamily, transactionIdSize, null, null, 0, composerImpl, 24624, 224);
            // Third close, ending the scrollable column. The two buttons below belong to the outer
            // column and stay outside the scrolled area.
            composerImpl.p(true);
            // The only outcome-dependent text outside the receipt header.
            String primaryLabel = isSuccess ? "Share PDF" : "Try Again";
            q_2 primaryButtonModifier = androidx.compose.foundation.layout.a_2.l(resolvedModifier, 0.0f, smallPadding, 0.0f, 0.0f, 13);
            V_2 defaultPadding = u0.j_2.a;
            long containerColor = Y1_2.j(composerImpl).D;
            long contentColor = ColorKt.getBlack1E1E1E();
            long disabledContentColor = Q0.w_2.d;
            u0.i primaryButtonColors = u0.j_2.a(containerColor, contentColor, Q0.w_2.b(0.5f, Y1_2.j(composerImpl).a), disabledContentColor, composerImpl);
            // The click handler is stored once in the slot read by K(). Because nothing is
            // compared before the empty check, the same reference is reused on every later pass.
            composerImpl.T(1849434622);
            Object primaryClick = composerImpl.K();
            P_2 empty = x0.l_2.a;
            if (primaryClick == empty) {
                primaryClick = (R4.a_2) PaymentSuccessOrFailScreenKt::onPrimaryButtonClick;
                composerImpl.d0(primaryClick);
            }
            R4.a_2 onPrimaryClick = (R4.a_2) primaryClick;
            composerImpl.p(false);
            CommonComponentKt.ButtonComponent(primaryButtonModifier, primaryLabel, false, onPrimaryClick, primaryButtonColors, composerImpl, 3072, 4);
            q_2 homeButtonModifier = androidx.compose.foundation.layout.a_2.l(resolvedModifier, 0.0f, padding, 0.0f, 0.0f, 13);
            composerImpl.T(5004770);
            boolean navControllerChanged = composerImpl.h(navController);
            Object homeClick = composerImpl.K();
            // Unlike the primary handler, this one is rebuilt whenever h(navController) reports a
            // change. The lambda therefore always captures the current controller instead of the
            // first one seen.
            if (navControllerChanged || homeClick == empty) {
                homeClick = (R4.a_2) () -> navigateHome(navController);
                composerImpl.d0(homeClick);
            }
            R4.a_2 onHomeClick = (R4.a_2) homeClick;
            composerImpl.p(false);
            // Passing null for the colours leaves the Home button to ButtonComponent's own choice,
            // unlike the primary button's explicit colours.
            CommonComponentKt.ButtonComponent(homeButtonModifier, "Home", false, onHomeClick, null, composerImpl, 48, 20);
            // Fourth close, matching the outer column opened first.
            composerImpl.p(true);
        }
        // A restart lambda is registered only when t() returns a non-null scope. It captures the
        // resolved modifier and isSuccess, so a randomly chosen outcome is passed back as an
        // explicit argument rather than drawn again.
        l0_2 scope = composerImpl.t();
        if (scope != null) {
            q_2 restartModifier = resolvedModifier;
            boolean restartSuccess = isSuccess;
            scope.d = (nextComposer, ignored) -> recompose(restartModifier, navController, restartSuccess, changed, defaults, (m_2) nextComposer, (Integer) ignored);
        }
    }

    // The primary button has no action
    private static A_2 onPrimaryButtonClick() {
        return A_2.a;
    }

    /**
     * Calls t() on the controller only when ExtensionsKt.isResume returns true; otherwise the
     * click has no effect.
     */
    private static A_2 navigateHome(s_2 navController) {
        if (ExtensionsKt.isResume(navController)) {
            navController.t();
        }
        return A_2.a;
    }

    /**
     * Re-enters the screen with bit 0 OR-ed into changed before x0.d_2.Y, keeping the original
     * defaults. The ignored argument is dropped.
     */
    private static A_2 recompose(q_2 modifier, s_2 navController, boolean isSuccess, int changed, int defaults, m_2 composer, int ignored) {
        PaymentSuccessOrFailScreen(modifier, navController, isSuccess, composer, x0.d_2.Y(changed | 1), defaults);
        return A_2.a;
    }
}
