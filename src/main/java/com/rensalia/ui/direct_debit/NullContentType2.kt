/*
 * Function that discards any argument given and always yields null.
 */
package com.rensalia.ui.direct_debit

object NullContentType2 : Function1<Any, Nothing?> {
    override fun invoke(it: Any): Nothing? = null
}
