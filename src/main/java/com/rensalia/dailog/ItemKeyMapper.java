/*
 * Maps a grid index to the key that $key returns for the item at that index in $items. The boxed
 * invoke only unboxes the index and delegates, so a non-Number argument fails the cast.
 */
package com.rensalia.dailog;

import java.util.List;

public final class ItemKeyMapper extends S4.k_2 implements R4.c_2 {
    final R4.c_2 $key;
    final List $items;

    public ItemKeyMapper(R4.c_2 key, List items) {
        super(1);
        this.$key = key;
        this.$items = items;
    }

    public final Object invoke(int index) {
        return this.$key.invoke(this.$items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }
}
