/*
 * Shared function that returns null for any argument. The country list passes its single INSTANCE
 * to the $3 wrapper as its contentType function, so every row gets the same null content type.
 */
package com.rensalia.dailog;

public final class CountryDialogKt$CountryDialog$1$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$items$default$1 extends S4.k_2 implements R4.c_2 {
    public static final CountryDialogKt$CountryDialog$1$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$items$default$1 INSTANCE = new CountryDialogKt$CountryDialog$1$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$items$default$1();

    public CountryDialogKt$CountryDialog$1$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$items$default$1() {
        super(1);
    }

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
