/*
 * Click handler for one country row: it sends an OnChangeSelectedCountry event carrying the
 * captured country to the view model, then calls the dismiss callback, so the selection event is
 * always posted before the dismiss callback runs.
 */
package com.rensalia.dailog;

import com.rensalia.model.CountryModel;
import com.rensalia.model.state.MobileNumberUiState;
import com.rensalia.ui.register.mobile.PhoneNumberViewmodel;

final class CountryDialogKt$CountryDialog$1$1$1$2$1$2$1$1 implements R4.a_2 {
    final PhoneNumberViewmodel viewmodel;
    final CountryModel item;
    final R4.a_2 onDismissRequest;

    public CountryDialogKt$CountryDialog$1$1$1$2$1$2$1$1(PhoneNumberViewmodel phoneNumberViewmodel, CountryModel countryModel, R4.a_2 dismissCallback) {
        this.viewmodel = phoneNumberViewmodel;
        this.item = countryModel;
        this.onDismissRequest = dismissCallback;
    }

    @Override
    public final Object invoke() {
        this.viewmodel.onEvent(new MobileNumberUiState.OnChangeSelectedCountry(this.item));
        this.onDismissRequest.invoke();
        return C4.A_2.a;
    }
}
