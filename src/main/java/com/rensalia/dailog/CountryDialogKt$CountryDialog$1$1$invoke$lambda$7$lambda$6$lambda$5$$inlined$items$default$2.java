/*
 * Maps a list index to the key of the country at that index. The boxed index is unboxed, the item
 * is fetched from items, and keyFunction is applied to it.
 */
package com.rensalia.dailog;

import java.util.List;

public final class CountryDialogKt$CountryDialog$1$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$items$default$2 extends S4.k_2 implements R4.c_2 {
    final R4.c_2 keyFunction;
    final List items;

    public CountryDialogKt$CountryDialog$1$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$items$default$2(R4.c_2 keyFunction, List list) {
        this.keyFunction = keyFunction;
        this.items = list;
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    /**
     * In the country list keyFunction returns the country code. index must lie in 0 to
     * items.size() - 1, or List.get throws IndexOutOfBoundsException.
     */
    public final Object invoke(int index) {
        return this.keyFunction.invoke(this.items.get(index));
    }
}
