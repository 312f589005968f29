/*
 * Renders the home tab from the view model's uiEvent state. A header row sits above a lazy list,
 * whose first item holds the balance, the card pager, the action buttons and the history title.
 * The list then adds one sticky date header and a set of rows for each transaction group.
 * Notification, TransferAmount, RequestAmount and TransactionDetail are pushed on
 * oldGraphNavController, while the search icon switches tabs through navController. All five
 * navigate calls are guarded by isResume(). The only local state is the more-menu flag, and the
 * company name, balance and badge count are fixed strings.
 */
package com.rensalia.ui.home_page

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.rensalia.R
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.IndicatorComponent
import com.rensalia.component.TextComponent
import com.rensalia.dailog.MoreMenuDialog
import com.rensalia.model.CardDetailModel
import com.rensalia.model.TransactionList
import com.rensalia.navigation.Home
import com.rensalia.navigation.Notification
import com.rensalia.navigation.RequestAmount
import com.rensalia.navigation.TransactionDetail
import com.rensalia.navigation.Transactions
import com.rensalia.navigation.TransferAmount
import com.rensalia.ui.theme.Black232323
import com.rensalia.ui.theme.Black2C2C2C
import com.rensalia.ui.theme.Blue316AFF
import com.rensalia.ui.theme.Green_009951
import com.rensalia.ui.theme.Grey_9499A5
import com.rensalia.ui.theme.Grey_F5F5F5
import com.rensalia.ui.theme.Grey_F9F9F9
import com.rensalia.ui.theme.Red_EC221F
import com.rensalia.ui.theme.White
import com.rensalia.utils.isResume

/**
 * The banking home tab: company name, notifications (badge "1"), total balance, the cards
 * carousel with its indicator, Transfer / Request / more menu, and the transaction history grouped
 * by day. [navController] is the bottom-tab controller, [oldGraphNavController] the outer one.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HomePageScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    oldGraphNavController: NavController,
    viewmodel: HomePageViewmodel = hiltViewModel()
) {
    // The state is read on each recomposition, and the pager, the indicator and the list below all
    // take their data from this snapshot.
    val uiState = viewmodel.uiEvent.value
    // The page count is supplied as a lambda, so the pager follows the current size of listOfCard.
    // With an empty list there are zero pages and the indicator gets a count of 0.
    val pagerState = rememberPagerState { uiState.listOfCard.size }
    // This uses plain remember rather than a saveable state, so the flag resets to false on a
    // configuration change and the menu dialog closes.
    var isShowMenuDialog by remember { mutableStateOf(false) }
    // The dialog is composed only while the flag is true. Its dismiss callback is the only place
    // that clears the flag.
    if (isShowMenuDialog) {
        MoreMenuDialog(onDismissRequest = { isShowMenuDialog = false }, onClick = { })
    }
    // The same modifier parameter is chained into many nested children below, so whatever the
    // caller passes is applied again at each of those levels, not only on this column.
    Column(modifier = modifier.padding(horizontal = 24.dp)) {
        Row(modifier = modifier.padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(R.drawable.img_app_logo),
                contentDescription = "",
                modifier = modifier.size(38.dp).background(Blue316AFF, CircleShape).padding(2.dp)
            )
            // weight(1f) takes all the leftover width, which pushes the notification box to the
            // end of the row.
            TextComponent(
                modifier = modifier.weight(1f).padding(start = 12.dp),
                text = "Sample Company Inc",
                color = MaterialTheme.colorScheme.inversePrimary,
                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                fontSize = 16.sp
            )
            Box(
                modifier = modifier.clickable {
                    if (oldGraphNavController.isResume()) oldGraphNavController.navigate(Notification)
                },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_notification),
                    contentDescription = "Notification",
                    modifier = modifier.padding(12.dp).size(18.dp),
                    tint = MaterialTheme.colorScheme.surface
                )
                // The icon box is 42dp square (12dp padding on each side of an 18dp icon), and the
                // 19dp badge is pinned to its top-end corner, overlapping the icon.
                Box(
                    modifier = modifier.align(Alignment.TopEnd).size(19.dp).background(Red_EC221F, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    TextComponent(
                        text = "1",
                        color = White,
                        fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                        fontSize = 14.sp
                    )
                }
            }
        }
        // weight(1f) gives the list the height that remains below the header row, so only the list
        // scrolls and the header stays in place.
        LazyColumn(modifier = modifier.weight(1f)) {
            // Everything above the history sits in this single item, so the whole block scrolls
            // away and the sticky date headers can pin to the top.
            item {
                Column(modifier = modifier.fillMaxSize()) {
                    TextComponent(
                        modifier = modifier.align(Alignment.CenterHorizontally),
                        text = "Total balance",
                        style = TextStyle(color = Grey_9499A5, fontSize = 12.sp, fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)))
                    )
                    TextComponent(
                        modifier = modifier.align(Alignment.CenterHorizontally).padding(top = 4.dp),
                        text = "\u00a352,432",
                        style = TextStyle(color = MaterialTheme.colorScheme.inversePrimary, fontSize = 32.sp, fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.Bold)))
                    )
                    // Pages are a fixed 300dp wide with 10dp between them, so the next card starts
                    // 310dp from the start of the current one. When the pager is wider than that,
                    // the next card partly shows.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 20.dp),
                        pageSize = PageSize.Fixed(300.dp),
                        pageSpacing = 10.dp
                    ) { page ->
                        Box(modifier = modifier.fillMaxWidth()) {
                            // page always stays below listOfCard.size here, because the pager's
                            // page count comes from that same size.
                            CardDetailsRowItem(model = uiState.listOfCard[page])
                        }
                    }
                    // Both count and selectedIndex are read from pagerState, so the dots move as
                    // the user swipes the cards.
                    IndicatorComponent(
                        modifier = modifier.align(Alignment.CenterHorizontally).padding(top = 12.dp),
                        count = pagerState.pageCount,
                        selectedIndex = pagerState.currentPage,
                        selectedColor = MaterialTheme.colorScheme.inverseSurface
                    )
                    Row(
                        modifier = modifier.fillMaxWidth().padding(top = 20.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Both buttons reuse the back-arrow drawable. The rotations of 120 and 300
                        // degrees differ by 180, so the two arrows point in opposite directions.
                        ImageWithTextButton(modifier = Modifier.weight(1f), text = "Transfer", image = R.drawable.ic_back_arrow, rotation = 120f) {
                            if (oldGraphNavController.isResume()) oldGraphNavController.navigate(TransferAmount)
                        }
                        ImageWithTextButton(modifier = Modifier.weight(1f), text = "Request", image = R.drawable.ic_back_arrow, rotation = 300f) {
                            if (oldGraphNavController.isResume()) oldGraphNavController.navigate(RequestAmount)
                        }
                        // Padding of 12dp around a 24dp size gives a 48dp tap target, and the
                        // inner 4dp padding leaves 16dp for the glyph. The background and clip
                        // come before clickable, so the ripple stays inside the circle.
                        Icon(
                            painter = painterResource(R.drawable.ic_more_menu),
                            contentDescription = "",
                            modifier = Modifier.background(Grey_F9F9F9, CircleShape).clip(CircleShape)
                                .clickable { isShowMenuDialog = true }.padding(12.dp).size(24.dp).padding(4.dp),
                            tint = Blue316AFF
                        )
                    }
                    Row(modifier = modifier.fillMaxWidth().padding(top = 24.dp), verticalAlignment = Alignment.CenterVertically) {
                        TextComponent(
                            modifier = Modifier.weight(1f),
                            text = "Transaction History",
                            style = TextStyle(color = MaterialTheme.colorScheme.surface, fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.SemiBold)))
                        )
                        Icon(
                            painter = painterResource(R.drawable.ic_search),
                            contentDescription = "",
                            modifier = Modifier.clip(CircleShape).clickable {
                                // popUpTo(Home) with inclusive = true removes Home from the tab
                                // back stack. Back from Transactions therefore does not return to
                                // this screen.
                                if (navController.isResume()) {
                                    navController.navigate(Transactions(0)) { popUpTo(Home) { inclusive = true } }
                                }
                            }.padding(15.dp).size(20.dp),
                            tint = MaterialTheme.colorScheme.surface
                        )
                    }
                }
            }
            // A plain for loop inside the LazyColumn builder adds one header and its rows for each
            // group, in list order.
            for (transaction in uiState.listOfTransaction) {
                // The date is the lazy-list key, and LazyColumn rejects duplicate keys, so each
                // group's date must be unique. The header's background hides the rows that scroll
                // beneath it.
                stickyHeader(key = transaction.date) {
                    Box(
                        modifier = Modifier.fillMaxWidth()
                            .background(MaterialTheme.colorScheme.background)
                            .padding(vertical = 8.dp)
                    ) {
                        TextComponent(
                            text = transaction.date,
                            color = MaterialTheme.colorScheme.surface,
                            fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                            fontSize = 14.sp
                        )
                    }
                }
                // No key is given, so these rows are tracked by position within the list.
                items(transaction.listOfTransaction) { item ->
                    TransactionItemRow(model = item, onClick = {
                        if (oldGraphNavController.isResume()) oldGraphNavController.navigate(TransactionDetail)
                    })
                }
            }
        }
    }
}

/** One card of the carousel: network and brand marks, the masked number, then holder and expiry. */
@Composable
fun CardDetailsRowItem(modifier: Modifier = Modifier, model: CardDetailModel) {
    // One content colour serves every mark and text on the card: dark on a light card, white on a
    // dark one.
    val onCard = if (model.isLightCard) Black232323 else White
    // The card's container and the inner column's background use the same colour, so no second
    // shade shows at the rounded corners.
    Card(
        modifier = Modifier.padding(start = 5.dp, end = 2.dp).fillMaxWidth(),
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(containerColor = if (model.isLightCard) White else Black232323),
        elevation = CardDefaults.cardElevation(2.dp)
    ) {
        Column(
            modifier = modifier.fillMaxWidth()
                .background(if (model.isLightCard) White else Black232323, RoundedCornerShape(18.dp))
        ) {
            Column(modifier = modifier.padding(horizontal = 24.dp).padding(top = 10.dp)) {
                Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
                    Icon(painterResource(R.drawable.ic_visa), "Card Type", Modifier.size(38.dp, 12.dp), tint = onCard)
                    Icon(painterResource(R.drawable.img_ubsidi_logo), "Brand Logo", Modifier.size(65.dp, 25.dp), tint = onCard)
                }
                TextComponent(
                    modifier = modifier.align(Alignment.CenterHorizontally).padding(vertical = 24.dp),
                    text = model.cardNumber,
                    color = onCard,
                    fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                    fontSize = 16.sp
                )
            }
            // Only the bottom corners are rounded, matching the card's 18dp radius, so this strip
            // fits flush against the card's lower edge.
            Box(
                modifier = modifier.fillMaxWidth()
                    .background(if (model.isLightCard) Grey_F5F5F5 else Black2C2C2C, RoundedCornerShape(bottomStart = 18.dp, bottomEnd = 18.dp))
            ) {
                Row(modifier = modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    TextComponent(text = model.name, color = onCard, fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)), fontSize = 12.sp)
                    TextComponent(text = model.expiry, color = onCard, fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)), fontSize = 12.sp)
                }
            }
        }
    }
}

/** A grey pill button: a blue arrow turned by [rotation] degrees and a label. */
@Composable
fun ImageWithTextButton(modifier: Modifier = Modifier, text: String, image: Int, rotation: Float, onClick: () -> Unit) {
    // The caller's modifier, which carries the weight(1f) from the action row, goes on this outer
    // box.
    Box(modifier = modifier) {
        // Background, clip, then clickable: the ripple is clipped to the pill. The padding comes
        // after clickable, so the whole pill, including its padding, responds to taps.
        Row(
            modifier = Modifier.background(Grey_F9F9F9, RoundedCornerShape(50.dp)).fillMaxWidth()
                .clip(RoundedCornerShape(50.dp)).clickable(onClick = onClick).padding(horizontal = 5.dp, vertical = 13.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // rotate comes before size, so the whole 24dp box turns around its centre.
            Icon(painterResource(image), "", Modifier.rotate(rotation).size(24.dp).padding(5.dp), tint = Blue316AFF)
            TextComponent(
                modifier = Modifier.padding(start = 8.dp),
                text = text,
                color = Black232323,
                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                fontSize = 14.sp
            )
        }
    }
}

/** One transaction: bank logo, name and detail, and the amount (+ green for credits). */
@Composable
fun TransactionItemRow(modifier: Modifier = Modifier, model: TransactionList, onClick: () -> Unit) {
    // The click covers both the row and the divider under it, so they act as one tap target.
    Column(modifier = modifier.clickable(onClick = onClick)) {
        Row(modifier = modifier.padding(vertical = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(model.image), "", Modifier.size(40.dp).clip(CircleShape))
            Column(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
                TextComponent(
                    text = model.transactionName,
                    color = MaterialTheme.colorScheme.surface,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Normal)),
                    fontSize = 14.sp
                )
                TextComponent(
                    modifier = Modifier.padding(top = 4.dp),
                    text = model.transactionDetail,
                    color = MaterialTheme.colorScheme.inverseOnSurface,
                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                    fontSize = 14.sp
                )
            }
            // The sign and pound symbol are prefixed by string concatenation. For example, a debit
            // with an amount of 12.5 shows as "- £12.5".
            TextComponent(
                text = (if (model.isCredit) "+ \u00a3" else "- \u00a3") + model.amount,
                color = if (model.isCredit) Green_009951 else MaterialTheme.colorScheme.inversePrimary,
                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.SemiBold)),
                fontSize = 16.sp
            )
        }
        // A divider follows every row, including the last row of each date group.
        HorizontalDividerComponent()
    }
}
