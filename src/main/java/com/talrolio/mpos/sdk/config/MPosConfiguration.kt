/*
 * Holds the optional reader configuration, with toString delegating to com.s.dr.Dashboard.Connect.
 */
package com.talrolio.mpos.sdk.config

import com.talrolio.mpos.sdk.cardreader.config.ReaderConfiguration
import com.s.dr.Dashboard

data class MPosConfiguration(
    val readerConfiguration: ReaderConfiguration?
) {
    override fun toString(): String = Dashboard.Connect(this)
}
