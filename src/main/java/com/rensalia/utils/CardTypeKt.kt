/*
 * Works out a card's network from its leading digits and maps each network to the drawable shown
 * for it.
 */
package com.rensalia.utils

import com.rensalia.R

fun getCardIcon(cardType: CardType): Int {
  return when (cardType) {
      CardType.VISA-> R.drawable.ic_visa
      CardType.MASTERCARD-> R.drawable.ic_mastercard
      CardType.AMEX-> R.drawable.img_american_express
      CardType.DISCOVER-> R.drawable.img_discover
      CardType.OTHER-> R.drawable.ic_card
  }
}

fun getCardType(cardNumber: String): CardType {
    // A string of only spaces passes this check, becomes empty once spaces are removed, matches no
    // branch and yields OTHER.
    if (cardNumber.isEmpty()) return CardType.OTHER

    val number = cardNumber.replace(" ", "") // remove spaces
    val firstDigit = number.take(1)

    // Branches are checked in order. For example "5 4..." becomes "54" and gives MASTERCARD,
    // "50..." fails the 1..5 test and gives OTHER, and "6011 ..." gives DISCOVER.
    return when {
        // VISA: starts with 4
        firstDigit == "4" -> CardType.VISA

        // MASTERCARD: 51-55
        number.length >= 2 && number.startsWith("5") &&
                number[1].toString().toIntOrNull() in 1..5 -> CardType.MASTERCARD

        // AMEX: 34 or 37
        (number.length >= 2 && number.startsWith("34")) || number.startsWith("37") -> CardType.AMEX

        // DISCOVER: 6011 or 65
        number.startsWith("6011") || (number.length >= 2 && number.startsWith("65")) -> CardType.DISCOVER

        else -> CardType.OTHER
    }
}
