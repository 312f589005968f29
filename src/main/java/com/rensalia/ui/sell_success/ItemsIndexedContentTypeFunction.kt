/*
 * Gives every list index a null content type; out-of-range indexes throw.
 */
package com.rensalia.ui.sell_success

internal class ItemsIndexedContentTypeFunction(
    val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
