/*
 * Declares a field-free singleton destination encodable with kotlinx.serialization. Its serializer
 * is created on first use through a lazy static holder, and serializer() returns that single
 * cached instance cast to this class's type.
 */
package com.rensalia.navigation;

import C2.SerializerInit;

import com.google.android.gms.internal.mlkit_vision_face_bundled.N_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class TransactionDetail {
    public static final int $stable = 0;
    public static final TransactionDetail INSTANCE = new TransactionDetail();
    /**
     * PUBLICATION mode tolerates concurrent first access: the initializer may run more than once,
     * but only one serializer is stored.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = N_2.a(LazyThreadSafetyMode.PUBLICATION, new SerializerInit(19));

    private TransactionDetail() {
    }

    private static final KSerializer _init_$_anonymous_() {
        // Empty annotation array and literal serial name; encoding writes no fields, decoding
        // returns INSTANCE.
        return new ObjectSerializer("com.rensalia.navigation.TransactionDetail", INSTANCE, new Annotation[0]);
    }

    // Builds the object serializer.
    public static KSerializer createSerializer() {
        return _init_$_anonymous_();
    }

    private final KSerializer get$cachedSerializer() {
        // First call creates the serializer, later calls return the stored one.
        return $cachedSerializer$delegate.getValue();
    }

    public final KSerializer<TransactionDetail> serializer() {
        return (KSerializer) get$cachedSerializer();
    }
}
