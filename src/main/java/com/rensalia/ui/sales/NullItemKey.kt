package com.rensalia.ui.sales

// Lazy list item lambda that yields no value for any item.
object NullItemKey : Function1<Any?, Any?> {
    /**
     * Every item gets null, so none is told apart by it.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
