/*
 * Lays out a screen by handing e2_2.a two lambdas: one draws BottomNavigationBar for
 * navController, and the other takes T_2 padding values, adjusts the modifier with them and draws
 * BottomNavigationHost for both controllers. Before that it folds per-argument flags into $dirty
 * so the whole body can be skipped. Afterwards, when $composer.t() returns a non-null l0_2, it
 * attaches a DashboardScreenRestartLambda holding the same arguments.
 */
package com.rensalia.ui.home_page;

import C4.A_2;

import F0.i;

import J0.n_2;
import J0.q_2;

import S4.j_2;

import androidx.compose.foundation.layout.a_2;

import com.rensalia.component.Bottom_navigation_barKt;
import com.rensalia.navigation.BottomNavigationHostKt;
import com.rensalia.navigation.DashboardScreenRestartLambda;

import d0.T_2;

import p2.s_2;

import u0.e2_2;

import x0.l0_2;
import x0.m_2;
import x0.p_2;

public final class DashboardScreenKt {
    public static final void DashboardScreen(q_2 modifier, final s_2 navController, final s_2 oldGraphNavController, m_2 composer, int $changed, int $default) {
        j_2.f("navController", navController);
        j_2.f("oldGraphNavController", oldGraphNavController);
        p_2 $composer = (p_2) composer;
        $composer.V(-1682406835);
        int $dirty = $changed;
        int modifierIsDefault = $default & 1;
        // An omitted modifier ($default bit 1) fills its three-bit slot with 6. Otherwise, unless
        // the caller already set the slot, the slot gets 4 when $composer.f(modifier) returns true
        // and 2 when it returns false. The controllers follow the same pattern through
        // $composer.h, using 48/32/16 and 384/256/128.
        if (modifierIsDefault != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            $dirty |= $composer.f(modifier) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer.h(navController) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer.h(oldGraphNavController) ? 256 : 128;
        }
        // Skip when no argument changed and the composer allows skipping
        if (($dirty & 147) == 146 && $composer.B()) {
            $composer.O();
        } else {
            if (modifierIsDefault != 0) {
                modifier = n_2.b;
            }
            // This is copied to a final local because modifier is reassigned above, and Java lets
            // the anonymous classes below capture only effectively final variables.
            final q_2 contentModifier = modifier;
            e2_2.a(null, null, i.b(-589349400, new R4.e_2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((m_2) p1, ((Number) p2).intValue());
                    return A_2.a;
                }

                public final void invoke(m_2 composer2, int changed) {
                    if ((changed & 3) != 2 || !((p_2) composer2).B()) {
                        Bottom_navigation_barKt.BottomNavigationBar(navController, composer2, 0);
                    } else {
                        ((p_2) composer2).O();
                    }
                }
            }, $composer), null, null, 0, 0L, 0L, null, i.b(-1136442914, new R4.f_2() {
                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    invoke((T_2) p1, (m_2) p2, ((Number) p3).intValue());
                    return A_2.a;
                }

                public final void invoke(T_2 paddingValues, m_2 composer2, int changed) {
                    j_2.f("paddingValues", paddingValues);
                    int $dirty2 = changed;
                    if ((changed & 6) == 0) {
                        $dirty2 |= ((p_2) composer2).f(paddingValues) ? 4 : 2;
                    }
                    if (($dirty2 & 19) != 18 || !((p_2) composer2).B()) {
                        // contentModifier and paddingValues.c() go through a_2.l with zeros in the
                        // other three float positions, and the result is the modifier
                        // BottomNavigationHost receives.
                        q_2 modifier2 = a_2.l(contentModifier, 0.0f, 0.0f, 0.0f, paddingValues.c(), 7);
                        BottomNavigationHostKt.BottomNavigationHost(navController, oldGraphNavController, modifier2, composer2, 0, 0);
                        return;
                    }
                    ((p_2) composer2).O();
                }
            }, $composer), $composer, 805306752, 507);
        }
        l0_2 endRestartGroup = $composer.t();
        if (endRestartGroup == null) {
            return;
        }
        // This receives modifier after the defaulting step, so a rerun gets n_2.b when the
        // argument was omitted, together with the caller's original $changed and $default.
        endRestartGroup.d = new DashboardScreenRestartLambda(modifier, navController, oldGraphNavController, $changed, $default);
    }

    private static final A_2 DashboardScreen$lambda$0(q_2 modifier, s_2 navController, s_2 oldGraphNavController, int $changed, int $default, m_2 composer, int force) {
        DashboardScreen(modifier, navController, oldGraphNavController, composer, x0.d_2.Y($changed | 1), $default);
        return A_2.a;
    }

    // Entry point used by the restart scope to recompose the screen
    public static A_2 restartDashboardScreen(q_2 modifier, s_2 navController, s_2 oldGraphNavController, int $changed, int $default, m_2 composer, int force) {
        return DashboardScreen$lambda$0(modifier, navController, oldGraphNavController, $changed, $default, composer, force);
    }
}
