/*
 * Single-argument c_2 singleton whose invoke ignores its argument and always returns null; it
 * serves as the content-type selector for the country rows, so every row gets null from it.
 */
package com.rensalia.dailog;

import R4.c_2;
import S4.k_2;

public final class CountryDialogForgetPasswordKt$CountryDialogForgetPassword$1$1$invoke$lambda$10$lambda$9$lambda$8$$inlined$items$default$1 extends k_2 implements c_2 {
    public static final CountryDialogForgetPasswordKt$CountryDialogForgetPassword$1$1$invoke$lambda$10$lambda$9$lambda$8$$inlined$items$default$1 INSTANCE = new CountryDialogForgetPasswordKt$CountryDialogForgetPassword$1$1$invoke$lambda$10$lambda$9$lambda$8$$inlined$items$default$1();

    public CountryDialogForgetPasswordKt$CountryDialogForgetPassword$1$1$invoke$lambda$10$lambda$9$lambda$8$$inlined$items$default$1() {
        super(1);
    }

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
