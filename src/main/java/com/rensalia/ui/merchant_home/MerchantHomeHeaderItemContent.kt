/*
 * Builds the top item of the merchant home list: the balance, three action buttons, a sales
 * summary card that can collapse, a search row with a filter button, and then either a loading
 * shimmer or an empty-state message. The owner passes in search focus, query text and
 * filter-dialog flags as MutableState, so this code reads and writes the same values the owner
 * uses. The search field writes focus and text into that shared state, and the summary card's
 * visibility is read back from it on the next recomposition. Navigation uses two controllers. Sell
 * and Go to sales go through navController with back-stack handling, while Refund and Payouts go
 * through oldGraphNavController. Every navigation is gated on the matching controller's
 * isResume().
 */
package com.rensalia.ui.merchant_home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.rensalia.R
import com.rensalia.component.FilterBox
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.MultiText
import com.rensalia.component.TextComponent
import com.rensalia.component.TextFieldComponent
import com.rensalia.component.shimmer_ui.ViewSalesShimmer
import com.rensalia.model.state.HomePageIntent
import com.rensalia.model.state.HomePageState
import com.rensalia.navigation.MerchantPayout
import com.rensalia.navigation.MerchantRefund
import com.rensalia.navigation.MerchantTakePayment
import com.rensalia.navigation.SalesScreen
import com.rensalia.ui.theme.Blue316AFF
import com.rensalia.ui.theme.Grey_757575
import com.rensalia.ui.theme.Grey_9499A5
import com.rensalia.utils.isResume

/**
 * Builds the header item of the merchant home list. Callers share the search text, search focus
 * and filter-dialog flags with it through MutableState, so changes made here are seen by the owner
 * and the other way round.
 */
internal class MerchantHomeItemContent(

    private val modifier: Modifier,
    private val state: HomePageState,
    private val navController: NavController,
    private val oldGraphNavController: NavController,
    private val isSearchFocusedState: MutableState<Boolean>,
    private val searchQueryState: MutableState<String>,
    private val viewmodel: MerchantHomeViewModel,
    private val showFilterDialogState: MutableState<Boolean>,
    private val suffixSearchIcon: @Composable () -> Unit,
    private val focusRequester: FocusRequester,

    ) {

    /**
     * Runs as a single lazy list item. The header column, the loading shimmer and the empty-state
     * message are all emitted inside this one item, one after another.
     */
    val content: @Composable LazyItemScope.() -> Unit = {

        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 30.dp),
        ) {

            // The caller's modifier is the base for nearly every child here, so whatever it
            // carries is applied again to each element, not only to the outer column. The label
            // and the balance below are centred through align, which comes from the column scope.
            TextComponent(
                text = "Available balance",
                style = TextStyle(
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                    color = Grey_9499A5
                ),
                modifier = modifier.align(Alignment.CenterHorizontally),
            )

            // The balance is shown exactly as the state string holds it, with no formatting
            // applied here.
            TextComponent(
                text = state.totalBalance,
                style = TextStyle(
                    fontSize = 32.sp,
                    fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.Bold)),
                    color = MaterialTheme.colorScheme.inversePrimary
                ),
                modifier = modifier.align(Alignment.CenterHorizontally).padding(vertical = 6.dp),
            )

            // Each of the three buttons takes weight(1f), so the row's width is split into equal
            // thirds. The paddings (end 6, horizontal 6, start 6) leave a 12dp gap between
            // neighbours and keep the outer edges flush with the row.
            Row(
                modifier = modifier
                    .padding(top = 20.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {


                // If navController.isResume() returns false, the tap does nothing and no
                // navigation is queued.
                ImageWithVerticalTextButton(
                    modifier = modifier.weight(1f).padding(end = 6.dp),
                    text = "Sell",
                    iconRes = R.drawable.ic_pound,
                    onClick = {
                        if (navController.isResume()) {
                            // Pops back to the start destination and saves its state, so repeated
                            // taps never stack copies of this screen. launchSingleTop reuses an
                            // instance already on top, and restoreState brings back state saved
                            // earlier. If the graph has no start route, the popUpTo is skipped and
                            // the screen is simply pushed.
                            navController.navigate(MerchantTakePayment) {
                                // Pops back to the start destination, saving and restoring state
                                navController.graph.startDestinationRoute?.let {
                                    popUpTo(it) {
                                        saveState = true
                                    }
                                }
                                launchSingleTop = true
                                restoreState = true
                            }
                        }
                    },
                )

                // The gate checks oldGraphNavController, the same controller that navigates,
                // rather than navController. Its resumed state is therefore what decides whether
                // the tap counts.
                ImageWithVerticalTextButton(
                    modifier = modifier.weight(1f).padding(horizontal = 6.dp),
                    text = "Refund",
                    iconRes = R.drawable.ic_refund,
                    onClick = {
                        if (oldGraphNavController.isResume()) {
                            // Refund and Payouts go through the other controller with a plain
                            // navigate. There is no popUpTo or launchSingleTop here, so each
                            // permitted tap pushes a new entry.
                            oldGraphNavController.navigate(MerchantRefund)
                        }
                    },
                )

                // Works the same way as Refund: one isResume() check on oldGraphNavController,
                // then a plain push.
                ImageWithVerticalTextButton(
                    modifier = modifier.weight(1f).padding(start = 6.dp),
                    text = "Payouts",
                    iconRes = R.drawable.ic_payout,
                    onClick = {
                        if (oldGraphNavController.isResume()) {
                            oldGraphNavController.navigate(MerchantPayout)
                        }
                    },
                )

            }

            // The sales summary card is shown only while the search field is unfocused and the
            // query is empty. Focusing the field or typing anything collapses it, which leaves
            // more room for results.
            if (!isSearchFocusedState.value && searchQueryState.value.isEmpty()) {
                // Modifier order shapes the card. The vertical 16dp padding sits outside the
                // background, giving space above and below the card. The rounded background is
                // then drawn, and the final 16dp padding insets the column inside the coloured
                // area.
                Box(
                    modifier = modifier
                        .padding(vertical = 16.dp)
                        .fillMaxWidth()
                        .background(color = MaterialTheme.colorScheme.tertiaryContainer, shape = RoundedCornerShape(10.dp))
                        .padding(16.dp),
                ) {

                    Column {

                        TextComponent(
                            text = "Today\u2019s sales",
                            color = MaterialTheme.colorScheme.inverseOnSurface,
                            fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                            fontSize = 12.sp)

                        Row(
                            modifier = modifier
                                .padding(top = 8.dp, bottom = 6.dp)
                                .clickable { },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {

                            // weight(1f) gives the amount all width left over after the link row
                            // is measured. That pushes "Go to sales" and its arrow to the right
                            // edge.
                            TextComponent(
                                text = "\u00a311,779.99",
                                color = MaterialTheme.colorScheme.surface,
                                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                                modifier = Modifier.weight(1f),
                                fontSize = 24.sp)

                            // The click handler sits on the row, so a tap on either the text or
                            // the arrow icon triggers the same navigation.
                            Row(
                                modifier = modifier.clickable {
                                    if (navController.isResume()) {
                                        // Uses the same back-stack handling as the Sell button,
                                        // with the same fallback when there is no start route.
                                        navController.navigate(SalesScreen) {
                                            navController.graph.startDestinationRoute?.let {
                                                popUpTo(it) {
                                                    saveState = true
                                                }
                                            }
                                            launchSingleTop = true
                                            restoreState = true
                                        }
                                    }
                                },
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                TextComponent(
                                    text = "Go to sales",
                                    color = Blue316AFF,
                                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                                    modifier = modifier,
                                    fontSize = 12.sp)
                                Icon(
                                    painter = painterResource(R.drawable.ic_arrow_right_primary),
                                    contentDescription = null,
                                    modifier = modifier.size(18.dp),
                                    tint = Blue316AFF
                                )
                            }
                        }

                        // The two strings are shown as one line with two span styles. The leading
                        // space in text2 is the only gap between the figure and the words that
                        // follow it.
                        MultiText(
                            text1 = "+12%",
                            text2 = " vs Yesterday",
                            style1 = SpanStyle(
                                fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                                fontSize = 12.sp,
                                color = Blue316AFF,
                            ),
                            style2 = SpanStyle(
                                fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                                fontSize = 12.sp,
                                color = MaterialTheme.colorScheme.inverseOnSurface,
                            ),
                        )


                        HorizontalDividerComponent(
                            modifier = modifier.padding(vertical = 16.dp),
                            thickness = 0.5.dp
                        )

                        // Each DaySellsText takes weight(1f), so the three periods share the row
                        // in equal thirds whatever the length of their amounts.
                        Row(verticalAlignment = Alignment.CenterVertically) {

                            DaySellsText(
                                modifier = modifier.weight(1f),
                                day = "Yesterday",
                                totalSell = "\u00a31,412.23",
                            )

                            DaySellsText(
                                modifier = modifier.weight(1f),
                                day = "This week",
                                totalSell = "\u00a311,779.99",
                            )


                            DaySellsText(
                                modifier = modifier.weight(1f),
                                day = "This month",
                                totalSell = "\u00a3321,412.94",
                            )
                        }


                        HorizontalDividerComponent(
                            modifier = modifier.padding(vertical = 16.dp),
                            thickness = 0.5.dp
                        )

                        // The payout label and the amount below it share the same 8dp bottom
                        // padding and 11sp size, so they read as a pair under the divider.
                        TextComponent(text = "Upcoming Payout Due 12 Aug 2025",
                            color = MaterialTheme.colorScheme.onTertiaryContainer,
                            modifier = modifier.padding(bottom = 8.dp),
                            fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                            fontSize = 11.sp)


                        TextComponent(text = "\u00a32839.01",
                            color = Grey_757575,
                            modifier = modifier.padding(bottom = 8.dp),
                            fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                            fontSize = 11.sp,
                        )

                    }

                }
            }

            // The search box and the filter button sit side by side. The Box takes weight(1f) and
            // FilterBox keeps its own width.
            Row(verticalAlignment = Alignment.CenterVertically) {

                Box(modifier = modifier.weight(1f)) {

                    // This string is only the placeholder shown while the field is empty; it is
                    // never put into the query.
                    val totalSearch = "Enter amount or last 4 card digits"

                    // onFocusChanged writes focus into the shared isSearchFocusedState, which the
                    // summary card condition above reads, so gaining focus hides the card on the
                    // next recomposition. Each keystroke first sends OnSearchTextChange to the
                    // view model and then updates searchQueryState, so the view model receives
                    // every change, including clearing to empty. The focusRequester comes from the
                    // owner, which lets the owner move focus into this field.
                    TextFieldComponent(
                        modifier = modifier
                            .onFocusChanged { focusState ->
                                isSearchFocusedState.value = focusState.isFocused
                            },
                        value = searchQueryState.value,
                        placeholder = totalSearch,
                        suffix = suffixSearchIcon,
                        focusRequester = focusRequester,
                        prefix = {
                            Icon(
                                painter = painterResource(R.drawable.ic_search),
                                contentDescription = null,
                                modifier = modifier.size(20.dp),
                            )
                        },
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                        onValueChange = {
                            viewmodel.event(HomePageIntent.OnSearchTextChange(it))
                            searchQueryState.value = it
                        },
                    )
                }

                // Reads the view model's filter state during composition, so this part recomposes
                // when the selection changes. If no filter is selected, count is null and
                // FilterBox receives null text.
                val selectedFilter = viewmodel.selectedFilter.value


                // The safe call gives null when no filter is selected. selectedFilterCount() runs
                // only on a non-null selection.
                val count = selectedFilter?.selectedFilterCount()
                // The filter button shares the row with the search field, which takes all
                // remaining width through weight(1f).
                FilterBox(modifier = modifier,
                    count = count,
                    onClick = {
                        showFilterDialogState.value = true
                    })

            }
        }



        if (state.isLoadingTransaction) {
            // The shimmer replaces the list content only while isLoadingTransaction is true.
            ViewSalesShimmer()
        }

        if (!state.isLoadingTransaction && state.mapOfStripeTransaction.isEmpty()) {
            // Both conditions must hold, so while isLoadingTransaction is true only the shimmer
            // shows and this message is held back even if the map is empty. Once loading ends with
            // an empty map, the message appears inside the same list item, below the header
            // column.
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .background(color = MaterialTheme.colorScheme.background)
                    .padding(vertical = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The caller's modifier is aligned to the centre again here, on top of the
                // column's own horizontal centring.
                TextComponent(
                    text = "No Transaction Found!",
                    fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                    color = MaterialTheme.colorScheme.inversePrimary,
                    modifier = modifier.align(Alignment.CenterHorizontally),
                    fontSize = 16.sp,
                )
            }
        }
    }
}
