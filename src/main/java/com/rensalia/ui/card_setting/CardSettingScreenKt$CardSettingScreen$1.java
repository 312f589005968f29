/*
 * Supplies the top bar of the card settings screen: an ActionBarWithBackButton titled "Card
 * Controls" whose back action calls navController.t() only while
 * ExtensionsKt.isResume(navController) is true.
 */
package com.rensalia.ui.card_setting;

import C4.A_2;

import R4.a_2;

import com.rensalia.component.CommonComponentKt;
import com.rensalia.utils.ExtensionsKt;

import p2.s_2;

import x0.l_2;
import x0.m_2;
import x0.p_2;

final class CardSettingScreenKt$CardSettingScreen$1 implements R4.e_2 {
    final s_2 $navController;

    public CardSettingScreenKt$CardSettingScreen$1(s_2 navController) {
        this.$navController = navController;
    }

    /**
     * Calls navController.t() only when isResume(navController) is true. In any other state the
     * tap has no effect and the method just returns A_2.a.
     */
    private static final A_2 invoke$popBackIfResumed(s_2 navController) {
        if (ExtensionsKt.isResume(navController)) {
            navController.t();
        }
        return A_2.a;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((m_2) obj, ((Number) obj2).intValue());
        return A_2.a;
    }

    public final void invoke(m_2 _composer, int $changed) {
        p_2 $composer = (p_2) _composer;
        // The body runs unless $changed & 3 equals 2 and $composer.B() is true. For example,
        // $changed 2 with B() true goes straight to $composer.O().
        if (($changed & 3) != 2 || !$composer.B()) {
            $composer.T(5004770);
            boolean invalid$iv = $composer.h(this.$navController);
            s_2 navController = this.$navController;
            Object it$iv = $composer.K();
            // The handler closes over navController. It is rebuilt when $composer.h(navController)
            // is true or when the read value equals l_2.a. Otherwise the object returned by the
            // read is reused as onBack.
            if (invalid$iv || it$iv == l_2.a) {
                it$iv = (a_2) () -> invoke$popBackIfResumed(navController);
                $composer.d0(it$iv);
            }
            a_2 onBack = (a_2) it$iv;
            $composer.p(false);
            CommonComponentKt.ActionBarWithBackButton(null, onBack, false, "Card Controls", $composer, 3072, 5);
            return;
        }
        $composer.O();
    }
}
