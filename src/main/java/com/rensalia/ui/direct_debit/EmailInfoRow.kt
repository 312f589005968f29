package com.rensalia.ui.direct_debit

import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.i
import androidx.compose.runtime.n_2
import com.rensalia.R
import resources.StringResources

/**
 * Label comes from the email resource; email is shown exactly as passed.
 */
internal class EmailInfoRow(private val email: String) : (b_2, i, Int) -> Unit {
    override fun invoke(item: b_2, composer: i, changed: Int) {
        // Skipping needs bit 16 set and bit 1 clear: 0x10 may skip, 0x11 never does.
        val currentComposer = composer
        // Nothing changed and the composer may skip: leave the group as it is
        if ((changed and 0x11) == 16 && (currentComposer as n_2).D()) {
            currentComposer.Q()
            return
        }
        InfoRow(StringResources.stringResource(composer, R.string.email), email, currentComposer, 0)
    }
}
