/*
 * Wraps the shared pound-sign body from the $1 class in a d_2, created once with key -1546514140
 * and flag false, so every getter call returns that same wrapped object.
 */
package com.rensalia.ui.transaction.filter_transaction;

import F0.d_2;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$TransactionFilterScreenKt {
    public static final ComposableSingletons$TransactionFilterScreenKt INSTANCE = new ComposableSingletons$TransactionFilterScreenKt();
    private static Function2 lambda$_1546514140;

    static {
        ComposableSingletons$TransactionFilterScreenKt$1 content = ComposableSingletons$TransactionFilterScreenKt$1.INSTANCE;
        lambda$_1546514140 = new d_2(-1546514140, content, false);
    }

    public final Function2 getLambda$_1546514140$app_release() {
        return lambda$_1546514140;
    }
}
