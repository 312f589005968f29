/*
 * Holds raw issuer script bytes and can be built from a byte array, a Tlv's encoded bytes or a
 * string passed through Billing.Build. toByteArray returns the held array itself, so clear zeroes
 * it for every holder of that reference.
 */
package com.talrolio.mpos.sdk.data.external

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.s.dr.Billing
import com.s.du.Dashboard

data class IssuerScriptCommands(private val content: ByteArray = ByteArray(0)) : Dashboard {

    /**
     * Set once from the length, so clear keeps it true because it zeroes the bytes but leaves the
     * length.
     */
    val isAvailable: Boolean = content.isNotEmpty()

    constructor(tlv: Tlv) : this(tlv.toByteArray())

    internal constructor(s: String) : this(Billing.Build(s))

    override fun toByteArray(): ByteArray = content

    override fun clear() {
        content.fill(0)
    }

    /**
     * Compares array contents, because default data-class equality compares ByteArray references.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as IssuerScriptCommands

        if (!content.contentEquals(other.content)) return false
        if (isAvailable != other.isAvailable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = content.contentHashCode()
        result = 31 * result + isAvailable.hashCode()
        return result
    }
}
