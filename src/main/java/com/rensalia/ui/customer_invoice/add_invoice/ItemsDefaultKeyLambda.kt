package com.rensalia.ui.customer_invoice.add_invoice

import kotlin.jvm.internal.Lambda

// Maps an item index to the key of the item at that index
class ItemsDefaultKeyLambda(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : Lambda<Any>(1), Function1<Int, Any> {
    /**
     * An index outside items throws before key is called.
     */
    override fun invoke(position: Int): Any = key(items.get(position))
}
