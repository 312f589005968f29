/*
 * Renders the card tab: a header with an add button, a horizontal pager of the view model's cards,
 * a page indicator, a row of card actions and a card-information section. Data flows one way:
 * viewmodel.uiEvent supplies cardTabState, and user actions send CardTabUiState events back
 * through viewmodel.onEvent, each aimed at listOfCard[pagerState.currentPage]. Remembered local
 * flags drive the snackbar, the authentication dialog and the masking of the information rows.
 * Moves to other screens go through oldNavController and happen only when its isResume() check
 * passes.
 */
package com.rensalia.ui.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.rensalia.R
import com.rensalia.component.IndicatorComponent
import com.rensalia.component.TextComponent
import com.rensalia.dailog.RowMenuItem
import com.rensalia.dailog.SnackBarPopup
import com.rensalia.model.CardTabUiState
import com.rensalia.model.OnboardingModel
import com.rensalia.navigation.CardSetting
import com.rensalia.ui.pin.AuthenticationDialog
import com.rensalia.ui.theme.Blue316AFF
import com.rensalia.ui.theme.Grey_646B7C
import com.rensalia.utils.isResume
import com.rensalia.utils.showToast

@Composable
fun CardScreen(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    oldNavController: NavHostController,
    viewmodel: CardViewmodel = hiltViewModel(),
) {

    // Reading the value here makes this screen recompose when it changes.
    val cardTabState = viewmodel.uiEvent.value

    // Snackbar text; while it is non-null SnackBarPopup is shown, and dismissing it resets the
    // value to null so the next assigned string shows it again.
    val message = remember { mutableStateOf<String?>(null) }

    // The same state object is handed to every pager page, so page content can read or set this
    // flag and open the dialog declared below.
    var showAuthenticateDialog = remember { mutableStateOf<Boolean>(false) }

    // One flag drives both the label of the toggle and the masking of all three information rows,
    // so they always change together.
    var showCardInfo = remember { mutableStateOf<Boolean>(false) }

    // The page count is a lambda, so the pager follows changes in the list size on recomposition;
    // the action handlers below index listOfCard by currentPage and so expect at least one card.
    val pagerState = rememberPagerState(pageCount = { cardTabState.listOfCard.size })

    val scrollState = rememberScrollState()

    // This cast needs the hosting context to be a FragmentActivity; the activity is passed to
    // AuthenticationDialog.
    val activity = LocalContext.current as FragmentActivity

    if (message.value != null) {
        SnackBarPopup(text = message.value.toString(), onDismiss = { message.value = null })
    }

    if (showAuthenticateDialog.value) {
        // Confirming sends OnCardUnLock for the card shown on the current page; dismissing only
        // clears the flag.
        AuthenticationDialog(
            fragmentActivity = activity,
            onDismissRequest = {
                showAuthenticateDialog.value = false
            }, onConfirmRequest = {
                viewmodel.onEvent(
                    CardTabUiState.OnCardUnLock(
                        cardDetailModel = cardTabState.listOfCard[pagerState.currentPage]
                    )
                )
            })
    }

    Column {

        Row(
            modifier = modifier.padding(horizontal = 24.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextComponent(
                modifier
                    .padding(start = 12.dp)
                    .weight(1f),
                "Cards",
                MaterialTheme.colorScheme.inversePrimary,
                FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                24.sp,
            )
            // The add-card route is opened on oldNavController, not navController, and only when
            // isResume() returns true for it.
            Icon(
                painter = painterResource(id = R.drawable.ic_plus),
                contentDescription = "Add Card",
                modifier = modifier
                    .size(24.dp)
                    .padding(5.dp)
                    .clickable { if (oldNavController.isResume()) oldNavController.navigate("AddIssuingCard") },
                tint = MaterialTheme.colorScheme.primary,
            )
        }

        Column(
            modifier = modifier
                .navigationBarsPadding()
                .verticalScroll(scrollState)
                .padding(horizontal = 24.dp)
                .padding(bottom = 24.dp)
        ) {

            // Each page has a fixed width of 290dp with 10dp spacing and snaps to the centre, so
            // the page shown is always the one pagerState.currentPage points at.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 20.dp),
                pageSize = PageSize.Fixed(290.dp),
                pageSpacing = 10.dp,
                snapPosition = SnapPosition.Center,
            ) { page ->
                CardPagerPageContent(page, modifier, cardTabState, viewmodel, showAuthenticateDialog)
            }

            // Reading pageCount and currentPage from pagerState makes the indicator recompose as
            // the user swipes.
            IndicatorComponent(
                modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp),
                pagerState.pageCount,
                pagerState.currentPage,
                MaterialTheme.colorScheme.inverseSurface,
            )

            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 30.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {

                // The snackbar text is set in the same click that sends OnCardLock for the current
                // card, before the view model has handled the event.
                RowMenuItem(item = OnboardingModel(title = "Lock Card", icon = R.drawable.ic_lock), onclick = {
                    message.value = "Card locked successfully."
                    viewmodel.onEvent(
                        CardTabUiState.OnCardLock(
                            cardDetailModel = cardTabState.listOfCard[pagerState.currentPage]
                        )
                    )
                })

                // Sends OnPinViewChange with isVisiblePin = true for the card on the current page;
                // nothing here sets it back to false.
                RowMenuItem(item = OnboardingModel(title = "View PIN", icon = R.drawable.ic_view_pin), onclick = {
                    viewmodel.onEvent(
                        CardTabUiState.OnPinViewChange(
                            isVisiblePin = true, cardDetailModel = cardTabState.listOfCard[pagerState.currentPage]
                        )
                    )
                })

                RowMenuItem(item = OnboardingModel(
                    title = "Card Controls", icon = R.drawable.ic_setting
                ), onclick = {
                    if (oldNavController.isResume()) {
                        // Navigates by the CardSetting destination object rather than a string
                        // route.
                        oldNavController.navigate(route = CardSetting)
                    }
                }) // to show 'card control setting' screen

                RowMenuItem(item = OnboardingModel(
                    title = "Lost/Stolen", icon = R.drawable.ic_shield_error
                ), onclick = { oldNavController.isResume() })
            }

            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 30.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                TextComponent(
                    modifier.weight(1f),
                    "Card Informations",
                    MaterialTheme.colorScheme.surfaceContainer,
                    FontFamily(Font(R.font.inter_bold, FontWeight.Bold)),
                    18.sp,
                )
                // A click flips showCardInfo, which changes this label and the text and masked
                // flag of every RowCardInfo below in one recomposition.
                TextComponent(
                    modifier.clickable {
                        showCardInfo.value = !showCardInfo.value
                    },
                    if (showCardInfo.value) "Show info" else "Hide info",
                    MaterialTheme.colorScheme.surfaceContainer,
                    FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                    12.sp,
                )
            }

            // With showCardInfo true the row gets the starred text and masked = true, so
            // RowCardInfo draws no copy icon; with it false the full number is shown and can be
            // copied.
            RowCardInfo(
                title = "Card Number",
                text = if (showCardInfo.value) "**** **** **** 5342" else "5531 2931 3020 5342",
                masked = showCardInfo.value
            )
            // The expiration text is the same in both states; only the masked flag changes, and it
            // decides whether the copy icon appears.
            RowCardInfo(title = "Expiration", text = "02/27", masked = showCardInfo.value)
            // Follows the same pattern as the card number: the text and masked flag are picked
            // from showCardInfo together.
            RowCardInfo(title = "CVV", text = if (showCardInfo.value) "***" else "123", masked = showCardInfo.value)
        }
    }
}

/**
 * Draws one label/value line: the title takes the remaining width through weight(1f), the value
 * sits at the end, and a copy icon follows unless masked is true.
 */
@Composable
fun RowCardInfo(
    modifier: Modifier = Modifier,
    title: String, text: String, masked: Boolean = false
) {
    // Remembered so the same source is kept across recompositions; passing it with indication =
    // null makes the copy icon show no press ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val clipboard = LocalClipboardManager.current
    // The context is read here, during composition, because the click lambda below runs outside
    // composition and cannot read composition locals.
    val context = LocalContext.current

    Row(
        modifier = modifier.padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextComponent(
            modifier.weight(1f),
            title,
            Grey_646B7C,
            FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
            12.sp,
        )
        TextComponent(
            modifier.padding(end = 11.dp),
            text,
            MaterialTheme.colorScheme.surfaceContainer,
            FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
            12.sp,
        )
        // Copy action is only offered while the value is not masked
        if (!masked) {
            Icon(
                painter = painterResource(id = R.drawable.ic_copy),
                contentDescription = "",
                modifier = Modifier
                    .size(18.dp)
                    .clickable(interactionSource = interactionSource, indication = null) {
                        // Copies exactly the text this row was given, which is the unmasked value
                        // whenever the icon is visible, and then shows a toast.
                        clipboard.setText(AnnotatedString(text))
                        context.showToast("Copied to clipboard")
                    },
                tint = Blue316AFF,
            )
        }
    }
}
