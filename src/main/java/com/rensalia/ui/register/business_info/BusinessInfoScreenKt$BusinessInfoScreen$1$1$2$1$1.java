/*
 * Composes one list item of the business information form from a captured BusinessInfoState, view
 * model, modifier and indication. The item holds a company name field, a door field, a box
 * containing the postcode field with a "Look UP" text over it, a "Business Address" label and an
 * address text field. Each text-change callback is kept in the composer. A callback is rebuilt
 * only when the view model differs from the last composition or nothing is stored yet. The static
 * helpers wrap each edit in the matching BusinessInfoUiState event and pass it to
 * viewmodel.onEvent. The untyped invoke unboxes its third argument and delegates to the typed
 * invoke.
 */
package com.rensalia.ui.register.business_info;

import B.h_2;

import C4.A_2;

import J0.n_2;
import J0.q_2;

import R4.f_2;

import S4.j_2;

import androidx.compose.foundation.lazy.a_2;

import c0.k_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2;
import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.component.LabelWithTextFieldKt;
import com.rensalia.model.state.BusinessInfoState;
import com.rensalia.model.state.BusinessInfoUiState;
import com.rensalia.ui.theme.ColorKt;

import d0.w_2;
import d0.y_2;

import g1.H_2;

import i1.i;
import i1.o_2;

import l0.Z_2;

import u0.u_2;

import w1.t_2;

import x0.P_2;
import x0.h0_2;
import x0.l_2;
import x0.m_2;
import x0.p_2;

import x3.X2_2;
import x3.Z2_2;

/**
 * All four fields are final and set once in the constructor, so every composition of one instance
 * reads the same state object, view model, modifier and indication; showing different ones needs a
 * new instance.
 */
final class BusinessInfoScreenKt$BusinessInfoScreen$1$1$2$1$1 implements f_2 {
    final k_2 $indication;
    final q_2 $modifier;
    final BusinessInfoState $state;
    final BusinessInfoViewmodel $viewmodel;

    public BusinessInfoScreenKt$BusinessInfoScreen$1$1$2$1$1(BusinessInfoState businessInfoState,
            BusinessInfoViewmodel businessInfoViewmodel, q_2 modifier, k_2 indication) {
        this.$state = businessInfoState;
        this.$viewmodel = businessInfoViewmodel;
        this.$modifier = modifier;
        this.$indication = indication;
    }

    /**
     * These public static methods forward their arguments unchanged to the private bodies below
     * and return the same A_2.a result, so callers outside the class can reach them.
     */
    public static A_2 onAddressValueChange(BusinessInfoViewmodel businessInfoViewmodel, String address) {
        return invoke$lambda$11$lambda$10(businessInfoViewmodel, address);
    }

    public static A_2 onDoorNumberValueChange(BusinessInfoViewmodel businessInfoViewmodel, String doorNumber) {
        return invoke$lambda$3$lambda$2(businessInfoViewmodel, doorNumber);
    }

    public static A_2 onLookUpClick() {
        return invoke$lambda$9$lambda$8$lambda$7();
    }

    public static A_2 onNameValueChange(BusinessInfoViewmodel businessInfoViewmodel, String businessName) {
        return invoke$lambda$1$lambda$0(businessInfoViewmodel, businessName);
    }

    public static A_2 onPostcodeValueChange(BusinessInfoViewmodel businessInfoViewmodel, String postcode) {
        return invoke$lambda$9$lambda$6$lambda$5$lambda$4(businessInfoViewmodel, postcode);
    }

    private static final A_2 invoke$lambda$9$lambda$8$lambda$7() {
        return A_2.a;
    }

    /**
     * Wraps the raw text, with no trimming or validation, in OnNameValueChange and hands it to the
     * view model; the shared A_2.a is returned because the callback yields no value.
     */
    private static final A_2 invoke$lambda$1$lambda$0(BusinessInfoViewmodel businessInfoViewmodel, String businessName) {
        j_2.f("it", businessName);
        businessInfoViewmodel.onEvent(new BusinessInfoUiState.OnNameValueChange(businessName));
        return A_2.a;
    }

    private static final A_2 invoke$lambda$3$lambda$2(BusinessInfoViewmodel businessInfoViewmodel, String doorNumber) {
        j_2.f("it", doorNumber);
        businessInfoViewmodel.onEvent(new BusinessInfoUiState.OnDoorNumberValueChange(doorNumber));
        return A_2.a;
    }

    /**
     * Forwards the postcode text exactly as typed; lookup of the address is not triggered here.
     */
    private static final A_2 invoke$lambda$9$lambda$6$lambda$5$lambda$4(BusinessInfoViewmodel businessInfoViewmodel,
            String postcode) {
        j_2.f("it", postcode);
        businessInfoViewmodel.onEvent(new BusinessInfoUiState.OnPostcodeValueChange(postcode));
        return A_2.a;
    }

    private static final A_2 invoke$lambda$11$lambda$10(BusinessInfoViewmodel businessInfoViewmodel, String address) {
        j_2.f("it", address);
        businessInfoViewmodel.onEvent(new BusinessInfoUiState.OnAddressValueChange(address));
        return A_2.a;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((a_2) obj, (m_2) obj2, ((Number) obj3).intValue());
        return A_2.a;
    }

    public final void invoke(a_2 item, m_2 composer, int changed) {
        j_2.f("$this$item", item);
        // With changed = 0x10, 0x10 & 0x11 is 16, so if B() also returns true the composer's O()
        // is called and nothing is emitted; any other value of those two bits always runs the
        // body.
        if ((changed & 0x11) == 16) {
            p_2 skipComposer = (p_2) composer;
            if (skipComposer.B()) {
                skipComposer.O();
                return;
            }
        }
        String nameOrNumber = this.$state.getNameOrNumber();
        p_2 composerImpl = (p_2) composer;
        // T(5004770) and p(false) bracket the cached callback: the value read by K() is reused
        // unless h() reports a different view model or the slot holds the empty marker, and only
        // then is a new one written with d0().
        composerImpl.T(5004770);
        boolean nameChanged = composerImpl.h(this.$viewmodel);
        BusinessInfoViewmodel businessInfoViewmodel = this.$viewmodel;
        Object nameCallback = composerImpl.K();
        P_2 empty = l_2.a;
        if (nameChanged || nameCallback == empty) {
            nameCallback = new BusinessInfoFieldLambda(businessInfoViewmodel, 0);
            composerImpl.d0(nameCallback);
        }
        R4.c_2 onNameChange = (R4.c_2) nameCallback;
        composerImpl.p(false);
        // Unlike the door and postcode fields, this one gets null as its first argument instead of
        // a modifier derived from $modifier.
        LabelWithTextFieldKt.LabelWithTextField(null, "Company Name or Number", null, nameOrNumber, false, null, null,
                onNameChange, null, null, composerImpl, 48, 885);
        q_2 modifier = this.$modifier;
        // The same 24 is reused as the gap for the door field, the postcode field and the address
        // label.
        float spacing = 24;
        q_2 doorModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, spacing, 0.0F, 0.0F, 13);
        String doorNumber = this.$state.getDoorNumber();
        composerImpl.T(5004770);
        boolean doorChanged = composerImpl.h(this.$viewmodel);
        BusinessInfoViewmodel businessInfoViewmodel2 = this.$viewmodel;
        Object doorCallback = composerImpl.K();
        if (doorChanged || doorCallback == empty) {
            doorCallback = new BusinessInfoFieldLambda(businessInfoViewmodel2, 1);
            composerImpl.d0(doorCallback);
        }
        R4.c_2 onDoorChange = (R4.c_2) doorCallback;
        composerImpl.p(false);
        LabelWithTextFieldKt.LabelWithTextField(doorModifier, "Door Number/Name", null, doorNumber, false, null, null,
                onDoorChange, null, null, composerImpl, 48, 884);
        q_2 postcodeBase = this.$modifier;
        k_2 indication = this.$indication;
        BusinessInfoState businessInfoState = this.$state;
        BusinessInfoViewmodel businessInfoViewmodel3 = this.$viewmodel;
        n_2 emptyModifier = n_2.b;
        // Box holding the postcode field and the "Look UP" action
        H_2 boxPolicy = d0.p_2.e(J0.b_2.K, false);
        int boxKeyHash = composerImpl.P;
        h0_2 boxLocals = composerImpl.m();
        q_2 boxMaterialized = J0.a_2.c(emptyModifier, composerImpl);
        i1.k_2.I.getClass();
        o_2 nodeFactory = i1.j_2.b;
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.g0();
        }
        i setMeasurePolicy = i1.j_2.e;
        x0.d_2.U(setMeasurePolicy, boxPolicy, composerImpl);
        i setLocals = i1.j_2.d;
        x0.d_2.U(setLocals, boxLocals, composerImpl);
        i setKeyHash = i1.j_2.f;
        if (composerImpl.O || !j_2.a(composerImpl.K(), boxKeyHash)) {
            h_2.t(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
        }
        i setModifier = i1.j_2.c;
        x0.d_2.U(setModifier, boxMaterialized, composerImpl);
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        // A column node is nested inside the box with the same emit sequence, reusing nodeFactory
        // and the setters taken for the box; the postcode field becomes its only child.
        y_2 columnPolicy = w_2.a(d0.k_2.c, J0.b_2.W, composerImpl, 0);
        int columnKeyHash = composerImpl.P;
        h0_2 columnLocals = composerImpl.m();
        q_2 columnMaterialized = J0.a_2.c(emptyModifier, composerImpl);
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.g0();
        }
        x0.d_2.U(setMeasurePolicy, columnPolicy, composerImpl);
        x0.d_2.U(setLocals, columnLocals, composerImpl);
        if (composerImpl.O || !j_2.a(composerImpl.K(), columnKeyHash)) {
            h_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
        }
        x0.d_2.U(setModifier, columnMaterialized, composerImpl);
        q_2 postcodeModifier = androidx.compose.foundation.layout.a_2.l(postcodeBase, 0.0F, spacing, 0.0F, 0.0F, 13);
        String postcode = businessInfoState.getPostcode();
        composerImpl.T(5004770);
        boolean postcodeChanged = composerImpl.h(businessInfoViewmodel3);
        Object postcodeCallback = composerImpl.K();
        if (postcodeChanged || postcodeCallback == empty) {
            postcodeCallback = new BusinessInfoFieldLambda(businessInfoViewmodel3, 2);
            composerImpl.d0(postcodeCallback);
        }
        R4.c_2 onPostcodeChange = (R4.c_2) postcodeCallback;
        composerImpl.p(false);
        LabelWithTextFieldKt.LabelWithTextField(postcodeModifier, "Business Postcode", null, postcode, false, null, null,
                onPostcodeChange, null, null, composerImpl, 48, 884);
        // p(true) ends the column before the Look UP text is built, so the text is a child of the
        // box placed by boxScope.a with J0.b_2.P rather than a row in the column.
        composerImpl.p(true);
        long lookUpSize = d0_2.b(14);
        long blue316AFF = ColorKt.getBlue316AFF();
        w1.l_2 lookUpFont = X2_2.a(Z2_2.a(R.font.inter_bold, t_2.R));
        q_2 lookUpModifier = boxScope.a(postcodeBase, J0.b_2.P);
        // This callback captures nothing, so it is cached with only the empty check and never
        // rebuilt because of a view model change.
        composerImpl.T(1849434622);
        Object lookUpCallback = composerImpl.K();
        if (lookUpCallback == empty) {
            lookUpCallback = new BusinessInfoClickLambda();
            composerImpl.d0(lookUpCallback);
        }
        R4.a_2 onLookUp = (R4.a_2) lookUpCallback;
        composerImpl.p(false);
        // The clickable wrapper from a_2.c uses the indication passed in from the screen, and
        // extra spacing of 45 and 20 is added on the outside of it.
        CommonComponentKt.TextComponent_wjTgwRQ(androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.a_2.c(lookUpModifier, indication, null, false, null, onLookUp, 28), 0.0F, 45,
                20, 0.0F, 9), "Look UP", blue316AFF, lookUpFont, lookUpSize, null, null, 0, composerImpl, 25008, 224);
        composerImpl.p(true);
        long addressLabelSize = d0_2.b(14);
        // The label colour is read through composerImpl.k from u0.w_2.a on every composition, so
        // it follows whatever value that local provides rather than a fixed colour.
        long addressLabelColor = ((u_2) composerImpl.k(u0.w_2.a)).f;
        CommonComponentKt.TextComponent_wjTgwRQ(androidx.compose.foundation.layout.a_2.l(this.$modifier, 0.0F, spacing,
                0.0F, 0.0F, 13), "Business Address", addressLabelColor,
                X2_2.a(Z2_2.a(R.font.inter_medium, t_2.M)), addressLabelSize, null, null, 0, composerImpl,
                24624, 224);
        // The address field starts from c_2.a instead of $modifier, so the caller's modifier does
        // not reach it, and its top gap is 6 rather than 24.
        q_2 addressModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.a, 0.0F, 6,
                0.0F, 0.0F, 13);
        String address = this.$state.getAddress();
        // keyboardOptions is created anew on each composition, unlike the callbacks, which are
        // cached.
        Z_2 keyboardOptions = new Z_2(1, 0, 123);
        composerImpl.T(5004770);
        boolean addressChanged = composerImpl.h(this.$viewmodel);
        BusinessInfoViewmodel businessInfoViewmodel4 = this.$viewmodel;
        Object addressCallback = composerImpl.K();
        // The address callback follows the same rebuild rule as the other fields, so after the
        // first composition a new view model causes all four field callbacks to be replaced.
        if (addressChanged || addressCallback == empty) {
            addressCallback = new BusinessInfoFieldLambda(businessInfoViewmodel4, 3);
            composerImpl.d0(addressCallback);
        }
        R4.c_2 onAddressChange = (R4.c_2) addressCallback;
        composerImpl.p(false);
        CommonComponentKt.TextFieldComponent_B5aMMfc(addressModifier, null, address, null, false, false, 5, 5, false,
                null, null, null, false, false, 0L, null, null, null, null, keyboardOptions, null, onAddressChange,
                composerImpl, 14180358, 805306368, 0, 1572650);
    }
}
