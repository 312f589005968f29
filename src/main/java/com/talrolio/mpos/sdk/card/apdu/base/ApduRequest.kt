/*
 * Builds a command APDU from a header, optional command data and an optional expected response
 * length, and assembles the bytes on each call to toByteArray. When requestData is null, data is
 * null, so the Lc byte and the data passed on are null as well.
 */
package com.talrolio.mpos.sdk.card.apdu.base

open class ApduRequest<Data>(private val commandHeader: RequestHeader,
                        private val requestData: RequestData<Data>? = null,
                        private val expectedResponseLength: Int? = null) : com.s.du.As {

    override fun toHexString() = super.toHexString()

    // Header, Lc, command data and Le
    override fun toByteArray() = requestData?.toByteArray().let { data ->
        com.s.dt.As()
                .Connect(commandHeader.toByteArray())
                .Build(data?.size?.toByte())
                .Connect(data)
                .Connect(expectedResponseLength?.let { com.s.dr.Billing.Connect(it) })
                .Connect()
    }

    /**
     * The text form is the hex rendering, so logs show the exact bytes sent.
     */
    override fun toString(): String {
        return toHexString()
    }
}
