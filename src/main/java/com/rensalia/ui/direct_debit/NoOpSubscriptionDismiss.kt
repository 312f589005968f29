/*
 * Shared zero-argument callback that does nothing and returns Unit.
 */
package com.rensalia.ui.direct_debit

internal object NoOpSubscriptionDismiss : Function0<Unit> {
    override fun invoke() = Unit
}
