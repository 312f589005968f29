/*
 * Turns a list index into a content type by passing the item at that index in the captured list to
 * the contentType callback. The Object overload unboxes the index and forwards it to the int
 * overload.
 */
package com.rensalia.ui.register.select_id;

import functions.ValueCallback;

import java.util.List;

import lambdas.Lambda;

public final class SelectIdScreenKt$SelectIdScreen$lambda$18$lambda$15$lambda$14$lambda$13$$inlined$items$default$3 extends Lambda implements ValueCallback {
    final ValueCallback $contentType;
    final List $items;

    public SelectIdScreenKt$SelectIdScreen$lambda$18$lambda$15$lambda$14$lambda$13$$inlined$items$default$3(ValueCallback valueCallback, List list) {
        super(1);
        this.$contentType = valueCallback;
        this.$items = list;
    }

    public final Object invoke(int i) {
        return this.$contentType.invoke(this.$items.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Number. Its int value must lie within the list's bounds, or
        // List.get throws.
        return invoke(((Number) obj).intValue());
    }
}
