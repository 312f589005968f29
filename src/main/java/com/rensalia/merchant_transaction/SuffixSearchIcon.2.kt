package com.rensalia.merchant_transaction

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.rensalia.R
import com.rensalia.model.state.HomePageIntent
import com.rensalia.ui.merchant_home.MerchantHomeViewModel

/**
 * Trailing icon of the search field that clears the current query.
 */
class SuffixSearchIcon(
    private val modifier: Modifier,
    private val viewmodel: MerchantHomeViewModel
) {

    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            modifier = modifier
                .size(10.dp)
                .clickable {
                    // Clear the search field and reset the filter
                    viewmodel.searchQuery.value = ""
                    // The renderer filters on searchQuery directly, so clearing it shows every row
                    // again; the intent passes the same empty text to the view model.
                    viewmodel.event(HomePageIntent.OnSearchTextChange(""))
                },
            tint = MaterialTheme.colorScheme.f
        )
    }
}
