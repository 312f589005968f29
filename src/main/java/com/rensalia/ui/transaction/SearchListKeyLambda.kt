/*
 * Turns a per-transaction key function into an index-based one by reading items[index];
 * out-of-range indices throw.
 */
package com.rensalia.ui.transaction

import com.rensalia.model.TransactionList
import kotlin.jvm.internal.Lambda

class SearchListKeyLambda(
    private val key: (TransactionList) -> Any,
    private val items: List<TransactionList>
) : Lambda<Any>(1),
    (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
