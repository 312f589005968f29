package com.rensalia.ui.merchant_home

/**
 * Class that maps list indices to the keys of the items at those indices using a key lambda.
 *
 * @param key Function that extracts the key from a list element.
 * @param items The list elements.
 */
class MerchantHomeItemKey(
    private val key: Function1<Any?, Any>,
    private val items: List<Any?>
) : Function1<Int, Any> {
    /**
     * Throws IndexOutOfBoundsException when index is outside items.
     */
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
