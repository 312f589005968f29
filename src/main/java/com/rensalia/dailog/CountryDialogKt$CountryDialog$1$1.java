/*
 * Draws the body of the country card: a column holding a "Select Country" title, a search text
 * field and a list of the filtered countries. Typing in the field sends OnCountryValueChange to
 * the view model. The list reads getFilterCountryList() from the state captured when the dialog
 * composed, keys each row by country code, and renders rows through the items$default$4 class,
 * whose click selects the country and calls the dismiss callback. The static wrappers let the
 * anonymous callbacks reach the private lambda bodies.
 */
package com.rensalia.dailog;

import J0.q_2;

import Q0.O_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.w6;
import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.model.CountryModel;
import com.rensalia.model.state.MobileNumberState;
import com.rensalia.model.state.MobileNumberUiState;
import com.rensalia.ui.register.mobile.PhoneNumberViewmodel;

import e0.i;

import java.util.List;

import l0.Z_2;

import x0.O0_2;
import x0.P_2;
import x0.h0_2;
import x0.l_2;
import x0.m_2;

import x3.X2_2;
import x3.Z2_2;

final class CountryDialogKt$CountryDialog$1$1 implements R4.f_2 {
    /**
     * Modifier passed in from CountryDialog. It is the base for the column, the title and the
     * search field, so anything it carries is repeated on all three.
     */
    final q_2 modifier;
    /**
     * State read once by CountryDialog. This class never reads the view model's state itself, so
     * both the search text and the list come from this object.
     */
    final MobileNumberState state;
    final PhoneNumberViewmodel viewmodel;
    final R4.a_2 onDismissRequest;

    public CountryDialogKt$CountryDialog$1$1(q_2 modifier, MobileNumberState mobileNumberState, PhoneNumberViewmodel phoneNumberViewmodel, R4.a_2 dismissCallback) {
        this.modifier = modifier;
        this.state = mobileNumberState;
        this.viewmodel = phoneNumberViewmodel;
        this.onDismissRequest = dismissCallback;
    }

    public static Object itemKeyWrapper(CountryModel countryModel) {
        return invoke$lambda$7$lambda$6$lambda$5$lambda$2(countryModel);
    }

    public static C4.A_2 countrySearchWrapper(PhoneNumberViewmodel phoneNumberViewmodel, String str) {
        return invoke$lambda$7$lambda$1$lambda$0(phoneNumberViewmodel, str);
    }

    public static C4.A_2 countryListWrapper(MobileNumberState mobileNumberState, PhoneNumberViewmodel phoneNumberViewmodel, R4.a_2 dismissCallback, e0.u_2 listScope) {
        return invoke$lambda$7$lambda$6$lambda$5(mobileNumberState, phoneNumberViewmodel, dismissCallback, listScope);
    }

    /**
     * Forwards each new search text to the view model as an OnCountryValueChange event. This class
     * does no filtering; a new list only reaches it through a new state object.
     */
    private static final C4.A_2 invoke$lambda$7$lambda$1$lambda$0(PhoneNumberViewmodel phoneNumberViewmodel, String str) {
        S4.j_2.f("value", str);
        phoneNumberViewmodel.onEvent(new MobileNumberUiState.OnCountryValueChange(str));
        return C4.A_2.a;
    }

    private static final Object invoke$lambda$7$lambda$6$lambda$5$lambda$2(CountryModel countryModel) {
        S4.j_2.f("item", countryModel);
        // The code is the list key, so two countries with the same code would produce the same
        // key.
        return countryModel.getCode();
    }

    /**
     * Registers filterCountryList.size() items with the list scope, so an empty list registers
     * zero rows. The $2 wrapper turns an index into the country-code key, the $3 wrapper yields a
     * null content type, and the $4 wrapper, wrapped in F0.d_2, draws the row.
     */
    private static final C4.A_2 invoke$lambda$7$lambda$6$lambda$5(MobileNumberState mobileNumberState, PhoneNumberViewmodel phoneNumberViewmodel, R4.a_2 dismissCallback, e0.u_2 listScope) {
        S4.j_2.f("$this$LazyColumn", listScope);
        List<CountryModel> filterCountryList = mobileNumberState.getFilterCountryList();
        // Items are keyed by their country code.
        R4.c_2 itemKey = new R4.c_2() {
            @Override
            public Object invoke(Object obj) {
                return itemKeyWrapper((CountryModel) obj);
            }
        };
        ((i) listScope).h(filterCountryList.size(), new CountryDialogKt$CountryDialog$1$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$items$default$2(itemKey, filterCountryList), new CountryDialogKt$CountryDialog$1$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$items$default$3(CountryDialogKt$CountryDialog$1$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$items$default$1.INSTANCE, filterCountryList), new F0.d_2(-632812321, new CountryDialogKt$CountryDialog$1$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$items$default$4(filterCountryList, phoneNumberViewmodel, dismissCallback), true));
        return C4.A_2.a;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments must be the card scope, a composer and a Number; anything else fails the
        // casts with ClassCastException.
        invoke((d0.z_2) obj, (m_2) obj2, ((Number) obj3).intValue());
        return C4.A_2.a;
    }

    public final void invoke(d0.z_2 cardScope, m_2 composer, int changed) {
        S4.j_2.f("$this$Card", cardScope);
        // 17 keeps bits 1 and 16, and skipping is tried only when bit 16 is set and bit 1 is
        // clear. For example, changed 16 gives 16 and may skip, while 17 gives 17 and always
        // draws.
        if ((changed & 17) == 16) {
            x0.p_2 skipComposer = (x0.p_2) composer;
            if (skipComposer.B()) {
                skipComposer.O();
                return;
            }
        }
        q_2 cardModifier = this.modifier;
        O0_2 colorScheme = u0.w_2.a;
        x0.p_2 composerImpl = (x0.p_2) composer;
        q_2 columnModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(cardModifier, ((u0.u_2) composerImpl.k(colorScheme)).n, O_2.a), 32);
        final MobileNumberState mobileNumberState = this.state;
        final PhoneNumberViewmodel phoneNumberViewmodel = this.viewmodel;
        final R4.a_2 dismissCallback = this.onDismissRequest;
        // The column is set up in a fixed order: measure policy, local map, the key hash when
        // needed, then the materialized modifier. The title, search field and list are emitted
        // after this setup and before the closing p(true).
        d0.y_2 columnMeasurePolicy = d0.w_2.a(d0.k_2.c, J0.b_2.W, composer, 0);
        int compositeKeyHash = composerImpl.P;
        h0_2 localMap = composerImpl.m();
        q_2 materializedModifier = J0.a_2.c(columnModifier, composer);
        i1.k_2.I.getClass();
        i1.o_2 nodeFactory = i1.j_2.b;
        D.d_2 applier = composerImpl.a;
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.g0();
        }
        x0.d_2.U(i1.j_2.e, columnMeasurePolicy, composer);
        x0.d_2.U(i1.j_2.d, localMap, composer);
        i1.i keyHashSetter = i1.j_2.f;
        // B.h_2.t runs when O is true or the value from K() does not match the boxed
        // compositeKeyHash under S4.j_2.a.
        if (composerImpl.O || !S4.j_2.a(composerImpl.K(), Integer.valueOf(compositeKeyHash))) {
            B.h_2.t(compositeKeyHash, composerImpl, compositeKeyHash, keyHashSetter);
        }
        x0.d_2.U(i1.j_2.c, materializedModifier, composer);
        long titleColor = ((u0.u_2) ((x0.p_2) composer).k(colorScheme)).f;
        // The title uses colour f of the scheme read through k(colorScheme), inter_bold, and size
        // 24.
        CommonComponentKt.TextComponent_wjTgwRQ(androidx.compose.foundation.layout.a_2.l(cardModifier, 0.0f, 0.0f, 0.0f, 12, 7), "Select Country", titleColor, X2_2.a(Z2_2.a(R.font.inter_bold, w1.t_2.M)), d0_2.b(24), null, null, 0, composer, 24624, 224);
        String countrySearch = mobileNumberState.getCountrySearch();
        Z_2 keyboardOptions = new Z_2(1, 3, 115);
        q_2 searchModifier = androidx.compose.foundation.layout.a_2.k(cardModifier, 0.0f, 24, 1);
        // The search callback is rebuilt only when h reports a different view model or K() returns
        // l_2.a. Otherwise the same callback object is reused.
        composerImpl.T(5004770);
        boolean viewmodelChanged = composerImpl.h(phoneNumberViewmodel);
        Object onValueChange = composerImpl.K();
        P_2 empty = l_2.a;
        if (viewmodelChanged || onValueChange == empty) {
            onValueChange = new R4.c_2() {
                @Override
                public Object invoke(Object obj) {
                    return countrySearchWrapper(phoneNumberViewmodel, (String) obj);
                }
            };
            composerImpl.d0(onValueChange);
        }
        composerImpl.p(false);
        // The field shows countrySearch from the captured state, not the text just typed; typed
        // text reaches the view model only as an event.
        CommonComponentKt.TextFieldComponent_B5aMMfc(searchModifier, null, countrySearch, "Search", false, false, 0, 0, false, null, null, null, false, false, 0L, null, null, null, null, keyboardOptions, null, (R4.c_2) onValueChange, composer, 3072, 805306368, 0, 1572850);
        composerImpl.T(-1746271574);
        // The list content is rebuilt when the state, view model or dismiss-callback check reports
        // a change, or when K() returns l_2.a. Rebuilding with a new state is what brings a new
        // filtered list into the list scope.
        boolean invalid = composerImpl.h(mobileNumberState) | composerImpl.h(phoneNumberViewmodel) | composerImpl.f(dismissCallback);
        Object listContent = composerImpl.K();
        if (invalid || listContent == empty) {
            listContent = new R4.c_2() {
                @Override
                public Object invoke(Object obj) {
                    return countryListWrapper(mobileNumberState, phoneNumberViewmodel, dismissCallback, (e0.u_2) obj);
                }
            };
            composerImpl.d0(listContent);
        }
        composerImpl.p(false);
        w6.a(null, null, null, null, null, null, false, (R4.c_2) listContent, composer, 0, 255);
        composerImpl.p(true);
    }
}
