/*
 * Draws one lazy-list row that hands InfoRow the localized sort-code label and the sort code
 * stored at construction, unless the skip check returns first.
 */
package com.rensalia.ui.direct_debit

import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.i
import androidx.compose.runtime.n_2
import com.rensalia.R
import resources.StringResources

internal class SortCodeInfoRow(private val sortCode: String) : (b_2, i, Int) -> Unit {
    override fun invoke(item: b_2, composer: i, changed: Int) {
        // The mask keeps bits 0x11, so changed 0x10 gives 16 and may skip, while 0x01 or 0x11
        // draws.
        val currentComposer = composer
        // Nothing changed and the composer may skip: leave the group as it is
        if ((changed and 0x11) == 16 && (currentComposer as n_2).D()) {
            currentComposer.Q()
            return
        }
        InfoRow(StringResources.stringResource(composer, R.string.sort_code), sortCode, currentComposer, 0)
    }
}
