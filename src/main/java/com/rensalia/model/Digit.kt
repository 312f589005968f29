/*
 * Pairs a digit character with its number and place, but equality and hashing use only the
 * character.
 */
package com.rensalia.model

data class Digit(val digitChar: Char, val fullNumber: Int, val place: Int) {
    // Equality considers only the digit character
    override fun equals(other: Any?): Boolean {
        return if (other is Digit) {
            this.digitChar == other.digitChar
        } else {
            // Falls back to identity, so a non-Digit is never equal.
            super.equals(other)
        }
    }

    /**
     * Hashes only the character, matching equals, as sets and maps need.
     */
    override fun hashCode(): Int = digitChar.hashCode()
}
