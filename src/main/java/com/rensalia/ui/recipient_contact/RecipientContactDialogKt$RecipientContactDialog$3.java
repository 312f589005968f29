/*
 * Builds the body of the recipient picker: one column holding a divider, a header row with a fixed
 * "Transfer" title and a clickable "New recipient" label, a search field, and a lazily filled list
 * of AccountModel entries. The constructor captures the dialog's modifier, state, viewmodel,
 * suffix icon, callbacks and show-new-recipient holder, and invoke reads them on each call. Search
 * edits go to the viewmodel as OnSearchChangeValue events, while the list reads getListOfCategory
 * from the state and hands the dismiss and confirmation callbacks to each row. Callbacks are built
 * once, stored in the composer, and rebuilt only when the inputs they close over change.
 */
package com.rensalia.ui.recipient_contact;

import B.h_2;

import C4.A_2;

import J0.b_2;
import J0.q_2;

import R4.c_2;
import R4.e_2;
import R4.f_2;

import S4.j_2;

import androidx.compose.foundation.layout.FillElement;

import com.google.android.gms.internal.mlkit_vision_face_bundled.E4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.w6;
import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.model.AccountModel;
import com.rensalia.model.state.RecipientContactState;
import com.rensalia.model.state.RecipientContactUiState;

import d0.a0_2;
import d0.b0_2;
import d0.k_2;
import d0.w_2;
import d0.y_2;
import d0.z_2;

import e0.i;
import e0.u_2;

import i1.o_2;

import java.util.List;

import l0.Z_2;

import w1.l_2;
import w1.t_2;

import x0.O0_2;
import x0.P_2;
import x0.X_2;
import x0.h0_2;
import x0.m_2;
import x0.p_2;

import x3.X2_2;
import x3.Z2_2;

/**
 * Holds the values captured from the enclosing dialog call; the seven fields are final, set once
 * in the constructor and only read after that.
 */
final class RecipientContactDialogKt$RecipientContactDialog$3 implements f_2 {
    final q_2 $modifier;
    final RecipientContactState $state;
    final e_2 $suffixSearchIcon;
    final RecipientContactViewmodel $viewmodel;
    final R4.a_2 $onDismissRequest;
    final c_2 $onConfirmation;
    final X_2 $showNewRecipient$delegate;

    public RecipientContactDialogKt$RecipientContactDialog$3(q_2 modifier, RecipientContactState recipientContactState, e_2 suffixIconProvider, RecipientContactViewmodel recipientContactViewmodel, R4.a_2 dismissCallback, c_2 valueCallback, X_2 showNewRecipientState) {
        this.$modifier = modifier;
        this.$state = recipientContactState;
        this.$suffixSearchIcon = suffixIconProvider;
        this.$viewmodel = recipientContactViewmodel;
        this.$onDismissRequest = dismissCallback;
        this.$onConfirmation = valueCallback;
        this.$showNewRecipient$delegate = showNewRecipientState;
    }

    /**
     * These static entry points wrap the private lambda bodies so the lambdas built in invoke can
     * reach them; contactListContent backs the list content and searchValueChanged backs the
     * search field's change callback.
     */
    public static A_2 contactListContent(RecipientContactState recipientContactState, R4.a_2 dismissCallback, c_2 valueCallback, u_2 lazyListScope) {
        return invoke$lambda$10$lambda$9$lambda$8(recipientContactState, dismissCallback, valueCallback, lazyListScope);
    }

    public static A_2 searchValueChanged(RecipientContactViewmodel recipientContactViewmodel, String value) {
        return invoke$lambda$10$lambda$4$lambda$3(recipientContactViewmodel, value);
    }

    public static Object itemKey(int index, AccountModel accountModel) {
        return invoke$lambda$10$lambda$9$lambda$8$lambda$5(index, accountModel);
    }

    public static A_2 showNewRecipient(X_2 showNewRecipientState) {
        return invoke$lambda$10$lambda$2$lambda$1$lambda$0(showNewRecipientState);
    }

    /**
     * Passes true together with the state holder to RecipientContactDialog$lambda$3, then returns
     * A_2.a.
     */
    private static final A_2 invoke$lambda$10$lambda$2$lambda$1$lambda$0(X_2 showNewRecipientState) {
        RecipientContactDialogKt.RecipientContactDialog$lambda$3(showNewRecipientState, true);
        return A_2.a;
    }

    /**
     * Forwards each edited search string unchanged to the viewmodel as one OnSearchChangeValue
     * event.
     */
    private static final A_2 invoke$lambda$10$lambda$4$lambda$3(RecipientContactViewmodel recipientContactViewmodel, String value) {
        j_2.f("it", value);
        recipientContactViewmodel.onEvent(new RecipientContactUiState.OnSearchChangeValue(value));
        return A_2.a;
    }

    /**
     * Reads the list once, then registers size items with h, along with a key provider, a
     * content-type provider and an item composable that all hold that same list; an empty list
     * registers zero items. Because the providers share this one list, a list of 4 gives indices 0
     * to 3, each resolved against those same 4 entries.
     */
    private static final A_2 invoke$lambda$10$lambda$9$lambda$8(RecipientContactState recipientContactState, R4.a_2 dismissCallback, c_2 valueCallback, u_2 lazyListScope) {
        j_2.f("$this$LazyColumn", lazyListScope);
        List<AccountModel> listOfCategory = recipientContactState.getListOfCategory();
        RecipientItemKey itemKey = new RecipientItemKey();
        int size = listOfCategory.size();
        RecipientContactDialogKt$RecipientContactDialog$3$invoke$lambda$10$lambda$9$lambda$8$$inlined$itemsIndexed$default$1 keyProvider = new RecipientContactDialogKt$RecipientContactDialog$3$invoke$lambda$10$lambda$9$lambda$8$$inlined$itemsIndexed$default$1(itemKey, listOfCategory);
        RecipientContactDialogKt$RecipientContactDialog$3$invoke$lambda$10$lambda$9$lambda$8$$inlined$itemsIndexed$default$2 contentTypeProvider = new RecipientContactDialogKt$RecipientContactDialog$3$invoke$lambda$10$lambda$9$lambda$8$$inlined$itemsIndexed$default$2(listOfCategory);
        RecipientContactDialogKt$RecipientContactDialog$3$invoke$lambda$10$lambda$9$lambda$8$$inlined$itemsIndexed$default$3 itemContent = new RecipientContactDialogKt$RecipientContactDialog$3$invoke$lambda$10$lambda$9$lambda$8$$inlined$itemsIndexed$default$3(listOfCategory, dismissCallback, valueCallback);
        // Wraps the per-item content with the fixed group key -1091073711 and true before it is
        // handed to h.
        F0.d_2 composableItem = new F0.d_2(-1091073711, itemContent, true);
        ((i) lazyListScope).h(size, keyProvider, contentTypeProvider, composableItem);
        return A_2.a;
    }

    // Items are keyed by their position in the list
    private static final Object invoke$lambda$10$lambda$9$lambda$8$lambda$5(int index, AccountModel accountModel) {
        j_2.f("item", accountModel);
        // The AccountModel plays no part in the key: the third entry gets the boxed index 2
        // whatever it holds.
        return index;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Bridge for the generic three-argument interface: casts scope and composer, unboxes
        // changed from a Number, runs the typed invoke and returns A_2.a.
        this.invoke((z_2)scope, (m_2)composer, ((Number)changed).intValue());
        return A_2.a;
    }

    public final void invoke(z_2 columnScope, m_2 composer, int changed) {
        j_2.f("$this$BaseBottomSheetDialog", columnScope);
        // When changed & 0x11 equals 16 and B() returns true, O() is called and nothing is
        // emitted; for example changed 0x10 gives 16 and can skip, while changed 0x11 gives 17 and
        // always draws.
        if ((changed & 0x11) == 16 && ((p_2)composer).B()) {
            ((p_2)composer).O();
            return;
        }
        q_2 modifier = this.$modifier;
        // The value 24 is reused for the outer padding, the gap element after the header and the
        // list's top padding.
        float f10 = (float)24;
        q_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, f10);
        FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
        q_2 columnModifier = paddedModifier.m(fillElement);
        q_2 innerModifier = this.$modifier;
        RecipientContactState recipientContactState = this.$state;
        e_2 suffixIconProvider = this.$suffixSearchIcon;
        RecipientContactViewmodel recipientContactViewmodel = this.$viewmodel;
        R4.a_2 dismissCallback = this.$onDismissRequest;
        c_2 valueCallback = this.$onConfirmation;
        X_2 showNewRecipientState = this.$showNewRecipient$delegate;
        // Outer column node
        y_2 columnMeasurePolicy = w_2.a(k_2.c, b_2.W, composer, 0);
        p_2 composerImpl = (p_2)composer;
        int columnKeyHash = composerImpl.P;
        h0_2 columnLocalMap = composerImpl.m();
        q_2 columnMaterialized = J0.a_2.c(columnModifier, composer);
        i1.k_2.I.getClass();
        o_2 nodeFactory = i1.j_2.b;
        D.d_2 applier = composerImpl.a;
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.g0();
        }
        i1.i setMeasurePolicy = i1.j_2.e;
        x0.d_2.U(setMeasurePolicy, columnMeasurePolicy, composer);
        i1.i setLocalMap = i1.j_2.d;
        x0.d_2.U(setLocalMap, columnLocalMap, composer);
        i1.i setKeyHash = i1.j_2.f;
        // The key hash is written only when O is set or K() differs from columnKeyHash, so passes
        // where it is unchanged skip the write.
        if (composerImpl.O || !j_2.a(composerImpl.K(), columnKeyHash)) {
            h_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
        }
        i1.i setModifier = i1.j_2.c;
        x0.d_2.U(setModifier, columnMaterialized, composer);
        q_2 dividerModifier = E4_2.a(androidx.compose.foundation.layout.c_2.q(innerModifier, 50), k0.f_2.a);
        CommonComponentKt.HorizontalDividerComponent_9IZ8Weo(h_2.g(b_2.X, dividerModifier), 6, 0L, composer, 48, 4);
        // Header row with title and "New recipient" action
        q_2 rowModifier = innerModifier.m(fillElement);
        J0.h_2 verticalAlignment = b_2.U;
        b0_2 rowMeasurePolicy = a0_2.a(k_2.f, verticalAlignment, composer, 54);
        int rowKeyHash = composerImpl.P;
        h0_2 rowLocalMap = composerImpl.m();
        q_2 rowMaterialized = J0.a_2.c(rowModifier, composer);
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.g0();
        }
        x0.d_2.U(setMeasurePolicy, rowMeasurePolicy, composer);
        x0.d_2.U(setLocalMap, rowLocalMap, composer);
        if (composerImpl.O || !j_2.a(composerImpl.K(), rowKeyHash)) {
            h_2.t(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
        }
        x0.d_2.U(setModifier, rowMaterialized, composer);
        w1.z_2[] fonts = new w1.z_2[1];
        int interSemiBold = R.font.inter_semi_bold;
        t_2 fontWeight = t_2.N;
        fonts[0] = Z2_2.a(interSemiBold, fontWeight);
        l_2 titleFontFamily = X2_2.a(fonts);
        float f11 = (float)15;
        q_2 titleModifier = androidx.compose.foundation.layout.a_2.l(innerModifier, 0.0f, f11, 0.0f, 0.0f, 13);
        long titleSize = d0_2.b(18);
        O0_2 colorSchemeLocal = u0.w_2.a;
        // The title is fixed at size 18 and colored by field E of the value k returns for
        // colorSchemeLocal; the action label below uses field a at size 14.
        CommonComponentKt.TextComponent_wjTgwRQ(titleModifier, "Transfer", ((u0.u_2)composerImpl.k(colorSchemeLocal)).E, titleFontFamily, titleSize, null, null, 0, composer, 24624, 224);
        l_2 actionFontFamily = X2_2.a(Z2_2.a(R.font.inter_semi_bold, fontWeight));
        q_2 actionModifier = androidx.compose.foundation.layout.a_2.l(innerModifier, 0.0f, f11, 0.0f, 0.0f, 13);
        // The click action is built only once. K() returns the stored slot value, and only when
        // that equals emptyValue is a RecipientContactAction with 0 and showNewRecipientState
        // created and stored with d0. No input is compared here, so every later pass reuses the
        // first action.
        composerImpl.T(5004770);
        Object newRecipientAction = composerImpl.K();
        P_2 emptyValue = x0.l_2.a;
        if (newRecipientAction == emptyValue) {
            newRecipientAction = new RecipientContactAction(0, showNewRecipientState);
            composerImpl.d0(newRecipientAction);
        }
        R4.a_2 onNewRecipientClick = (R4.a_2)newRecipientAction;
        composerImpl.p(false);
        q_2 clickableModifier = androidx.compose.foundation.a_2.d(actionModifier, false, null, onNewRecipientClick, 7);
        long actionSize = d0_2.b(14);
        CommonComponentKt.TextComponent_wjTgwRQ(clickableModifier, "New recipient", ((u0.u_2)composerImpl.k(colorSchemeLocal)).a, actionFontFamily, actionSize, null, null, 0, composer, 24624, 224);
        // This p(true) ends the row begun with the second X(), so the gap element and search field
        // that follow belong to the outer column.
        composerImpl.p(true);
        d0.d_2.b(androidx.compose.foundation.layout.c_2.f(innerModifier, f10), composer);
        // Search field
        Z_2 keyboardOptions = new Z_2(0, 3, 119);
        String searchText = recipientContactState.getSearchText();
        F0.d_2 searchIconContent = F0.i.b(-933627740, new RecipientContactDialogKt$RecipientContactDialog$3$1$2(innerModifier), composer);
        // onSearchChange is rebuilt when h reports a different viewmodel or the slot still holds
        // emptyValue; otherwise the stored lambda is reused, so edits always reach the current
        // viewmodel.
        composerImpl.T(5004770);
        boolean viewmodelChanged = composerImpl.h(recipientContactViewmodel);
        Object searchChange = composerImpl.K();
        if (viewmodelChanged || searchChange == emptyValue) {
            searchChange = (c_2) value -> searchValueChanged(recipientContactViewmodel, (String) value);
            composerImpl.d0(searchChange);
        }
        c_2 onSearchChange = (c_2)searchChange;
        composerImpl.p(false);
        // Along with the state's search text and the "Search contact" label, the field receives
        // the captured suffixIconProvider, the searchIconContent built from innerModifier,
        // keyboardOptions and onSearchChange.
        CommonComponentKt.TextFieldComponent_B5aMMfc(null, null, searchText, "Search contact", false, false, 0, 0, false, null, null, suffixIconProvider, false, false, 0L, null, searchIconContent, null, null, keyboardOptions, null, onSearchChange, composer, 3072, 806879232, 0, 1505267);
        // Contact list
        q_2 listModifier = androidx.compose.foundation.layout.a_2.l(innerModifier, 0.0f, f10, 0.0f, 0.0f, 13).m(fillElement);
        composerImpl.T(-1746271574);
        boolean stateChanged = composerImpl.h(recipientContactState);
        // Bitwise | is used instead of ||, so all three comparisons run on every pass even after
        // the state check has already returned true. Any true result rebuilds the list lambda. The
        // state is compared with h, while the two callbacks use f.
        boolean listInputsChanged = stateChanged | composerImpl.f(dismissCallback);
        listInputsChanged = listInputsChanged | composerImpl.f(valueCallback);
        Object listContent = composerImpl.K();
        if (listInputsChanged || listContent == emptyValue) {
            // The stored lambda closes over this pass's state and callbacks, which is why a change
            // in any one of them must replace it.
            listContent = (c_2) scope -> contactListContent(recipientContactState, dismissCallback, valueCallback, (u_2) scope);
            composerImpl.d0(listContent);
        }
        c_2 lazyListContent = (c_2)listContent;
        composerImpl.p(false);
        w6.a(listModifier, null, null, null, null, null, false, lazyListContent, composer, 0, 0xFE);
        // This final p(true) ends the outer column begun with the first X().
        composerImpl.p(true);
    }
}
