/*
 * Hosts the bottom-navigation graph in Compose. BottomNavigationHost records in $dirty which
 * arguments changed, then either calls O on the composer or passes the controller, Home, the
 * modifier and a remembered builder to i2.b. The static a registers four destinations in a fixed
 * order, each bound to both controllers. Afterwards the method stores an a_2 holding the same
 * arguments on the restart group, and b re-enters BottomNavigationHost with those arguments.
 */
package com.rensalia.navigation;

import C4.A_2;

import F0.d_2;

import J0.n_2;
import J0.q_2;

import R4.c_2;
import R4.g_2;

import S4.j_2;
import S4.v_2;

import p2.F_2;
import p2.H_2;
import p2.V_2;
import p2.s_2;

import q2.i;

import x0.l0_2;
import x0.l_2;
import x0.m_2;
import x0.p_2;

import x3.G_2;
import x3.i2;

public final class BottomNavigationHostKt {

    public static final void BottomNavigationHost(s_2 navController, s_2 oldGraphNavController, q_2 modifier, m_2 $composer, int $changed, int $default) {
        int $dirty;
        q_2 modifier2;
        j_2.f("navController", navController);
        j_2.f("oldGraphNavController", oldGraphNavController);
        p_2 $composer2 = (p_2) $composer;
        $composer2.V(1847892426);
        // Each argument owns a slot in $dirty: 6 for navController, 48 for oldGraphNavController
        // and 384 for modifier. A set $default bit fills the whole slot. Otherwise, if the caller
        // left the slot clear, h or f picks the value, for example 4 or 2 for navController.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.h(navController) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.h(oldGraphNavController) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        if (modifierDefault != 0) {
            $dirty |= 384;
            modifier2 = modifier;
        } else if (($changed & 384) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.f(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // 147 is 1 + 2 + 16 + 128. The test passes only when bit 1 is clear and bits 2, 16 and 128
        // are all set, the values each slot holds when h or f returned false or a default filled
        // it. B must also return true.
        if (($dirty & 147) == 146 && $composer2.B()) {
            $composer2.O();
        } else {
            if (modifierDefault != 0) {
                // Only an omitted modifier ($default bit 4) is replaced with n_2.b, and the a_2
                // stored later captures that replacement.
                modifier2 = n_2.b;
            }
            H_2 navHostController = (H_2) navController;
            Home home = Home.INSTANCE;
            $composer2.T(-1633490746);
            boolean invalid$iv = $composer2.h(navController) | $composer2.h(oldGraphNavController);
            Object it$iv = $composer2.K();
            // The builder is rebuilt when h reports either controller or when K returns the l_2.a
            // marker; otherwise the stored one is reused.
            if (invalid$iv || it$iv == l_2.a) {
                Object builder = new com.rensalia.biometric.a_2(1, navController, oldGraphNavController);
                $composer2.d0(builder);
                it$iv = builder;
            }
            c_2 graphBuilder = (c_2) it$iv;
            $composer2.p(false);
            // $dirty & 896 keeps only the modifier slot and then 48 is added; for example, a
            // $dirty of 422 becomes 384 | 48 = 432.
            i2.b(navHostController, home, modifier2, null, null, null, null, null, null, graphBuilder, $composer2, $dirty & 896 | 48);
        }
        l0_2 endRestartGroup = $composer2.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new a_2(navController, oldGraphNavController, modifier2, $changed, $default);
        }
    }

    // Registers the Home, Transactions, CardNavigation and Profile destinations.
    private static final A_2 BottomNavigationHost$lambda$2$lambda$1$lambda$0(s_2 $navController, s_2 $oldGraphNavController, F_2 $this$NavHost) {
        j_2.f("$this$NavHost", $this$NavHost);
        BottomNavigationHostKt$BottomNavigationHost$1$1$1 homeScreen = new BottomNavigationHostKt$BottomNavigationHost$1$1$1($navController,
                $oldGraphNavController);
        d_2 homeContent$iv = new d_2(439509417, homeScreen, true);
        V_2 $this$provider$iv$iv$iv = $this$NavHost.g;
        // getClass throws NullPointerException if g is null, before any destination is added.
        $this$provider$iv$iv$iv.getClass();
        i navigator = (i) $this$provider$iv$iv$iv.b(G_2.a(i.class));
        S4.d_2 navigatorClass = v_2.a(Home.class);
        // Each destination pairs the navigator looked up from g for class i with its route class
        // and its content. Home, Transactions and CardNavigation wrap their screen in d_2 under a
        // fixed key, while Profile reuses a lambda from ComposableSingletons.
        $this$NavHost.d(new q2.j_2(navigator, navigatorClass, homeContent$iv));
        BottomNavigationHostKt$BottomNavigationHost$1$1$2 transactionsScreen = new BottomNavigationHostKt$BottomNavigationHost$1$1$2($navController,
                $oldGraphNavController);
        d_2 transactionsContent$iv = new d_2(1492194706, transactionsScreen, true);
        i navigator2 = (i) $this$provider$iv$iv$iv.b(G_2.a(i.class));
        S4.d_2 navigatorClass2 = v_2.a(Transactions.class);
        $this$NavHost.d(new q2.j_2(navigator2, navigatorClass2, transactionsContent$iv));
        BottomNavigationHostKt$BottomNavigationHost$1$1$3 cardScreen = new BottomNavigationHostKt$BottomNavigationHost$1$1$3($navController,
                $oldGraphNavController);
        d_2 cardContent$iv = new d_2(455078129, cardScreen, true);
        i navigator3 = (i) $this$provider$iv$iv$iv.b(G_2.a(i.class));
        S4.d_2 navigatorClass3 = v_2.a(CardNavigation.class);
        $this$NavHost.d(new q2.j_2(navigator3, navigatorClass3, cardContent$iv));
        g_2 profileContent = ComposableSingletons$BottomNavigationHostKt.INSTANCE.getLambda$_582038448$app_release();
        i navigator4 = (i) $this$provider$iv$iv$iv.b(G_2.a(i.class));
        S4.d_2 navigatorClass4 = v_2.a(Profile.class);
        $this$NavHost.d(new q2.j_2(navigator4, navigatorClass4, profileContent));
        return A_2.a;
    }

    private static final A_2 BottomNavigationHost$lambda$3(s_2 $navController, s_2 $oldGraphNavController, q_2 $modifier, int $changed, int $default, m_2 $composer, int it) {
        // Sets bit 1 of $changed before passing it through x0.d_2.Y, and keeps $default, so
        // re-entry sees the same omitted-argument flags.
        BottomNavigationHost($navController, $oldGraphNavController, $modifier, $composer, x0.d_2.Y($changed | 1), $default);
        return A_2.a;
    }

    public static A_2 a(s_2 navController, s_2 oldGraphNavController, F_2 navGraphBuilder) {
        return BottomNavigationHost$lambda$2$lambda$1$lambda$0(navController, oldGraphNavController, navGraphBuilder);
    }

    public static A_2 b(q_2 modifier, s_2 navController, s_2 oldGraphNavController, int changed, int defaults, m_2 composer, int force) {
        return BottomNavigationHost$lambda$3(navController, oldGraphNavController, modifier, changed, defaults, composer, force);
    }
}
