/*
 * Draws the billing screen's top bar. invoke takes a composer and a change mask. It keeps one back
 * action per navigation controller and passes it, with the fixed title "Billing Information", to
 * CommonComponentKt.ActionBarWithBackButton. navigateBack exposes the private helper that calls
 * t() on the controller, but only when ExtensionsKt.isResume reports true.
 */
package com.rensalia.ui.billing_info;

import C4.A_2;

import R4.e_2;

import com.rensalia.component.CommonComponentKt;
import com.rensalia.utils.ExtensionsKt;

import p2.s_2;

import x0.l_2;
import x0.m_2;
import x0.p_2;

final class BillingInfoScreenKt$BillingInfoScreen$3 implements e_2 {
    /**
     * Captured when the lambda is built. Each invoke passes it to composerImpl.h, so a different
     * controller causes a new back action to be built.
     */
    final s_2 $navController;

    public BillingInfoScreenKt$BillingInfoScreen$3(s_2 navController) {
        this.$navController = navController;
    }

    public static A_2 navigateBack(s_2 navController) {
        return invoke$lambda$0$lambda$1(navController);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return A_2.a;
    }

    public final void invoke(m_2 composer, int changed) {
        // Body is skipped only when the low two bits of changed equal 2 and B() returns true; then
        // O() runs and nothing is emitted. Any other mask, such as 0 or 3, falls through and
        // builds the bar.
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
        s_2 navController = this.$navController;
        Object backAction = composerImpl.K();
        // The stored value is reused unless h reports a changed controller or the slot still holds
        // the l_2.a sentinel. In that case a BackNavigationAction with tag 0 is built and stored
        // through d0.
        if (navControllerChanged || backAction == l_2.a) {
            backAction = new BackNavigationAction(navController, 0);
            composerImpl.d0(backAction);
        }
        R4.a_2 backCallback = (R4.a_2) backAction;
        composerImpl.p(false);
        CommonComponentKt.ActionBarWithBackButton(null, backCallback, false, "Billing Information", composerImpl, 3072, 5);
    }

    private static final A_2 invoke$lambda$0$lambda$1(s_2 navController) {
        // If isResume is false, the helper returns without calling t(), so the tap does nothing.
        if (ExtensionsKt.isResume(navController)) {
            navController.t();
        }
        return A_2.a;
    }
}
