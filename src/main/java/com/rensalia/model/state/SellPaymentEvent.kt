/*
 * Sealed payment event whose only case reports whether printing succeeded, along with an integer
 * type.
 */
package com.rensalia.model.state

sealed class SellPaymentEvent {
    data class PrintCompleted(val isPrinted: Boolean, val type: Int) : SellPaymentEvent()
}
