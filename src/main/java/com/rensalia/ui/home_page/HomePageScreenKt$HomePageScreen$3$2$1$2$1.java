/*
 * Draws the sticky header for a transaction group. The header is a full-width column whose
 * background is field n of the color scheme, drawn in shape O_2.a with vertical padding 8. It
 * shows the captured transaction's date in 14 sp inter_regular text coloured with field p. Only
 * getDate() of $it is read.
 */
package com.rensalia.ui.home_page;

import B.ComposeHelper;

import C4.Unit;

import J0.Modifier;

import Q0.O_2;

import R4.Function3;

import S4.Intrinsics;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;

import com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2;
import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.model.TransactionModel;

import d0.k_2;
import d0.y_2;

import i1.ComposeUiNode;
import i1.i;
import i1.o_2;

import u0.u_2;
import u0.w_2;

import w1.t_2;

import x0.Composer;
import x0.ComposerImpl;
import x0.CompositionLocalMap;
import x0.O0_2;

import x3.X2_2;
import x3.Z2_2;

final class HomePageScreenKt$HomePageScreen$3$2$1$2$1 implements Function3 {
    final Modifier $modifier;
    /**
     * The transaction whose getDate() labels the header.
     */
    final TransactionModel $it;

    public HomePageScreenKt$HomePageScreen$3$2$1$2$1(Modifier modifier, TransactionModel transactionModel) {
        this.$modifier = modifier;
        this.$it = transactionModel;
    }

    @Override // R4.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope stickyHeader, Composer composer, int changed) {
        Intrinsics.f("$this$stickyHeader", stickyHeader);
        // Uses the same skip test as the other items: flags masked by 17 equal to 16, with B()
        // true, lead to O() and an early return.
        if ((changed & 17) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.B()) {
                composerImpl.O();
                return;
            }
        }
        Modifier m = this.$modifier.m(SizeKt.a);
        O0_2 localColorScheme = w_2.a;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Header background with vertical padding around the date
        Modifier headerModifier = PaddingKt.k(androidx.compose.foundation.a_2.a(m, ((u_2) composerImpl.k(localColorScheme)).n,
                O_2.a), 0.0F, 8, 1);
        TransactionModel transactionModel = this.$it;
        // The column's measure policy comes from k_2.c and J0.b_2.W; the header has a single
        // child.
        y_2 columnMeasure = d0.w_2.a(k_2.c, J0.b_2.W, composer, 0);
        int compositeKeyHash = composerImpl.P;
        CompositionLocalMap localMap = composerImpl.m();
        Modifier modifierMaterialized = J0.a_2.c(headerModifier, composer);
        ComposeUiNode.I.getClass();
        o_2 constructor = i1.j_2.b;
        D.d_2 applier = composerImpl.a;
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.l(constructor);
        } else {
            composerImpl.g0();
        }
        x0.d_2.U(i1.j_2.e, columnMeasure, composer);
        x0.d_2.U(i1.j_2.d, localMap, composer);
        i setCompositeKeyHash = i1.j_2.f;
        // The key hash is written only when O is set or K() holds a different value.
        if (composerImpl.O || !Intrinsics.a(composerImpl.K(), compositeKeyHash)) {
            ComposeHelper.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        x0.d_2.U(i1.j_2.c, modifierMaterialized, composer);
        String date = transactionModel.getDate();
        long fontSize14 = d0_2.b(14);
        // The text gets a null modifier, and its colour is read from the scheme again through the
        // composer.
        CommonComponentKt.TextComponent_wjTgwRQ(null, date, ((u_2) ((ComposerImpl) composer).k(localColorScheme)).p,
                X2_2.a(Z2_2.a(R.font.inter_regular, t_2.L)), fontSize14, null, null, 0, composer, 24576, 225);
        // Pairs with the X() call above, so the date text ends up inside the header column.
        composerImpl.p(true);
    }
}
