package com.rensalia.ui.customer_invoice.add_invoice

import kotlin.jvm.internal.Lambda

// Maps an item index to the content type of the item at that index
class ItemsDefaultContentTypeLambda(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : Lambda<Any?>(1), Function1<Int, Any?> {
    /**
     * An index outside items throws before contentType runs; null results pass through unchanged.
     */
    override fun invoke(position: Int): Any? = contentType(items.get(position))
}
