/*
 * Click handler that opens TransactionDetail through the captured NavController, but only while
 * isResume is true for it. The boxed invoke calls invoke_2 and then returns Unit.
 */
package com.rensalia.ui.home_page;

import C4.Unit;

import R4.Function0;

import com.rensalia.navigation.TransactionDetail;
import com.rensalia.utils.ExtensionsKt;

import p2.NavController;

final class HomePageScreenKt$HomePageScreen$3$2$1$2$2$1$1 implements Function0 {
    final NavController $oldGraphNavController;

    public HomePageScreenKt$HomePageScreen$3$2$1$2$2$1$1(NavController navController) {
        this.$oldGraphNavController = navController;
    }

    @Override // R4.Function0
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        if (ExtensionsKt.isResume(this.$oldGraphNavController)) {
            // Passes null options; a tap while the controller is not resumed does nothing.
            NavController.r(this.$oldGraphNavController, TransactionDetail.INSTANCE, null, 6);
        }
    }
}
