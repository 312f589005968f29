/*
 * Maps a list index to a content type. The int picks an element of the captured list, and the
 * captured factory is applied to that element.
 */
package com.rensalia.ui.register.business_type;

import R4.c_2;

import S4.k_2;

import java.util.List;

public final class BusinessTypeScreenKt$BusinessTypeScreen$lambda$10$lambda$7$lambda$6$lambda$5$$inlined$items$default$3 extends k_2 implements c_2 {
    final c_2 $contentType;
    final List $items;

    public BusinessTypeScreenKt$BusinessTypeScreen$lambda$10$lambda$7$lambda$6$lambda$5$$inlined$items$default$3(c_2 contentTypeFactory, List list) {
        super(1);
        this.$contentType = contentTypeFactory;
        this.$items = list;
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a Number fails with ClassCastException, and a null argument
        // fails when it is unboxed.
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int index) {
        // With the factory that buildBusinessTypeList passes in, every index yields null. An
        // out-of-range index makes List.get throw IndexOutOfBoundsException before the factory
        // runs.
        return this.$contentType.invoke(this.$items.get(index));
    }
}
