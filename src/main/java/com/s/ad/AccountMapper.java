/*
 * Adapts a Kotlin Function1 to java.util.function.Function: each apply call passes the wrapped
 * function and its argument to a static helper in AccountRegistry, and returns that helper's
 * result.
 */
package com.s.ad;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

final class AccountMapper implements Function {
    private final Function1 function;

    public AccountMapper(Function1 function1) {
        this.function = function1;
    }

    @Override // java.util.function.Function
    public final Object apply(Object p0) {
        return AccountRegistry.access$10000(this.function, p0);
    }
}
