/*
 * Models one application candidate for selection, built either from ApplicationCandidateData or
 * from a CombinationConfiguration plus an optional extended selection Tlv. Both secondary
 * constructors funnel into the primary one, whose init block derives priority once from the first
 * byte of the priority indicator. equals and hashCode use only the identifying fields, and
 * candidateKey joins the ADF name with the extended selection content when that is enabled.
 */
package com.talrolio.mpos.sdk.cardreader.entrypoint.model

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.data.external.ApplicationCandidateData
import com.s.dr.Billing

class Build(
    internal val adfName: String,
    internal val applicationIdentifier: String,
    internal val kernelId: String,
    private val applicationPriorityIndicator: Tlv,
    private val extendedSelectionSupportFlag: Boolean?,
    internal val extendedSelection: Tlv,
    internal val deferredAuthorizationSupported: Boolean,
    internal val dataStorageSupported: Boolean,
    internal val extendedLoggingSupported: Boolean,
    internal val tearingRecoverySupported: Boolean,
    internal val dataContainerReadList: List<ByteArray>
) {
    /**
     * Declared before init so both values are already set when init reads them; Kotlin runs
     * initializers in textual order, and moved below init they would still read as 0.
     */
    private var minimumPriority: Int = 0
    private val defaultPriority = 15
    val priority: Int

    init {
        // Falls back to the default priority when the indicator is missing or not above the minimum
        priority = applicationPriorityIndicator.content?.firstOrNull()
            ?.let { priority ->
                Billing.Build(priority)
                    .takeIf { it > minimumPriority }
                    ?.toInt()
            }
            ?: defaultPriority
    }

    /**
     * The data-based path hard-codes extendedSelectionSupportFlag to false, so candidateKey for
     * such a candidate is always just adfName.
     */
    constructor(data: ApplicationCandidateData) : this(
        adfName = data.adfName,
        applicationIdentifier = data.applicationIdentifier,
        kernelId = data.kernelId,
        applicationPriorityIndicator = Tlv(
            tag = com.talrolio.mpos.sdk.core.emv.tlv.Dashboard.APPLICATION_PRIORITY_INDICATOR.Build(),
            value = data.applicationPriorityIndicator
        ),
        extendedSelectionSupportFlag = false,
        extendedSelection = Tlv(tag = com.talrolio.mpos.sdk.core.emv.tlv.Dashboard.EXTENDED_SELECTION.Build()),
        deferredAuthorizationSupported = data.deferredAuthorizationSupported,
        dataStorageSupported = data.dataStorageSupported,
        extendedLoggingSupported = data.extendedLoggingSupported,
        tearingRecoverySupported = data.tearingRecoverySupported,
        dataContainerReadList = data.dataContainerReadList
    )

    /**
     * adfName is taken from the configuration's application identifier, and each !! throws
     * NullPointerException when the identifier or kernel id is null; a missing
     * dataContainerReadList becomes an empty list.
     */
    constructor(
        extendedSelectionTlv: Tlv?,
        configuration: CombinationConfiguration
    ) : this(
        adfName = configuration.applicationIdentifier!!,
        applicationIdentifier = configuration.applicationIdentifier!!,
        kernelId = configuration.kernelId!!,
        applicationPriorityIndicator = Tlv(tag = com.talrolio.mpos.sdk.core.emv.tlv.Dashboard.APPLICATION_PRIORITY_INDICATOR.Build()),
        extendedSelectionSupportFlag = configuration.getExtendedSelectionSupportFlag(),
        extendedSelection = extendedSelectionTlv ?: Tlv(tag = com.talrolio.mpos.sdk.core.emv.tlv.Dashboard.EXTENDED_SELECTION.Build()),
        deferredAuthorizationSupported = configuration.deferredAuthorizationSupported,
        dataStorageSupported = configuration.dataStorageSupported,
        extendedLoggingSupported = configuration.extendedLoggingSupported,
        tearingRecoverySupported = configuration.tearingRecoverySupported,
        dataContainerReadList = configuration.dataContainerReadList ?: listOf()
    )

    /**
     * The four support flags and dataContainerReadList are ignored, so candidates differing only
     * there compare equal; hashCode below hashes the same six fields to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Build

        if (adfName != other.adfName) return false
        if (applicationIdentifier != other.applicationIdentifier) return false
        if (kernelId != other.kernelId) return false
        if (applicationPriorityIndicator != other.applicationPriorityIndicator) return false
        if (extendedSelectionSupportFlag != other.extendedSelectionSupportFlag) return false
        if (extendedSelection != other.extendedSelection) return false

        return true
    }

    override fun hashCode(): Int {
        var result = adfName.hashCode()
        result = 31 * result + applicationIdentifier.hashCode()
        result = 31 * result + kernelId.hashCode()
        result = 31 * result + applicationPriorityIndicator.hashCode()
        result = 31 * result + (extendedSelectionSupportFlag?.hashCode() ?: 0)
        result = 31 * result + extendedSelection.hashCode()
        return result
    }

    /**
     * Example: with the flag null or false, or the extended selection content null, the key is
     * adfName alone; only a true flag with content appends the converted content.
     */
    fun candidateKey(): String {
        val result = StringBuilder(adfName)
        if (extendedSelectionSupportFlag == true && extendedSelection.content != null) {
            result.append(extendedSelection.content?.let { com.s.dr.As.Build(it) })
        }
        return result.toString()
    }

    /**
     * Rendering is delegated to com.s.dr.Dashboard.Connect.
     */
    override fun toString(): String {
        return com.s.dr.Dashboard.Connect(this)
    }
}
