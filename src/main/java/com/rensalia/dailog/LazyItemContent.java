/*
 * Draws one grid cell. For the given index it reads an OnboardingModel from $items, builds or
 * reuses a DismissAndConfirmCallback as the click handler, and passes both to
 * MoreMenuDialogKt.RowMenuItem. The boxed invoke unboxes index and changed and delegates to the
 * typed overload.
 */
package com.rensalia.dailog;

import com.rensalia.model.OnboardingModel;

import java.util.List;

import x0.l_2;
import x0.m_2;

public final class LazyItemContent extends S4.k_2 implements R4.g_2 {
    final List $items;
    final R4.a_2 $onConfirmRequest$inlined;
    final R4.a_2 $onDismissRequest$inlined;

    public LazyItemContent(List items, R4.a_2 onDismissRequest, R4.a_2 onConfirmRequest) {
        super(4);
        this.$items = items;
        this.$onDismissRequest$inlined = onDismissRequest;
        this.$onConfirmRequest$inlined = onConfirmRequest;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        invoke((f0.j_2) itemScope, ((Number) index).intValue(), (m_2) composer, ((Number) changed).intValue());
        return C4.A_2.a;
    }

    public final void invoke(f0.j_2 itemScope, int index, m_2 composer, int changed) {
        int dirty;
        // Bits 6 describe itemScope: when the caller left them zero, f(itemScope) decides whether
        // 4 or 2 is added.
        if ((changed & 6) == 0) {
            dirty = changed | (((x0.p_2) composer).f(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((x0.p_2) composer).d(index) ? 32 : 16;
        }
        // 147 masks bits 1, 2, 16 and 128. Example: changed 128, f false adds 2 and d false adds
        // 16, giving 146. Only then is B() consulted; if it is true, O() is called and nothing is
        // drawn.
        if ((dirty & 147) == 146) {
            x0.p_2 skippingComposer = (x0.p_2) composer;
            if (skippingComposer.B()) {
                skippingComposer.O();
                return;
            }
        }
        // The cast fails if the element is not an OnboardingModel, and an index outside the list
        // throws.
        final OnboardingModel model = (OnboardingModel) this.$items.get(index);
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.T(813394364);
        composerImpl.T(-1633490746);
        boolean callbacksChanged = composerImpl.f(this.$onDismissRequest$inlined) | composerImpl.f(this.$onConfirmRequest$inlined);
        Object onClick = composerImpl.K();
        // A new handler is built only when f reports a change in either callback or K() returned
        // l_2.a. It is then passed to d0; otherwise the object K() returned is used as is.
        if (callbacksChanged || onClick == l_2.a) {
            onClick = new DismissAndConfirmCallback(this.$onDismissRequest$inlined, this.$onConfirmRequest$inlined);
            composerImpl.d0(onClick);
        }
        composerImpl.p(false);
        // Passing a null modifier with defaults 1 makes RowMenuItem fall back to J0.n_2.b. changed
        // 0 makes it query model and onClick itself.
        MoreMenuDialogKt.RowMenuItem(null, model, (R4.a_2) onClick, composer, 0, 1);
        composerImpl.p(false);
    }
}
