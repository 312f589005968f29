/*
 * Supplies a stateless singleton two-argument function: the generic invoke unboxes its int
 * argument, delegates, and returns A_2.a, while the typed invoke acts only when the low two bits
 * of i6 equal 2.
 */
package com.rensalia.ui.home_page;

import D4.A_2;

import x0.m_2;
import x0.p_2;

final class DashboardScreenLambda implements S4.e_2 {
    public static final DashboardScreenLambda INSTANCE = new DashboardScreenLambda();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((m_2) obj, ((Number) obj2).intValue());
        return A_2.a;
    }

    public final void invoke(m_2 m_2Var, int i6) {
        // Empty composable body: only skips when the composer allows it
        if ((i6 & 3) == 2) {
            p_2 p_2Var = (p_2) m_2Var;
            if (p_2Var.B()) {
                p_2Var.O();
                return;
            }
        }
    }

    public DashboardScreenLambda() {}
}
