/*
 * Shows a sales screen with a search field, statement and filter icons, an Online/Cash switcher,
 * and a list of transactions under sticky headers. The selected tab and each tab's saved filter
 * are keys of one effect, and that effect asks the view model to load the stripe or cash report.
 * Search text goes to the view model as an OnFilterTransactions event tagged with the tab index.
 * The view model's uiEvent snapshot then decides whether a shimmer, an error message or the
 * grouped list is drawn. The function extends ColumnScope, so its children can take weight(1f) to
 * share the parent column's height.
 */
package com.rensalia.ui.debit

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.rensalia.R
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.TextComponent
import com.rensalia.component.TextFieldComponent
import com.rensalia.component.shimmer_ui.ViewSalesShimmer
import com.rensalia.model.StripeTransactionsModel
import com.rensalia.model.TransactionFilterModel
import com.rensalia.model.ViewSalesCashTransaction
import com.rensalia.model.state.DirectDebitUiState
import com.rensalia.ui.statement.StatementsDialog
import com.rensalia.ui.theme.Grey_F5F5F5
import com.rensalia.ui.theme.Red_C00F0C
import com.rensalia.merchant_transaction.MerchantTransactionFilterScreen
import com.rensalia.ui.transaction.filter_transaction.TransactionFilterViewmodel
import com.rensalia.ui.transaction.filter_transaction.TransactionTypeButton
import com.rensalia.utils.formatDate
import com.rensalia.utils.formatTimestampZulu
import com.rensalia.utils.isValidateEmpty
import java.util.UUID

/**
 * The ExperimentalFoundationApi opt-in is required by the stickyHeader calls in the list below.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ColumnScope.ViewSalesTab(
    modifier: Modifier = Modifier,
    viewmodel: DirectDebitViewmodel,
) {
    // Read on each composition; the loading flag, the error text and both transaction maps used
    // below all come from this one snapshot.
    val state = viewmodel.uiEvent.value
    // Index 0 selects Online and the stripe report, 1 selects Cash; these match the positions in
    // listOfTab.
    var selectedIndex by remember { mutableIntStateOf(0) }
    var searchQuery by remember {
        mutableStateOf("")
    }
    var isShowStatement by remember { mutableStateOf(false) }
    var isShowFilter by remember { mutableStateOf(false) }
    val listOfTab = remember { mutableStateListOf("Online", "Cash") }
    // Each tab keeps its own filter, so one tab's filter never reaches the other tab's report
    // call; null means no filter, and every report argument is then passed as null.
    var selectedStripeFilter by remember { mutableStateOf<TransactionFilterModel?>(null) }
    var selectedCashFilter by remember { mutableStateOf<TransactionFilterModel?>(null) }
    // Separate keys so the online and cash tabs keep their own filter view models
    val uniqueKeyStripe = remember { UUID.randomUUID().toString() }
    val uniqueKeyCash = remember { UUID.randomUUID().toString() }
    // The trailing clear icon exists only while isValidateEmpty reports the query as non-empty; a
    // null lambda leaves the trailing slot empty.
    val suffixSearchIcon: (@Composable () -> Unit)? =
        if (isValidateEmpty(searchQuery)) null else {
            {
                Icon(
                    modifier = modifier
                        .size(10.dp)
                        .clickable {
                            // Clearing empties the local text and also sends an empty query for
                            // the current tab, so the view model drops its search as well.
                            searchQuery = ""
                            viewmodel.event(
                                event = DirectDebitUiState.OnFilterTransactions(
                                    "",
                                    selectedIndex
                                )
                            )
                        },
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.secondary
                )
            }
        }
    if (isShowStatement) {
        StatementsDialog(onDismissRequest = {
            isShowStatement = false
        })
    }
    // Distinct hiltViewModel keys give each tab its own TransactionFilterViewmodel, so filter
    // choices made on Online stay separate from those on Cash. The tab is read at the moment the
    // dialog composes.
    if (isShowFilter) {
        val filterViewModel: TransactionFilterViewmodel =
            if (selectedIndex == 0) hiltViewModel(key = uniqueKeyStripe) else hiltViewModel(key = uniqueKeyCash)

        MerchantTransactionFilterScreen(onDismissRequest = {
            isShowFilter = false
        }, viewmodel = filterViewModel, onConfirmation = { filterModel ->
            if (selectedIndex == 0) {
                selectedStripeFilter = filterModel
            } else {
                selectedCashFilter = filterModel
            }
        }, onRemoveFilter = {
            if (selectedIndex == 0) {
                selectedStripeFilter = null
            } else {
                selectedCashFilter = null
            }
        })
    }
    // Runs on first composition and whenever the tab or either filter changes. A change to the
    // cash filter while Online is selected also reruns the effect, which fetches the stripe report
    // again. For example, a switch from Online to Cash sets the index to 1, clears the query and
    // calls getReportCashTransactions with the cash filter fields, or with four nulls.
    LaunchedEffect(selectedIndex, selectedStripeFilter, selectedCashFilter) {
        searchQuery = ""
        if (selectedIndex == 0) {
            // Arguments go in the order from date, to date, max amount, min amount; the amounts
            // become strings, and the safe calls keep a missing filter as null.
            viewmodel.getReportStripeTransactions(
                selectedStripeFilter?.filterDateFrom,
                selectedStripeFilter?.filterDateTo,
                selectedStripeFilter?.maxAmount?.toString(),
                selectedStripeFilter?.minAmount?.toString()
            )
        } else if (selectedIndex == 1) {
            viewmodel.getReportCashTransactions(
                selectedCashFilter?.filterDateFrom,
                selectedCashFilter?.filterDateTo,
                selectedCashFilter?.maxAmount?.toString(),
                selectedCashFilter?.minAmount?.toString()
            )
        }

    }
    Row(
        modifier.padding(top = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Box(
            modifier = modifier
                .weight(1f),
        ) {
            // Each keystroke sends the filter event for the current tab before the local text is
            // updated.
            TextFieldComponent(modifier = modifier,
                value =  searchQuery ,
                onValueChange = { value ->
                    viewmodel.event(
                        event = DirectDebitUiState.OnFilterTransactions(
                            value,
                            selectedIndex
                        )
                    )
                    searchQuery = value
                },
                placeholder = "Search transaction",
                leadingIcon = {
                    Icon(
                        modifier = modifier.size(20.dp),
                        painter = painterResource(R.drawable.ic_search),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.secondary
                    )
                },
                trailingIcon = suffixSearchIcon,
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search)
            )
        }
        // Clickable sits after the start padding, so that 16dp gap is not tappable; the 24dp size
        // includes the inner 2dp padding.
        Icon(
            modifier = modifier
                .padding(start = 16.dp)
                .clickable {
                    isShowStatement = true
                }
                .size(24.dp)
                .padding(2.dp),
            painter = painterResource(R.drawable.ic_paper),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.secondary
        )
        // This opens the filter dialog for whichever tab is selected when the dialog composes.
        Icon(
            modifier = modifier
                .padding(start = 16.dp)
                .clickable {
                    isShowFilter = true
                }
                .size(24.dp)
                .padding(2.dp),
            painter = painterResource(R.drawable.ic_filter),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.secondary
        )
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 15.dp)
            .background(
                color = Grey_F5F5F5,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(3.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {

        // Each label gets one button, and its index becomes selectedIndex. Reordering listOfTab
        // would therefore change which report the effect loads for each label.
        listOfTab.indices.forEach {
            TransactionTypeButton(
                modifier.weight(1f),
                listOfTab[it],
                selectedIndex == it,
                onClick = {
                    selectedIndex = it
                }
            )
        }
    }
    // Loading has priority over error, and error over the list, so a stale list is hidden while a
    // new request is loading.
    if (state.isLoading) {
    ViewSalesShimmer()


}else if (state.isError){
    // weight(1f) lets the error box take the column's remaining height so the message is centred
    // in it.
    Box (modifier.fillMaxWidth().weight(1f), contentAlignment =  Alignment.Center){
        com.rensalia.component.TextComponent(
            text = state.error,
            color = MaterialTheme.colorScheme.surface,
            fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.W400)),
            fontSize = 18.sp
        )
    }
}
else{
    LazyColumn (modifier.weight(1f).padding(top = 5.dp)){
        // The tab index picks which map is drawn. Each map entry becomes a sticky header keyed and
        // titled by its map key, followed by that entry's transactions. Map keys are unique, so
        // the sticky header keys do not clash within the LazyColumn.
        if (selectedIndex == 1){
            state.mapOfCashTransaction.forEach { (item,value) ->
                stickyHeader (item){
                    TextComponent(
                        modifier = modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.background)
                            .padding(vertical = 8.dp),
                        text = item,
                        color = MaterialTheme.colorScheme.inverseOnSurface,
                        fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.W500)),
                        fontSize = 14.sp
                    )
                }
                // The rows are placed directly under their header, so each group scrolls beneath
                // its header until the next header pushes it away.
                items(value) { transaction ->
                    RowViewSalesItem(model = transaction, onClick = { })
                }
            }
        }
        else if (selectedIndex == 0){
            // The same layout as the cash branch, applied to the stripe map for the Online tab.
            state.mapOfStripeTransaction.forEach { (item,value) ->
                stickyHeader(item){
                    TextComponent(
                        modifier = modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.background)
                            .padding(vertical = 8.dp),
                        text = item,
                        color = MaterialTheme.colorScheme.inverseOnSurface,
                        fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.W500)),
                        fontSize = 14.sp
                    )
                }
                items(value) { transaction ->
                    RowViewSalesItem(model = transaction, onClick = { })
                }
            }
        }
    }

}
}
