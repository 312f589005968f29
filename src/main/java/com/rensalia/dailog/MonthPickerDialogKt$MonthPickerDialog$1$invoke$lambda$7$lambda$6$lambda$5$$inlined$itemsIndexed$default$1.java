/*
 * Key lookup for an indexed grid item: for an index it reads that element from $items and passes
 * both the index and the element to $key.
 */
package com.rensalia.dailog;

import java.util.List;

public final class MonthPickerDialogKt$MonthPickerDialog$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$itemsIndexed$default$1 extends S4.k_2 implements R4.c_2 {
    final R4.e_2 $key;
    final List $items;

    public MonthPickerDialogKt$MonthPickerDialog$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$itemsIndexed$default$1(R4.e_2 key, List list) {
        this.$key = key;
        this.$items = list;
        super(1);
    }

    @Override // R4.c_2
    public final Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    public final Object invoke(int i) {
        // An index outside 0..size-1 throws from List.get before $key runs.
        return this.$key.invoke(Integer.valueOf(i), this.$items.get(i));
    }
}
