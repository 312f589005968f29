/*
 * Turns a tap on one business type row into a view-model event. Each invoke() sends an
 * OnSelectBusinessChange that carries the captured item to the captured view model's onEvent.
 */
package com.rensalia.ui.register.business_type;

import C4.A_2;

import com.rensalia.model.BusinessTypeModel;
import com.rensalia.model.state.BusinessTypeUiState;

final class BusinessTypeScreenKt$BusinessTypeScreen$1$1$2$1$2$1$1 implements R4.a_2 {
    final BusinessTypeViewmodel viewModel;
    final BusinessTypeModel item;

    @Override
    public Object invoke() {
        invoke_2();
        // invoke_2 has no result, so every call hands back the same A_2.a value.
        return A_2.a;
    }

    public final void invoke_2() {
        this.viewModel.onEvent(new BusinessTypeUiState.OnSelectBusinessChange(this.item));
    }

    public BusinessTypeScreenKt$BusinessTypeScreen$1$1$2$1$2$1$1(BusinessTypeViewmodel businessTypeViewmodel, BusinessTypeModel businessTypeModel) {
        this.viewModel = businessTypeViewmodel;
        this.item = businessTypeModel;
    }
}
