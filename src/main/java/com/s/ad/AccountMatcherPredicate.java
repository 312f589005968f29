/*
 * Adapts a Kotlin Function1 to java.util.function.Predicate: each test call hands the wrapped
 * function and its argument to a static helper in AccountRegistry.AccountMatcher and returns that
 * helper's boolean.
 */
package com.s.ad;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

final class AccountMatcherPredicate implements Predicate {
    private final Function1 function;

    public AccountMatcherPredicate(Function1 function1) {
        this.function = function1;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object p0) {
        return AccountRegistry.AccountMatcher.access$9900(this.function, p0);
    }
}
