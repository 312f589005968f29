/*
 * Shows a screen listing direct debit customer mandates, with state read from
 * DirectDebitViewModel. Three flows drive the screen: the mandate list, a flag that opens the
 * mandate detail dialog and a flag that opens the invite-customer dialog. Tapping a card asks the
 * model for that customer's detail. The dialog appears only when both the detail flag is set and
 * the model holds a selectedCustomerMandate. The header and bottom buttons navigate by route
 * strings, and a loading overlay covers everything while uiEvent reports isLoading.
 */
package com.rensalia.ui.direct_debit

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.rensalia.R
import com.rensalia.component.TextComponent
import com.rensalia.dailog.LoadingDialog
import com.rensalia.ui.direct_debit.invite_customer.InviteCustomerDialog
import com.rensalia.utils.Preferences

@Composable
fun DirectDebit(
    navController: NavController,
    modifier: Modifier = Modifier,
    model: DirectDebitViewModel = hiltViewModel()
) {
    // uiEvent is read through .value rather than collected, and only its isLoading field is used,
    // in the overlay at the end of the Box.
    val state = model.uiEvent.value
    // collectAsStateWithLifecycle gathers these flows only while the lifecycle is at least
    // STARTED, and recomposes when a new value arrives.
    val customerMandates = model.listOfCustomerMandate.collectAsStateWithLifecycle()
    val mandateInfo = model.showMandateDetailDialog.collectAsStateWithLifecycle()
    val customerInfoState = model.showInviteCustomerDialog.collectAsStateWithLifecycle()
    // Built again on each recomposition from the current Context, and used only to read the
    // business name for the header.
    val preferences = Preferences(LocalContext.current)
    // Dismissing the invite dialog clears the model flag, which removes the dialog on the next
    // recomposition; its second callback does nothing.
    if (customerInfoState.value) {
        InviteCustomerDialog(
            model,
            { model.changeInviteCustomer(false) },
            { }
        )
    }
    // Both conditions must hold: if the flag is true but selectedCustomerMandate is null, no
    // dialog is drawn and the flag stays set.
    if (mandateInfo.value) {
        model.selectedCustomerMandate?.let {
            // Null customer and bank fields become empty strings. The account number is shown as a
            // fixed mask plus the stored value, so "1234" gives "XXXX-XXXX-XXXX-1234" and null
            // gives "XXXX-XXXX-XXXX-".
            CustomerMandateDetailsScreen(
                model,
                customerName = it.customer.name ?: "",
                email = it.customer.email ?: "",
                phone = it.customer.phone_number ?: "",
                createdOn = it.customer.created_at ?: "",
                accountNumber = "XXXX-XXXX-XXXX-".plus(it.bank_detils?.account_number ?: ""),
                sortCode = it.bank_detils?.sort_code ?: "",
                subscriptions = it.subscriptions,
                payments = it.payments,
                onClose = {
                    model.changeMandateValue(false)
                },
                onSubscriptionClick = {
                },
                onOneOffPaymentClick = {
                }
            )
        }

    }
    // The Box lets the loading overlay, declared last, draw above the column.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = modifier
                .padding(horizontal = 24.dp)
        ) {
            // The caller's modifier parameter is reused on the Row, Image and header texts as well
            // as the Column, so anything passed in applies to each of them.
            Row(
                modifier = modifier
                    .fillMaxWidth(1f)
                    .padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_back_arrow),
                    contentDescription = "",
                    modifier = modifier
                        .size(30.dp)
                        .padding(2.dp)
                        .clickable {
                            navController.popBackStack()
                        }
                )
                // The business name is null when no login user or selected business is stored in
                // Preferences.
                TextComponent(
                    modifier = modifier.padding(start = 12.dp),
                    text = preferences.getLoginUserModel()?.selectedBusiness?.name,
                    textColor = MaterialTheme.colorScheme.onPrimary,
                    fontsResource = FontFamily(
                        Font(R.font.inter_semi_bold, FontWeight.Bold)
                    ),
                    fontSize = 22.sp
                )
                Spacer(modifier = modifier.weight(1f))
                TextComponent(
                    modifier = modifier
                        .clickable {
                            // The route string must match a destination registered in the
                            // NavController's graph, or navigate throws.
                            navController.navigate("ViewTransactionsDirectDebit")
                        },
                    text = stringResource(R.string.view_transactions),
                    textColor = MaterialTheme.colorScheme.primary,
                    fontsResource = FontFamily(
                        Font(R.font.inter_semi_bold, FontWeight.Bold)
                    ),
                    fontSize = 16.sp
                )
            }
            // weight(1f) gives the list all height left between the header and the button row,
            // keeping the buttons pinned to the bottom.
            LazyColumn(
                modifier = Modifier.weight(1f).padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // A mandate with a null id requests detail for customer id 0.
                items(customerMandates.value) { directDebitItem ->
                    CustomerMandateCard(
                        directDebitItem,
                        { model.getCustomerMandateDetail(customerId = it.id ?: 0) }
                    )
                }
            }
            // The white background keeps list content from showing through behind the buttons, and
            // equal weights split the row into two halves.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(8.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Button(
                    modifier = Modifier
                        .weight(1f),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.primary
                    ),
                    onClick = { navController.navigate("ViewCustomerMandateHistory") }
                ) {
                    TextComponent(
                        text = "Mandate History",
                        textColor = Color.White,
                        fontsResource = FontFamily(
                            Font(R.font.inter_semi_bold, FontWeight.Bold)
                        ),
                        fontSize = 16.sp
                    )
                }
                Button(
                    modifier = Modifier
                        .weight(1f),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.primary
                    ),
                    onClick = { model.changeInviteCustomer(true) }
                ) {
                    TextComponent(
                        text = "Invite Customer",
                        textColor = Color.White,
                        fontsResource = FontFamily(
                            Font(R.font.inter_semi_bold, FontWeight.Bold)
                        ),
                        fontSize = 16.sp
                    )
                }
            }
        }
        // Shown while the model reports loading; being last in the Box, it covers the list and
        // buttons.
        if (state.isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                LoadingDialog()
            }
        }
    }
}
