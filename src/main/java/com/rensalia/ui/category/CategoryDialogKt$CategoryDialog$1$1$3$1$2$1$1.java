/*
 * Click handler for one category row: the generic invoke calls invoke_2 and returns A_2.a, and
 * invoke_2 fires both captured callbacks with the captured OnboardingModel.
 */
package com.rensalia.ui.category;

import C4.A_2;

import R4.c_2;

import com.rensalia.model.OnboardingModel;

final class CategoryDialogKt$CategoryDialog$1$1$3$1$2$1$1 implements R4.a_2 {
    final R4.a_2 $onDismissRequest;
    final c_2 $onConfirmation;
    /**
     * This is the row's model, given unchanged to $onConfirmation after dismissal.
     */
    final OnboardingModel $item;

    public CategoryDialogKt$CategoryDialog$1$1$3$1$2$1$1(R4.a_2 $onDismissRequest, c_2 $onConfirmation, OnboardingModel $item) {
        this.$onDismissRequest = $onDismissRequest;
        this.$onConfirmation = $onConfirmation;
        this.$item = $item;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return A_2.a;
    }

    // Closes the dialog, then hands the chosen category on.
    public final void invoke_2() {
        this.$onDismissRequest.invoke();
        this.$onConfirmation.invoke(this.$item);
    }
}
