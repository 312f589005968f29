/*
 * Keeps one e_2 built from the lambda's INSTANCE under the key 812404871, the same number that
 * appears in that class's name. The getter returns this same object on every call instead of
 * building a new one.
 */
package com.rensalia.ui.card_setting;

import F0.d_2;

import R4.e_2;

public final class ComposableSingletons$CardSettingScreenKt {
    public static final ComposableSingletons$CardSettingScreenKt INSTANCE = new ComposableSingletons$CardSettingScreenKt();
    private static e_2 lambda$812404871 = new d_2(812404871, ComposableSingletons$CardSettingScreenKt$lambda$812404871$1.INSTANCE, false);

    public final e_2 getLambda$812404871$app_release() {
        return lambda$812404871;
    }
}
