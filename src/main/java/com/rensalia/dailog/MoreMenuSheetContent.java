/*
 * Supplies the body of the more-menu bottom sheet: a column holding a header row above a grid of
 * menu cells. The header row has the title "Quick Actions" and a close icon wired to
 * onDismissRequest. The grid gets a function object that, given the grid scope, registers
 * listOfMenu.size() items through lazyGridContent, with cells drawn by LazyItemContent. Modifier,
 * callbacks, interaction source and list arrive through the constructor from MoreMenuDialog and
 * are only read.
 */
package com.rensalia.dailog;

import J0.q_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.A6;
import com.google.android.gms.internal.mlkit_vision_face_bundled.E4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;

import d0.a0_2;
import d0.b0_2;

import i1.i;

import u0.T0_2;

import w1.l_2;

import x0.O0_2;
import x0.h0_2;
import x0.m_2;

import x3.X2_2;
import x3.Z2_2;

final class MoreMenuSheetContent implements R4.f_2 {
    final c0.k_2 $interaction;
    final R4.a_2 $onConfirmRequest;
    final R4.a_2 $onDismissRequest;
    final H0.u_2 $listOfMenu;
    final q_2 $modifier;

    public MoreMenuSheetContent(q_2 modifier, R4.a_2 onDismissRequest, R4.a_2 onConfirmRequest, c0.k_2 interaction, H0.u_2 listOfMenu) {
        this.$modifier = modifier;
        this.$onDismissRequest = onDismissRequest;
        this.$onConfirmRequest = onConfirmRequest;
        this.$interaction = interaction;
        this.$listOfMenu = listOfMenu;
    }

    /**
     * Registers one item per entry of listOfMenu at call time; for example, eight entries give
     * indexes 0 to 7. ItemContentTypeMapper over ItemKeyDefault yields null for each index.
     * LazyItemContent is wrapped in F0.d_2 with key 699646206 and true.
     */
    private static final C4.A_2 lazyGridContent(H0.u_2 listOfMenu, R4.a_2 onDismissRequest, R4.a_2 onConfirmRequest, f0.t_2 gridScope) {
        S4.j_2.f("$this$LazyVerticalGrid", gridScope);
        f0.h_2 gridScopeImpl = (f0.h_2) gridScope;
        gridScopeImpl.g(listOfMenu.size(), null, new ItemContentTypeMapper(ItemKeyDefault.INSTANCE, listOfMenu), new F0.d_2(699646206, new LazyItemContent(listOfMenu, onDismissRequest, onConfirmRequest), true));
        return C4.A_2.a;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        invoke((d0.z_2) columnScope, (m_2) composer, ((Number) changed).intValue());
        return C4.A_2.a;
    }

    public final void invoke(d0.z_2 columnScope, m_2 composer, int changed) {
        S4.j_2.f("$this$BaseBottomSheetDialog", columnScope);
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 17) == 16) {
            x0.p_2 skippingComposer = (x0.p_2) composer;
            if (skippingComposer.B()) {
                skippingComposer.O();
                return;
            }
        }
        // $modifier with 32 goes to the column. The header row and the close icon also build on
        // $modifier, so anything in it applies to them too.
        q_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(this.$modifier, 32);
        // Copied into final locals so the anonymous grid function can capture them.
        final q_2 modifier = this.$modifier;
        final R4.a_2 onDismissRequest = this.$onDismissRequest;
        final R4.a_2 onConfirmRequest = this.$onConfirmRequest;
        final c0.k_2 interaction = this.$interaction;
        final H0.u_2 listOfMenu = this.$listOfMenu;
        // The column policy comes from d0.k_2.c and J0.b_2.W with changed 0.
        d0.y_2 columnPolicy = d0.w_2.a(d0.k_2.c, J0.b_2.W, composer, 0);
        x0.p_2 composerImpl = (x0.p_2) composer;
        // Read before X() opens the node and compared to K() further down.
        int columnKeyHash = composerImpl.P;
        h0_2 columnLocals = composerImpl.m();
        q_2 columnModifier = J0.a_2.c(paddedModifier, composer);
        i1.k_2.I.getClass();
        i1.o_2 nodeFactory = i1.j_2.b;
        composerImpl.X();
        // O true leads to l(nodeFactory); otherwise g0() is called.
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.g0();
        }
        // These setter locals are reused for the header row below, so both nodes receive measure
        // policy, locals, key hash and modifier in the same order.
        i setMeasurePolicy = i1.j_2.e;
        x0.d_2.U(setMeasurePolicy, columnPolicy, composer);
        i setLocals = i1.j_2.d;
        x0.d_2.U(setLocals, columnLocals, composer);
        i setKeyHash = i1.j_2.f;
        if (composerImpl.O || !S4.j_2.a(composerImpl.K(), columnKeyHash)) {
            B.h_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
        }
        i setModifier = i1.j_2.c;
        x0.d_2.U(setModifier, columnModifier, composer);
        J0.h_2 rowAlignment = J0.b_2.U;
        // The header row builds on modifier.m(c_2.a) with 24 in fourth position. 7 flags positions
        // one to three, the 0.0F values.
        q_2 headerModifier = androidx.compose.foundation.layout.a_2.l(modifier.m(androidx.compose.foundation.layout.c_2.a), 0.0F, 0.0F, 0.0F, 24, 7);
        // 54 is passed as changed for the row policy built from d0.k_2.f and rowAlignment.
        b0_2 rowPolicy = a0_2.a(d0.k_2.f, rowAlignment, composer, 54);
        int rowKeyHash = composerImpl.P;
        h0_2 rowLocals = composerImpl.m();
        q_2 rowModifier = J0.a_2.c(headerModifier, composer);
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.g0();
        }
        x0.d_2.U(setMeasurePolicy, rowPolicy, composer);
        x0.d_2.U(setLocals, rowLocals, composer);
        if (composerImpl.O || !S4.j_2.a(composerImpl.K(), rowKeyHash)) {
            B.h_2.t(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
        }
        x0.d_2.U(setModifier, rowModifier, composer);
        // The title uses size d0_2.b(22), the inter_semi_bold font and the color field p of
        // k(u0.w_2.a).
        long titleSize = d0_2.b(22);
        l_2 titleFont = X2_2.a(Z2_2.a(R.font.inter_semi_bold, w1.t_2.N));
        O0_2 colorScheme = u0.w_2.a;
        CommonComponentKt.TextComponent_wjTgwRQ(null, "Quick Actions", ((u0.u_2) composerImpl.k(colorScheme)).p, titleFont, titleSize, null, null, 0, composer, 24624, 225);
        // Close icon: R.drawable.ic_close, described as "Close Button", clickable with
        // onDismissRequest and the shared interaction source. 28 again matches the null, false and
        // null in positions three to five.
        T0_2.a(s7.a(R.drawable.ic_close, composer, 0), "Close Button", androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.a_2.c(E4_2.a(modifier, k0.f_2.a), interaction, null, false, null, onDismissRequest, 28), 20), 4), ((u0.u_2) composerImpl.k(colorScheme)).e, composer, 48, 0);
        // Pairs with the header row's X(), so the grid that follows sits inside the column.
        composerImpl.p(true);
        f0.a_2 gridCells = new f0.a_2(4);
        d0.h_2 itemSpacing = new d0.h_2(22, true, d0.j_2.K);
        composerImpl.T(-1746271574);
        // The grid function is rebuilt only when f reports a change in either callback, or K()
        // gives x0.l_2.a. listOfMenu is not part of this check, so a cached function keeps the
        // list object it first captured.
        boolean callbacksChanged = composerImpl.f(onDismissRequest) | composerImpl.f(onConfirmRequest);
        Object gridContent = composerImpl.K();
        if (callbacksChanged || gridContent == x0.l_2.a) {
            gridContent = new R4.c_2() {
                @Override
                public Object invoke(Object gridScope) {
                    return MoreMenuSheetContent.lazyGridContent$lambda$4$lambda$3(listOfMenu, onDismissRequest, onConfirmRequest, (f0.t_2) gridScope);
                }
            };
            composerImpl.d0(gridContent);
        }
        R4.c_2 content = (R4.c_2) gridContent;
        composerImpl.p(false);
        // The grid receives f0.a_2(4) as cells, spacing of 22 from d0.h_2, and the content
        // function.
        A6.a(gridCells, null, null, null, itemSpacing, null, null, false, content, composer, 196608, 478);
        // Closes the column opened at the top of invoke.
        composerImpl.p(true);
    }

    /**
     * Public bridge that the grid function calls into the private lazyGridContent.
     */
    public static C4.A_2 lazyGridContent$lambda$4$lambda$3(H0.u_2 listOfMenu, R4.a_2 onDismissRequest, R4.a_2 onConfirmRequest, f0.t_2 gridScope) {
        return lazyGridContent(listOfMenu, onDismissRequest, onConfirmRequest, gridScope);
    }
}
