/*
 * Wraps a byte buffer of extended logging data and exposes it as a Tlv. That Tlv is taken from the
 * buffer through the Stripe.Dashboard delegate. toByteArray returns the buffer itself, and clear
 * hands it to As(). Equality and hashing use only the buffer's contents.
 */
package com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.s.dr.Billing
import com.s.dr.Stripe
import com.s.dt.As
import com.s.dt.Billing
import com.s.du.Dashboard

data class ExtendedLoggingDataResponse(private val content: ByteArray) : Dashboard {

    /**
     * When content.Billing() yields no element, this falls back to a Tlv built from just the
     * EXTENDED_LOGGING_DATA key, so the property is never null.
     */
    val extendedLoggingData: Tlv by Stripe.Dashboard {
        content.Billing().firstOrNull()
                ?: Tlv(com.talrolio.mpos.sdk.core.emv.tlv.Dashboard.EXTENDED_LOGGING_DATA.Build())
    }

    constructor(tlv: Tlv) : this(tlv.toByteArray())

    internal constructor(s: String) : this(Billing.Build(s))

    override fun toByteArray(): ByteArray = content

    override fun clear() = content.As()

    /**
     * Compares by contents, because a ByteArray's own equals compares references.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ExtendedLoggingDataResponse

        if (!content.contentEquals(other.content)) return false

        return true
    }

    override fun hashCode(): Int = content.contentHashCode()
}
