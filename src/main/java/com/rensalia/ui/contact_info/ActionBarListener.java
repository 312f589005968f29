/*
 * Draws the contact information top bar by calling ActionBarWithBackButton with the title "Contact
 * Information" and a BackNavigationAction tied to the captured controller. The action is stored
 * with d0 and reused on later calls until h reports a different controller. popBackIfResumed
 * exposes the guarded back step, in which t() on the controller runs only while isResume is true.
 */
package com.rensalia.ui.contact_info;

import C4.A_2;

import R4.e_2;

import com.rensalia.component.CommonComponentKt;
import com.rensalia.utils.ExtensionsKt;

import p2.s_2;

import x0.P_2;
import x0.l_2;
import x0.m_2;
import x0.p_2;

final class ActionBarListener implements e_2 {
    final s_2 $navController;

    public ActionBarListener(s_2 navController) {
        this.$navController = navController;
    }

    public static A_2 popBackIfResumed(s_2 navController) {
        return popBackAction(navController);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((m_2) p1, ((Number) p2).intValue());
        return A_2.a;
    }

    public final void invoke(m_2 composer, int changed) {
        // With changed = 2 (low two bits 10) and B() true, O() runs and nothing is drawn; changed
        // = 0, 1 or 3 always draws.
        if ((changed & 3) == 2) {
            p_2 composerImpl = (p_2) composer;
            if (composerImpl.B()) {
                composerImpl.O();
                return;
            }
        }
        p_2 composerImpl = (p_2) composer;
        composerImpl.T(5004770);
        boolean navControllerChanged = composerImpl.h(this.$navController);
        final s_2 navController = this.$navController;
        Object remembered = composerImpl.K();
        // Both branches close the T(5004770) group with p(false) before drawing, so the group
        // stays balanced whether the stored action is reused or replaced.
        if (!navControllerChanged) {
            P_2 empty = l_2.a;
            if (remembered != empty) {
                composerImpl.p(false);
                CommonComponentKt.ActionBarWithBackButton(null, (R4.a_2) remembered, false, "Contact Information", composerImpl, 3072, 5);
                return;
            }
        }
        remembered = new BackNavigationAction(navController, 0);
        composerImpl.d0(remembered);
        composerImpl.p(false);
        CommonComponentKt.ActionBarWithBackButton(null, (R4.a_2) remembered, false, "Contact Information", composerImpl, 3072, 5);
    }

    private static final A_2 popBackAction(s_2 navController) {
        if (ExtensionsKt.isResume(navController)) {
            navController.t();
        }
        return A_2.a;
    }
}
