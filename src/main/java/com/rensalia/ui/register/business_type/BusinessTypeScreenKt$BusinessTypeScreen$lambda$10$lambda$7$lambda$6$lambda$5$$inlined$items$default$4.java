/*
 * Supplies one row of the business type list. The boxed invoke unboxes the index and flags and
 * calls the typed invoke. That method takes the BusinessTypeModel at that index from the captured
 * list and passes it to BusinessTypeScreenKt.BusinessTypeRow, along with a click callback bound to
 * the view model and that model.
 */
package com.rensalia.ui.register.business_type;

import C4.A_2;

import R4.g_2;

import S4.k_2;

import androidx.compose.foundation.lazy.LazyItemScope;

import com.rensalia.model.BusinessTypeModel;

import java.util.List;

import x0.l_2;
import x0.m_2;
import x0.p_2;

public final class BusinessTypeScreenKt$BusinessTypeScreen$lambda$10$lambda$7$lambda$6$lambda$5$$inlined$items$default$4
        extends k_2 implements g_2 {
    final List items;
    final BusinessTypeViewmodel viewmodel;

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
        // Bit 128 can only come from changed, so with changed 0 the row call is always reached.
        // With changed 128 and both checks false, dirty is 146, 146 & 147 = 146, and O ends the
        // call if B returns true.
        if ((((changed & 48) == 0 ? dirty | (((p_2) composer).d(index) ? 32 : 16) : dirty) & 147) == 146 && ((p_2) composer).B()) {
            ((p_2) composer).O();
            return;
        }
        BusinessTypeModel businessTypeModel = (BusinessTypeModel) this.items.get(index);
        ((p_2) composer).T(-484397416);
        ((p_2) composer).T(-1633490746);
        boolean changedArgs = ((p_2) composer).h(this.viewmodel) | ((p_2) composer).f(businessTypeModel);
        Object onClick = ((p_2) composer).K();
        // The stored callback is reused unless either check reports a change or K returns the
        // l_2.a sentinel; only then is a new one built and passed to d0.
        if (changedArgs || onClick == l_2.a) {
            onClick = new BusinessTypeScreenKt$BusinessTypeScreen$1$1$2$1$2$1$1(this.viewmodel, businessTypeModel);
            ((p_2) composer).d0(onClick);
        }
        ((p_2) composer).p(false);
        BusinessTypeScreenKt.BusinessTypeRow(null, (R4.a_2) onClick, businessTypeModel, (p_2) composer, 0, 1);
        ((p_2) composer).p(false);
    }

    public BusinessTypeScreenKt$BusinessTypeScreen$lambda$10$lambda$7$lambda$6$lambda$5$$inlined$items$default$4(List list, BusinessTypeViewmodel businessTypeViewmodel) {
        super(4);
        this.items = list;
        this.viewmodel = businessTypeViewmodel;
    }
}
