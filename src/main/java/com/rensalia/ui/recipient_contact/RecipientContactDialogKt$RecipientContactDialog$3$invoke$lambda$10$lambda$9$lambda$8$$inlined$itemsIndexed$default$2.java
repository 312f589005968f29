/*
 * One-argument function over list indexes that always returns null, whatever the element is.
 */
package com.rensalia.ui.recipient_contact;

import R4.c_2;

import S4.k_2;

import java.util.List;

public final class RecipientContactDialogKt$RecipientContactDialog$3$invoke$lambda$10$lambda$9$lambda$8$$inlined$itemsIndexed$default$2 extends k_2 implements c_2 {
    final List $items;

    @Override
    public Object invoke(Object indexArg) {
        return invoke(((Number) indexArg).intValue());
    }

    public final Object invoke(int index) {
        // The element is discarded. The get call still throws IndexOutOfBoundsException for an
        // index outside the list, so a bad index fails here instead of returning null.
        this.$items.get(index);
        return null;
    }

    public RecipientContactDialogKt$RecipientContactDialog$3$invoke$lambda$10$lambda$9$lambda$8$$inlined$itemsIndexed$default$2(List items) {
        super(1);
        this.$items = items;
    }
}
