/*
 * Builds the content of one country row: given an item scope, an index, a composer and a change
 * mask, it reads the CountryModel at that index, gets a click action that selects the country and
 * then dismisses, and renders the row through CountryDialogKt.CountryRowItem. The click action is
 * built anew only when one of the checks on the view model, the country or the dismiss callback
 * returns true, or when K returns the l_2.a marker. Otherwise the value K returns is reused.
 */
package com.rensalia.dailog;

import com.rensalia.model.CountryModel;
import com.rensalia.ui.forget_password.mobile_number.ForgetPasswordMobileNumberViewmodel;

import java.util.List;

import C4.A_2;
import R4.a_2;
import R4.g_2;
import S4.k_2;
import x0.l_2;
import x0.m_2;
import x0.p_2;

public final class CountryDialogForgetPasswordKt$CountryDialogForgetPassword$1$1$invoke$lambda$10$lambda$9$lambda$8$$inlined$items$default$4 extends k_2 implements g_2 {
    final List $items;
    final ForgetPasswordMobileNumberViewmodel $viewmodel$inlined;
    final a_2 $onDismissRequest$inlined;

    public CountryDialogForgetPasswordKt$CountryDialogForgetPassword$1$1$invoke$lambda$10$lambda$9$lambda$8$$inlined$items$default$4(List items,
                                                                                                                                      ForgetPasswordMobileNumberViewmodel viewmodel, a_2 onDismissRequest) {
        super(4);
        this.$items = items;
        this.$viewmodel$inlined = viewmodel;
        this.$onDismissRequest$inlined = onDismissRequest;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        invoke((androidx.compose.foundation.lazy.a_2) itemScope, ((Number) index).intValue(), (m_2) composer,
                ((Number) changed).intValue());
        return A_2.a;
    }

    public final void invoke(androidx.compose.foundation.lazy.a_2 itemScope, int index, m_2 composer, int changed) {
        int dirty;
        // When changed has neither bit 2 nor bit 4, one of them is set from the check on itemScope
        // (4 if it returns true, 2 otherwise); the index uses bits 16 and 32 the same way.
        if ((changed & 6) == 0) {
            dirty = changed | (((p_2) composer).f(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((p_2) composer).d(index) ? 32 : 16;
        }
        // The body is skipped only when dirty & 147 equals 146 and B returns true; e.g. changed
        // 128 with both checks false gives 128|2|16 = 146.
        if ((dirty & 147) == 146 && ((p_2) composer).B()) {
            ((p_2) composer).O();
            return;
        }

        // The item is read by index from the same list the key and content-type classes use, so
        // all three agree on which country a row shows.
        CountryModel countryModel = (CountryModel) this.$items.get(index);
        p_2 composerImpl = (p_2) composer;
        composerImpl.T(-1425204635);
        composerImpl.T(-1746271574);
        boolean changedInputs =
                composerImpl.h(this.$viewmodel$inlined) | composerImpl.h(countryModel) |
                        composerImpl.f(this.$onDismissRequest$inlined);
        Object onClick = composerImpl.K();
        // A new click action is needed when any captured input changed, because the action
        // captures the view model, the country and the dismiss callback.
        if (changedInputs || onClick == l_2.a) {
            onClick = new CountryDialogForgetPasswordKt$CountryDialogForgetPassword$1$1$1$3$1$2$1$1(
                    this.$viewmodel$inlined, countryModel, this.$onDismissRequest$inlined);
            composerImpl.d0(onClick);
        }
        composerImpl.p(false);

        CountryDialogKt.CountryRowItem(null, (a_2) onClick, countryModel, composer, 0, 1);
        composerImpl.p(false);
    }
}
