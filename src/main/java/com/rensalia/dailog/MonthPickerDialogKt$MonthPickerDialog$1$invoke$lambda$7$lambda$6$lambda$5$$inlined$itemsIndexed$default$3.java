/*
 * Content-type lookup for indexed grid items: it reads the item at the given index and then
 * returns null, so every month cell gets the same null content type.
 */
package com.rensalia.dailog;

import java.util.List;

public final class MonthPickerDialogKt$MonthPickerDialog$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$itemsIndexed$default$3 extends S4.k_2 implements R4.c_2 {
    final List $items;

    public MonthPickerDialogKt$MonthPickerDialog$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$itemsIndexed$default$3(List list) {
        this.$items = list;
        super(1);
    }

    @Override // R4.c_2
    public final Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    public final Object invoke(int i) {
        this.$items.get(i);
        return null;
    }
}
