/*
 * Chooses how a tag's value bytes become text: a fixed table maps the keys of a few tags to a
 * decoder, and fromKey returns the decoder for a key. Callers then call decode on the returned
 * constant. Label, language-preference and preferred-name tags get text decoding, and every other
 * tag gets hex.
 */
package com.talrolio.mpos.sdk.core.emv.tlv

import com.s.dr.As
import kotlin.text.Charsets

enum class Connect {
    HEX_STRING {
        override fun decode(bs: ByteArray): String = As.Build(bs)
    },
    ASCII_STRING {
        // Reads the bytes as UTF-8, so malformed sequences become replacement characters instead
        // of throwing.
        override fun decode(bs: ByteArray): String = String(bs, Charsets.UTF_8)
    },
    ;

    abstract fun decode(bs: ByteArray): String

    companion object {

        /**
         * Lookups need the exact string each tag's Build() returns.
         */
        private val map: Map<String, Connect> = mapOf(
                Dashboard.DEDICATED_FILE_DF_NAME.Build() to Connect.HEX_STRING,
                Dashboard.APPLICATION_PRIORITY_INDICATOR.Build() to Connect.HEX_STRING,
                Dashboard.PROCESSING_OPTIONS_DATA_OBJECT_LIST_PDOL.Build() to Connect.HEX_STRING,
                Dashboard.APPLICATION_LABEL.Build() to Connect.ASCII_STRING,
                Dashboard.LANGUAGE_PREFERENCE.Build() to Connect.ASCII_STRING,
                Dashboard.APPLICATION_DEDICATED_FILE_ADF_NAME.Build() to Connect.HEX_STRING,
                Dashboard.KERNEL_ID.Build() to Connect.HEX_STRING,
                Dashboard.APPLICATION_PREFERRED_NAME.Build() to Connect.ASCII_STRING
        )

        // Tags not listed above are decoded as hex.
        fun fromKey(s: String): Connect = map[s] ?: HEX_STRING
    }
}
