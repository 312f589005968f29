/*
 * Click handler for one account row: each invocation runs the dismiss callback and then passes the
 * captured AccountModel to the confirmation callback.
 */
package com.rensalia.ui.recipient_contact;

import C4.A_2;

import R4.c_2;

import com.rensalia.model.AccountModel;

final class RecipientContactDialogKt$RecipientContactDialog$3$1$4$1$2$1$1 implements R4.a_2 {
    final R4.a_2 $onDismissRequest;
    final c_2 $onConfirmation;
    final AccountModel $item;

    public RecipientContactDialogKt$RecipientContactDialog$3$1$4$1$2$1$1(R4.a_2 onDismissRequest, c_2 onConfirmation, AccountModel item) {
        this.$onDismissRequest = onDismissRequest;
        this.$onConfirmation = onConfirmation;
        this.$item = item;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return A_2.a;
    }

    public final void invoke_2() {
        // Order matters: onConfirmation runs only after onDismissRequest returns, so if
        // onDismissRequest throws, the item is never confirmed.
        this.$onDismissRequest.invoke();
        this.$onConfirmation.invoke(this.$item);
    }
}
