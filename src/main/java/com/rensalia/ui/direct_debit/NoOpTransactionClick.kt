/*
 * Single shared callback whose invocation has no effect at all.
 */
package com.rensalia.ui.direct_debit

internal object NoOpTransactionClick : Function0<Unit> {
    override fun invoke() = Unit
}
