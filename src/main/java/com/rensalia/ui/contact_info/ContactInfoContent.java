/*
 * Lays out the contact information form inside the padding handed to it: an outer column wrapped
 * with the scroll state, holding an inner column with a tappable Select Card row and five text
 * fields fed from the captured ContactInfoState, then a row with Cancel and Save buttons. Field
 * edits reach ContactInfoViewmodel.onEvent as ContactInfoUiState value-change events, and
 * handleShowSelectCardDialog sets the dialog flag through ContactInfoScreenKt. Callbacks are
 * stored with d0 and rebuilt only when their slot is empty or, for the field and Cancel callbacks,
 * when h reports a new view model or controller. The public statics forward to private handlers.
 */
package com.rensalia.ui.contact_info;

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
import com.rensalia.model.state.ContactInfoState;
import com.rensalia.model.state.ContactInfoUiState;
import com.rensalia.ui.theme.ColorKt;
import com.rensalia.utils.DateVisualTransformation;
import com.rensalia.utils.ExtensionsKt;

import d0.T_2;
import d0.V_2;
import d0.a0_2;
import d0.b0_2;
import d0.c0_2;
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

final class ContactInfoContent implements f_2 {
    /**
     * Captured when ContactInfoScreen builds this content; each invoke reads field values from
     * this same $state object, so what is drawn depends on what its getters return at that time.
     */
    final q_2 $modifier;
    final E0_2 $scrollSate;
    final k_2 $interactionSource;
    final ContactInfoState $state;
    final ContactInfoViewmodel $viewmodel;
    final X_2 $isSelectCardDialog$delegate;
    final s_2 $navController;

    public ContactInfoContent(q_2 modifier, E0_2 scrollState, k_2 interactionSource, ContactInfoState contactInfoState, ContactInfoViewmodel contactInfoViewmodel, X_2 isSelectCardDialog, s_2 navController) {
        $modifier = modifier;
        $scrollSate = scrollState;
        $interactionSource = interactionSource;
        $state = contactInfoState;
        $viewmodel = contactInfoViewmodel;
        $isSelectCardDialog$delegate = isSelectCardDialog;
        $navController = navController;
    }

    /**
     * Each public forwarder only calls its matching private handler; every handler returns A_2.a
     * after its side effect, so callers always get the same value.
     */
    public static A_2 onPhoneNumberChanged(ContactInfoViewmodel contactInfoViewmodel, String value) {
        return handlePhoneNumberChange(contactInfoViewmodel, value);
    }

    public static A_2 doNothing() {
        return handleSave();
    }

    public static A_2 popBackIfResumed(s_2 navController) {
        return handleCancel(navController);
    }

    public static A_2 onFirstNameChanged(ContactInfoViewmodel contactInfoViewmodel, String value) {
        return handleFirstNameChange(contactInfoViewmodel, value);
    }

    public static A_2 onLastNameChanged(ContactInfoViewmodel contactInfoViewmodel, String value) {
        return handleLastNameChange(contactInfoViewmodel, value);
    }

    public static A_2 onDateOfBirthChanged(ContactInfoViewmodel contactInfoViewmodel, String value) {
        return handleDateOfBirthChange(contactInfoViewmodel, value);
    }

    public static A_2 showSelectCardDialog(X_2 isSelectCardDialog) {
        return handleShowSelectCardDialog(isSelectCardDialog);
    }

    public static A_2 onEmailChanged(ContactInfoViewmodel contactInfoViewmodel, String value) {
        return handleEmailChange(contactInfoViewmodel, value);
    }

    /**
     * Sets the flag to true through ContactInfoScreenKt's setter; ContactInfoScreen draws
     * SelectCardScreen only while this flag reads true.
     */
    private static final A_2 handleShowSelectCardDialog(X_2 isSelectCardDialog) {
        ContactInfoScreenKt.ContactInfoScreen$setSelectCardDialogShown(isSelectCardDialog, true);
        return A_2.a;
    }

    private static final A_2 handlePhoneNumberChange(ContactInfoViewmodel contactInfoViewmodel, String value) {
        j_2.f("it", value);
        contactInfoViewmodel.onEvent(new ContactInfoUiState.OnPhoneNumberValueChange(value));
        return A_2.a;
    }

    /**
     * Strips every non-digit before the value reaches the view model, so typed separators never
     * enter state. Example: "12/05/1990" builds "12051990", which is then passed with 8 to
     * a5.k_2.O; an input with no digits, such as "--", leaves the builder empty.
     */
    private static final A_2 handleDateOfBirthChange(ContactInfoViewmodel contactInfoViewmodel, String value) {
        try {
            j_2.f("it", value);
            // Keep only the digits of the input
            StringBuilder builder = new StringBuilder();
            int length = value.length();
            for (int index = 0; index < length; index++) {
                char charAt = value.charAt(index);
                if (Character.isDigit(charAt)) {
                    builder.append(charAt);
                }
            }
            String digits = a5.k_2.O(8, builder.toString());
            contactInfoViewmodel.onEvent(new ContactInfoUiState.OnDateOfBirthValueChange(digits));
            return A_2.a;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static final A_2 handleFirstNameChange(ContactInfoViewmodel contactInfoViewmodel, String value) {
        j_2.f("it", value);
        contactInfoViewmodel.onEvent(new ContactInfoUiState.OnFirstNameValueChange(value));
        return A_2.a;
    }

    private static final A_2 handleLastNameChange(ContactInfoViewmodel contactInfoViewmodel, String value) {
        j_2.f("it", value);
        contactInfoViewmodel.onEvent(new ContactInfoUiState.OnLastNameValueChange(value));
        return A_2.a;
    }

    private static final A_2 handleEmailChange(ContactInfoViewmodel contactInfoViewmodel, String value) {
        j_2.f("it", value);
        contactInfoViewmodel.onEvent(new ContactInfoUiState.OnEmailValueChange(value));
        return A_2.a;
    }

    /**
     * Calls t() on the controller only when isResume reports true; otherwise nothing happens and
     * A_2.a is returned. ActionBarListener.popBackAction uses the same guard.
     */
    private static final A_2 handleCancel(s_2 navController) {
        if (ExtensionsKt.isResume(navController)) {
            navController.t();
        }
        return A_2.a;
    }

    /**
     * Has no side effect at all; it only returns A_2.a.
     */
    private static final A_2 handleSave() {
        return A_2.a;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        invoke((T_2) p1, (m_2) p2, ((Number) p3).intValue());
        return A_2.a;
    }

    public final void invoke(T_2 innerPadding, m_2 composer, int changed) {
        j_2.f("innerPadding", innerPadding);
        // When bits 2 and 4 of changed are both clear, one of them is filled in from
        // f(innerPadding): 4 if f returns true, otherwise 2. Example: changed = 0 with f false
        // gives changed = 2.
        if ((changed & 6) == 0) {
            changed |= (((p_2) composer).f(innerPadding) ? 4 : 2);
        }
        // 19 masks bits 1, 2 and 16, and only a result of 18 (bits 2 and 16 set, bit 1 clear) lets
        // B() decide to skip. Example: changed = 16 with f false becomes 18 and reaches the B()
        // check, while changed = 16 with f true becomes 20 and always draws.
        if ((changed & 19) == 18) {
            p_2 composerImpl = (p_2) composer;
            if (composerImpl.B()) {
                composerImpl.O();
                return;
            }
        }
        // The outer column modifier is built inside-out: $modifier is first combined with
        // innerPadding through a_2.h, then with c_2.c, then passed with $scrollSate to E5.b, and
        // that result goes to a_2.l; reordering these changes which modifier wraps which.
        q_2 columnModifier = androidx.compose.foundation.layout.a_2.l(E5.b(androidx.compose.foundation.layout.a_2.h($modifier, innerPadding)
                .m(androidx.compose.foundation.layout.c_2.c), $scrollSate), 0.0F, 15, 0.0F, 24, 5);
        final q_2 modifier = this.$modifier;
        final k_2 interactionSource = this.$interactionSource;
        final ContactInfoState contactInfoState = this.$state;
        final ContactInfoViewmodel contactInfoViewmodel = this.$viewmodel;
        final X_2 isSelectCardDialog = this.$isSelectCardDialog$delegate;
        final s_2 navController = this.$navController;
        e_2 verticalArrangement = d0.k_2.c;
        g_2 horizontalAlignment = J0.b_2.W;
        // Both columns use the same arrangement d0.k_2.c and alignment J0.b_2.W; changing these
        // here affects only the outer column unless the inner column's w_2.a call is changed too.
        y_2 columnPolicy = w_2.a(verticalArrangement, horizontalAlignment, composer, 0);
        p_2 composerImpl = (p_2) composer;
        int columnHash = composerImpl.P;
        h0_2 columnLocals = composerImpl.m();
        q_2 columnMaterialized = J0.a_2.c(columnModifier, composer);
        i1.k_2.I.getClass();
        o_2 constructor = i1.j_2.b;
        D.d_2 applier = composerImpl.a;
        // Each layout node follows the same order: X(), then l(constructor) when O is true or g0()
        // otherwise, then U with the measure policy, the locals, the hash (conditionally) and
        // finally the materialized modifier. The four later nodes repeat this order exactly, and
        // each opening is paired with a later p(true).
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.l(constructor);
        } else {
            composerImpl.g0();
        }
        i setMeasurePolicy = i1.j_2.e;
        x0.d_2.U(setMeasurePolicy, columnPolicy, composer);
        i setLocals = i1.j_2.d;
        x0.d_2.U(setLocals, columnLocals, composer);
        i setHash = i1.j_2.f;
        // The hash setter runs when O is true or when K() returns a value not equal to columnHash;
        // otherwise the stored value is left alone. Example: a stored 7 and a current hash of 7
        // skip the h_2.t call.
        if (composerImpl.O || !j_2.a(composerImpl.K(), columnHash)) {
            h_2.t(columnHash, composerImpl, columnHash, setHash);
        }
        i setModifier = i1.j_2.c;
        x0.d_2.U(setModifier, columnMaterialized, composer);
        // The inner column's modifier comes from z_2.a($modifier), not from the outer chain, so it
        // does not receive the innerPadding or scroll wrapping.
        q_2 innerColumnModifier = z_2.a(modifier);
        y_2 innerColumnPolicy = w_2.a(verticalArrangement, horizontalAlignment, composer, 0);
        int innerColumnHash = composerImpl.P;
        h0_2 innerColumnLocals = composerImpl.m();
        q_2 innerColumnMaterialized = J0.a_2.c(innerColumnModifier, composer);
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.l(constructor);
        } else {
            composerImpl.g0();
        }
        x0.d_2.U(setMeasurePolicy, innerColumnPolicy, composer);
        x0.d_2.U(setLocals, innerColumnLocals, composer);
        if (composerImpl.O || !j_2.a(composerImpl.K(), innerColumnHash)) {
            h_2.t(innerColumnHash, composerImpl, innerColumnHash, setHash);
        }
        x0.d_2.U(setModifier, innerColumnMaterialized, composer);
        q_2 cardRowBase = modifier.m(androidx.compose.foundation.layout.c_2.a);
        // The card row's click callback is created only when the slot is empty and is never
        // rebuilt afterwards, because isSelectCardDialog is not checked with h; the holder
        // remembered by ContactInfoScreen stays the one in use.
        composerImpl.T(5004770);
        Object rememberedShowDialog = composerImpl.K();
        P_2 empty = l_2.a;
        if (rememberedShowDialog == empty) {
            rememberedShowDialog = new SelectCardDialogListener(isSelectCardDialog, 0);
            composerImpl.d0(rememberedShowDialog);
        }
        R4.a_2 onSelectCardClick = (R4.a_2) rememberedShowDialog;
        composerImpl.p(false);
        // The row modifier is cardRowBase passed through a_2.c together with the interactionSource
        // kept by ContactInfoScreen and onSelectCardClick, so the callback is attached to the
        // whole row's modifier.
        q_2 cardRowModifier = androidx.compose.foundation.a_2.c(cardRowBase, interactionSource, null, false, null, onSelectCardClick, 28);
        d0.f_2 spaceBetween = d0.k_2.f;
        J0.h_2 centerVertically = J0.b_2.U;
        // Unlike the columns, this row uses d0.k_2.f and J0.b_2.U; the Select Card label is placed
        // first and the nested card info row second.
        b0_2 cardRowPolicy = a0_2.a(spaceBetween, centerVertically, composer, 54);
        int cardRowHash = composerImpl.P;
        h0_2 cardRowLocals = composerImpl.m();
        q_2 cardRowMaterialized = J0.a_2.c(cardRowModifier, composer);
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.l(constructor);
        } else {
            composerImpl.g0();
        }
        x0.d_2.U(setMeasurePolicy, cardRowPolicy, composer);
        x0.d_2.U(setLocals, cardRowLocals, composer);
        if (composerImpl.O || !j_2.a(composerImpl.K(), cardRowHash)) {
            h_2.t(cardRowHash, composerImpl, cardRowHash, setHash);
        }
        x0.d_2.U(setModifier, cardRowMaterialized, composer);
        long labelColor = Y1_2.j(composer).g;
        long labelSize = d0_2.b(14);
        w1.z_2[] labelFonts = new w1.z_2[1];
        int interSemiBold = R.font.inter_semi_bold;
        t_2 semiBoldWeight = t_2.M;
        labelFonts[0] = Z2_2.a(interSemiBold, semiBoldWeight);
        // The label color is read from Y1_2.j(composer).g on every invoke, and the font list holds
        // a single entry: inter_semi_bold with weight t_2.M.
        CommonComponentKt.TextComponent_wjTgwRQ(null, "Select Card", labelColor, X2_2.a(labelFonts), labelSize, null, null, 0, composer, 24624, 225);
        n_2 baseModifier = n_2.b;
        d0.c_2 startArrangement = d0.k_2.a;
        // The nested row uses baseModifier n_2.b rather than $modifier, so a modifier passed to
        // the screen does not reach the card info row; the button row below does the same.
        b0_2 cardInfoPolicy = a0_2.a(startArrangement, centerVertically, composer, 48);
        int cardInfoHash = composerImpl.P;
        h0_2 cardInfoLocals = composerImpl.m();
        q_2 cardInfoMaterialized = J0.a_2.c(baseModifier, composer);
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.l(constructor);
        } else {
            composerImpl.g0();
        }
        x0.d_2.U(setMeasurePolicy, cardInfoPolicy, composer);
        x0.d_2.U(setLocals, cardInfoLocals, composer);
        if (composerImpl.O || !j_2.a(composerImpl.K(), cardInfoHash)) {
            h_2.t(cardInfoHash, composerImpl, cardInfoHash, setHash);
        }
        x0.d_2.U(setModifier, cardInfoMaterialized, composer);
        d0.d0_2 rowScope = d0.d0_2.a;
        long cardColor = Y1_2.j(composer).g;
        long cardSize = d0_2.b(14);
        // This text is a fixed literal, not read from $state, so it stays the same whatever the
        // state holds.
        CommonComponentKt.TextComponent_wjTgwRQ(null, "Sam Taylor - 7723", cardColor, X2_2.a(Z2_2.a(R.font.inter_semi_bold, semiBoldWeight)), cardSize, null, null, 0, composer, 24624, 225);
        V0.b_2 arrowIcon = s7.a(R.drawable.ic_down_arrow, composer, 0);
        long arrowTint = Y1_2.j(composer).g;
        float arrowPadding = 2;
        // The arrow modifier is built from $modifier through a_2.l (10 and arrowPadding), then
        // c_2.m with 16, then a_2.i with arrowPadding, and finally rowScope.b, in that order.
        T0_2.a(arrowIcon, null,
                rowScope.b(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.l(modifier,
                10, arrowPadding, 0.0F, 0.0F, 12), 16), arrowPadding)), arrowTint, composer, 48, 0);
        // These two p(true) calls pair with the card info row and card row openings, in that
        // order, returning to the inner column before the fields are added.
        composerImpl.p(true);
        composerImpl.p(true);
        // Separators use the same call on $modifier: 20 before the first field, and fieldSpacing
        // 27 between the fields that follow.
        d0.d_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 20), composer);
        long firstNameBackground = ColorKt.getGrey_F5F5F5();
        String firstName = contactInfoState.getFirstName();
        H_2 firstNameStyle = H_2.a(Y1_2.l(composer).l, ColorKt.getBlack2C2C2C(), 0L, null, null, 0L, 0L, null, null, 16777214);
        // The text fields differ only in value, label, listener selector and Z_2 arguments: first
        // and last name use (1, 6, 115), email (6, 6, 115), phone (4, 6, 115) and date of birth
        // (3, 7, 115).
        Z_2 firstNameOptions = new Z_2(1, 6, 115);
        composerImpl.T(5004770);
        // Each field's listener is rebuilt when h reports a different view model or when the slot
        // is empty; selectors 0 to 4 of ContactFieldChangeListener go, in order, to first name,
        // last name, email, phone and date of birth.
        boolean firstNameViewmodelChanged = composerImpl.h(contactInfoViewmodel);
        Object rememberedFirstName = composerImpl.K();
        if (firstNameViewmodelChanged || rememberedFirstName == empty) {
            rememberedFirstName = new ContactFieldChangeListener(contactInfoViewmodel, 0);
            composerImpl.d0(rememberedFirstName);
        }
        R4.c_2 onFirstNameChange = (R4.c_2) rememberedFirstName;
        composerImpl.p(false);
        // The integer arguments after composer (3072, 805334016, 0, 1286131) are the same for the
        // first four fields; only the date field passes 1155059 as the last one, alongside its
        // transformation.
        CommonComponentKt.TextFieldComponent_B5aMMfc(null, null, firstName, "First Name", false, false, 0, 0, false,
                null, null, null, false, false, firstNameBackground, null, null, null, firstNameStyle, firstNameOptions, null, onFirstNameChange, composer, 3072, 805334016,
                0, 1286131);
        float fieldSpacing = 27;
        d0.d_2.b(androidx.compose.foundation.layout.c_2.f(modifier, fieldSpacing), composer);
        long lastNameBackground = ColorKt.getGrey_F5F5F5();
        H_2 lastNameStyle = H_2.a(Y1_2.l(composer).l, ColorKt.getBlack2C2C2C(), 0L, null, null, 0L, 0L, null, null, 16777214);
        String lastName = contactInfoState.getLastName();
        Z_2 lastNameOptions = new Z_2(1, 6, 115);
        composerImpl.T(5004770);
        boolean lastNameViewmodelChanged = composerImpl.h(contactInfoViewmodel);
        Object rememberedLastName = composerImpl.K();
        if (lastNameViewmodelChanged || rememberedLastName == empty) {
            rememberedLastName = new ContactFieldChangeListener(contactInfoViewmodel, 1);
            composerImpl.d0(rememberedLastName);
        }
        R4.c_2 onLastNameChange = (R4.c_2) rememberedLastName;
        composerImpl.p(false);
        CommonComponentKt.TextFieldComponent_B5aMMfc(null, null, lastName, "Last Name", false, false, 0, 0, false, null,
                null, null, false, false, lastNameBackground, null, null, null, lastNameStyle, lastNameOptions, null, onLastNameChange, composer, 3072, 805334016, 0,
                1286131);
        d0.d_2.b(androidx.compose.foundation.layout.c_2.f(modifier, fieldSpacing), composer);
        long emailBackground = ColorKt.getGrey_F5F5F5();
        H_2 emailStyle = H_2.a(Y1_2.l(composer).l, ColorKt.getBlack2C2C2C(), 0L, null, null, 0L, 0L, null, null, 16777214);
        String email = contactInfoState.getEmail();
        Z_2 emailOptions = new Z_2(6, 6, 115);
        composerImpl.T(5004770);
        boolean emailViewmodelChanged = composerImpl.h(contactInfoViewmodel);
        Object rememberedEmail = composerImpl.K();
        if (emailViewmodelChanged || rememberedEmail == empty) {
            rememberedEmail = new ContactFieldChangeListener(contactInfoViewmodel, 2);
            composerImpl.d0(rememberedEmail);
        }
        R4.c_2 onEmailChange = (R4.c_2) rememberedEmail;
        composerImpl.p(false);
        CommonComponentKt.TextFieldComponent_B5aMMfc(null, null, email, "Email", false, false, 0, 0, false, null, null,
                null, false, false, emailBackground, null, null, null, emailStyle, emailOptions, null, onEmailChange, composer, 3072, 805334016, 0,
                1286131);
        d0.d_2.b(androidx.compose.foundation.layout.c_2.f(modifier, fieldSpacing), composer);
        long phoneNumberBackground = ColorKt.getGrey_F5F5F5();
        String phoneNumber = contactInfoState.getPhoneNumber();
        H_2 phoneNumberStyle = H_2.a(Y1_2.l(composer).l, ColorKt.getBlack2C2C2C(), 0L, null, null, 0L, 0L, null, null, 16777214);
        Z_2 phoneNumberOptions = new Z_2(4, 6, 115);
        composerImpl.T(5004770);
        boolean phoneNumberViewmodelChanged = composerImpl.h(contactInfoViewmodel);
        Object rememberedPhoneNumber = composerImpl.K();
        if (phoneNumberViewmodelChanged || rememberedPhoneNumber == empty) {
            rememberedPhoneNumber = new ContactFieldChangeListener(contactInfoViewmodel, 3);
            composerImpl.d0(rememberedPhoneNumber);
        }
        R4.c_2 onPhoneNumberChange = (R4.c_2) rememberedPhoneNumber;
        composerImpl.p(false);
        CommonComponentKt.TextFieldComponent_B5aMMfc(null, null, phoneNumber, "Phone Number", false, false, 0, 0, false,
                null, null, null, false, false, phoneNumberBackground, null, null, null, phoneNumberStyle, phoneNumberOptions, null, onPhoneNumberChange, composer, 3072,
                805334016, 0, 1286131);
        d0.d_2.b(androidx.compose.foundation.layout.c_2.f(modifier, fieldSpacing), composer);
        // A new DateVisualTransformation is made on each invoke and is passed only to the date
        // field.
        DateVisualTransformation transformation = new DateVisualTransformation();
        H_2 dateOfBirthStyle = H_2.a(Y1_2.l(composer).l, ColorKt.getBlack2C2C2C(), 0L, null, null, 0L, 0L, null, null, 16777214);
        long dateOfBirthBackground = ColorKt.getGrey_F5F5F5();
        String dateOfBirth = contactInfoState.getDateOfBirth();
        Z_2 dateOfBirthOptions = new Z_2(3, 7, 115);
        composerImpl.T(5004770);
        boolean dateOfBirthViewmodelChanged = composerImpl.h(contactInfoViewmodel);
        Object rememberedDateOfBirth = composerImpl.K();
        if (dateOfBirthViewmodelChanged || rememberedDateOfBirth == empty) {
            rememberedDateOfBirth = new ContactFieldChangeListener(contactInfoViewmodel, 4);
            composerImpl.d0(rememberedDateOfBirth);
        }
        R4.c_2 onDateOfBirthChange = (R4.c_2) rememberedDateOfBirth;
        composerImpl.p(false);
        CommonComponentKt.TextFieldComponent_B5aMMfc(null, null, dateOfBirth, "Date of Birth", false, false, 0, 0,
                false, null, null, null, false, false, dateOfBirthBackground, null, null, transformation, dateOfBirthStyle, dateOfBirthOptions, null, onDateOfBirthChange,
                composer, 3072, 805334016, 0, 1155059);
        // Closes the inner column; the button row that follows is opened directly inside the outer
        // column.
        composerImpl.p(true);
        b0_2 buttonRowPolicy = a0_2.a(startArrangement, J0.b_2.T, composer, 0);
        int buttonRowHash = composerImpl.P;
        h0_2 buttonRowLocals = composerImpl.m();
        q_2 buttonRowMaterialized = J0.a_2.c(baseModifier, composer);
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.l(constructor);
        } else {
            composerImpl.g0();
        }
        x0.d_2.U(setMeasurePolicy, buttonRowPolicy, composer);
        x0.d_2.U(setLocals, buttonRowLocals, composer);
        if (composerImpl.O || !j_2.a(composerImpl.K(), buttonRowHash)) {
            h_2.t(buttonRowHash, composerImpl, buttonRowHash, setHash);
        }
        x0.d_2.U(setModifier, buttonRowMaterialized, composer);
        V_2 defaultContentPadding = u0.j_2.a;
        long containerColor = Y1_2.j(composer).D;
        long black1E1E1E = ColorKt.getBlack1E1E1E();
        long disabledContentColor = Q0.w_2.d;
        // Cancel colors come from u0.j_2.a with the theme's D color, getBlack1E1E1E, Q0.w_2.b of
        // 0.5F and the theme's a color, and Q0.w_2.d; the Save button passes null instead.
        u0.i cancelColors = u0.j_2.a(containerColor, black1E1E1E, Q0.w_2.b(0.5F, Y1_2.j(composer).a), disabledContentColor, composer);
        q_2 cancelWeighted = c0_2.a(rowScope, modifier, 1.0F);
        float buttonGap = 13;
        q_2 cancelModifier = androidx.compose.foundation.layout.a_2.l(cancelWeighted, 0.0F, 0.0F, buttonGap, 0.0F, 11);
        composerImpl.T(5004770);
        // The Cancel callback is BackNavigationAction with selector 1, rebuilt whenever h reports
        // a different controller; the top bar builds its own with selector 0.
        boolean navControllerChanged = composerImpl.h(navController);
        Object rememberedCancel = composerImpl.K();
        if (navControllerChanged || rememberedCancel == empty) {
            rememberedCancel = new BackNavigationAction(navController, 1);
            composerImpl.d0(rememberedCancel);
        }
        R4.a_2 onCancel = (R4.a_2) rememberedCancel;
        composerImpl.p(false);
        CommonComponentKt.ButtonComponent(cancelModifier, "Cancel", false, onCancel, cancelColors, composer, 48, 4);
        q_2 saveModifier = androidx.compose.foundation.layout.a_2.l(c0_2.a(rowScope, modifier, 1.0F), buttonGap, 0.0F, 0.0F, 0.0F, 14);
        // The Save callback uses the group key 1849434622 rather than 5004770 and is created once
        // as NoOpAction(0), with no dependency checked by h.
        composerImpl.T(1849434622);
        Object rememberedSave = composerImpl.K();
        if (rememberedSave == empty) {
            rememberedSave = new NoOpAction(0);
            composerImpl.d0(rememberedSave);
        }
        R4.a_2 onSave = (R4.a_2) rememberedSave;
        composerImpl.p(false);
        CommonComponentKt.ButtonComponent(saveModifier, "Save", false, onSave, null, composer, 3120, 20);
        // These close the button row and then the outer column, so the five p(true) calls match
        // the five X() openings and the body ends at the level where invoke started.
        composerImpl.p(true);
        composerImpl.p(true);
    }

    /**
     * Throws its argument cast to the type variable T; the cast is unchecked, so a checked
     * exception passes through without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
