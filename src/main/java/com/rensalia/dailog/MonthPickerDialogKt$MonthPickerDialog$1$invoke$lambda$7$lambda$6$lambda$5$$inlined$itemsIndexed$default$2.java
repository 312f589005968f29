package com.rensalia.dailog;

import f0.l_2;

import java.util.List;

/**
 * Span lookup: calls the span callback with the scope, the index and the element, and rewraps the
 * packed long it returns as f0.b_2. An out-of-range index throws.
 */
public final class MonthPickerDialogKt$MonthPickerDialog$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$itemsIndexed$default$2 extends S4.k_2 implements R4.e_2 {
    final R4.f_2 $span;
    final List $items;

    public MonthPickerDialogKt$MonthPickerDialog$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$itemsIndexed$default$2(R4.f_2 span, List list) {
        this.$span = span;
        this.$items = list;
        super(2);
    }

    @Override // R4.e_2
    public final Object invoke(Object scope, Object index) {
        return new f0.b_2(invoke___orMbw((l_2) scope, ((Number) index).intValue()));
    }

    public final long invoke___orMbw(l_2 spanScope, int i) {
        return ((f0.b_2) this.$span.invoke(spanScope, Integer.valueOf(i), this.$items.get(i))).a;
    }
}
