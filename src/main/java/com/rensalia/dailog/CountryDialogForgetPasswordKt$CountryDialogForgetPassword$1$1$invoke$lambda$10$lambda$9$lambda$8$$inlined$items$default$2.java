/*
 * Maps a list index to a row key: the index arrives as a Number, is narrowed to int, and the item
 * at that position in the captured list is passed to the captured key function, whose result is
 * returned.
 */
package com.rensalia.dailog;

import java.util.List;

import R4.c_2;
import S4.k_2;

public final class CountryDialogForgetPasswordKt$CountryDialogForgetPassword$1$1$invoke$lambda$10$lambda$9$lambda$8$$inlined$items$default$2 extends k_2 implements c_2 {
    final c_2 $key;
    final List $items;

    public CountryDialogForgetPasswordKt$CountryDialogForgetPassword$1$1$invoke$lambda$10$lambda$9$lambda$8$$inlined$items$default$2(c_2 key,
                                                                                                                                      List items) {
        super(1);
        this.$key = key;
        this.$items = items;
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    public final Object invoke(int index) {
        // An index outside 0..size-1 makes List.get throw IndexOutOfBoundsException.
        return this.$key.invoke(this.$items.get(index));
    }
}
