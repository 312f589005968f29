/*
 * Renders the row for one index of the filtered country list. It reads the country at that index
 * and builds or reuses a click callback that selects this country and then dismisses. It draws the
 * row with CountryRowItem, passing a null modifier with defaults 1 so that CountryRowItem replaces
 * it with its own default.
 */
package com.rensalia.dailog;

import com.rensalia.model.CountryModel;
import com.rensalia.ui.register.mobile.PhoneNumberViewmodel;

import java.util.List;

import x0.l_2;
import x0.m_2;

public final class CountryDialogKt$CountryDialog$1$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$items$default$4 extends S4.k_2 implements R4.g_2 {
    final R4.a_2 $onDismissRequest$inlined;
    final PhoneNumberViewmodel $viewmodel$inlined;
    final List items;

    public CountryDialogKt$CountryDialog$1$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$items$default$4(List list, PhoneNumberViewmodel phoneNumberViewmodel, R4.a_2 dismissCallback) {
        this.items = list;
        this.$viewmodel$inlined = phoneNumberViewmodel;
        this.$onDismissRequest$inlined = dismissCallback;
        super(4);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((androidx.compose.foundation.lazy.a_2) obj, ((Number) obj2).intValue(), (m_2) obj3, ((Number) obj4).intValue());
        return C4.A_2.a;
    }

    public final void invoke(androidx.compose.foundation.lazy.a_2 itemScope, int index, m_2 composer, int changed) {
        int dirty;
        // Bits 4 or 2 record the f check on itemScope only when the caller left the 6 group of
        // changed empty. Bits 32 or 16 below do the same for index.
        if ((changed & 6) == 0) {
            dirty = (((x0.p_2) composer).f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((x0.p_2) composer).d(index) ? 32 : 16;
        }
        // 147 masks bits 1, 2, 16 and 128. For example, changed 0 gives dirty 2 | 16 = 18, and 18
        // & 147 = 18, not 146. So skipping is tried only when changed itself carries bit 128 and
        // not bit 1.
        if ((dirty & 147) == 146) {
            x0.p_2 skipComposer = (x0.p_2) composer;
            if (skipComposer.B()) {
                skipComposer.O();
                return;
            }
        }
        CountryModel countryModel = (CountryModel) this.items.get(index);
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.T(-1327163588);
        composerImpl.T(-1746271574);
        // A new callback is built when any of the three checks reports a change or K() returns
        // l_2.a. Otherwise the object from K() is reused; a newly built one is handed to d0.
        boolean invalid = composerImpl.h(this.$viewmodel$inlined) | composerImpl.h(countryModel) | composerImpl.f(this.$onDismissRequest$inlined);
        Object onClick = composerImpl.K();
        if (invalid || onClick == l_2.a) {
            onClick = new CountryDialogKt$CountryDialog$1$1$1$2$1$2$1$1(this.$viewmodel$inlined, countryModel, this.$onDismissRequest$inlined);
            composerImpl.d0(onClick);
        }
        composerImpl.p(false);
        CountryDialogKt.CountryRowItem(null, (R4.a_2) onClick, countryModel, composerImpl, 0, 1);
        composerImpl.p(false);
    }
}
