/*
 * Draws one page of the card pager. The page is a box whose modifier is the captured modifier with
 * SizeKt.a appended. The box holds CardDetailsRowItem for the card at the page index in the
 * captured state's card list. The boxed four-argument invoke unboxes the page number and change
 * flags, passes them to the typed invoke, then returns Unit.
 */
package com.rensalia.ui.home_page;

import B.ComposeHelper;

import C4.Unit;

import J0.Modifier;
import J0.a_2;

import R4.Function4;

import S4.Intrinsics;

import androidx.compose.foundation.layout.SizeKt;

import com.rensalia.model.CardDetailModel;
import com.rensalia.model.state.HomePageState;

import d0.BoxKt;

import g1.MeasurePolicy;

import h0.PagerScope;

import i1.ComposeUiNode;
import i1.i;
import i1.o_2;

import x0.Composer;
import x0.ComposerImpl;
import x0.CompositionLocalMap;

final class HomePageScreenKt$HomePageScreen$3$2$1$1$1$1 implements Function4 {
    /**
     * Caller's modifier; each page extends this chain rather than starting a new one.
     */
    final Modifier $modifier;
    /**
     * Holds the card list, which is read again on every page draw.
     */
    final HomePageState $state;

    public HomePageScreenKt$HomePageScreen$3$2$1$1$1$1(Modifier modifier, HomePageState homePageState) {
        this.$modifier = modifier;
        this.$state = homePageState;
    }

    @Override // R4.Function4
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((PagerScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(PagerScope HorizontalPager, int page, Composer composer, int changed) {
        // Rejects a null receiver before any node is built.
        Intrinsics.f("$this$HorizontalPager", HorizontalPager);
        Modifier m = this.$modifier.m(SizeKt.a);
        HomePageState homePageState = this.$state;
        // Box filling the page that hosts the card for this page index
        MeasurePolicy measurePolicy = BoxKt.e(J0.b_2.K, false);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int compositeKeyHash = composerImpl.P;
        CompositionLocalMap localMap = composerImpl.m();
        Modifier modifierMaterialized = a_2.c(m, composer);
        ComposeUiNode.I.getClass();
        o_2 constructor = i1.j_2.b;
        D.d_2 applier = composerImpl.a;
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.l(constructor);
        } else {
            composerImpl.g0();
        }
        x0.d_2.U(i1.j_2.e, measurePolicy, composer);
        x0.d_2.U(i1.j_2.d, localMap, composer);
        i setCompositeKeyHash = i1.j_2.f;
        // The key hash read at the start is written when O is set or when K() holds an unequal
        // value, so an unchanged hash is not rewritten.
        if (composerImpl.O || !Intrinsics.a(composerImpl.K(), compositeKeyHash)) {
            ComposeHelper.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        x0.d_2.U(i1.j_2.c, modifierMaterialized, composer);
        // page must be a valid index into getListOfCard(); an index at or past the list size makes
        // get throw. The null first argument and the trailing 1 are passed to CardDetailsRowItem
        // as they are.
        HomePageScreenKt.CardDetailsRowItem(null, (CardDetailModel) homePageState.getListOfCard().get(page), composer, 0, 1);
        // Pairs with the X() call above; the card is emitted between the two calls, so it becomes
        // the box's child.
        composerImpl.p(true);
    }
}
