package com.rensalia.ui.split_bill

// Click handler that does nothing
internal object EmptyProductClick : Function0<Unit> {
    /**
     * A stateless singleton, so every product row shares one instance.
     */
    override fun invoke() {}
}
