/*
 * Maps a list index to the key computed from the item at that index.
 */
package com.rensalia.ui.sales

class ItemKeyLambda(
    private val key: Function1<Any?, Any>,
    private val items: List<*>
) : Function1<Int, Any> {

    override fun invoke(p1: Int): Any {

        return key.invoke(items[p1])
    }

}
