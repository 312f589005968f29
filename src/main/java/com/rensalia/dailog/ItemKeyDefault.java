/*
 * One shared function object that ignores its argument and always returns null.
 * MoreMenuSheetContent wraps it in ItemContentTypeMapper.
 */
package com.rensalia.dailog;

public final class ItemKeyDefault extends S4.k_2 implements R4.c_2 {
    public static final ItemKeyDefault INSTANCE = new ItemKeyDefault();

    public ItemKeyDefault() {
        super(1);
    }

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
