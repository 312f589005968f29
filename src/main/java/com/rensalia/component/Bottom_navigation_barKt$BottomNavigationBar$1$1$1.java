/*
 * Fills the navigation bar with one clickable item per icon. invoke sets up a row node and, for
 * each entry of items, builds or reuses an onClick lambda. It passes that lambda, together with an
 * icon-content lambda, to Y1_2.e. A click calls n on the controller with routes.get(index) and a
 * NavOptionsLambda. The option helpers below pop up to the start route when there is one and set
 * two builder flags. items, routes and labels are matched by position.
 */
package com.rensalia.component;

import C4.A_2;

import D4.n_2;

import J0.a_2;
import J0.b_2;

import R4.e_2;

import androidx.compose.foundation.layout.FillElement;

import d0.a0_2;
import d0.b0_2;

import i1.i;

import java.util.List;

import p2.B_2;
import p2.L_2;
import p2.W_2;
import p2.s_2;

import u0.Y1_2;

import x0.h0_2;
import x0.l_2;
import x0.m_2;

final class Bottom_navigation_barKt$BottomNavigationBar$1$1$1 implements e_2 {
    final List<Integer> items;
    final s_2 navController;
    final List<Object> routes;
    final List<String> labels;
    final B_2 currentDestination;

    public Bottom_navigation_barKt$BottomNavigationBar$1$1$1(List<Integer> items, s_2 navController, List<? extends Object> routes,
            List<String> labels, B_2 currentDestination) {
        this.items = items;
        this.navController = navController;
        this.routes = (List<Object>) routes;
        this.labels = labels;
        this.currentDestination = currentDestination;
    }

    /**
     * Public entries that forward to the private option helpers below.
     */
    public static A_2 applyPopUpTo(W_2 popUpToBuilder) {
        return invoke$lambda$6$lambda$5$lambda$4$lambda$3$lambda$2$lambda$1$lambda$0(popUpToBuilder);
    }

    public static A_2 applyNavOptions(s_2 navController, L_2 navOptionsBuilder) {
        return invoke$lambda$6$lambda$5$lambda$4$lambda$3$lambda$2(navController, navOptionsBuilder);
    }

    /**
     * Runs on click. It reads the route at index, so routes needs at least as many entries as
     * items, and hands that route to n with options built from the same controller.
     */
    private static final A_2 invoke$lambda$6$lambda$5$lambda$4$lambda$3(s_2 navController, List routes, int index) {
        Object route = routes.get(index);
        navController.n(new NavOptionsLambda(0, navController), route);
        return A_2.a;
    }

    private static final A_2 invoke$lambda$6$lambda$5$lambda$4$lambda$3$lambda$2(s_2 navController, L_2 navOptionsBuilder) {
        S4.j_2.f("$this$navigate", navOptionsBuilder);
        // W is read from the result of j(). When it is null no popUpTo is added and only the two
        // flags below are set.
        String startRoute = navController.j().W;
        if (startRoute != null) {
            navOptionsBuilder.b(startRoute, new PopUpToLambda(0));
        }
        // c and b are set on every navigation, whether or not a start route was found.
        navOptionsBuilder.c = true;
        navOptionsBuilder.b = true;
        return A_2.a;
    }

    private static final A_2 invoke$lambda$6$lambda$5$lambda$4$lambda$3$lambda$2$lambda$1$lambda$0(W_2 popUpToBuilder) {
        S4.j_2.f("$this$popUpTo", popUpToBuilder);
        // Sets b on the popUpTo builder; this is the only change made to it.
        popUpToBuilder.b = true;
        return A_2.a;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((m_2) composerArg, ((Number) changedArg).intValue());
        return A_2.a;
    }

    public final void invoke(m_2 composer, int changed) {
        if ((changed & 3) == 2) {
            x0.p_2 composerImpl = (x0.p_2) composer;
            if (composerImpl.B()) {
                composerImpl.O();
                return;
            }
        }
        d0.f_2 arrangement = d0.k_2.g;
        J0.h_2 alignment = b_2.U;
        FillElement fillModifier = androidx.compose.foundation.layout.c_2.c;
        List<Integer> iconList = items;
        s_2 controller = navController;
        List<Object> routeList = routes;
        List<String> labelList = labels;
        B_2 destination = currentDestination;
        b0_2 measurePolicy = a0_2.a(arrangement, alignment, composer, 54);
        x0.p_2 composerImpl = (x0.p_2) composer;
        int compositeKeyHash = composerImpl.P;
        h0_2 localMap = composerImpl.m();
        J0.q_2 materialized = a_2.c(fillModifier, composer);
        i1.k_2.I.getClass();
        i1.o_2 constructor = i1.j_2.b;
        D.d_2 applier = composerImpl.a;
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.l(constructor);
        } else {
            composerImpl.g0();
        }
        x0.d_2.U(i1.j_2.e, measurePolicy, composer);
        x0.d_2.U(i1.j_2.d, localMap, composer);
        i setCompositeKeyHash = i1.j_2.f;
        if (composerImpl.O || !S4.j_2.a(composerImpl.K(), compositeKeyHash)) {
            B.h_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        x0.d_2.U(i1.j_2.c, materialized, composer);
        // T(792732313) wraps the whole loop and is closed by p(false) after it. Each item opens
        // its own T(-1746271574) group, closed by the p(false) that follows the cache lookup.
        composerImpl.T(792732313);
        int index = 0;
        for (Object item : iconList) {
            int nextIndex = index + 1;
            // index becomes negative only after the counter overflows past Integer.MAX_VALUE; that
            // path ends in throw null.
            if (index < 0) {
                n_2.h();
                throw null;
            }
            int icon = ((Number) item).intValue();
            composerImpl.T(-1746271574);
            // The non-short-circuit | makes all three comparisons run for every item, even when an
            // earlier one already reports a change. A change in controller, routes or index builds
            // a new lambda; otherwise the cached one is reused.
            boolean inputsChanged = composerImpl.h(controller) | composerImpl.h(routeList) | composerImpl.d(index);
            Object cached = composerImpl.K();
            if (inputsChanged || cached == l_2.a) {
                // index is copied into tabIndex because index is reassigned each pass and the
                // lambda needs an effectively final value.
                int tabIndex = index;
                cached = (R4.a_2) () -> invoke$lambda$6$lambda$5$lambda$4$lambda$3(controller, routeList, tabIndex);
                composerImpl.d0(cached);
            }
            R4.a_2 onClick = (R4.a_2) cached;
            composerImpl.p(false);
            // Each item gets its own content lambda carrying icon, labels, index, destination and
            // routes, so it can draw and tint that one tab.
            Y1_2.e(onClick, null, false, null,
                    F0.i.b(-1263673800,
                    new Bottom_navigation_barKt$BottomNavigationBar$1$1$1$1$1$2(icon, labelList, index, destination, routeList), composer),
                    composer, 196608, 30);
            index = nextIndex;
        }
        // p(false) closes the loop group and p(true) closes the row node.
        composerImpl.p(false);
        composerImpl.p(true);
    }
}
