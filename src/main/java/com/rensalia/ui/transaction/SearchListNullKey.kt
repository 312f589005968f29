/*
 * A one-argument function that ignores its input and always returns null.
 */
package com.rensalia.ui.transaction

import kotlin.jvm.internal.Lambda

object SearchListNullKey : Lambda<Nothing?>(1),
    (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
