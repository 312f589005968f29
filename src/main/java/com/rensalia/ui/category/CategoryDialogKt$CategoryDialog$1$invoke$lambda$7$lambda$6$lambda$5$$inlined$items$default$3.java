/*
 * Turns a list position into a content type: the boxed index is unboxed, the item at that index is
 * fetched from $items, and $contentType is applied to it.
 */
package com.rensalia.ui.category;

import R4.c_2;

import S4.k_2;

import java.util.List;

public final class CategoryDialogKt$CategoryDialog$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$items$default$3 extends k_2 implements c_2 {
    final c_2 $contentType;
    final List $items;

    public CategoryDialogKt$CategoryDialog$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$items$default$3(c_2 $contentType, List $items) {
        super(1);
        this.$contentType = $contentType;
        this.$items = $items;
    }

    @Override
    public Object invoke(Object p1) {
        return invoke(((Number) p1).intValue());
    }

    /**
     * For index 0 the result is whatever $contentType returns for the first item, and an index
     * past the end throws from List.get.
     */
    public final Object invoke(int index) {
        return this.$contentType.invoke(this.$items.get(index));
    }
}
