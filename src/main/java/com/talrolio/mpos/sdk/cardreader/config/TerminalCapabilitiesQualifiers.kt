/*
 * Reads a three-byte terminal capability field into Boolean flags: card data input methods from
 * the first byte, cardholder verification methods from the second, and security flags from the
 * third. Input can be ByteInfo objects, raw bytes or a hex string parsed by ByteInfoParser, and
 * each is passed to ByteInfoSet with a size of 3. The class offers no setters.
 */
package com.talrolio.mpos.sdk.cardreader.config

import com.s.do_.ByteInfo
import com.s.du.ByteInfoSet
import com.s.dr.ByteInfoParser

class TerminalCapabilitiesQualifiers(list: List<ByteInfo> = listOf()) : ByteInfoSet(list, 3) {
    private val byteInfoIndexDataInputCapabilities = 0
    private val byteInfoIndexCvmCapabilities = 1
    private val byteInfoIndexSecurityCapability = 2
    private val cardDataInputCapabilities = byteInfoList[byteInfoIndexDataInputCapabilities]
    private val cvmCapabilities = byteInfoList[byteInfoIndexCvmCapabilities]
    private val securityCapability = byteInfoList[byteInfoIndexSecurityCapability]

    /**
     * Each flag is a val computed once during construction, so it reflects the bytes as passed in,
     * not any later change to the underlying entries.
     */
    val isManualKeyEntrySupported = cardDataInputCapabilities.getBit(ByteInfo.Bit.EIGHTH)
    val isMsSupported = cardDataInputCapabilities.getBit(ByteInfo.Bit.SEVENTH)
    val isIcWithContactSupported = cardDataInputCapabilities.getBit(ByteInfo.Bit.SIXTH)

    val isPlaintextPinForIccVerificationSupported = cvmCapabilities.getBit(ByteInfo.Bit.EIGHTH)
    val isEncipheredPinForOnlineVerificationSupported = cvmCapabilities.getBit(ByteInfo.Bit.SEVENTH)
    val isSignaturePaperSupported = cvmCapabilities.getBit(ByteInfo.Bit.SIXTH)
    val isEncipheredPinForOfflineVerificationSupported = cvmCapabilities.getBit(ByteInfo.Bit.FIFTH)
    val isNoCvmRequired = cvmCapabilities.getBit(ByteInfo.Bit.FOURTH)

    val isSDASupported = securityCapability.getBit(ByteInfo.Bit.EIGHTH)
    val isDDASupported = securityCapability.getBit(ByteInfo.Bit.SEVENTH)
    val isCardcaptureSupported = securityCapability.getBit(ByteInfo.Bit.SIXTH)
    /**
     * Reads bit 4; bit 5 of this byte has no property.
     */
    val isCDASupported = securityCapability.getBit(ByteInfo.Bit.FOURTH)

    constructor(byteArray: ByteArray) : this(byteArray.map { ByteInfo(it) })
    constructor(hexString: String) : this(ByteInfoParser.parse(hexString))
}
