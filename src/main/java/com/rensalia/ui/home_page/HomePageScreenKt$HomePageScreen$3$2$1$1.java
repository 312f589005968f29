/*
 * Builds the top list item of the home screen as one column. The column holds the balance label
 * and amount, the card pager with its page indicator, a row of Transfer, Request and menu actions,
 * and a row with the transaction history title and a search icon. Click handlers are stored in
 * composer slots; the Transfer, Request and search handlers are rebuilt only when the
 * NavController they capture changes. The private navigation lambdas, reached through the public
 * wrappers, navigate only when ExtensionsKt.isResume is true for the NavController, so taps at
 * other times are dropped.
 */
package com.rensalia.ui.home_page;

import B.ComposeHelper;

import C4.Unit;

import J0.Modifier;
import J0.g_2;

import R4.Function0;
import R4.Function3;

import S4.Intrinsics;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;

import b0.n_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.E4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.T6;
import com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.model.state.HomePageState;
import com.rensalia.navigation.Home;
import com.rensalia.navigation.RequestAmount;
import com.rensalia.navigation.Transactions;
import com.rensalia.navigation.TransferAmount;
import com.rensalia.ui.theme.ColorKt;
import com.rensalia.utils.ExtensionsKt;

import d0.a0_2;
import d0.b0_2;
import d0.c0_2;
import d0.k_2;
import d0.w_2;
import d0.y_2;

import h0.PagerState;

import i1.ComposeUiNode;
import i1.i;
import i1.o_2;

import p2.NavController;
import p2.NavOptionsBuilder;
import p2.PopUpToBuilder;

import r1.TextStyle;

import u0.T0_2;
import u0.u_2;

import w1.l_2;
import w1.t_2;

import x0.Composer;
import x0.ComposerImpl;
import x0.CompositionLocalMap;
import x0.MutableState;
import x0.O0_2;
import x0.P_2;

import x3.X2_2;
import x3.Z2_2;

final class HomePageScreenKt$HomePageScreen$3$2$1$1 implements Function3 {
    final Modifier $modifier;
    final NavController $navController;
    /**
     * Comes from the fourth constructor argument and is used by the Transfer and Request handlers.
     */
    final NavController $oldGraphNavController;
    final PagerState $pagerState;
    final HomePageState $state;
    /**
     * The menu handler captures this state; the item's drawing code never reads it.
     */
    final MutableState $isShowMenuDialog$delegate;

    /**
     * Arguments arrive in a different order than the fields are declared. The first NavController
     * becomes $oldGraphNavController and the last becomes $navController, so swapping them at the
     * call site sends clicks to the other controller.
     */
    public HomePageScreenKt$HomePageScreen$3$2$1$1(Modifier modifier, PagerState pagerState, HomePageState homePageState, NavController navController, MutableState mutableState, NavController navController2) {
        this.$modifier = modifier;
        this.$pagerState = pagerState;
        this.$state = homePageState;
        this.$oldGraphNavController = navController;
        this.$isShowMenuDialog$delegate = mutableState;
        this.$navController = navController2;
    }

    // Entry points used by the merged lambda classes of this screen
    public static Unit navigateToTransactions(NavController navController) {
        // Delegates to the private Transactions navigation lambda and returns its Unit.
        return invoke$lambda$12$lambda$11$lambda$10$lambda$9(navController);
    }

    /**
     * Public wrapper for the Request navigation; it behaves exactly like the private lambda it
     * calls.
     */
    public static Unit navigateToRequestAmount(NavController navController) {
        return invoke$lambda$12$lambda$6$lambda$3$lambda$2(navController);
    }

    /**
     * Wrapper for the option block that pops up to Home.
     */
    public static Unit popUpToHome(NavOptionsBuilder navOptionsBuilder) {
        return invoke$lambda$12$lambda$11$lambda$10$lambda$9$lambda$8(navOptionsBuilder);
    }

    /**
     * Wrapper that passes the dialog state on to the private menu lambda.
     */
    public static Unit showMenuDialog(MutableState mutableState) {
        return invoke$lambda$12$lambda$6$lambda$5$lambda$4(mutableState);
    }

    /**
     * Wrapper for the inclusive pop-up setting.
     */
    public static Unit setPopUpToInclusive(PopUpToBuilder popUpToBuilder) {
        return invoke$lambda$12$lambda$11$lambda$10$lambda$9$lambda$8$lambda$7(popUpToBuilder);
    }

    /**
     * Wrapper for the Transfer navigation.
     */
    public static Unit navigateToTransferAmount(NavController navController) {
        return invoke$lambda$12$lambda$6$lambda$1$lambda$0(navController);
    }

    /**
     * Navigates to a Transactions destination built with 0, passing a HomeNavOptionsLambda with
     * tag 0 as the option block. Nothing happens when isResume is false.
     */
    private static final Unit invoke$lambda$12$lambda$11$lambda$10$lambda$9(NavController navController) {
        if (ExtensionsKt.isResume(navController)) {
            Transactions transactions = new Transactions(0);
            navController.n(new HomeNavOptionsLambda(0), transactions);
        }
        return Unit.INSTANCE;
    }

    /**
     * Option block for that navigation. After null-checking the receiver, it registers a pop-up to
     * the Home singleton, configured by a HomeNavOptionsLambda with tag 1.
     */
    private static final Unit invoke$lambda$12$lambda$11$lambda$10$lambda$9$lambda$8(NavOptionsBuilder navOptionsBuilder) {
        Intrinsics.f("$this$navigate", navOptionsBuilder);
        Home home = Home.INSTANCE;
        navOptionsBuilder.a(new HomeNavOptionsLambda(1), home);
        return Unit.INSTANCE;
    }

    // Pops the back stack up to and including Home
    private static final Unit invoke$lambda$12$lambda$11$lambda$10$lambda$9$lambda$8$lambda$7(PopUpToBuilder popUpToBuilder) {
        Intrinsics.f("$this$popUpTo", popUpToBuilder);
        popUpToBuilder.b = true;
        return Unit.INSTANCE;
    }

    /**
     * Opens TransferAmount through NavController.r with null options, but only while isResume
     * holds for the controller.
     */
    private static final Unit invoke$lambda$12$lambda$6$lambda$1$lambda$0(NavController navController) {
        if (ExtensionsKt.isResume(navController)) {
            NavController.r(navController, TransferAmount.INSTANCE, null, 6);
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses the same guard and call as the Transfer lambda, but for the RequestAmount destination.
     */
    private static final Unit invoke$lambda$12$lambda$6$lambda$3$lambda$2(NavController navController) {
        if (ExtensionsKt.isResume(navController)) {
            NavController.r(navController, RequestAmount.INSTANCE, null, 6);
        }
        return Unit.INSTANCE;
    }

    /**
     * Hands the given state and true to HomePageScreen$lambda$4; the lambda reads nothing itself.
     */
    private static final Unit invoke$lambda$12$lambda$6$lambda$5$lambda$4(MutableState mutableState) {
        HomePageScreenKt.HomePageScreen$lambda$4(mutableState, true);
        return Unit.INSTANCE;
    }

    @Override // R4.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxes the change flags and returns Unit, because the typed overload returns nothing.
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.f("$this$item", item);
        // When the flags masked by 17 equal 16 and B() is true, O() is called and the method
        // returns without emitting any node.
        if ((changed & 17) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.B()) {
                composerImpl.O();
                return;
            }
        }
        Modifier baseModifier = this.$modifier;
        FillElement fillMaxSize = SizeKt.a;
        // SizeKt.a is appended only for the outer column; the children below start from the bare
        // captured modifier.
        Modifier m = baseModifier.m(fillMaxSize);
        Modifier modifier = this.$modifier;
        PagerState pagerState = this.$pagerState;
        HomePageState homePageState = this.$state;
        NavController navController = this.$oldGraphNavController;
        MutableState mutableState = this.$isShowMenuDialog$delegate;
        NavController navController2 = this.$navController;
        // The column's measure policy, from k_2.c and J0.b_2.W, is computed before the node is
        // opened with X().
        y_2 columnMeasure = w_2.a(k_2.c, J0.b_2.W, composer, 0);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The key hash and local map are read before X(); the check further down compares K()
        // against this hash.
        int compositeKeyHash = composerImpl.P;
        CompositionLocalMap localMap = composerImpl.m();
        Modifier modifierMaterialized = J0.a_2.c(m, composer);
        ComposeUiNode.I.getClass();
        o_2 constructor = i1.j_2.b;
        D.d_2 applier = composerImpl.a;
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.l(constructor);
        } else {
            composerImpl.g0();
        }
        // These setters are held in locals so the two nested rows can reuse them for their own
        // nodes.
        i setMeasurePolicy = i1.j_2.e;
        x0.d_2.U(setMeasurePolicy, columnMeasure, composer);
        i setLocalMap = i1.j_2.d;
        x0.d_2.U(setLocalMap, localMap, composer);
        i setCompositeKeyHash = i1.j_2.f;
        // The hash is written only when O is set or K() differs; each nested row below repeats
        // this test with its own hash.
        if (composerImpl.O || !Intrinsics.a(composerImpl.K(), compositeKeyHash)) {
            ComposeHelper.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        i setModifier = i1.j_2.c;
        x0.d_2.U(setModifier, modifierMaterialized, composer);
        Object defaultTextStyle = TextStyle.d;
        long grey_9499A5 = ColorKt.getGrey_9499A5();
        long fontSize12 = d0_2.b(12);
        l_2 interRegular = X2_2.a(Z2_2.a(R.font.inter_regular, t_2.L));
        // Label style: grey_9499A5 colour, 12 sp, inter_regular at weight t_2.L.
        TextStyle labelStyle = new TextStyle(grey_9499A5, fontSize12, null, interRegular, 0L, 0, 0L, 16777180);
        g_2 centerHorizontally = J0.b_2.X;
        // ComposeHelper.g combines centerHorizontally with the captured modifier to centre the
        // label.
        CommonComponentKt.TextComponent_wjTgwRQ(ComposeHelper.g(centerHorizontally, modifier), "Total balance", 0L, null, 0L, labelStyle, null, 0, composer, 48,
                220);
        O0_2 localColorScheme = u0.w_2.a;
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        // The balance colour comes from field e of the scheme read through localColorScheme, so it
        // follows the theme rather than a fixed value.
        long balanceColor = ((u_2) composerImpl2.k(localColorScheme)).e;
        long fontSize32 = d0_2.b(32);
        l_2 interBold = X2_2.a(Z2_2.a(R.font.inter_bold, t_2.R));
        TextStyle balanceStyle = new TextStyle(balanceColor, fontSize32, null, interBold, 0L, 0, 0L, 16777180);
        // The amount is a fixed string, centred with top padding 6, in 32 sp inter_bold.
        CommonComponentKt.TextComponent_wjTgwRQ(PaddingKt.l(ComposeHelper.g(centerHorizontally, modifier), 0.0F, 6, 0.0F,
                0.0F, 13), "\u00a352,432", 0L, null, 0L, balanceStyle, null, 0, composer, 48, 220);
        // Card pager with a page indicator below it
        float spacing10 = 10;
        // A page size built from 300 is passed to T6.a together with spacing10.
        h0.l_2 pageSize = new h0.l_2(300);
        n_2 pagerConfig = n_2.c;
        HorizontalAlignElement centerElement = new HorizontalAlignElement(centerHorizontally);
        float spacing20 = 20;
        // T6.a receives the pager state, a centred element with top padding 20, and the per-page
        // content class passed through F0.i.b with key 773007473. That content looks up the card
        // list by page index.
        T6.a(pagerState, PaddingKt.l(centerElement, 0.0F, spacing20, 0.0F, 0.0F, 13), null, pageSize, spacing10, null, null,
                false, null, pagerConfig, F0.i.b(773007473, new HomePageScreenKt$HomePageScreen$3$2$1$1$1$1(modifier, homePageState), composer), composer,
                196608, 3456, 4052);
        // The indicator is full width with top padding 16 and is fed pagerState.k() and
        // pagerState.i(), the same state the pager uses. Its colour is field u of the scheme.
        CommonComponentKt.IndicatorComponent_jA1GFJw(PaddingKt.l(modifier.m(fillMaxSize), 0.0F, 16, 0.0F,
                0.0F, 13), pagerState.k(), pagerState.i(), ((u_2) composerImpl2.k(localColorScheme)).u, 0L, composer, 0, 16);
        // Row with the transfer, request and menu actions
        float spacing12 = 12;
        // The actions row has top padding 12; its measure inputs, k_2.a and centerVertically, are
        // reused by the history row.
        Modifier actionsRowModifier = PaddingKt.l(modifier, 0.0F, spacing12, 0.0F, 0.0F, 13);
        J0.h_2 centerVertically = J0.b_2.U;
        d0.c_2 horizontalArrangement = k_2.a;
        b0_2 actionsRowMeasure = a0_2.a(horizontalArrangement, centerVertically, composer, 48);
        // Fresh key hash and local map values are read for this row's node after the column has
        // been opened.
        int compositeKeyHash2 = composerImpl.P;
        CompositionLocalMap localMap2 = composerImpl.m();
        Modifier modifierMaterialized2 = J0.a_2.c(actionsRowModifier, composer);
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.l(constructor);
        } else {
            composerImpl.g0();
        }
        x0.d_2.U(setMeasurePolicy, actionsRowMeasure, composer);
        x0.d_2.U(setLocalMap, localMap2, composer);
        if (composerImpl.O || !Intrinsics.a(composerImpl.K(), compositeKeyHash2)) {
            ComposeHelper.t(compositeKeyHash2, composerImpl, compositeKeyHash2, setCompositeKeyHash);
        }
        x0.d_2.U(setModifier, modifierMaterialized2, composer);
        d0.d0_2 rowScope = d0.d0_2.a;
        // Transfer and Request are built with the same c0_2.a call on the row scope with 1.0F, and
        // each gets end padding 8.
        Modifier transferWeighted = c0_2.a(rowScope, modifier, 1.0F);
        float spacing8 = 8;
        Modifier modifier2 = PaddingKt.l(transferWeighted, 0.0F, 0.0F, spacing8, 0.0F, 11);
        int ic_back_arrow = R.drawable.ic_back_arrow;
        // T(5004770) pairs with the p(false) after the handler lookup; each of the four handlers
        // uses this same key.
        composerImpl.T(5004770);
        boolean transferChanged = composerImpl.h(navController);
        Object transferClick = composerImpl.K();
        P_2 empty = x0.l_2.a;
        // A new handler is built and stored with d0 only if h(navController) is true or K()
        // returns the empty marker x0.l_2.a. Otherwise the stored object is reused, so
        // ImageWithTextButton gets the same Function0 across passes.
        if (transferChanged || transferClick == empty) {
            transferClick = new HomeNavigateLambda(navController, 0);
            composerImpl.d0(transferClick);
        }
        Function0 onTransferClick = (Function0) transferClick;
        composerImpl.p(false);
        // The Transfer button receives ic_back_arrow, 120.0F and the stored handler.
        HomePageScreenKt.ImageWithTextButton(modifier2, "Transfer", ic_back_arrow, 120.0F, onTransferClick, composer, 3120, 0);
        Modifier modifier3 = PaddingKt.l(c0_2.a(rowScope, modifier, 1.0F), 0.0F, 0.0F, spacing8, 0.0F, 11);
        int ic_back_arrow2 = R.drawable.ic_back_arrow;
        composerImpl.T(5004770);
        boolean requestChanged = composerImpl.h(navController);
        Object requestClick = composerImpl.K();
        if (requestChanged || requestClick == empty) {
            // The Request handler carries tag 1 but has the same guard as Transfer, keyed on the
            // same NavController.
            requestClick = new HomeNavigateLambda(navController, 1);
            composerImpl.d0(requestClick);
        }
        Function0 onRequestClick = (Function0) requestClick;
        composerImpl.p(false);
        HomePageScreenKt.ImageWithTextButton(modifier3, "Request", ic_back_arrow2, 300.0F, onRequestClick, composer, 3120, 0);
        V0.b_2 drawablePainter = s7.a(R.drawable.ic_more_menu, composer, 0);
        long grey_F9F9F9 = ColorKt.getGrey_F9F9F9();
        k0.e_2 shape = k0.f_2.a;
        // A grey_F9F9F9 background is drawn in shape k0.f_2.a, then E4_2.a is applied with the
        // same shape.
        Modifier menuModifier = E4_2.a(androidx.compose.foundation.a_2.a(modifier, grey_F9F9F9, shape), shape);
        composerImpl.T(5004770);
        Object menuClick = composerImpl.K();
        // There is no h check here. The HomeMenuLambda is built once, when the slot holds the
        // empty marker, and then reused; it captures only mutableState.
        if (menuClick == empty) {
            menuClick = new HomeMenuLambda(0, mutableState);
            composerImpl.d0(menuClick);
        }
        Function0 onMenuClick = (Function0) menuClick;
        composerImpl.p(false);
        // onMenuClick goes into androidx.compose.foundation.a_2.d along with the shaped modifier.
        // Padding 12, size 24 and padding 4 follow, and the icon is tinted Blue316AFF with an
        // empty description.
        T0_2.a(drawablePainter, "",
                PaddingKt.i(SizeKt.m(PaddingKt.i(androidx.compose.foundation.a_2.d(menuModifier,
                false, null, onMenuClick, 7), spacing12), 24), 4), ColorKt.getBlue316AFF(), composer, 3120, 0);
        // Pairs with the actions row's X() call, so the history row that follows sits beside it in
        // the column rather than inside it.
        composerImpl.p(true);
        // Row with the transaction history title and the search action
        Modifier historyRowModifier = PaddingKt.l(modifier, 0.0F, spacing10, 0.0F, 0.0F, 13);
        b0_2 historyRowMeasure = a0_2.a(horizontalArrangement, centerVertically, composer, 48);
        int compositeKeyHash3 = composerImpl.P;
        CompositionLocalMap localMap3 = composerImpl.m();
        Modifier modifierMaterialized3 = J0.a_2.c(historyRowModifier, composer);
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.l(constructor);
        } else {
            composerImpl.g0();
        }
        x0.d_2.U(setMeasurePolicy, historyRowMeasure, composer);
        x0.d_2.U(setLocalMap, localMap3, composer);
        if (composerImpl.O || !Intrinsics.a(composerImpl.K(), compositeKeyHash3)) {
            ComposeHelper.t(compositeKeyHash3, composerImpl, compositeKeyHash3, setCompositeKeyHash);
        }
        x0.d_2.U(setModifier, modifierMaterialized3, composer);
        // The title colour is field p of the scheme; the search icon uses the same field for its
        // tint.
        long historyColor = ((u_2) composerImpl2.k(localColorScheme)).p;
        long fontSize16 = d0_2.b(16);
        l_2 historyFont = X2_2.a(Z2_2.a(R.font.inter_bold, t_2.N));
        TextStyle historyStyle = new TextStyle(historyColor, fontSize16, null, historyFont, 0L, 0, 0L, 16777180);
        // The title gets c0_2.a with 1.0F, and the search icon follows it in the row.
        CommonComponentKt.TextComponent_wjTgwRQ(c0_2.a(rowScope, modifier, 1.0F), "Transaction History", 0L, null, 0L, historyStyle, null,
                0, composer, 48, 220);
        V0.b_2 drawablePainter2 = s7.a(R.drawable.ic_search, composer, 0);
        Modifier searchModifier = E4_2.a(modifier, shape);
        composerImpl.T(5004770);
        // The search handler carries tag 2 and is keyed on $navController, not on the controller
        // the action buttons use.
        boolean searchChanged = composerImpl.h(navController2);
        Object searchClick = composerImpl.K();
        if (searchChanged || searchClick == empty) {
            searchClick = new HomeNavigateLambda(navController2, 2);
            composerImpl.d0(searchClick);
        }
        Function0 onSearchClick = (Function0) searchClick;
        composerImpl.p(false);
        // Search icon: padding 15 around the handler-carrying shape, then size 20, tinted like the
        // title.
        T0_2.a(drawablePainter2, "",
                SizeKt.m(PaddingKt.i(androidx.compose.foundation.a_2.d(searchModifier, false, null, onSearchClick,
                7), 15), spacing20), ((u_2) composerImpl2.k(localColorScheme)).p, composer, 48, 0);
        // This call pairs with the history row's X(), and the next one pairs with the outer
        // column's; dropping either leaves a group unmatched.
        composerImpl.p(true);
        composerImpl.p(true);
    }
}
