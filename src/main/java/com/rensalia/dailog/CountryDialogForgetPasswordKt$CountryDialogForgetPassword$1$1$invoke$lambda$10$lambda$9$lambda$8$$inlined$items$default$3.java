/*
 * Maps a list index to a row content type: the Number index is narrowed to int, and the item at
 * that position in the captured list is handed to the captured contentType function, whose result
 * is returned.
 */
package com.rensalia.dailog;

import java.util.List;

import R4.c_2;
import S4.k_2;

public final class CountryDialogForgetPasswordKt$CountryDialogForgetPassword$1$1$invoke$lambda$10$lambda$9$lambda$8$$inlined$items$default$3 extends k_2 implements c_2 {
    final c_2 $contentType;
    final List $items;

    public CountryDialogForgetPasswordKt$CountryDialogForgetPassword$1$1$invoke$lambda$10$lambda$9$lambda$8$$inlined$items$default$3(c_2 contentType,
                                                                                                                                      List items) {
        super(1);
        this.$contentType = contentType;
        this.$items = items;
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    public final Object invoke(int index) {
        // The index must lie in 0..size-1 of the captured list, or List.get throws
        // IndexOutOfBoundsException.
        return this.$contentType.invoke(this.$items.get(index));
    }
}
