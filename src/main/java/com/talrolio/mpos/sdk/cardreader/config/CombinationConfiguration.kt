/*
 * Describes one configuration combination: an application identifier, a kernelId that can be
 * reassigned, four support flags and a data container read list. Entry point configuration data is
 * held as one nested object whose values the getters pass through. Every getter returns null when
 * entryPointConfigurationData is null. A null result therefore means the configuration data is
 * absent, not that a flag is false or a limit is zero.
 */
package com.talrolio.mpos.sdk.cardreader.config

import com.s.do_.Connect
import com.s.dr.Dashboard

/**
 * In the generated equals and hashCode, the ByteArray entries of dataContainerReadList are
 * compared by identity, not by content.
 */
data class CombinationConfiguration(val applicationIdentifier: String?,
                               var kernelId: String?,
                               val entryPointConfigurationData: EntryPointConfigurationData?,
                               val deferredAuthorizationSupported: Boolean,
                               val dataStorageSupported: Boolean,
                               val extendedLoggingSupported: Boolean,
                               val tearingRecoverySupported: Boolean,
                               val dataContainerReadList: List<ByteArray>?) {


    fun getStatusCheckSupported(): Boolean? {
        return entryPointConfigurationData?.statusCheckSupported
    }

    fun getZeroAmountAllowed(): Boolean? {
        return entryPointConfigurationData?.zeroAmountAllowed
    }

    fun getZeroAmountAllowedForOfflineAllowed(): Boolean? {
        return entryPointConfigurationData?.zeroAmountAllowedForOfflineAllowed
    }

    /**
     * The four limit getters return the nested object's values as they are stored, with no
     * conversion.
     */
    fun getReaderContactlessTransactionLimit(): Connect? {
        return entryPointConfigurationData?.readerContactlessTransactionLimit
    }

    fun getReaderContactlessFloorLimit(): Connect? {
        return entryPointConfigurationData?.readerContactlessFloorLimit
    }

    fun getReaderCvmRequiredLimit(): Connect? {
        return entryPointConfigurationData?.readerCvmRequiredLimit
    }

    fun getTerminalFloorLimit(): Connect? {
        return entryPointConfigurationData?.terminalFloorLimit
    }

    fun getTerminalTransactionQualifiers(): TerminalTransactionQualifiers? {
        return entryPointConfigurationData?.terminalTransactionQualifiers
    }

    fun getExtendedSelectionSupportFlag(): Boolean? {
        return entryPointConfigurationData?.extendedSelectionSupportFlag
    }

    /**
     * This replaces the data class default text with the result of Dashboard.Connect on this
     * instance.
     */
    override fun toString(): String {
        return Dashboard.Connect(this)
    }


}
