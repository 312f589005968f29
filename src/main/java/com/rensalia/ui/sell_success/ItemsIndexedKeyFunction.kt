/*
 * Makes a list item's key by passing its index and element to key.
 */
package com.rensalia.ui.sell_success

internal class ItemsIndexedKeyFunction(
    val key: (Int, Any) -> Any,
    val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
