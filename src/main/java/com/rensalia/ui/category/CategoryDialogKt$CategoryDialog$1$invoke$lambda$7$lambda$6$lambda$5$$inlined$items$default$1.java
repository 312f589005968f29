/*
 * A one-argument function object whose invoke ignores its argument and returns null for every
 * input; INSTANCE is the single shared copy.
 */
package com.rensalia.ui.category;

import R4.c_2;

import S4.k_2;

public final class CategoryDialogKt$CategoryDialog$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$items$default$1 extends k_2 implements c_2 {
    public static final CategoryDialogKt$CategoryDialog$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$items$default$1 INSTANCE = new CategoryDialogKt$CategoryDialog$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$items$default$1();

    @Override
    public final Void invoke(Object it) {
        return null;
    }

    public CategoryDialogKt$CategoryDialog$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$items$default$1() {
        // Passes 1 to k_2, the number of arguments invoke takes.
        super(1);
    }
}
