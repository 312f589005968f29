/*
 * Holds a CA public key's fields as strings and converts the exponent to bytes lazily.
 */
package com.talrolio.mpos.sdk.data.external

import com.s.dr.Billing

data class TerminalCAPublicKey(val publicKeyIndex: String = "",
                               val publicKeyModulus: String = "",
                               val exponent: String = "",
                               val checksum: String = "") {

    /**
     * An odd-length exponent gets one leading '0', so "3" is converted as "03". Even lengths pass
     * through unchanged.
     */
    internal val exponentInHex: ByteArray by lazy {
        when {
            exponent.length % 2 == 0 -> Billing.Build(exponent)
            else -> Billing.Build(exponent.padStart(exponent.length + 1, '0'))
        }
    }
}
