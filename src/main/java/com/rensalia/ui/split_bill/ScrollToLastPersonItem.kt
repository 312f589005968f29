/*
 * Passes the last person's index, size minus one, to q_2.f. An empty list yields -1.
 */
package com.rensalia.ui.split_bill

import androidx.compose.foundation.lazy.q_2
import androidx.compose.runtime.U0_2

private suspend fun scrollToLastPersonItem(lazyListState: q_2, personsList: U0_2) {
    val lastIndex = SplitBillScreenKt.`SplitBillScreen$lambda$32`(personsList).size - 1
    q_2.f(lazyListState, lastIndex)
}
