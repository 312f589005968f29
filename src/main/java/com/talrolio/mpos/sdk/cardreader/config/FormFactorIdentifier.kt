/*
 * Wraps an eight-byte bit field and exposes the low four bits of its last byte and the high four
 * bits of its first byte as read-write Boolean properties. It can be built from ByteInfo objects,
 * raw bytes or a hex string parsed by ByteInfoParser, and each route reaches the ByteInfoSet
 * constructor with a size of 8. The properties keep references to the first and last ByteInfo
 * entries, so each setter changes that entry in place.
 */
package com.talrolio.mpos.sdk.cardreader.config

import com.s.do_.ByteInfo
import com.s.du.ByteInfoSet
import com.s.dr.ByteInfoParser

class FormFactorIdentifier(private val byteList: List<ByteInfo> = listOf()) : ByteInfoSet(byteList, 8) {
    private val byteInfoIndexInitialTechnology = 0
    private val byteInfoIndexTerminalTechnology = 7
    /**
     * Resolved once at construction; the index fields above must be declared first, since Kotlin
     * runs property initializers in declaration order.
     */
    private val terminalTechnology = byteInfoList[byteInfoIndexTerminalTechnology]
    private val initialTechnology = byteInfoList[byteInfoIndexInitialTechnology]

    constructor(bytes: ByteArray) : this(bytes.map { ByteInfo(it) })

    constructor(hexString: String) : this(ByteInfoParser.parse(hexString))

    fun copy(): FormFactorIdentifier {
        // Copies each entry rather than reusing this list, because the setters write to the
        // ByteInfo objects themselves.
        val byteInfoList = byteInfoList.map { it.copy() }
        return FormFactorIdentifier(byteInfoList)
    }

    var lastByteBit1: Boolean
        get() = terminalTechnology.getBit(ByteInfo.Bit.FIRST)
        set(value) = terminalTechnology.setBit(ByteInfo.Bit.FIRST, value)

    var lastByteBit2: Boolean
        get() = terminalTechnology.getBit(ByteInfo.Bit.SECOND)
        set(value) = terminalTechnology.setBit(ByteInfo.Bit.SECOND, value)

    var lastByteBit3: Boolean
        get() = terminalTechnology.getBit(ByteInfo.Bit.THIRD)
        set(value) = terminalTechnology.setBit(ByteInfo.Bit.THIRD, value)

    var lastByteBit4: Boolean
        get() = terminalTechnology.getBit(ByteInfo.Bit.FOURTH)
        set(value) = terminalTechnology.setBit(ByteInfo.Bit.FOURTH, value)

    var firstByteBit8: Boolean
        get() = initialTechnology.getBit(ByteInfo.Bit.EIGHTH)
        set(value) = initialTechnology.setBit(ByteInfo.Bit.EIGHTH, value)

    var firstByteBit7: Boolean
        get() = initialTechnology.getBit(ByteInfo.Bit.SEVENTH)
        set(value) = initialTechnology.setBit(ByteInfo.Bit.SEVENTH, value)

    var firstByteBit6: Boolean
        get() = initialTechnology.getBit(ByteInfo.Bit.SIXTH)
        set(value) = initialTechnology.setBit(ByteInfo.Bit.SIXTH, value)

    var firstByteBit5: Boolean
        get() = initialTechnology.getBit(ByteInfo.Bit.FIFTH)
        set(value) = initialTechnology.setBit(ByteInfo.Bit.FIFTH, value)
}
