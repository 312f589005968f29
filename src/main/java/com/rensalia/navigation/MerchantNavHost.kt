/*
 * Builds the merchant NavHost, which starts at MerchantHome. Most destinations are typed routes
 * read back with toRoute. A few use string routes: split bill, which takes a JSON path argument,
 * the two direct-debit history screens, and the statement dialog. Order payloads travel inside
 * routes as kotlinx JSON strings and are decoded here, while the split-bill state uses Gson
 * instead. The refund and payout destinations come from merchantMoneyRoutes, an extension that
 * other graphs can also register.
 */
package com.rensalia.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.rensalia.merchant_transaction.MerchantPayoutScreen
import com.rensalia.merchant_transaction.MerchantRefundScreen
import com.rensalia.ui.merchant_refund_sucess.MerchantRefundSuccess
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import androidx.compose.foundation.layout.Column
import androidx.hilt.navigation.compose.hiltViewModel
import com.rensalia.model.Order
import com.rensalia.ui.bank_transaction.BankTransactionScreen as BankTransactionView
import com.rensalia.ui.bank_transaction.ScheduleBankTransaction as ScheduleBankTransactionView
import com.rensalia.ui.direct_debit.DirectDebit as DirectDebitView
import com.rensalia.ui.direct_debit.customer_mandate.CustomerMandateList
import com.rensalia.ui.direct_debit.view_transactions.ViewTransactions
import com.rensalia.ui.payee.PayeeScreen as PayeeView
import com.rensalia.ui.statement.StatementsDialog
import com.rensalia.ui.card_reader.CardReaderScreen
import com.rensalia.ui.card_reader.payment_success_declined.PaymentSuccessDeclined
import com.rensalia.ui.items_sell.AddItemScreen
import com.rensalia.ui.merchant_home.MerchantHomePageScreen
import com.rensalia.ui.merchant_sell.MerchantTakePayment
import com.rensalia.ui.split_bill.SplitBillScreen
import com.rensalia.model.state.MerchantTakePaymentState
import com.google.gson.Gson
import com.rensalia.ui.moto_payment.MotoPaymentScreen
import com.rensalia.ui.payment_link.PaymentLinkScreen
import com.rensalia.ui.payment_link.PaymentLinkSuccessScreen
import com.rensalia.ui.sell_success.SellPaymentStatusScreen
import com.rensalia.ui.sales.SalesActivityScreen
import com.rensalia.ui.sales.SalesScreen as SalesView
import com.rensalia.ui.sales.SellChartItem
import com.rensalia.ui.sales_insights.SalesInsightsScreen
import kotlinx.serialization.json.Json

/**
 * The merchant graph. Its screens navigate their own steps on navController and reach the outer
 * graph (refund, payouts, settings) through oldGraphNavController.
 */
@Composable
fun MerchantNavHost(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    oldGraphNavController: NavHostController,
) {
    NavHost(navController = navController, startDestination = MerchantHome, modifier = modifier) {
        composable<MerchantHome> {
            // The home screen gets both controllers so it can open merchant steps here and money
            // screens on the outer graph.
            MerchantHomePageScreen(navController = navController, oldGraphNavController = oldGraphNavController)
        }
        composable<MerchantTakePayment> { MerchantTakePayment(navController = navController) }
        // The take-payment state travels as URI-encoded Gson JSON in the path; the argument
        // arrives decoded.
        composable("$SplitScreen/{json}") {
            // The split-bill screen's back action only pops this graph's back stack.
            SplitBillScreen(
                navController = navController,
                onBack = { navController.popBackStack() },
                paymentState = Gson().fromJson(it.arguments?.getString("json"), MerchantTakePaymentState::class.java),
            )
        }
        composable<CardReader> { CardReaderScreen(navController = navController) }
        composable<PaymentSuccessDeclinedModel> {
            PaymentSuccessDeclined(paymentSuccessDeclinedModel = it.toRoute(), navController = navController)
        }
        composable<MotoPayment> {
            val route = it.toRoute<MotoPayment>()
            // orderJson is optional, and when it is absent no order is passed. When present it has
            // to be valid Order JSON, or decodeFromString throws a SerializationException during
            // composition.
            MotoPaymentScreen(
                navController = navController,
                totalPaidAmount = route.totalPaidAmount,
                remainingAmount = route.remaining,
                originalAmount = route.originalAmount,
                amountDecimal = route.amountDecimal,
                order = route.orderJson?.let { json -> Json.decodeFromString<Order>(json) },
            )
        }
        composable<PaymentLinkScreen> {
            val route = it.toRoute<PaymentLinkScreen>()
            // The amount and order are unpacked the same way as for MOTO payment: the amount is
            // passed directly and the order is decoded from its JSON string when present.
            PaymentLinkScreen(
                navController = navController,
                initialAmount = route.amount,
                order = route.orderJson?.let { json -> Json.decodeFromString<Order>(json) },
            )
        }
        composable<PaymentLinkSuccess> {
            val route = it.toRoute<PaymentLinkSuccess>()
            // The route carries the amount together with the email and phone number the link was
            // sent to.
            PaymentLinkSuccessScreen(navController = navController, amount = route.amount, email = route.email, phone = route.phone)
        }
        composable<SellPaymentStatus> {
            // The whole decoded route object is passed on as the screen's data.
            SellPaymentStatusScreen(navController = navController, data = it.toRoute())
        }
        composable<AddItem> { AddItemScreen(navController = navController) }

        // Sales: overview, activity and insights (each with its own SalesViewmodel), the chart card.
        composable<SalesScreen> { SalesView(navController = navController, oldGraphNavController = oldGraphNavController) }
        composable<SalesActivity> {
            // Both hiltViewModel() calls are scoped to this destination's back-stack entry, so the
            // view models live exactly as long as this entry.
            SalesActivityScreen(navController = navController, viewmodel = hiltViewModel(), model = hiltViewModel())
        }
        composable<SalesInsights> { SalesInsightsScreen(navController = navController) }
        // A sale refunded from its sheet on the sales screens opens RefundSuccess on this graph.
        merchantMoneyRoutes(navController)
        // The chart card destination shows SellChartItem with no controller or arguments.
        composable<BarChart> { SellChartItem() }

        composable<BankTransactionScreen> { BankTransactionView(navController = navController) }
        composable<ScheduleBankTransaction> {
            Column { ScheduleBankTransactionView(navController = navController, viewmodel = hiltViewModel()) }
        }
        composable<PayeeScreen> { PayeeView(navController = navController) }
        composable<DirectDebit> { DirectDebitView(navController = navController) }
        // String routes: navigating to these screens needs these exact strings.
        composable("ViewTransactionsDirectDebit") { ViewTransactions(navController = navController) }
        composable("ViewCustomerMandateHistory") { CustomerMandateList(navController = navController) }
        // Dismissing the statement dialog pops the back stack, returning to the destination
        // beneath it.
        composable(Screen.Statement.route) { StatementsDialog(onDismissRequest = { navController.popBackStack() }) }
    }
}

/**
 * Refund (with its success screen) and payouts. The merchant home and sales screens open them on
 * oldGraphNavController, so the outer graph (NavHost) takes these routes in; the merchant graph too,
 * for the refund success of a sale's sheet.
 */
fun NavGraphBuilder.merchantMoneyRoutes(navController: NavHostController) {
    // Each screen here uses whichever controller merchantMoneyRoutes is given, so on another graph
    // they navigate on that graph's controller.
    composable<MerchantRefund> { MerchantRefundScreen(navController = navController) }
    composable<RefundSuccess> {
        // The refunded sale sits in the shared transaction view model of the screen below.
        val below = remember(it) { navController.previousBackStackEntry ?: it }
        // hiltViewModel(below) scopes the view model to the entry beneath, so the success screen
        // shares that screen's instance. With no previous entry it falls back to this entry, which
        // gives a fresh instance. remember(it) keeps the lookup stable across recompositions of
        // this entry.
        MerchantRefundSuccess(navController = navController, viewmodel = hiltViewModel(below))
    }
    // Payouts get the same controller as refund.
    composable<MerchantPayout> { MerchantPayoutScreen(navController = navController) }
}
