/*
 * Click action for one country row: it sends an OnChangeSelectedCountry event carrying the
 * captured CountryModel to the view model, then calls the captured dismiss callback.
 */
package com.rensalia.dailog;

import com.rensalia.model.CountryModel;
import com.rensalia.model.state.MobileNumberUiState;
import com.rensalia.ui.forget_password.mobile_number.ForgetPasswordMobileNumberViewmodel;

import C4.A_2;
import R4.a_2;

final class CountryDialogForgetPasswordKt$CountryDialogForgetPassword$1$1$1$3$1$2$1$1 implements a_2 {
    final a_2 $onDismissRequest;
    final CountryModel $item;
    final ForgetPasswordMobileNumberViewmodel $viewmodel;

    public CountryDialogForgetPasswordKt$CountryDialogForgetPassword$1$1$1$3$1$2$1$1(ForgetPasswordMobileNumberViewmodel viewmodel,
                                                                                     CountryModel item, a_2 onDismissRequest) {
        this.$viewmodel = viewmodel;
        this.$item = item;
        this.$onDismissRequest = onDismissRequest;
    }

    public final void invoke_2() {
        // The event goes out before the dismiss callback runs, so the view model has been told of
        // the new country by the time dismissal starts.
        this.$viewmodel.onEvent(new MobileNumberUiState.OnChangeSelectedCountry(this.$item));
        this.$onDismissRequest.invoke();
    }

    @Override
    public Object invoke() {
        // The a_2 entry point runs the action and returns A_2.a as its fixed result.
        invoke_2();
        return A_2.a;
    }
}
