package com.rensalia.ui.direct_debit

import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.i
import androidx.compose.runtime.n_2
import com.rensalia.R
import com.rensalia.utils.formatTimestampZulu
import resources.StringResources

internal class CreatedOnInfoRow(private val createdOn: String) : (b_2, i, Int) -> Unit {
    override fun invoke(item: b_2, composer: i, changed: Int) {
        // Same skip rule: bit 16 set, bit 1 clear.
        val currentComposer = composer
        // Nothing changed and the composer may skip: leave the group as it is
        if ((changed and 0x11) == 16 && (currentComposer as n_2).D()) {
            currentComposer.Q()
            return
        }
        invokeInfoRowLabel@ Unit
        // A createdOn that is no UTC timestamp the server sends shows as an empty value.
        InfoRow(
            StringResources.stringResource(composer, R.string.created_on),
            formatTimestampZulu(createdOn, "dd MMM yyyy, hh:mm a").orEmpty(),
            currentComposer,
            0
        )
    }
}
