/*
 * Renders the payment-link screen: a back-button header, the charge amount, a row of tab tiles and
 * the content of whichever tab the view model marks as selected. Each composition reads the view
 * model's uiEvent state, hands it the nav controller and, once per initialAmount, seeds it with
 * the amount and order. Tab taps go back to the view model as OnTabChange events, and the returned
 * tab list, with its isSelected flags, decides how each TabPaymentOption is drawn.
 */
package com.rensalia.ui.payment_link

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController

import com.rensalia.R
import com.rensalia.component.ActionBarWithBackButton
import com.rensalia.component.TextComponent
import com.rensalia.model.OnboardingModel
import com.rensalia.model.Order
import com.rensalia.model.state.PaymentLinkUiState
import com.rensalia.ui.theme.Blue316AFF
import com.rensalia.ui.theme.White
import com.rensalia.utils.isResume

@Composable
fun PaymentLinkScreen(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    viewmodel: PaymentLinkViewmodel = hiltViewModel(),
    initialAmount : Double? =0.0,
    order: Order? = null
) {

    // Read on every composition; selectedTab and listOfTab below both come from this one snapshot.
    val uiState = viewmodel.uiEvent.value
    // Runs on every recomposition, not just the first, so the view model is handed the current
    // controller each time.
    viewmodel.setNavController(navController)
    // Keyed on initialAmount, so this runs on first composition and again only when the amount
    // changes; a new order with the same amount does not rerun it.
    LaunchedEffect(initialAmount) {
        // A null amount skips setAmount, but setOrder below still runs.
        initialAmount?.let { viewmodel.setAmount(it) }
        viewmodel.setOrder(order)
    }
    Column(modifier = modifier
        .then(
            if (uiState.selectedTab == 2) {
                // Navigation-bar padding is added only while tab 2 (the email tab) is shown.
                Modifier.navigationBarsPadding()
            } else Modifier
        )
        .padding(horizontal = 24.dp)) {

        ActionBarWithBackButton(
            title = "Payment link",
            onBackClickListener = {
                if (navController.isResume()) {
                    // Pops only when isResume() returns true; otherwise the back tap does nothing.
                    navController.popBackStack()
                }
            }

        )
        // Formats to two decimals, e.g. 12.5 becomes "Charge amount: £12.50".
        TextComponent(
            modifier = modifier.align(Alignment.CenterHorizontally),
            text = "Charge amount: £" + String.format("%.2f", initialAmount),
            style = TextStyle(
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                textAlign = TextAlign.Center,
                lineHeight = 16.sp
            )
        )

        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 17.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // One tile per entry; a tap only sends the event, and the highlight changes once the
            // view model returns a tab list with new isSelected flags.
            uiState.listOfTab.forEach { option ->

                TabPaymentOption(
                    item = option,
                    onClick = {
                        viewmodel.event(PaymentLinkUiState.OnTabChange(option))
                    })

            }
        }

        Spacer(modifier = modifier.height(30.dp))

        // Values 1 to 3 pick the tab body; any other selectedTab shows nothing below the spacer,
        // as there is no else branch.
        when(uiState.selectedTab){
            1 -> TextLinkTab(viewmodel = viewmodel)
            2 -> EmailLinkTab(navController = navController , viewModel=viewmodel)
            3 -> QrCodeTab(navController  = navController , viewmodel = viewmodel)

        }
    }
}


/**
 * Draws one fixed 95 by 60 dp tab tile from an OnboardingModel. Selected items get a Blue316AFF
 * background with white icon and text; others use the theme's background and onBackground colours.
 * The tile keeps no selection state of its own and only forwards taps to onClick.
 */
@Composable
fun TabPaymentOption(
    modifier: Modifier = Modifier,
    item: OnboardingModel,
    onClick: () -> Unit
) {

    Column(
        modifier = modifier
            .size(
                width = 95.dp,
                height = 60.dp
            )
            .background(
                color = if (item.isSelected) Blue316AFF else MaterialTheme.colorScheme.background,
                shape = RoundedCornerShape(10.dp)
            )
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            Icon(
                painter = painterResource(id = item.icon),
                contentDescription = null,
                modifier = modifier.size(24.dp),
                tint = if (item.isSelected) White else MaterialTheme.colorScheme.onBackground,
            )
            TextComponent(
                modifier = modifier.padding(top = 4.dp),
                text = item.title,
                fontSize = 14.sp,
                color = if (item.isSelected) White else MaterialTheme.colorScheme.onBackground,
                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold))
            )
        })
}
