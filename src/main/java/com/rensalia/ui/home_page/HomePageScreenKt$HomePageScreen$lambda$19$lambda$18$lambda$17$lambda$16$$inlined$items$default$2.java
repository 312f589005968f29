/*
 * Turns a key selector over list items into one over indexes. invoke(index) fetches the item from
 * the captured list and returns whatever $key gives for it.
 */
package com.rensalia.ui.home_page;

import R4.Function1;

import S4.Lambda;

import java.util.List;

public final class HomePageScreenKt$HomePageScreen$lambda$19$lambda$18$lambda$17$lambda$16$$inlined$items$default$2 extends Lambda implements Function1 {
    final Function1 $key;
    final List $items;

    public HomePageScreenKt$HomePageScreen$lambda$19$lambda$18$lambda$17$lambda$16$$inlined$items$default$2(Function1 keySelector, List list) {
        super(1);
        this.$key = keySelector;
        this.$items = list;
    }

    public final Object invoke(int index) {
        // index must lie within the list, or List.get throws. The list is stored as passed in, so
        // later changes to it are seen here.
        return this.$key.invoke(this.$items.get(index));
    }

    @Override // R4.Function1
    public Object invoke(Object obj) {
        // Unboxes any Number to int, so a value such as 2.7 becomes index 2.
        return invoke(((Number) obj).intValue());
    }
}
