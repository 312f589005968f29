/*
 * Turns an index into the content type of items[index]. An out-of-range index throws.
 */
package com.rensalia.ui.split_bill

class ItemContentTypeLookup(
    private val contentType: Function1<Any?, Any?>,

    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return this.contentType.invoke(items.get(index))
    }
}
