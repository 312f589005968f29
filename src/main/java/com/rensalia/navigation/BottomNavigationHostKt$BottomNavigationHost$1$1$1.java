/*
 * Renders the Home destination. The four-argument invoke casts the scope, back-stack entry,
 * composer and change flags, calls the typed overload and returns A_2.a. The typed overload shows
 * HomePageScreen with both captured navigation controllers.
 */
package com.rensalia.navigation;

import C4.A_2;

import R4.g_2;

import S4.j_2;

import W.l_2;

import com.rensalia.ui.home_page.HomePageScreenKt;

import p2.m_2;
import p2.s_2;

final class BottomNavigationHostKt$BottomNavigationHost$1$1$1 implements g_2 {
    final s_2 $navController;
    final s_2 $oldGraphNavController;

    public BottomNavigationHostKt$BottomNavigationHost$1$1$1(s_2 navController, s_2 oldGraphNavController) {
        $navController = navController;
        $oldGraphNavController = oldGraphNavController;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        invoke((l_2) scope, (m_2) entry, (x0.m_2) composer, ((Number) changed).intValue());
        return A_2.a;
    }

    public final void invoke(l_2 $this$composable, m_2 it, x0.m_2 $composer, int $changed) {
        j_2.f("$this$composable", $this$composable);
        j_2.f("it", it);
        // The final 9 is 1 + 8, which lines up with the null first and fourth arguments.
        HomePageScreenKt.HomePageScreen(null, $navController, $oldGraphNavController, null, $composer, 0, 9);
    }
}
