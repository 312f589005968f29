/*
 * Turns a list index into a key by looking up the item at that index in the captured list and
 * passing it to the key callback. The Object overload unboxes the index and forwards to the int
 * overload.
 */
package com.rensalia.ui.register.select_id;

import functions.ValueCallback;

import java.util.List;

import lambdas.Lambda;

public final class SelectIdScreenKt$SelectIdScreen$lambda$18$lambda$15$lambda$14$lambda$13$$inlined$items$default$2 extends Lambda implements ValueCallback {
    final List $items;
    final ValueCallback $key;

    public SelectIdScreenKt$SelectIdScreen$lambda$18$lambda$15$lambda$14$lambda$13$$inlined$items$default$2(ValueCallback valueCallback, List list) {
        super(1);
        this.$key = valueCallback;
        this.$items = list;
    }

    public final Object invoke(int i) {
        return this.$key.invoke(this.$items.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxes the Number argument to an int. A non-Number argument throws ClassCastException,
        // and an index outside the list makes List.get throw.
        return invoke(((Number) obj).intValue());
    }
}
