/*
 * Maps a list index to a content type by applying the captured $contentType function to the
 * element at that index. In buildIdList that function is the $1 instance, so the result is null
 * for every index.
 */
package com.rensalia.ui.register.register_id;

import R4.c_2;

import S4.k_2;

import java.util.List;

public final class RegisterIdScreenKt$RegisterIdScreen$lambda$8$lambda$5$lambda$4$lambda$3$$inlined$items$default$3 extends k_2 implements c_2 {
    final c_2 $contentType;
    final List $items;

    public RegisterIdScreenKt$RegisterIdScreen$lambda$8$lambda$5$lambda$4$lambda$3$$inlined$items$default$3(c_2 contentType, List list) {
        super(1);
        this.$contentType = contentType;
        this.$items = list;
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    public final Object invoke(int i) {
        return this.$contentType.invoke(this.$items.get(i));
    }
}
