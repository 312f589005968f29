/*
 * Returns the result of contentType for items[index]; an out-of-range index throws.
 */
package com.rensalia.ui.direct_debit

class KeyedItemContentType(private val contentType: (Any) -> Any?, private val items: List<Any>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
