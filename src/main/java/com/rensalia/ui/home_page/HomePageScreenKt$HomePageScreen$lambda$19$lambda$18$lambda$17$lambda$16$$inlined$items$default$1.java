/*
 * A shared function that ignores its argument and returns null.
 */
package com.rensalia.ui.home_page;

import R4.Function1;

import S4.Lambda;

public final class HomePageScreenKt$HomePageScreen$lambda$19$lambda$18$lambda$17$lambda$16$$inlined$items$default$1 extends Lambda implements Function1 {
    /**
     * One instance serves every caller, because the lambda captures nothing.
     */
    public static final HomePageScreenKt$HomePageScreen$lambda$19$lambda$18$lambda$17$lambda$16$$inlined$items$default$1 INSTANCE = new HomePageScreenKt$HomePageScreen$lambda$19$lambda$18$lambda$17$lambda$16$$inlined$items$default$1();

    public HomePageScreenKt$HomePageScreen$lambda$19$lambda$18$lambda$17$lambda$16$$inlined$items$default$1() {
        super(1);
    }

    @Override // R4.Function1
    public final Void invoke(Object obj) {
        // The input is neither read nor checked, so null and any other value give the same null.
        return null;
    }
}
