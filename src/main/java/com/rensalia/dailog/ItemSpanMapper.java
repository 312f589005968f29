/*
 * Gives a grid item's span. spanValue fetches the item at index, passes it with the span scope to
 * $span, and unwraps the long field a of the f0.b_2 that comes back. The boxed invoke unboxes the
 * index and wraps that long in a new f0.b_2.
 */
package com.rensalia.dailog;

import f0.l_2;

import java.util.List;

public final class ItemSpanMapper extends S4.k_2 implements R4.e_2 {
    final R4.e_2 $span;
    final List $items;

    public ItemSpanMapper(R4.e_2 span, List items) {
        super(2);
        this.$span = span;
        this.$items = items;
    }

    public final long spanValue(l_2 spanScope, int index) {
        return ((f0.b_2) this.$span.invoke(spanScope, this.$items.get(index))).a;
    }

    @Override
    public Object invoke(Object spanScope, Object index) {
        return new f0.b_2(spanValue((l_2) spanScope, ((Number) index).intValue()));
    }
}
