/*
 * Unchecked IllegalArgumentException subtype carrying only a message, which existing
 * IllegalArgumentException handlers also catch.
 */
package com.sdk.errors;

public final class IllegalInputException extends IllegalArgumentException {
    public IllegalInputException(String str) {
        super(str);
    }
}
