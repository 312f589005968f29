/*
 * Lays out the billing body that sits under the top bar. It is a padded, scrolling outer column.
 * Inside is an inner column with a clickable "Select Card" row and four address fields, each
 * filled from BillingInfoState. After the inner column comes a row with Cancel and Save buttons.
 * Each field handler is a TextChangeAction tagged 0 to 3 in field order; it is held in a composer
 * slot and rebuilt when the viewmodel differs. The public static helpers expose private lambdas
 * that wrap text in BillingInfoUiState events for viewmodel.onEvent, raise the dialog flag, or
 * call t() on the controller. Every layout node follows one sequence: compute its policy, call
 * X(), call l(nodeConstructor) when O is set or g0() otherwise, then set policy, locals, key hash
 * and modifier. Each node is later closed with p(true).
 */
package com.rensalia.ui.billing_info;

import B.h_2;

import C4.A_2;

import J0.g_2;
import J0.n_2;
import J0.q_2;

import R4.f_2;

import S4.j_2;

import Y.E0_2;

import c0.k_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.E5;
import com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.model.BillingInfoState;
import com.rensalia.model.BillingInfoUiState;
import com.rensalia.ui.theme.ColorKt;
import com.rensalia.utils.ExtensionsKt;

import d0.T_2;
import d0.V_2;
import d0.a0_2;
import d0.b0_2;
import d0.c0_2;
import d0.c_2;
import d0.e_2;
import d0.w_2;
import d0.y_2;
import d0.z_2;

import i1.i;
import i1.o_2;

import l0.Z_2;

import p2.s_2;

import r1.H_2;

import u0.T0_2;
import u0.Y1_2;

import w1.t_2;

import x0.P_2;
import x0.X_2;
import x0.h0_2;
import x0.l_2;
import x0.m_2;
import x0.p_2;

import x3.X2_2;
import x3.Z2_2;

final class BillingInfoScreenKt$BillingInfoScreen$4 implements f_2 {
    final q_2 $modifier;
    final s_2 $navController;
    final k_2 $interactionSource;
    final BillingInfoState $state;
    final BillingInfoViewmodel $viewmodel;
    /**
     * Holds the flag that BillingInfoScreen stores in the composer. showSelectCardDialog writes
     * true to it through BillingInfoScreenKt.setSelectCardDialogShown.
     */
    final X_2 $isSelectCardDialog;
    final E0_2 $scrollState;

    public BillingInfoScreenKt$BillingInfoScreen$4(q_2 modifier, E0_2 scrollState, k_2 interactionSource, BillingInfoState billingInfoState,
            BillingInfoViewmodel billingInfoViewmodel, X_2 isSelectCardDialog, s_2 navController) {
        this.$modifier = modifier;
        this.$scrollState = scrollState;
        this.$interactionSource = interactionSource;
        this.$state = billingInfoState;
        this.$viewmodel = billingInfoViewmodel;
        this.$isSelectCardDialog = isSelectCardDialog;
        this.$navController = navController;
    }

    public static A_2 onFirstLineAddressChange(BillingInfoViewmodel billingInfoViewmodel, String str) {
        return invoke$lambda$3$lambda$2$lambda$1(billingInfoViewmodel, str);
    }

    public static A_2 navigateBack(s_2 navController) {
        return invoke$lambda$11$lambda$10$lambda$8$lambda$7(navController);
    }

    public static A_2 onApartmentChange(BillingInfoViewmodel billingInfoViewmodel, String str) {
        return invoke$lambda$5$lambda$4$lambda$3(billingInfoViewmodel, str);
    }

    public static A_2 onPostCodeChange(BillingInfoViewmodel billingInfoViewmodel, String str) {
        return invoke$lambda$3$lambda$2$lambda$0(billingInfoViewmodel, str);
    }

    public static A_2 onCityChange(BillingInfoViewmodel billingInfoViewmodel, String str) {
        return invoke$lambda$5$lambda$4$lambda$4(billingInfoViewmodel, str);
    }

    public static A_2 noAction() {
        return invoke$lambda$11$lambda$10$lambda$9();
    }

    public static A_2 showSelectCardDialog(X_2 isSelectCardDialog) {
        return invoke$lambda$5$lambda$3$lambda$2(isSelectCardDialog);
    }

    @Override
    public Object invoke(Object innerPadding, Object composer, Object changed) {
        invoke((T_2) innerPadding, (m_2) composer, ((Number) changed).intValue());
        return A_2.a;
    }

    public final void invoke(T_2 innerPadding, m_2 composer, int changed) {
        j_2.f("innerPadding", innerPadding);
        // If bits 6 of changed are unset, 4 or 2 is ORed in depending on f(innerPadding). The body
        // is skipped only when the masked result equals 18 and B() is true. Example: changed 16
        // with f false gives 18, so the B() check runs. Changed 0 with f false gives 2, so the
        // body runs.
        if ((((changed & 6) == 0 ? changed | (((p_2) composer).f(innerPadding) ? 4 : 2) : changed) & 0x13) == 18) {
            p_2 composerImpl = (p_2) composer;
            if (composerImpl.B()) {
                composerImpl.O();
                return;
            }
        }
        // Applies innerPadding to $modifier, then c_2.c, then E5.b with the scroll state, then
        // a_2.l with 15 and 24. Mask 5 marks the first and third float arguments as defaulted, so
        // the 0.0F values are placeholders.
        q_2 scrollModifier = androidx.compose.foundation.layout.a_2.l(E5.b(androidx.compose.foundation.layout.a_2.h(this.$modifier, innerPadding)
                .m(androidx.compose.foundation.layout.c_2.c), this.$scrollState), 0.0F, 15, 0.0F, 24, 5);
        q_2 modifier = this.$modifier;
        k_2 interactionSource = this.$interactionSource;
        BillingInfoState billingInfoState = this.$state;
        BillingInfoViewmodel billingInfoViewmodel = this.$viewmodel;
        X_2 isSelectCardDialog = this.$isSelectCardDialog;
        s_2 navController = this.$navController;
        e_2 columnArrangement = d0.k_2.c;
        g_2 columnAlignment = J0.b_2.W;
        // The outer and inner columns share d0.k_2.c arrangement and J0.b_2.W alignment. Only the
        // outer column gets the scroll and padding modifier.
        y_2 outerColumnPolicy = w_2.a(columnArrangement, columnAlignment, composer, 0);
        p_2 composerImpl = (p_2) composer;
        int outerColumnKeyHash = composerImpl.P;
        h0_2 outerColumnLocals = composerImpl.m();
        q_2 outerColumnModifier = J0.a_2.c(scrollModifier, composer);
        i1.k_2.I.getClass();
        o_2 nodeConstructor = i1.j_2.b;
        D.d_2 applier = composerImpl.a;
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor);
        } else {
            composerImpl.g0();
        }
        i measurePolicySetter = i1.j_2.e;
        x0.d_2.U(measurePolicySetter, outerColumnPolicy, composer);
        i localsSetter = i1.j_2.d;
        x0.d_2.U(localsSetter, outerColumnLocals, composer);
        i keyHashSetter = i1.j_2.f;
        // The key hash is written on the O path, or when the value read by K() differs from
        // composerImpl.P. Otherwise the stored hash stays.
        if (composerImpl.O || !j_2.a(composerImpl.K(), outerColumnKeyHash)) {
            h_2.t(outerColumnKeyHash, composerImpl, outerColumnKeyHash, keyHashSetter);
        }
        i modifierSetter = i1.j_2.c;
        x0.d_2.U(modifierSetter, outerColumnModifier, composer);
        // The inner column's modifier comes from z_2.a(modifier), not from scrollModifier, so the
        // padding set at 190 is not applied twice.
        q_2 innerColumnBase = z_2.a(modifier);
        y_2 innerColumnPolicy = w_2.a(columnArrangement, columnAlignment, composer, 0);
        int innerColumnKeyHash = composerImpl.P;
        h0_2 innerColumnLocals = composerImpl.m();
        q_2 innerColumnModifier = J0.a_2.c(innerColumnBase, composer);
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor);
        } else {
            composerImpl.g0();
        }
        x0.d_2.U(measurePolicySetter, innerColumnPolicy, composer);
        x0.d_2.U(localsSetter, innerColumnLocals, composer);
        if (composerImpl.O || !j_2.a(composerImpl.K(), innerColumnKeyHash)) {
            h_2.t(innerColumnKeyHash, composerImpl, innerColumnKeyHash, keyHashSetter);
        }
        x0.d_2.U(modifierSetter, innerColumnModifier, composer);
        q_2 selectCardBase = modifier.m(androidx.compose.foundation.layout.c_2.a);
        composerImpl.T(5004770);
        Object showDialogAction = composerImpl.K();
        P_2 empty = l_2.a;
        // Built only when the slot holds the sentinel, since no key is compared. The flag object
        // it captures comes from the composer slot in BillingInfoScreen, so it is the same on each
        // pass.
        if (showDialogAction == empty) {
            showDialogAction = new SelectCardDialogAction(isSelectCardDialog, 0);
            composerImpl.d0(showDialogAction);
        }
        R4.a_2 selectCardClick = (R4.a_2) showDialogAction;
        composerImpl.p(false);
        // Row clicks call selectCardClick through the shared interactionSource. Mask 28 leaves the
        // remaining arguments at their defaults.
        q_2 clickableModifier = androidx.compose.foundation.a_2.c(selectCardBase, interactionSource, null, false, null, selectCardClick, 28);
        d0.f_2 rowArrangement = d0.k_2.f;
        J0.h_2 rowAlignment = J0.b_2.U;
        // The row uses d0.k_2.f arrangement and J0.b_2.U alignment with flag 54. The nested card
        // row below uses d0.k_2.a and flag 48.
        b0_2 selectCardRowPolicy = a0_2.a(rowArrangement, rowAlignment, composer, 54);
        int selectCardRowKeyHash = composerImpl.P;
        h0_2 selectCardRowLocals = composerImpl.m();
        q_2 selectCardRowModifier = J0.a_2.c(clickableModifier, composer);
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor);
        } else {
            composerImpl.g0();
        }
        x0.d_2.U(measurePolicySetter, selectCardRowPolicy, composer);
        x0.d_2.U(localsSetter, selectCardRowLocals, composer);
        if (composerImpl.O || !j_2.a(composerImpl.K(), selectCardRowKeyHash)) {
            h_2.t(selectCardRowKeyHash, composerImpl, selectCardRowKeyHash, keyHashSetter);
        }
        x0.d_2.U(modifierSetter, selectCardRowModifier, composer);
        long titleColor = Y1_2.j(composer).g;
        long titleSize = d0_2.b(14);
        w1.z_2[] fonts = new w1.z_2[1];
        int inter_semi_bold = R.font.inter_semi_bold;
        t_2 fontWeight = t_2.M;
        fonts[0] = Z2_2.a(inter_semi_bold, fontWeight);
        // Colour comes from Y1_2.j(composer).g and size from d0_2.b(14). The font list holds the
        // single inter_semi_bold entry with weight M.
        CommonComponentKt.TextComponent_wjTgwRQ(null, "Select Card", titleColor, X2_2.a(fonts), titleSize, null, null, 0, composer, 24624, 225);
        n_2 companion = n_2.b;
        c_2 startArrangement = d0.k_2.a;
        b0_2 cardRowPolicy = a0_2.a(startArrangement, rowAlignment, composer, 48);
        int cardRowKeyHash = composerImpl.P;
        h0_2 cardRowLocals = composerImpl.m();
        q_2 cardRowModifier = J0.a_2.c(companion, composer);
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor);
        } else {
            composerImpl.g0();
        }
        x0.d_2.U(measurePolicySetter, cardRowPolicy, composer);
        x0.d_2.U(localsSetter, cardRowLocals, composer);
        if (composerImpl.O || !j_2.a(composerImpl.K(), cardRowKeyHash)) {
            h_2.t(cardRowKeyHash, composerImpl, cardRowKeyHash, keyHashSetter);
        }
        x0.d_2.U(modifierSetter, cardRowModifier, composer);
        d0.d0_2 rowScope = d0.d0_2.a;
        long cardNameColor = Y1_2.j(composer).g;
        long cardNameSize = d0_2.b(14);
        // This label is a fixed literal and is not read from billingInfoState, so picking a card
        // does not change it.
        CommonComponentKt.TextComponent_wjTgwRQ(null, "Sam Taylor - 1234", cardNameColor,
                X2_2.a(Z2_2.a(R.font.inter_semi_bold, fontWeight)), cardNameSize, null, null, 0, composer, 24624, 225);
        V0.b_2 arrowPainter = s7.a(R.drawable.ic_down_arrow, composer, 0);
        long arrowTint = Y1_2.j(composer).g;
        // The same value 2 is used for the arrow's second padding argument and for a_2.i, around a
        // c_2.m size of 16. It is then wrapped in rowScope.b.
        float arrowPadding = 2;
        T0_2.a(arrowPainter, null,
                rowScope.b(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.l(modifier,
                10, arrowPadding, 0.0F, 0.0F, 12), 16), arrowPadding)), arrowTint, composer, 48, 0);
        // These two closes end the card row first and then the "Select Card" row, the reverse of
        // the order they were opened.
        composerImpl.p(true);
        composerImpl.p(true);
        // c_2.f(modifier, 20) puts a gap of 20 before the first field; the later gaps use
        // fieldSpacing 27 through the same call.
        d0.d_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 20), composer);
        H_2 firstLineStyle = H_2.a(Y1_2.l(composer).l, ColorKt.getBlack2C2C2C(), 0L, null, null, 0L, 0L, null, null, 16777214);
        long grey_F5F5F5 = ColorKt.getGrey_F5F5F5();
        String firstLineAddress = billingInfoState.getFirstLineAddress();
        // The first three fields pass Z_2(1, 6, 115). The postcode field passes 7 as the second
        // argument instead.
        Z_2 firstLineKeyboard = new Z_2(1, 6, 115);
        composerImpl.T(5004770);
        boolean firstLineViewmodelChanged = composerImpl.h(billingInfoViewmodel);
        Object firstLineAction = composerImpl.K();
        // A new TextChangeAction tagged 0 is built when h reports a different viewmodel or the
        // slot is empty. The other fields follow the same rule with tags 1, 2 and 3.
        if (firstLineViewmodelChanged || firstLineAction == empty) {
            firstLineAction = new TextChangeAction(billingInfoViewmodel, 0);
            composerImpl.d0(firstLineAction);
        }
        R4.c_2 firstLineHandler = (R4.c_2) firstLineAction;
        composerImpl.p(false);
        // Each field passes the state value, label, grey F5F5F5 background, body style coloured
        // Black2C2C2C, keyboard and handler. The constant masks stay the same across all four
        // calls.
        CommonComponentKt.TextFieldComponent_B5aMMfc(null, null, firstLineAddress, "First Line of Address", false,
                false, 0, 0, false, null, null, null, false, false, grey_F5F5F5, null, null, null, firstLineStyle, firstLineKeyboard, null, firstLineHandler,
                composer, 3072, 805334016, 0, 1286131);
        float fieldSpacing = 27;
        d0.d_2.b(androidx.compose.foundation.layout.c_2.f(modifier, fieldSpacing), composer);
        H_2 apartmentStyle = H_2.a(Y1_2.l(composer).l, ColorKt.getBlack2C2C2C(), 0L, null, null, 0L, 0L, null, null, 16777214);
        long apartmentBackground = ColorKt.getGrey_F5F5F5();
        String apartment = billingInfoState.getApartment();
        Z_2 apartmentKeyboard = new Z_2(1, 6, 115);
        composerImpl.T(5004770);
        boolean apartmentViewmodelChanged = composerImpl.h(billingInfoViewmodel);
        Object apartmentAction = composerImpl.K();
        if (apartmentViewmodelChanged || apartmentAction == empty) {
            apartmentAction = new TextChangeAction(billingInfoViewmodel, 1);
            composerImpl.d0(apartmentAction);
        }
        R4.c_2 apartmentHandler = (R4.c_2) apartmentAction;
        composerImpl.p(false);
        CommonComponentKt.TextFieldComponent_B5aMMfc(null, null, apartment, "Apartment, Unit or Other", false, false, 0,
                0, false, null, null, null, false, false, apartmentBackground, null, null, null, apartmentStyle, apartmentKeyboard, null, apartmentHandler, composer, 3072,
                805334016, 0, 1286131);
        d0.d_2.b(androidx.compose.foundation.layout.c_2.f(modifier, fieldSpacing), composer);
        long cityBackground = ColorKt.getGrey_F5F5F5();
        H_2 cityStyle = H_2.a(Y1_2.l(composer).l, ColorKt.getBlack2C2C2C(), 0L, null, null, 0L, 0L, null, null, 16777214);
        String city = billingInfoState.getCity();
        Z_2 cityKeyboard = new Z_2(1, 6, 115);
        composerImpl.T(5004770);
        boolean cityViewmodelChanged = composerImpl.h(billingInfoViewmodel);
        Object cityAction = composerImpl.K();
        if (cityViewmodelChanged || cityAction == empty) {
            cityAction = new TextChangeAction(billingInfoViewmodel, 2);
            composerImpl.d0(cityAction);
        }
        R4.c_2 cityHandler = (R4.c_2) cityAction;
        composerImpl.p(false);
        CommonComponentKt.TextFieldComponent_B5aMMfc(null, null, city, "Town or City", false, false, 0, 0, false, null,
                null, null, false, false, cityBackground, null, null, null, cityStyle, cityKeyboard, null, cityHandler, composer, 3072, 805334016, 0,
                1286131);
        d0.d_2.b(androidx.compose.foundation.layout.c_2.f(modifier, fieldSpacing), composer);
        long postCodeBackground = ColorKt.getGrey_F5F5F5();
        H_2 postCodeStyle = H_2.a(Y1_2.l(composer).l, ColorKt.getBlack2C2C2C(), 0L, null, null, 0L, 0L, null, null, 16777214);
        // The postcode value comes from getPosCode, the getter name used in BillingInfoState.
        String posCode = billingInfoState.getPosCode();
        Z_2 postCodeKeyboard = new Z_2(1, 7, 115);
        composerImpl.T(5004770);
        boolean postCodeViewmodelChanged = composerImpl.h(billingInfoViewmodel);
        Object postCodeAction = composerImpl.K();
        if (postCodeViewmodelChanged || postCodeAction == empty) {
            postCodeAction = new TextChangeAction(billingInfoViewmodel, 3);
            composerImpl.d0(postCodeAction);
        }
        R4.c_2 postCodeHandler = (R4.c_2) postCodeAction;
        composerImpl.p(false);
        CommonComponentKt.TextFieldComponent_B5aMMfc(null, null, posCode, "Postcode", false, false, 0, 0, false, null,
                null, null, false, false, postCodeBackground, null, null, null, postCodeStyle, postCodeKeyboard, null, postCodeHandler, composer, 3072, 805334016, 0,
                1286131);
        // Closes the inner column, so the button row below is placed directly in the outer column.
        composerImpl.p(true);
        b0_2 buttonRowPolicy = a0_2.a(startArrangement, J0.b_2.T, composer, 0);
        int buttonRowKeyHash = composerImpl.P;
        h0_2 buttonRowLocals = composerImpl.m();
        q_2 buttonRowModifier = J0.a_2.c(companion, composer);
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor);
        } else {
            composerImpl.g0();
        }
        x0.d_2.U(measurePolicySetter, buttonRowPolicy, composer);
        x0.d_2.U(localsSetter, buttonRowLocals, composer);
        if (composerImpl.O || !j_2.a(composerImpl.K(), buttonRowKeyHash)) {
            h_2.t(buttonRowKeyHash, composerImpl, buttonRowKeyHash, keyHashSetter);
        }
        x0.d_2.U(modifierSetter, buttonRowModifier, composer);
        V_2 buttonDefaults = u0.j_2.a;
        long cancelContainerColor = Y1_2.j(composer).D;
        long black1E1E1E = ColorKt.getBlack1E1E1E();
        long disabledContentColor = Q0.w_2.d;
        // Cancel gets four colours: theme D, Black1E1E1E, theme a at 0.5 alpha via w_2.b, and
        // w_2.d. Save passes null, so its component uses its own colours.
        u0.i cancelColors = u0.j_2.a(cancelContainerColor, black1E1E1E, Q0.w_2.b(0.5F, Y1_2.j(composer).a), disabledContentColor, composer);
        // Each button gets weight 1.0F from c0_2.a, so the two share the row width equally.
        q_2 cancelWeight = c0_2.a(rowScope, modifier, 1.0F);
        float buttonGap = 13;
        // With mask 11 only the third padding argument is used, so Cancel gets 13 there. Save at
        // 412 uses mask 14, so only its first argument gets 13.
        q_2 cancelModifier = androidx.compose.foundation.layout.a_2.l(cancelWeight, 0.0F, 0.0F, buttonGap, 0.0F, 11);
        composerImpl.T(5004770);
        boolean navControllerChanged = composerImpl.h(navController);
        Object cancelAction = composerImpl.K();
        // Cancel's BackNavigationAction has tag 1 and is rebuilt when the controller changes. The
        // top bar's action uses tag 0.
        if (navControllerChanged || cancelAction == empty) {
            cancelAction = new BackNavigationAction(navController, 1);
            composerImpl.d0(cancelAction);
        }
        R4.a_2 cancelCallback = (R4.a_2) cancelAction;
        composerImpl.p(false);
        CommonComponentKt.ButtonComponent(cancelModifier, "Cancel", false, cancelCallback, cancelColors, composer, 48, 4);
        q_2 saveModifier = androidx.compose.foundation.layout.a_2.l(c0_2.a(rowScope, modifier, 1.0F), buttonGap, 0.0F, 0.0F, 0.0F, 14);
        // Save uses group key 1849434622 and builds EmptyAction(0) only when the slot is empty,
        // since it has no key.
        composerImpl.T(1849434622);
        Object saveAction = composerImpl.K();
        if (saveAction == empty) {
            saveAction = new EmptyAction(0);
            composerImpl.d0(saveAction);
        }
        R4.a_2 saveCallback = (R4.a_2) saveAction;
        composerImpl.p(false);
        CommonComponentKt.ButtonComponent(saveModifier, "Save", false, saveCallback, null, composer, 3120, 20);
        // These two closes end the button row and then the outer column, matching the two nodes
        // still open.
        composerImpl.p(true);
        composerImpl.p(true);
    }

    private static final A_2 invoke$lambda$3$lambda$2$lambda$0(BillingInfoViewmodel billingInfoViewmodel, String str) {
        // The text is checked through j_2.f before being wrapped, so each of the four change
        // helpers wraps only a value that has passed that check.
        j_2.f("it", str);
        billingInfoViewmodel.onEvent(new BillingInfoUiState.OnPostCodeChange(str));
        return A_2.a;
    }

    private static final A_2 invoke$lambda$3$lambda$2$lambda$1(BillingInfoViewmodel billingInfoViewmodel, String str) {
        j_2.f("it", str);
        billingInfoViewmodel.onEvent(new BillingInfoUiState.OnFirstLineAddressChange(str));
        return A_2.a;
    }

    private static final A_2 invoke$lambda$5$lambda$4$lambda$3(BillingInfoViewmodel billingInfoViewmodel, String str) {
        j_2.f("it", str);
        billingInfoViewmodel.onEvent(new BillingInfoUiState.OnApartmentChange(str));
        return A_2.a;
    }

    private static final A_2 invoke$lambda$5$lambda$4$lambda$4(BillingInfoViewmodel billingInfoViewmodel, String str) {
        j_2.f("it", str);
        billingInfoViewmodel.onEvent(new BillingInfoUiState.OnCityChange(str));
        return A_2.a;
    }

    private static final A_2 invoke$lambda$5$lambda$3$lambda$2(X_2 isSelectCardDialog) {
        // Setting the flag true makes BillingInfoScreen emit SelectCardScreen on its next pass.
        BillingInfoScreenKt.setSelectCardDialogShown(isSelectCardDialog, true);
        return A_2.a;
    }

    private static final A_2 invoke$lambda$11$lambda$10$lambda$8$lambda$7(s_2 navController) {
        // Uses the same isResume guard as the top bar, so Cancel does nothing when the controller
        // is not resumed.
        if (ExtensionsKt.isResume(navController)) {
            navController.t();
        }
        return A_2.a;
    }

    /**
     * Returns A_2.a and touches no state; exposed as noAction.
     */
    private static final A_2 invoke$lambda$11$lambda$10$lambda$9() {
        return A_2.a;
    }
}
