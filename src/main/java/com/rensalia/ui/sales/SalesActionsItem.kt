/*
 * Shows a row of three equally wide action buttons (Sell, Refund and Payouts) as an item in a lazy
 * list, each opening a merchant screen. Sell goes through navController and replaces the current
 * graph on the back stack. Refund and Payouts go through oldGraphNavController with a plain
 * navigate that stacks on top. Each route is taken only when isResume() is true on its controller.
 */
package com.rensalia.ui.sales

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.rensalia.R
import com.rensalia.navigation.MerchantPayout
import com.rensalia.navigation.MerchantRefund
import com.rensalia.navigation.MerchantTakePayment
import com.rensalia.ui.merchant_home.ImageWithVerticalTextButton
import com.rensalia.utils.isResume

@Composable
internal fun LazyItemScope.SalesActionsItem(
    modifier: Modifier,
    navController: NavController,
    oldGraphNavController: NavController
) {
    Row(
        modifier = modifier.padding(top = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // All three buttons have weight 1f, so they share the width equally. The end, horizontal
        // and start paddings of 6dp add up to a 12dp gap between neighbours.
        ImageWithVerticalTextButton(
            modifier = Modifier
                .weight(1f)
                .padding(end = 6.dp),
            text = "Sell",
            iconRes = R.drawable.ic_pound,
            onClick = { navigateToTakePayment(navController) }
        )
        ImageWithVerticalTextButton(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 6.dp),
            text = "Refund",
            iconRes = R.drawable.ic_refund,
            onClick = { navigateToRefund(oldGraphNavController) }
        )
        ImageWithVerticalTextButton(
            modifier = Modifier
                .weight(1f)
                .padding(start = 6.dp),
            text = "Payouts",
            iconRes = R.drawable.ic_payout,
            onClick = { navigateToPayout(oldGraphNavController) }
        )
    }
}

private fun navigateToTakePayment(
    navController: NavController
) {
    navController.run {
        if (isResume()) navigate(MerchantTakePayment) {
            // Pops the whole current graph, its own entry included, so Back does not return to
            // this screen. If the graph has no route, no popUpTo is applied and the screen is
            // simply pushed.
            navController.graph.route?.let {
                popUpTo(it) { inclusive = true }
            }
            // launchSingleTop avoids a second copy of the screen if it is already on top.
            // restoreState brings back any state saved for it earlier.
            launchSingleTop = true
            restoreState = true
        }
    }
}

private fun navigateToRefund(
    oldGraphNavController: NavController
) {
    oldGraphNavController.run {
        if (isResume()) navigate(MerchantRefund)
    }
}

private fun navigateToPayout(
    oldGraphNavController: NavController
) {
    oldGraphNavController.run {
        if (isResume()) navigate(MerchantPayout)
    }
}
