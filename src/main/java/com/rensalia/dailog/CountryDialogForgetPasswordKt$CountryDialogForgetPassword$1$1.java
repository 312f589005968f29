/*
 * Renders the body of the country picker card. It builds a column holding a header row, with the
 * fixed title Select Country and a close icon, then a search field bound to the state's country
 * search text, then a list filled from the state's filtered countries. User actions flow back
 * through callbacks: the close icon calls onDismissRequest, typing sends OnCountryValueChange to
 * the view model, and tapping a row, built by the $4 item class, selects the country and then
 * dismisses. Each callback is built anew only when the checks on its captured inputs return true
 * or K returns the l_2.a marker.
 */
package com.rensalia.dailog;

import J0.q_2;

import Q0.O_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.google.android.gms.internal.mlkit_vision_face_bundled.w6;
import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.model.CountryModel;
import com.rensalia.model.state.MobileNumberState;
import com.rensalia.model.state.MobileNumberUiState;
import com.rensalia.ui.forget_password.mobile_number.ForgetPasswordMobileNumberViewmodel;

import d0.a0_2;
import d0.b0_2;
import d0.c0_2;
import d0.d0_2;

import e0.i;

import java.util.List;

import l0.Z_2;

import u0.T0_2;

import x0.O0_2;
import x0.P_2;
import x0.h0_2;
import x0.l_2;
import x0.m_2;
import x0.p_2;

import x3.X2_2;
import x3.Z2_2;

import C4.A_2;
import R4.a_2;
import R4.c_2;
import R4.f_2;
import S4.j_2;

final class CountryDialogForgetPasswordKt$CountryDialogForgetPassword$1$1 implements f_2 {
    final q_2 $modifier;
    final MobileNumberState $state;
    final ForgetPasswordMobileNumberViewmodel $viewmodel;
    final a_2 $onDismissRequest;

    public CountryDialogForgetPasswordKt$CountryDialogForgetPassword$1$1(q_2 modifier,
                                                                         MobileNumberState state, ForgetPasswordMobileNumberViewmodel viewmodel,
                                                                         a_2 onDismissRequest) {
        this.$modifier = modifier;
        this.$state = state;
        this.$viewmodel = viewmodel;
        this.$onDismissRequest = onDismissRequest;
    }

    public final void invoke(d0.z_2 columnScope, m_2 composer, int changed) {
        j_2.f("$this$Card", columnScope);
        // When changed & 17 equals 16 and B returns true, the whole body is skipped after calling
        // O; e.g. changed 16 qualifies, while changed 17 does not.
        if ((changed & 17) == 16) {
            p_2 composerImpl = (p_2) composer;
            if (composerImpl.B()) {
                composerImpl.O();
                return;
            }
        }
        q_2 modifier = this.$modifier;
        O0_2 colorSchemeLocal = u0.w_2.a;

        p_2 composerImpl = (p_2) composer;
        // The background colour is field n of the u0.u_2 value read through colorSchemeLocal; it
        // is combined with modifier and shape O_2.a before the result goes with 32 to
        // layout.a_2.i.
        long backgroundColor = ((u0.u_2) composerImpl.k(colorSchemeLocal)).n;
        O_2 shape = O_2.a;

        q_2 columnModifier = androidx.compose.foundation.layout.a_2.i(
                androidx.compose.foundation.a_2.a(modifier, backgroundColor, shape), 32);
        // Fields are copied into locals so the lambdas below capture these values directly.
        MobileNumberState mobileNumberState = this.$state;
        q_2 itemModifier = this.$modifier;
        ForgetPasswordMobileNumberViewmodel viewmodel = this.$viewmodel;
        a_2 onDismissRequest = this.$onDismissRequest;

        // Column holding the header row, the search field and the country list
        d0.y_2 columnMeasurePolicy = d0.w_2.a(d0.k_2.c, J0.b_2.W, composer, 0);
        // The column's hash and locals are read before X is called, and the same nodeFactory is
        // used again for the nested row.
        int columnHash = composerImpl.P;
        h0_2 columnLocals = composerImpl.m();
        q_2 columnMaterialized = J0.a_2.c(columnModifier, composer);
        i1.k_2.I.getClass();
        i1.o_2 nodeFactory = i1.j_2.b;

        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.g0();
        }
        x0.d_2.U(i1.j_2.e, columnMeasurePolicy, composer);
        x0.d_2.U(i1.j_2.d, columnLocals, composer);

        i1.i setCompositeKeyHash = i1.j_2.f;
        // The hash goes through B.h_2.t only when O is true or K does not yield Integer
        // columnHash, so an equal hash is passed over.
        if (composerImpl.O || !j_2.a(composerImpl.K(), Integer.valueOf(columnHash))) {
            B.h_2.t(columnHash, composerImpl, columnHash, setCompositeKeyHash);
        }
        x0.d_2.U(i1.j_2.c, columnMaterialized, composer);

        // Header row with title and close icon
        J0.h_2 verticalAlignment = J0.b_2.U;
        J0.n_2 rowModifier = J0.n_2.b;
        // The row passes 48 as its mask here, where the column passed 0.
        b0_2 rowMeasurePolicy = a0_2.a(d0.k_2.a, verticalAlignment, composer, 48);
        int rowHash = composerImpl.P;
        h0_2 rowLocals = composerImpl.m();
        q_2 rowMaterialized = J0.a_2.c(rowModifier, composer);
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.g0();
        }
        x0.d_2.U(i1.j_2.e, rowMeasurePolicy, composer);
        x0.d_2.U(i1.j_2.d, rowLocals, composer);
        if (composerImpl.O || !j_2.a(composerImpl.K(), Integer.valueOf(rowHash))) {
            B.h_2.t(rowHash, composerImpl, rowHash, setCompositeKeyHash);
        }
        x0.d_2.U(i1.j_2.c, rowMaterialized, composer);
        d0_2 rowScope = d0_2.a;

        // The title and the close icon both use colour field f of the same colour scheme value.
        long titleColor = ((u0.u_2) composerImpl.k(colorSchemeLocal)).f;

        q_2 titleModifier = androidx.compose.foundation.layout.a_2.k(itemModifier, 0.0f, 0.0f, 3);
        long titleFontSize = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(24);

        // The title text is fixed as Select Country, in the inter_bold font at size 24 as computed
        // by d0_2.b.
        CommonComponentKt.TextComponent_wjTgwRQ(titleModifier, "Select Country", titleColor,
                X2_2.a(Z2_2.a(R.font.inter_bold, w1.t_2.M)), titleFontSize, null, null, 0, composer, 24624, 224);

        float weight = 1;

        d0.d_2.b(c0_2.a(rowScope, itemModifier, weight), composer);

        V0.b_2 closeIcon = s7.a(R.drawable.ic_close, composer, 0);

        long iconTint = ((u0.u_2) composerImpl.k(colorSchemeLocal)).f;
        // The close action only forwards to onDismissRequest; it is built anew when the check on
        // onDismissRequest returns true or K returns the marker, and the earlier one is reused
        // otherwise.
        composerImpl.T(5004770);
        boolean dismissChanged = composerImpl.f(onDismissRequest);
        Object onCloseClick = composerImpl.K();
        P_2 empty = l_2.a;

        if (dismissChanged || onCloseClick == empty) {
            onCloseClick = (a_2) () -> invoke$lambda$10$lambda$2$lambda$1$lambda$0(onDismissRequest);
            composerImpl.d0(onCloseClick);
        }
        composerImpl.p(false);
        // The close action is attached to itemModifier through foundation.a_2.d together with
        // false and the mask 7.
        q_2 closeModifier = androidx.compose.foundation.a_2.d(itemModifier, false, null, (a_2) onCloseClick, 7);
        T0_2.a(closeIcon, null, closeModifier, iconTint, composer, 48, 0);
        composerImpl.p(true);

        q_2 searchModifier = androidx.compose.foundation.layout.a_2.k(itemModifier, 0.0f, 24, 1);

        // The field's text comes from state.getCountrySearch() of the state captured when this
        // card content was created.
        String countrySearch = mobileNumberState.getCountrySearch();
        Z_2 keyboardOptions = new Z_2(1, 3, 115);

        composerImpl.T(5004770);
        // Only the view model is checked for this action, because it is the only input the search
        // action captures.
        boolean viewmodelChanged = composerImpl.h(viewmodel);
        Object onSearchChange = composerImpl.K();
        if (viewmodelChanged || onSearchChange == empty) {
            // Each change sends the whole field text as an OnCountryValueChange event; the list
            // below reads its rows from state.getFilterCountryList() rather than from this text.
            onSearchChange = (c_2) value -> invoke$lambda$10$lambda$4$lambda$3(viewmodel, (String) value);
            composerImpl.d0(onSearchChange);
        }
        composerImpl.p(false);

        CommonComponentKt.TextFieldComponent_B5aMMfc(searchModifier, null, countrySearch, "Search", false, false, 0, 0, false,
                null, null, null, false, false, 0L,
                null, null, null, null, keyboardOptions, null, (c_2) onSearchChange, composer, 3072, 805306368,
                0, 1572850);

        composerImpl.T(-1746271574);
        // The list content is built anew when any of the checks on the state, the view model or
        // onDismissRequest returns true, so a different state object yields content that reads its
        // filtered list.
        boolean listChanged = composerImpl.h(mobileNumberState) | composerImpl.h(viewmodel)
                | composerImpl.f(onDismissRequest);
        Object listContent = composerImpl.K();
        if (listChanged || listContent == empty) {
            listContent = (c_2) lazyListScope -> invoke$lambda$10$lambda$9$lambda$8(mobileNumberState, viewmodel,
                    onDismissRequest, (e0.u_2) lazyListScope);
            composerImpl.d0(listContent);
        }
        composerImpl.p(false);

        // The list content callback is passed to w6.a after nulls and false for its leading
        // arguments.
        w6.a(null, null, null, null, null, null, false, (c_2) listContent, composer, 0, 255);
        composerImpl.p(true);
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        invoke((d0.z_2) columnScope, (m_2) composer, ((Number) changed).intValue());
        return A_2.a;
    }

    /**
     * Close action: forwards to onDismissRequest and returns A_2.a.
     */
    private static final A_2 invoke$lambda$10$lambda$2$lambda$1$lambda$0(a_2 onDismissRequest) {
        onDismissRequest.invoke();
        return A_2.a;
    }

    /**
     * Search action: wraps the full new text in OnCountryValueChange and passes it to the view
     * model.
     */
    private static final A_2 invoke$lambda$10$lambda$4$lambda$3(ForgetPasswordMobileNumberViewmodel viewmodel, String value) {
        j_2.f("value", value);
        viewmodel.onEvent(new MobileNumberUiState.OnCountryValueChange(value));
        return A_2.a;
    }

    /**
     * Fills the list from state.getFilterCountryList(): size and three index-based helpers go to
     * h, namely $2 for keys, $3 for content types and $4 for row content, all reading the same
     * list instance.
     */
    private static final A_2 invoke$lambda$10$lambda$9$lambda$8(MobileNumberState state, ForgetPasswordMobileNumberViewmodel viewmodel, a_2 onDismissRequest, e0.u_2 lazyListScope) {
        j_2.f("$this$LazyColumn", lazyListScope);

        // The list is read once here and shared by $2, $3 and $4; when it is empty, size 0 is
        // passed to h.
        List<CountryModel> list = state.getFilterCountryList();
        // Rows are keyed by CountryModel.getCode(), so two countries with the same code get the
        // same key.
        c_2 keySelector = item -> invoke$lambda$10$lambda$9$lambda$8$lambda$5((CountryModel) item);
        CountryDialogForgetPasswordKt$CountryDialogForgetPassword$1$1$invoke$lambda$10$lambda$9$lambda$8$$inlined$items$default$1 contentTypeSelector = CountryDialogForgetPasswordKt$CountryDialogForgetPassword$1$1$invoke$lambda$10$lambda$9$lambda$8$$inlined$items$default$1.INSTANCE;

        int size = list.size();
        CountryDialogForgetPasswordKt$CountryDialogForgetPassword$1$1$invoke$lambda$10$lambda$9$lambda$8$$inlined$items$default$2 keys = new CountryDialogForgetPasswordKt$CountryDialogForgetPassword$1$1$invoke$lambda$10$lambda$9$lambda$8$$inlined$items$default$2(keySelector, list);
        CountryDialogForgetPasswordKt$CountryDialogForgetPassword$1$1$invoke$lambda$10$lambda$9$lambda$8$$inlined$items$default$3 contentTypes = new CountryDialogForgetPasswordKt$CountryDialogForgetPassword$1$1$invoke$lambda$10$lambda$9$lambda$8$$inlined$items$default$3(contentTypeSelector, list);
        CountryDialogForgetPasswordKt$CountryDialogForgetPassword$1$1$invoke$lambda$10$lambda$9$lambda$8$$inlined$items$default$4 itemContent = new CountryDialogForgetPasswordKt$CountryDialogForgetPassword$1$1$invoke$lambda$10$lambda$9$lambda$8$$inlined$items$default$4(list, viewmodel, onDismissRequest);
        // Row content is wrapped in F0.d_2 with -632812321 and true before being handed to h.
        F0.d_2 itemContentLambda = new F0.d_2(-632812321, itemContent, true);

        ((i) lazyListScope).h(size, keys, contentTypes, itemContentLambda);

        return A_2.a;
    }

    /**
     * Key selector: returns the country's code as the row key.
     */
    private static final Object invoke$lambda$10$lambda$9$lambda$8$lambda$5(CountryModel item) {
        j_2.f("item", item);
        return item.getCode();
    }
}
