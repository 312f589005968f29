/*
 * Carries a card reader's contactless entry-point settings as one immutable record of nullable
 * flags, amount limits and terminal transaction qualifiers.
 */
package com.talrolio.mpos.sdk.cardreader.config

import com.s.do_.Amount
import com.s.dr.ObjectDescriber

data class EntryPointConfigurationData(
    val statusCheckSupported: Boolean?,
    val zeroAmountAllowed: Boolean?,
    val zeroAmountAllowedForOfflineAllowed: Boolean?,
    val readerContactlessTransactionLimit: Amount?,
    val readerContactlessFloorLimit: Amount?,
    val readerCvmRequiredLimit: Amount?,
    val terminalFloorLimit: Amount?,
    val terminalTransactionQualifiers: TerminalTransactionQualifiers?,
    val extendedSelectionSupportFlag: Boolean?
) {
    /**
     * Text form comes from ObjectDescriber rather than the data-class default.
     */
    override fun toString(): String = ObjectDescriber.describe(this)
}
