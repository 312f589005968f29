/*
 * Fills a bottom-sheet body with a category picker. The content is one column padded by 24 and
 * filled to size, holding a divider, the "Choose Category" title, a search field and a lazy list
 * of the state's categories. Each search edit goes to the view model as an OnSearchChangeValue
 * event. The list items are keyed by OnboardingModel id and receive both the dismiss and the
 * confirmation callbacks. The search handler and the list builder are cached through the
 * composer's K and d0 calls and are rebuilt only when the values they capture change.
 */
package com.rensalia.ui.category;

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
import com.rensalia.model.OnboardingModel;
import com.rensalia.model.state.CategoryState;
import com.rensalia.model.state.CategoryUiState;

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
import x0.h0_2;
import x0.m_2;
import x0.p_2;

import x3.X2_2;
import x3.Z2_2;

/**
 * Keeps the six values passed to the constructor so that the three-argument invoke can read them
 * each time it runs.
 */
final class CategoryDialogKt$CategoryDialog$1 implements f_2 {
    final q_2 $modifier;
    final CategoryState $state;
    final e_2 $suffixSearchIcon;
    final CategoryViewmodel $viewmodel;
    final R4.a_2 $onDismissRequest;
    final c_2 $onConfirmation;

    public CategoryDialogKt$CategoryDialog$1(q_2 modifier, CategoryState categoryState, e_2 suffixIconProvider, CategoryViewmodel categoryViewmodel, R4.a_2 dismissCallback, c_2 valueCallback) {
        this.$modifier = modifier;
        this.$state = categoryState;
        this.$suffixSearchIcon = suffixIconProvider;
        this.$viewmodel = categoryViewmodel;
        this.$onDismissRequest = dismissCallback;
        this.$onConfirmation = valueCallback;
    }

    /**
     * Gives the item-key lambda a named static entry point; it is handed to CategoryItemKey to
     * produce each row's key.
     */
    public static Object itemKey(OnboardingModel onboardingModel) {
        return invoke$lambda$7$lambda$6$lambda$5$lambda$2(onboardingModel);
    }

    public static A_2 lazyColumnContent(CategoryState categoryState, R4.a_2 dismissCallback, c_2 valueCallback, u_2 lazyListScope) {
        return invoke$lambda$7$lambda$6$lambda$5(categoryState, dismissCallback, valueCallback, lazyListScope);
    }

    /**
     * Is the static target of the cached search-change lambda built in invoke, so the lambda
     * itself captures only the view model.
     */
    public static A_2 searchValueChange(CategoryViewmodel categoryViewmodel, String str) {
        return invoke$lambda$7$lambda$1$lambda$0(categoryViewmodel, str);
    }

    /**
     * Wraps the new field text in an OnSearchChangeValue event, so the field shows new text only
     * after the view model updates the state's search text.
     */
    private static final A_2 invoke$lambda$7$lambda$1$lambda$0(CategoryViewmodel categoryViewmodel, String str) {
        j_2.f("it", str);
        categoryViewmodel.onEvent(new CategoryUiState.OnSearchChangeValue(str));
        return A_2.a;
    }

    /**
     * Registers every category as a lazy-list item in a single h call on the scope. The call gets
     * the item count, a key per index, a content type per index and a body that renders the row
     * with both callbacks.
     */
    private static final A_2 invoke$lambda$7$lambda$6$lambda$5(CategoryState categoryState, R4.a_2 dismissCallback, c_2 valueCallback, u_2 lazyListScope) {
        j_2.f("$this$LazyColumn", lazyListScope);
        // The list is read once for each run of this builder, so the count and the per-index
        // lookups all refer to the same list.
        List<OnboardingModel> listOfCategory = categoryState.getListOfCategory();
        CategoryItemKey categoryItemKey = new CategoryItemKey();
        CategoryDialogKt$CategoryDialog$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$items$default$1 contentTypeDefault = CategoryDialogKt$CategoryDialog$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$items$default$1.INSTANCE;
        int size = listOfCategory.size();
        CategoryDialogKt$CategoryDialog$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$items$default$2 itemKeys = new CategoryDialogKt$CategoryDialog$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$items$default$2(categoryItemKey, listOfCategory);
        CategoryDialogKt$CategoryDialog$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$items$default$3 itemContentTypes = new CategoryDialogKt$CategoryDialog$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$items$default$3(contentTypeDefault, listOfCategory);
        CategoryDialogKt$CategoryDialog$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$items$default$4 itemContentBody = new CategoryDialogKt$CategoryDialog$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$items$default$4(listOfCategory, dismissCallback, valueCallback);
        F0.d_2 itemContent = new F0.d_2(-632812321, itemContentBody, true);
        ((i) lazyListScope).h(size, itemKeys, itemContentTypes, itemContent);
        return A_2.a;
    }

    /**
     * Uses the model's id as the row key rather than its position in the list.
     */
    private static final Object invoke$lambda$7$lambda$6$lambda$5$lambda$2(OnboardingModel onboardingModel) {
        j_2.f("item", onboardingModel);
        return onboardingModel.getId();
    }

    /**
     * Unboxes the third argument through Number before delegating, and always returns A_2.a.
     */
    @Override // R4.f_2
    public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((z_2) obj, (m_2) obj2, ((Number) obj3).intValue());
        return A_2.a;
    }

    public final void invoke(final z_2 columnScope, m_2 composer, int changed) {
        j_2.f("$this$BaseBottomSheetDialog", columnScope);
        // Only bit 4 set with bit 0 clear passes this test: changed 16 gives 16 and passes, while
        // 17 gives 17 and 0 gives 0, and both go on to emit the content.
        if ((changed & 17) == 16) {
            p_2 composerImpl = (p_2) composer;
            // When the composer's B() is true, O() is called and nothing below runs.
            if (composerImpl.B()) {
                composerImpl.O();
                return;
            }
        }
        q_2 modifier = this.$modifier;
        // This one value sets the column's outer padding, the title's vertical padding and the
        // height of the spacer above the list.
        float spacing = 24;
        q_2 modifierPadding = androidx.compose.foundation.layout.a_2.i(modifier, spacing);
        FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
        q_2 objThen = modifierPadding.m(fillElement);
        final q_2 modifier2 = this.$modifier;
        final CategoryState categoryState = this.$state;
        final e_2 suffixIconProvider = this.$suffixSearchIcon;
        final CategoryViewmodel categoryViewmodel = this.$viewmodel;
        final R4.a_2 dismissCallback = this.$onDismissRequest;
        final c_2 valueCallback = this.$onConfirmation;
        y_2 measurePolicyColumnMeasurePolicy = w_2.a(k_2.c, b_2.W, composer, 0);
        p_2 composerImpl2 = (p_2) composer;
        int compositeKeyHash = composerImpl2.P;
        h0_2 compositionLocalMapRemember = composerImpl2.m();
        q_2 modifierApplyComposedModifier = J0.a_2.c(objThen, composer);
        o_2 constructor = i1.j_2.b;
        D.d_2 applier = composerImpl2.a;
        // Emit the column layout node that hosts the dialog content
        composerImpl2.X();
        // When the composer's O flag is set, the node comes from l with the i1.j_2.b constructor;
        // otherwise g0() is called instead.
        if (composerImpl2.O) {
            composerImpl2.l(constructor);
        } else {
            composerImpl2.g0();
        }
        x0.d_2.U(i1.j_2.e, measurePolicyColumnMeasurePolicy, composer);
        x0.d_2.U(i1.j_2.d, compositionLocalMapRemember, composer);
        i1.i compositeKeySetter = i1.j_2.f;
        // The compositeKeyHash is written again only when O is set or the stored K() value differs
        // from it.
        if (composerImpl2.O || !j_2.a(composerImpl2.K(), compositeKeyHash)) {
            h_2.t(compositeKeyHash, composerImpl2, compositeKeyHash, compositeKeySetter);
        }
        x0.d_2.U(i1.j_2.c, modifierApplyComposedModifier, composer);
        // Builds the modifier for the divider drawn above the title; it is aligned with b_2.X.
        q_2 modifierBackground = E4_2.a(androidx.compose.foundation.layout.c_2.q(modifier2, 50), k0.f_2.a);
        CommonComponentKt.HorizontalDividerComponent_9IZ8Weo(h_2.g(b_2.X, modifierBackground), 6, 0L, composer, 48, 4);
        l_2 fontFamily = X2_2.a(Z2_2.a(R.font.inter_semi_bold, t_2.N));
        q_2 modifierPadding2 = androidx.compose.foundation.layout.a_2.k(modifier2, 0.0f, spacing, 1);
        long textSize = d0_2.b(18);
        O0_2 providableCompositionLocal = u0.w_2.a;
        // The title color comes from field E of the value read from u0.w_2.a, and its size is 18
        // in d0_2.b units.
        CommonComponentKt.TextComponent_wjTgwRQ(modifierPadding2, "Choose Category", ((u0.u_2) ((p_2) composer).k(providableCompositionLocal)).E, fontFamily, textSize, null, null, 0, composer, 24624, 224);
        Z_2 keyboardOptions = new Z_2(0, 3, 119);
        String searchText = categoryState.getSearchText();
        F0.d_2 composableLambda = F0.i.b(-583418686, new CategoryDialogKt$CategoryDialog$1$1$1(modifier2), composer);
        // Opens a group with T that is closed by p(false) once the search handler has been
        // resolved.
        composerImpl2.T(5004770);
        boolean zChanged = composerImpl2.h(categoryViewmodel);
        Object objRememberedValue = composerImpl2.K();
        P_2 empty = x0.l_2.a;
        // The handler is rebuilt when h reports a different view model or when nothing has been
        // stored yet (the x0.l_2.a marker).
        if (zChanged || objRememberedValue == empty) {
            objRememberedValue = (c_2) value -> searchValueChange(categoryViewmodel, (String) value);
            composerImpl2.d0(objRememberedValue);
        }
        c_2 onSearchChange = (c_2) objRememberedValue;
        composerImpl2.p(false);
        CommonComponentKt.TextFieldComponent_B5aMMfc(modifier2, null, searchText, "Search", false, false, 0, 0, false, null, null, suffixIconProvider, false, false, 0L, null, composableLambda, null, null, keyboardOptions, null, onSearchChange, composer, 3072, 806879232, 0, 1505266);
        d0.d_2.b(androidx.compose.foundation.layout.c_2.f(modifier2, spacing), composer);
        q_2 objThen2 = modifier2.m(fillElement);
        composerImpl2.T(-1746271574);
        // The bitwise OR evaluates all three change checks, so a new state, dismiss callback or
        // confirmation callback rebuilds the list builder.
        boolean zChanged2 = composerImpl2.h(categoryState) | composerImpl2.f(dismissCallback) | composerImpl2.f(valueCallback);
        Object objRememberedValue2 = composerImpl2.K();
        if (zChanged2 || objRememberedValue2 == empty) {
            objRememberedValue2 = (c_2) scope -> lazyColumnContent(categoryState, dismissCallback, valueCallback, (u_2) scope);
            composerImpl2.d0(objRememberedValue2);
        }
        c_2 lazyListContent = (c_2) objRememberedValue2;
        composerImpl2.p(false);
        // Hands the list modifier and the cached builder to w6.a; the builder then runs against
        // the list scope.
        w6.a(objThen2, null, null, null, null, null, false, lazyListContent, composer, 0, 254);
        // p(true) closes the column node started at X() above, after all its children have been
        // emitted.
        composerImpl2.p(true);
    }
}
