/*
 * Turns an index into the key of items[index]. An out-of-range index throws.
 */
package com.rensalia.ui.split_bill

class ItemKeyLookup(
    private val key: Function1<Any?, Any>,

    private val items: List<Any?>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key.invoke(items.get(index))
    }
}
