/*
 * Supplies a stateless composable body of four arguments that renders content from the text
 * "Profile". The generic Function4 entry point unboxes the Integer and forwards to the typed
 * invoke, which receives the animation scope, the back stack entry and the composer.
 */
package com.rensalia.navigation;

import S4.j_2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import u0.A2_2;

final class ComposableSingletons$BottomNavigationHostKt$1 implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    /**
     * A single shared instance is enough because the lambda holds no fields.
     */
    public static final ComposableSingletons$BottomNavigationHostKt$1 INSTANCE = new ComposableSingletons$BottomNavigationHostKt$1();

    public ComposableSingletons$BottomNavigationHostKt$1() {
    }

    @Override // kotlin.jvm.functions.Function4
    public Unit invoke(AnimatedContentScope composableScope, NavBackStackEntry backStackEntry, Composer composer, Integer num) {
        // Unboxing a null num throws NullPointerException before any rendering starts.
        invoke(composableScope, backStackEntry, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        j_2.f("$this$composable", composable);
        j_2.f("it", it);
        // Of the arguments, only the composer is passed on; the scope and entry reach only the two
        // calls above.
        A2_2.b("Profile", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
    }
}
