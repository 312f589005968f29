/*
 * Draws a bar of four navigation items for a given nav controller. It reads the current back stack
 * entry from navController.D through x0.d_2.v and takes that entry's destination, or null. It then
 * builds three parallel lists of four entries each: icon resources, route objects and labels.
 * These pass through an outer surface lambda and an inner box lambda to
 * Bottom_navigation_barKt$BottomNavigationBar$1$1$1. That class draws one item per icon, navigates
 * on click and tints the item whose route matches the destination.
 */
package com.rensalia.component;

import C4.A_2;

import D4.n_2;

import J0.b_2;

import androidx.compose.foundation.layout.a_2;

import com.rensalia.R;
import com.rensalia.navigation.CardNavigation;
import com.rensalia.navigation.Home;
import com.rensalia.navigation.Profile;
import com.rensalia.navigation.Transactions;

import g1.H_2;

import i1.i;

import java.util.List;

import k0.e_2;

import p2.B_2;
import p2.s_2;

import u0.s2_2;
import u0.w_2;

import x0.O0_2;
import x0.h0_2;
import x0.l0_2;
import x0.m_2;

public final class Bottom_navigation_barKt {
    public static final void BottomNavigationBar(s_2 navController, m_2 composer, int changed) {
        S4.j_2.f("navController", navController);
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.V(1883429649);
        // When the controller's group is unset, h(navController) supplies 4 or 2. The body is
        // skipped only when bits 0-1 of the merged value equal 2 and B() returns true.
        if ((((changed & 6) == 0 ? (composerImpl.h(navController) ? 4 : 2) | changed : changed) & 3) == 2 && composerImpl.B()) {
            composerImpl.O();
        } else {
            // getValue() is read on each pass. A null entry leaves currentDestination null, which
            // draws every item with the unselected tint.
            p2.m_2 backStackEntry = (p2.m_2) x0.d_2.v(navController.D, null, null, composerImpl, 48, 2).getValue();
            B_2 currentDestination = backStackEntry != null ? backStackEntry.L : null;
            // The three lists must keep the same length and order: position 0 is the home icon,
            // route and label, and so on to the profile entry. An extra icon without a matching
            // route and label makes the index lookups throw.
            List items = n_2.e(new Integer[]{R.drawable.ic_home, R.drawable.ic_chart, R.drawable.ic_card,
                    R.drawable.ic_user});
            // Transactions is built with 1 while the other routes are shared instances. The tint
            // check compares route classes, so that argument does not affect which tab looks
            // selected.
            List routes = n_2.e(Home.INSTANCE, new Transactions(1), CardNavigation.INSTANCE, Profile.INSTANCE);
            List labels = n_2.e(new String[]{"Home", "Stats", "Cards", "Profile"});
            float cornerRadius = 24;
            e_2 shape = k0.f_2.b(cornerRadius, cornerRadius, 0.0F, 0.0F, 12);
            long containerColor = ((u0.u_2) composerImpl.k(w_2.a)).c;
            // The outer surface uses shape and containerColor (field c). Its content adds a box,
            // and inside the box a second surface holds the item row.
            s2_2.a(androidx.compose.foundation.layout.c_2.a, shape, containerColor, 0L, 4, 20, F0.i.b(-1780328298, new R4.e_2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((m_2) composerArg, ((Number) changedArg).intValue());
                    return A_2.a;
                }

                public final void invoke(m_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 3) == 2) {
                        x0.p_2 innerComposerImpl = (x0.p_2) innerComposer;
                        if (innerComposerImpl.B()) {
                            innerComposerImpl.O();
                            return;
                        }
                    }
                    J0.q_2 boxModifier = a_2.i(J0.n_2.b, 16);
                    List<Integer> iconList = items;
                    s_2 controller = navController;
                    List<Object> routeList = routes;
                    List<String> labelList = labels;
                    B_2 destination = currentDestination;
                    H_2 measurePolicy = d0.p_2.e(b_2.K, false);
                    x0.p_2 innerComposerImpl = (x0.p_2) innerComposer;
                    int compositeKeyHash = innerComposerImpl.P;
                    h0_2 localMap = innerComposerImpl.m();
                    J0.q_2 materialized = J0.a_2.c(boxModifier, innerComposer);
                    i1.k_2.I.getClass();
                    i1.o_2 constructor = i1.j_2.b;
                    D.d_2 applier = innerComposerImpl.a;
                    innerComposerImpl.X();
                    if (innerComposerImpl.O) {
                        innerComposerImpl.l(constructor);
                    } else {
                        innerComposerImpl.g0();
                    }
                    x0.d_2.U(i1.j_2.e, measurePolicy, innerComposer);
                    x0.d_2.U(i1.j_2.d, localMap, innerComposer);
                    i setCompositeKeyHash = i1.j_2.f;
                    if (innerComposerImpl.O || !S4.j_2.a(innerComposerImpl.K(), compositeKeyHash)) {
                        B.h_2.t(compositeKeyHash, innerComposerImpl, compositeKeyHash, setCompositeKeyHash);
                    }
                    x0.d_2.U(i1.j_2.c, materialized, innerComposer);
                    // The inner bar is built from 64 and shape 20, and is coloured with field d of
                    // the scheme rather than the field c used by the outer surface.
                    J0.q_2 barModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.a, 64);
                    e_2 barShape = k0.f_2.a(20);
                    O0_2 colorScheme = w_2.a;
                    s2_2.a(barModifier, barShape, ((u0.u_2) ((x0.p_2) innerComposer).k(colorScheme)).d, 0L, 0.0F, 0,
                            F0.i.b(-484650889,
                            new Bottom_navigation_barKt$BottomNavigationBar$1$1$1(iconList, controller, routeList, labelList, destination), innerComposer),
                            innerComposer, 12779526, 88);
                    // p(true) closes the box node opened above.
                    innerComposerImpl.p(true);
                }
            }, composerImpl), composerImpl, 12804102, 72);
        }
        l0_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            // When t() is not null, a ComposableRestartLambda holding changed, 0 and navController
            // is stored in d.
            restartScope.d = new ComposableRestartLambda(changed, 0, navController);
        }
    }

    private static final A_2 BottomNavigationBar$lambda$0(s_2 navController, int changed, m_2 composer, int force) {
        BottomNavigationBar(navController, composer, x0.d_2.Y(changed | 1));
        return A_2.a;
    }

    /**
     * Public restart entry: passes changed | 1 through Y and calls BottomNavigationBar again with
     * the same controller.
     */
    public static A_2 restartBottomNavigationBar(s_2 navController, int changed, m_2 composer, int force) {
        return BottomNavigationBar$lambda$0(navController, changed, composer, force);
    }
}
