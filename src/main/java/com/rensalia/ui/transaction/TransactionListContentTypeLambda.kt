/*
 * Turns a per-transaction content-type function into an index-based one by reading items[index];
 * an out-of-range index throws an exception.
 */
package com.rensalia.ui.transaction

import com.rensalia.model.TransactionList
import kotlin.jvm.internal.Lambda

class TransactionListContentTypeLambda(
    private val contentType: (TransactionList) -> Any?,
    private val items: List<TransactionList>
) : Lambda<Any?>(1),
    (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
