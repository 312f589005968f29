/*
 * Shared content for a text button that draws the text Cancel through A2_2.b. INSTANCE is one
 * stateless object that callers can share.
 */
package com.rensalia.component;

import C4.A_2;

import R4.f_2;

import d0.c0_2;

import u0.A2_2;

import x0.m_2;

final class ComposableSingletons$DatePickerModalKt$lambda$44569538$1 implements f_2 {
    public static final ComposableSingletons$DatePickerModalKt$lambda$44569538$1 INSTANCE = new ComposableSingletons$DatePickerModalKt$lambda$44569538$1();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((c0_2) obj, (m_2) obj2, ((Number) obj3).intValue());
        return A_2.a;
    }

    public final void invoke(c0_2 rowScope, m_2 composer, int changed) {
        S4.j_2.f("$this$TextButton", rowScope);
        // Mask 17 tests bits 0 and 4. Only when bit 4 alone is set and B() returns true is O()
        // called, and then no text is drawn.
        if ((changed & 17) == 16 && ((x0.p_2) composer).B()) {
            ((x0.p_2) composer).O();
        } else {
            A2_2.b("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
    }

    public ComposableSingletons$DatePickerModalKt$lambda$44569538$1() {}
}
