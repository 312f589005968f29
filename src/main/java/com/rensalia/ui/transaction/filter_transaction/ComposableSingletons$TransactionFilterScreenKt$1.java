/*
 * Composable body, kept as one shared INSTANCE, that draws the text "£" through
 * CommonComponentKt.TextComponent_wjTgwRQ. It uses the Inter medium font at size 14 and a value
 * read from the composer.
 */
package com.rensalia.ui.transaction.filter_transaction;

import com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2;
import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import u0.u_2;
import u0.w_2;

import w1.l_2;
import w1.t_2;

import x0.O0_2;
import x0.m_2;
import x0.p_2;

import x3.X2_2;
import x3.Z2_2;

final class ComposableSingletons$TransactionFilterScreenKt$1 implements Function2 {
    public static final ComposableSingletons$TransactionFilterScreenKt$1 INSTANCE = new ComposableSingletons$TransactionFilterScreenKt$1();

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The generic entry casts its arguments, so the first must be an m_2 and the second a
        // Number, or a ClassCastException is thrown.
        invoke((m_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    // Renders the pound sign in the medium Inter font
    public final void invoke(m_2 composer, int i) {
        // Drawing is bypassed only when the low two bits of i equal 2 and B() reports true; for
        // example i = 6 gives 6 & 3 = 2. In that case O() is called instead.
        if ((i & 3) == 2) {
            p_2 composerImpl = (p_2) composer;
            if (composerImpl.B()) {
                composerImpl.O();
                return;
            }
        }
        l_2 fontFamilyOfInter = X2_2.a(Z2_2.a(R.font.inter_medium, t_2.M));
        long fontSize = d0_2.b(14);
        O0_2 compositionLocal = w_2.a;
        // The third argument is field f of the object the composer returns for w_2.a.
        CommonComponentKt.TextComponent_wjTgwRQ(null, "£", ((u_2) ((p_2) composer).k(compositionLocal)).f, fontFamilyOfInter, fontSize, null, null, 0, composer, 24624, 225);
    }

    public ComposableSingletons$TransactionFilterScreenKt$1() {
    }
}
