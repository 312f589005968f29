/*
 * Supplies the content drawn inside the loading card. The generic invoke unboxes its three
 * arguments and forwards them to the typed invoke, which lays out one box built from the
 * constructor's modifier and places CircularProgressWithImage_vz2T9sI inside it with the app logo.
 */
package com.rensalia.dailog;

import J0.q_2;

import com.rensalia.R;

import g1.H_2;

import i1.i;

import x0.h0_2;
import x0.m_2;

final class LoadingDialogKt$LoadingDialog$1$1$1 implements R4.f_2 {
    final q_2 $modifier;

    public LoadingDialogKt$LoadingDialog$1$1$1(q_2 modifier) {
        $modifier = modifier;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        invoke((d0.z_2) scopeArg, (m_2) composerArg, ((Number) changedArg).intValue());
        return C4.A_2.a;
    }

    public final void invoke(d0.z_2 cardScope, m_2 composer, int changed) {
        S4.j_2.f("$this$Card", cardScope);
        // (changed & 0x11) == 16 means bit 4 is set and bit 0 is clear. Only then can B() end the
        // call early through O(), so no box is emitted.
        if ((changed & 0x11) == 16) {
            x0.p_2 $composer = (x0.p_2) composer;
            if ($composer.B()) {
                $composer.O();
                return;
            }
        }
        q_2 boxModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.m($modifier, 80), 10);
        H_2 measurePolicy = d0.p_2.e(J0.b_2.K, false);
        x0.p_2 $composer = (x0.p_2) composer;
        int compositeKeyHash = $composer.P;
        h0_2 localMap = $composer.m();
        q_2 materialized = J0.a_2.c(boxModifier, composer);
        i1.k_2.I.getClass();
        i1.o_2 factory = i1.j_2.b;
        D.d_2 applier = $composer.a;
        $composer.X();
        // When O is set, a new node is created through factory. Otherwise g0() is called instead.
        // The four U writes below must follow, with measurePolicy first and materialized last.
        if ($composer.O) {
            $composer.l(factory);
        } else {
            $composer.g0();
        }
        x0.d_2.U(i1.j_2.e, measurePolicy, composer);
        x0.d_2.U(i1.j_2.d, localMap, composer);
        i setCompositeKeyHash = i1.j_2.f;
        if ($composer.O || !S4.j_2.a($composer.K(), compositeKeyHash)) {
            B.h_2.t(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
        }
        x0.d_2.U(i1.j_2.c, materialized, composer);
        // $default 30 (binary 11110) defaults modifier, size, strokeWidth and isAnimate, so the
        // logo gets size 100, stroke 4 and no rotation.
        LoadingDialogKt.CircularProgressWithImage_vz2T9sI(R.drawable.img_app_logo, null, 0.0F, 0.0F, false, composer, 0, 30);
        // Closes the box begun by X() above. The progress call must stay between the two.
        $composer.p(true);
    }
}
