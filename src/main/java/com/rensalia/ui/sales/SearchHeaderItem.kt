/*
 * Builds the top of the sales list: a tappable title row that opens the sales activity
 * destination, then a search field with a filter button. The composable holds no state of its own.
 * It reads and writes state holders owned by the caller and the view model's searchQuery, and
 * hands small private helpers to SearchFilterHeader as callbacks. Typing writes the query into the
 * view model, focus changes are copied into isSearchFocusedDelegate, and tapping the filter sets
 * showFilterDialogDelegate.
 */
package com.rensalia.ui.sales

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.rensalia.R
import com.rensalia.component.TextComponent
import com.rensalia.navigation.SalesActivity
import com.rensalia.utils.isResume

// Opens the sales activity screen only while the current entry is resumed.
private fun navigateToSalesOnResume(navController: NavController) {
    // A tap that arrives while the back stack entry is not resumed is dropped, not queued.
    if (navController.isResume()) {
        navController.navigate(SalesActivity)
    }
}

private fun onSearchFocusChanged(isSearchFocusedDelegate: MutableState<Boolean>, focusState: FocusState) {
    // Copies the focus flag into caller state, so the caller can react when the field gains or
    // loses focus.
    isSearchFocusedDelegate.value = focusState.isFocused
}

private fun onSearchQueryChange(viewModel: SalesViewmodel, text: String) {
    // Each change replaces the whole query, and the field reads its text back from this same
    // value.
    viewModel.searchQuery.value = text
}

@Composable
internal fun LazyItemScope.SearchHeaderItem(
    modifier: Modifier,
    oldGraphNavController: NavController,
    viewModel: SalesViewmodel,
    showFilterDialogDelegate: MutableState<Boolean>,
    focusRequester: FocusRequester,
    suffixSearchIcon: @Composable () -> Unit,
    selectedStatusDelegate: MutableState<String?>,
    selectedDeviceDelegate: MutableState<String?>,
    isSearchFocusedDelegate: MutableState<Boolean>
) {
    // The whole row, including the arrow, is the click target for navigation.
    Row(
        modifier = modifier
            .padding(top = 25.dp)
            .clickable { navigateToSalesOnResume(oldGraphNavController) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextComponent(
            modifier = modifier,
            text = "Sales Activity",
            style = TextStyle(
                color = MaterialTheme.colorScheme.inversePrimary,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                lineHeight = 16.sp
            )
        )
        // The weighted spacer takes the free width, which pushes the arrow to the end of the row.
        Spacer(Modifier.weight(1f))
        // Rotating the down arrow by 270 degrees clockwise makes it point right, marking the row
        // as a link.
        Icon(
            painter = painterResource(R.drawable.ic_down_arrow),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .rotate(270f),
            tint = MaterialTheme.colorScheme.inversePrimary
        )
    }
    Spacer(Modifier.height(20.dp))
    // For the filter state, a null status with an empty device gives false, and a non-empty value
    // in either one gives true.
    val value = viewModel.searchQuery.value
    // The filter counts as active when either a status or a device is selected.
    val isFilterActive =
        !selectedStatusDelegate.value.isNullOrEmpty() || !selectedDeviceDelegate.value.isNullOrEmpty()
    val onQueryChange = { text: String ->
        onSearchQueryChange(viewModel, text)
    }

    val onFocusChange = { focusState: FocusState ->
        onSearchFocusChanged(isSearchFocusedDelegate, focusState)
    }

    // This only sets the flag to true and never clears it.
    val onFilterClick = {
        showFilterDialogDelegate.value = true
    }

    // The arguments are positional, so their order must match SearchFilterHeader's parameter
    // order.
    SearchFilterHeader(
        value,
        onQueryChange,
        onFocusChange,
        isFilterActive,
        onFilterClick,
        focusRequester,
        suffixSearchIcon
    )
}
