/*
 * Maps a list index to the content type of the item at that index.
 */
package com.rensalia.ui.sales

class ItemContentTypeLambda(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<*>
) : Function1<Int, Any?> {

    override fun invoke(p1: Int): Any? {

        return contentType.invoke(items[p1])
    }

}
