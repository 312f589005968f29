/*
 * Draws a 10dp close icon, tinted with the theme's secondary color, that clears the sales search
 * when tapped. Clearing writes the viewmodel's search query directly and then sends an
 * OnSearchTextChange event carrying the same empty text. The icon has no content description.
 */
package com.rensalia.ui.sales

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.rensalia.R
import com.rensalia.model.state.SalesScreenUiState

internal class SearchSuffixIcon(
    private val modifier: Modifier,
    private val viewmodel: SalesViewmodel
) {

    @Composable
    operator fun invoke() {

        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
            modifier = modifier
                .size(10.dp)
                .clickable {
                    clearSearch(viewmodel)
                },
            tint = MaterialTheme.colorScheme.secondary
        )

    }

    companion object {

        // Empties the search field and resets the search filter
        private fun clearSearch(viewmodel: SalesViewmodel) {
            // The query is emptied before the event is sent, so the field is already blank when
            // the viewmodel handles the change.
            viewmodel.searchQuery.value = ""
            viewmodel.onEvent(SalesScreenUiState.OnSearchTextChange(""))
        }
    }

}
