/*
 * Turns a list index into an item key by applying key to items[index].
 */
package com.rensalia.ui.sales

class SalesItemKeyFunction(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {

    override fun invoke(index: Int) = key(
        items[index]
    )
}
