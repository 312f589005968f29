/*
 * Holds two shared f_2 values, each built once in the static initializer by wrapping a singleton
 * lambda in F0.d_2 with a fixed integer and false, and returns them unchanged through the two
 * getters.
 */
package com.rensalia.component;

import R4.f_2;

public final class ComposableSingletons$DatePickerModalKt {
    public static final ComposableSingletons$DatePickerModalKt INSTANCE = new ComposableSingletons$DatePickerModalKt();
    private static f_2 lambda1547667844;
    private static f_2 lambda44569538;

    static {
        ComposableSingletons$DatePickerModalKt$lambda$1547667844$1 lambda1 = ComposableSingletons$DatePickerModalKt$lambda$1547667844$1.INSTANCE;
        // The integer passed first matches the numeric suffix of the field it fills, as the second
        // field does with 44569538.
        lambda1547667844 = new F0.d_2(1547667844, lambda1, false);
        ComposableSingletons$DatePickerModalKt$lambda$44569538$1 lambda2 = ComposableSingletons$DatePickerModalKt$lambda$44569538$1.INSTANCE;
        lambda44569538 = new F0.d_2(44569538, lambda2, false);
    }

    public final f_2 getLambda$1547667844$app_release() {
        return lambda1547667844;
    }

    public final f_2 getLambda$44569538$app_release() {
        return lambda44569538;
    }
}
