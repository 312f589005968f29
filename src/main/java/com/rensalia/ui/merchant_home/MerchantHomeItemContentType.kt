package com.rensalia.ui.merchant_home

/**
 * Class that maps each row index to the content type of the item at that index.
 *
 * @param contentType Function that returns the content type of a list element.
 * @param items The list elements.
 */
class MerchantHomeItemContentType(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    /**
     * Throws IndexOutOfBoundsException when index is outside items.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
