/*
 * Supplies one ID row. The boxed invoke unboxes the index and flags for the typed invoke, which
 * takes the OnboardingModel at that index from the captured list and passes it to
 * RegisterIdScreenKt.RequiredIdRowItem.
 */
package com.rensalia.ui.register.register_id;

import C4.A_2;

import R4.g_2;

import S4.k_2;

import androidx.compose.foundation.lazy.LazyItemScope;

import com.rensalia.model.OnboardingModel;

import java.util.List;

import x0.m_2;
import x0.p_2;

public final class RegisterIdScreenKt$RegisterIdScreen$lambda$8$lambda$5$lambda$4$lambda$3$$inlined$items$default$4
        extends k_2 implements g_2 {
    final List items;

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (m_2) composer, ((Number) changed).intValue());
        return A_2.a;
    }

    public final void invoke(LazyItemScope itemScope, int index, m_2 composer, int changed) {
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((p_2) composer).f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 128 can only come from changed, so with changed 0 the row call is always reached;
        // the early O return needs dirty & 147 to equal 146 and B to return true.
        if ((((changed & 48) == 0 ? dirty | (((p_2) composer).d(index) ? 32 : 16) : dirty) & 147) == 146 && ((p_2) composer).B()) {
            ((p_2) composer).O();
            return;
        }
        OnboardingModel onboardingModel = (OnboardingModel) this.items.get(index);
        ((p_2) composer).T(-1253449545);
        // Defaults 1 together with a null modifier makes RequiredIdRowItem substitute n_2.b for
        // the modifier.
        RegisterIdScreenKt.RequiredIdRowItem(null, onboardingModel, (p_2) composer, 0, 1);
        ((p_2) composer).p(false);
    }

    public RegisterIdScreenKt$RegisterIdScreen$lambda$8$lambda$5$lambda$4$lambda$3$$inlined$items$default$4(List list) {
        super(4);
        this.items = list;
    }
}
