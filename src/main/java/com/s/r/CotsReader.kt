/*
 * Holds a reader's serial and error state, with message defaulting to the error code's message.
 * hashCode is replaced by one that takes the error code's hash from a public no-argument CotsError
 * method named by decodeMethodName.
 */
package com.s.r

import com.stripe.cots.common.CotsError

data class CotsReader(
    /**
     * The serial number of the reader.
     */
    val serial: String,

    val errorCode: CotsError = CotsError.NONE,
    val message: String = errorCode.message
) {

    // The hash of errorCode is obtained through a reflective call.
    override fun hashCode(): Int {
        val errorCodeHash = try {
            // The method's own exception is unwrapped to its cause and rethrown; a non-Int result
            // fails the cast.
            CotsError::class.java.getMethod(decodeMethodName()).invoke(errorCode) as Int
        } catch (th: Throwable) {
            throw th.cause ?: th
        }
        return (serial.hashCode() * 31 + errorCodeHash) * 31 + message.hashCode()
    }

    companion object {

        private val encodedStrings = byteArrayOf(54, 54, -23, -97, 10, -15, 14, 40, -41, 14, 2)

        @JvmField
        val codeKey = 239

        private fun decodeMethodName(): String {
            val bytes = encodedStrings
            val result = ByteArray(8)
            // Builds exactly 8 characters starting from 104, each next one subtracting
            // encodedStrings[4] through [10] in turn and adding 3.
            var value = 104
            var position = 0
            var index = 3
            while (true) {
                result[position] = value.toByte()
                if (++position == 8) {
                    break
                }
                index++
                value = value - bytes[index] + 3
            }
            return String(result, Charsets.ISO_8859_1)
        }
    }
}
