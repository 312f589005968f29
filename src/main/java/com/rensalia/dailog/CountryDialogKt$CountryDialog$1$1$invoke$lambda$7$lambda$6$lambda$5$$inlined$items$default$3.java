/*
 * Same index-to-item mapping as the key wrapper, but it applies the contentType function instead.
 * With the shared INSTANCE from the $1 class, every index maps to null.
 */
package com.rensalia.dailog;

import java.util.List;

public final class CountryDialogKt$CountryDialog$1$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$items$default$3 extends S4.k_2 implements R4.c_2 {
    final R4.c_2 contentType;
    final List items;

    public CountryDialogKt$CountryDialog$1$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$items$default$3(R4.c_2 contentType, List list) {
        this.contentType = contentType;
        this.items = list;
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int index) {
        return this.contentType.invoke(this.items.get(index));
    }
}
