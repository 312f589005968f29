/*
 * Shows the even split as a header with the number of payments, the amount each person pays and a
 * scrollable row of person avatars. The order and the selected id are read from Compose State, so
 * a new order or a new selection redraws the header and the avatars. Tapping an avatar passes that
 * person's id to the view model, and the highlight follows selectedPersonId when it changes.
 */
package com.rensalia.ui.split_bill

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rensalia.R
import com.rensalia.component.TextComponent
import com.rensalia.model.Order
import com.rensalia.utils.roundTo2StringWithCurrency
import com.rensalia.utils.toNonNullString

@Composable
internal fun AnimatedVisibilityScope.EvenSplitContent(
    modifier: Modifier,
    lazyListState: LazyListState,
    evenSplitOrder: State<Order>,
    selectedPersonId: State<String?>,
    viewmodel: SplitBillViewModel
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The header comes from splitCount, so a split count of 3 reads "3 payments of".
        TextComponent(
            text = "${evenSplitOrder.value.splitCount} payments of",
            color = MaterialTheme.colorScheme.e,
            fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
            fontSize = 18.sp
        )
        // Both spacers start from the caller's modifier, so anything it already holds is applied
        // to each spacer as well as the height.
        Spacer(modifier = modifier.height(8.dp))
        // Amount each person pays, taken from the first split
        TextComponent(
            text = evenSplitOrder.value.orderSplits.firstOrNull()?.total?.roundTo2StringWithCurrency(),
            color = MaterialTheme.colorScheme.e,
            fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
            fontSize = 50.sp
        )
        Spacer(modifier = modifier.height(8.dp))
        // The row starts from a fresh Modifier rather than the caller's, and its scroll position
        // lives in the hoisted lazyListState, so the caller can read or drive it.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            state = lazyListState,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Items are keyed by the person's id as a string, so avatars keep their identity when
            // the list changes; two splits with the same key string would make LazyRow throw.
            items(evenSplitOrder.value.orderSplits, key = { it.uniqueId.toNonNullString() }) { person ->
                val isSelected = selectedPersonId.value == person.uniqueId
                // A person counts as paid once a payment carries their id
                val isPaid = evenSplitOrder.value.orderPayments.any { it.uniqueId == person.uniqueId }
                // The trailing lambda is the avatar's click handler.
                PersonAvatar(person, isSelected, isPaid) {
                    viewmodel.updateSelectedPerson(person.uniqueId.toNonNullString())
                }
            }
        }
    }
}
