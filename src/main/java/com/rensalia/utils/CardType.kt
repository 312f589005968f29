/*
 * Card networks that leading digits can identify, with OTHER for anything else.
 */
package com.rensalia.utils

enum class CardType {
    VISA, MASTERCARD, AMEX, DISCOVER, OTHER
}
