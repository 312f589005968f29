/*
 * Maps a grid index to a value for the item at that index. The boxed invoke unboxes the index, and
 * the typed one looks the item up in $items and passes it to $contentType. MoreMenuSheetContent
 * builds it over ItemKeyDefault, so there each index gives null.
 */
package com.rensalia.dailog;

import java.util.List;

public final class ItemContentTypeMapper extends S4.k_2 implements R4.c_2 {
    final R4.c_2 $contentType;
    final List $items;

    public ItemContentTypeMapper(R4.c_2 contentType, List items) {
        super(1);
        this.$contentType = contentType;
        this.$items = items;
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    /**
     * index must lie in 0..size-1 of $items, or List.get throws.
     */
    public final Object invoke(int index) {
        return this.$contentType.invoke(this.$items.get(index));
    }
}
