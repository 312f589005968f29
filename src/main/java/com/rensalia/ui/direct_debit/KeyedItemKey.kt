/*
 * Returns the result of key for items[index]; an out-of-range index throws.
 */
package com.rensalia.ui.direct_debit

class KeyedItemKey(private val key: (Any) -> Any, private val items: List<Any>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
