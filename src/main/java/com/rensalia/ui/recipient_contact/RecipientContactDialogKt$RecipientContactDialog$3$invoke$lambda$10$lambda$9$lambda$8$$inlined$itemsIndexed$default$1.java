/*
 * Turns a two-argument function over (index, element) into a one-argument function over index, by
 * fetching the element from the captured list.
 */
package com.rensalia.ui.recipient_contact;

import R4.c_2;
import R4.e_2;

import S4.k_2;

import java.util.List;

public final class RecipientContactDialogKt$RecipientContactDialog$3$invoke$lambda$10$lambda$9$lambda$8$$inlined$itemsIndexed$default$1 extends k_2 implements c_2 {
    final e_2 $key;
    final List $items;

    public RecipientContactDialogKt$RecipientContactDialog$3$invoke$lambda$10$lambda$9$lambda$8$$inlined$itemsIndexed$default$1(e_2 key, List items) {
        super(1);
        this.$key = key;
        this.$items = items;
    }

    @Override
    public Object invoke(Object indexArg) {
        return invoke(((Number) indexArg).intValue());
    }

    public final Object invoke(int index) {
        // For example, index 2 on a three-item list calls $key with (2, third element). An index
        // outside 0..size-1 throws IndexOutOfBoundsException from List.get, before $key is called.
        return this.$key.invoke(index, this.$items.get(index));
    }
}
