/*
 * Turns an index into the span that the span function gives for items[index] in the given scope.
 * An out-of-range index throws.
 */
package com.rensalia.ui.split_bill

import androidx.compose.foundation.lazy.grid.c_2
import androidx.compose.foundation.lazy.grid.m_2

class SecondGridItemSpanLookup(
    private val span: Function2<m_2, Any?, c_2>,

    private val items: List<Any?>
) : Function2<m_2, Int, c_2> {
    override fun invoke(spanScope: m_2, index: Int): c_2 {
        return span.invoke(spanScope, items.get(index))
    }
}
