/*
 * Draws the icon for one navigation tab and picks its tint from the current destination. It walks
 * the destination's hierarchy and compares each node's P with a value derived from the class of
 * routes.get(index). A match takes field g of the color scheme read through w_2.a. No match, or a
 * null destination, takes field C. Either way the painter for icon and the text labels.get(index)
 * are passed to T0_2.a.
 */
package com.rensalia.component;

import C4.A_2;

import J0.n_2;

import R4.e_2;

import S4.v_2;

import V0.b_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.m7;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;

import java.util.Iterator;
import java.util.List;

import p2.B_2;

import u0.T0_2;
import u0.w_2;

import x0.m_2;

import x3.D_2;

final class Bottom_navigation_barKt$BottomNavigationBar$1$1$1$1$1$2 implements e_2 {
    /**
     * index selects the entry in both labels and routes, so both lists need more than index
     * entries.
     */
    final int icon;
    final List<String> labels;
    final int index;
    final B_2 currentDestination;
    final List<Object> routes;

    public Bottom_navigation_barKt$BottomNavigationBar$1$1$1$1$1$2(int icon, List<String> labels, int index, B_2 currentDestination,
            List<? extends Object> routes) {
        this.icon = icon;
        this.labels = labels;
        this.index = index;
        this.currentDestination = currentDestination;
        this.routes = (List<Object>) routes;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((m_2) composerArg, ((Number) changedArg).intValue());
        return A_2.a;
    }

    public final void invoke(m_2 composer, int changed) {
        // When the low two bits of changed equal 2 and B() returns true, O() is called and no icon
        // is drawn.
        if ((changed & 3) == 2) {
            x0.p_2 composerImpl = (x0.p_2) composer;
            if (composerImpl.B()) {
                composerImpl.O();
                return;
            }
        }
        J0.q_2 iconModifier = androidx.compose.foundation.layout.c_2.m(n_2.b, 24);
        b_2 painter = s7.a(icon, composer, 0);
        String label = labels.get(index);
        B_2 destination = currentDestination;
        x0.p_2 composerImpl;
        long tint;
        // Selected tint when the tab's route is in the current destination's hierarchy.
        notSelected: {
            if (destination != null) {
                Z4.h_2 hierarchy = D_2.b(destination);
                List<Object> routeList = routes;
                int routeIndex = index;
                Iterator iterator = hierarchy.iterator();
                B_2 node;
                S4.d_2 routeClass;
                do {
                    if (!iterator.hasNext()) {
                        break notSelected;
                    }
                    node = (B_2) iterator.next();
                    // The route class is looked up again for every node, but since index is fixed
                    // it gives the same value each time.
                    routeClass = v_2.a(routeList.get(routeIndex).getClass());
                    S4.j_2.f("<this>", node);
                } while (r2.d_2.b(m7.b(routeClass)) != node.P);
                composerImpl = (x0.p_2) composer;
                // The two branches open groups under different keys, 1085235299 and 1085236669, so
                // the selected and unselected color reads are kept apart.
                composerImpl.T(1085235299);
                tint = ((u0.u_2) composerImpl.k(w_2.a)).g;
                composerImpl.p(false);
                T0_2.a(painter, label, iconModifier, tint, composer, 384, 0);
                return;
            }
        }
        composerImpl = (x0.p_2) composer;
        composerImpl.T(1085236669);
        tint = ((u0.u_2) composerImpl.k(w_2.a)).C;
        composerImpl.p(false);
        T0_2.a(painter, label, iconModifier, tint, composer, 384, 0);
    }
}
