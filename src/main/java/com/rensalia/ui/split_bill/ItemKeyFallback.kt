/*
 * Key function that returns null for every item, whatever it is.
 */
package com.rensalia.ui.split_bill

object ItemKeyFallback : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
