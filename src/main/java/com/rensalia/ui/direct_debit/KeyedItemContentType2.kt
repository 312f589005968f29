/*
 * Applies contentType to the item at index; indexes outside items throw.
 */
package com.rensalia.ui.direct_debit

class KeyedItemContentType2(private val contentType: (Any) -> Any?, private val items: List<Any>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
