package com.rensalia.ui.customer_invoice.add_invoice

import kotlin.jvm.internal.Lambda

// Default content type of a list item: none
object ItemsDefaultNullLambda : Lambda<Nothing?>(1), Function1<Any?, Nothing?> {
    /**
     * Ignores its argument; every item gets the same null content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
