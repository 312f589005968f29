/*
 * Wraps a raw byte array APDU response and an optional error. Both status flags use the
 * ApduResponse interface's own defaults unchanged.
 */
package com.talrolio.mpos.sdk.card.apdu.base

import com.talrolio.mpos.sdk.card.apdu.error.ApduError

class ByteArrayApduResponse(
        override var content: ByteArray,
        override var error: ApduError? = null) : ApduResponse<ByteArray, ApduError> {
    override val isExecutionFailed: Boolean
        get() = super.isExecutionFailed
    override val isSuccessful: Boolean
        get() = super.isSuccessful
}
