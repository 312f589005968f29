/*
 * Defines BillingInfo as a single-instance navigation object with a lazily cached serializer.
 * serializer returns the cached Y_2 built around INSTANCE, while the static a builds a fresh one
 * on every call.
 */
package com.rensalia.navigation;

import C2.l_2;

import C4.g_2;
import C4.h_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.N_2;

import java.lang.annotation.Annotation;

import m5.e_2;

import q5.Y_2;

@e_2
public final class BillingInfo {
    public static final int $stable = 0;
    public static final BillingInfo INSTANCE = new BillingInfo();
    private static final g_2 cachedSerializerDelegate = N_2.a(h_2.PUBLICATION, new l_2(5));

    private BillingInfo() {
    }

    private static final m5.a_2 buildSerializer$lambda$0() {
        // The serial name is this string literal, so moving or renaming the class does not change
        // it.
        return new Y_2("com.rensalia.navigation.BillingInfo", INSTANCE, new Annotation[0]);
    }

    public static m5.a_2 a() {
        return buildSerializer$lambda$0();
    }

    private final m5.a_2 getCachedSerializer() {
        return (m5.a_2) cachedSerializerDelegate.getValue();
    }

    public final m5.a_2 serializer() {
        return getCachedSerializer();
    }
}
