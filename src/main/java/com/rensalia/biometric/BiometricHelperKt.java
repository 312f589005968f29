/*
 * Holds one public string constant, SECRET_KEY, for use by other code.
 */
package com.rensalia.biometric;

public final class BiometricHelperKt {
    public static final String SECRET_KEY = "biometric_secret_key";
}
