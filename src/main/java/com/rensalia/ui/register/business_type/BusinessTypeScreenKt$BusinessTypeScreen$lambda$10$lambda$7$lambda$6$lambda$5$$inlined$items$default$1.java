/*
 * Supplies a per-item value that ignores its input. A single shared INSTANCE is kept, and its
 * invoke returns null for any argument.
 */
package com.rensalia.ui.register.business_type;

import R4.c_2;

import S4.k_2;

public final class BusinessTypeScreenKt$BusinessTypeScreen$lambda$10$lambda$7$lambda$6$lambda$5$$inlined$items$default$1 extends k_2 implements c_2 {
    /**
     * buildBusinessTypeList uses this object as the content-type factory, so every list item
     * reports null.
     */
    public static final BusinessTypeScreenKt$BusinessTypeScreen$lambda$10$lambda$7$lambda$6$lambda$5$$inlined$items$default$1 INSTANCE = new BusinessTypeScreenKt$BusinessTypeScreen$lambda$10$lambda$7$lambda$6$lambda$5$$inlined$items$default$1();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }

    public BusinessTypeScreenKt$BusinessTypeScreen$lambda$10$lambda$7$lambda$6$lambda$5$$inlined$items$default$1() {
        super(1);
    }
}
