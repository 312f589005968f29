/*
 * Shows a customer's mandate invite history as a scrolling list under a back arrow and a title,
 * using DirectDebitViewModel. On first composition it asks the view model to load the history. The
 * entries arrive through listOfCustomerHistoryMandate, and each is drawn as a CustomerMandateRow
 * with a contact and a status. While the view model's uiEvent reports isLoading, a loading dialog
 * covers the whole screen.
 */
package com.rensalia.ui.direct_debit.customer_mandate

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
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
import com.rensalia.ui.direct_debit.DirectDebitViewModel
import com.rensalia.utils.toNonNullString

@Composable
fun CustomerMandateList(
    modifier: Modifier = Modifier,
    model: DirectDebitViewModel = hiltViewModel(),
    navController: NavController
) {
    val currentUIState = model.uiEvent.value
    // The list is collected only while the lifecycle is at least STARTED, so its latest value is
    // picked up again when the screen returns to the foreground.
    val mandateList by model.listOfCustomerHistoryMandate.collectAsStateWithLifecycle()

    // The constant key makes the load run once each time this screen enters composition;
    // recompositions caused by the list or the loading state do not start it again.
    LaunchedEffect(true) {
        model.getCustomerMandateHistoryList()
    }

    // The Box stacks its children, so the loader declared after the Column is drawn on top of the
    // list.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = modifier.padding(horizontal = 24.dp)
        ) {
            // Back button arrow and title
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painterResource(R.drawable.ic_back_arrow), contentDescription = "",
                    modifier = modifier
                        .size(30.dp)
                        .padding(2.dp)
                        .clickable {
                            // Pops this screen off the back stack and returns to the previous
                            // destination.
                            navController.navigateUp()
                        }
                )

                // Invite histories title
                TextComponent(
                    modifier.padding(start = 12.dp),
                    "Invite Histories",
                    MaterialTheme.colorScheme.onSurface,
                    FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                    22.sp
                )
            }

            // List of invite histories
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // No key is given, so rows are keyed by position. An email that is empty after
                // toNonNullString falls back to phone_number, and the chosen value goes through
                // toNonNullString again before it reaches the row.
                items(mandateList) { mandate ->
                    // Show the e-mail if present, else the phone number
                    val contact = (if (mandate.email.toNonNullString().length > 0) {
                        mandate.email
                    } else {
                        mandate.phone_number
                    }).toNonNullString()

                    // A null status is shown as an empty string.
                    CustomerMandateRow(
                        contact,
                        mandate.status ?: ""
                    )
                }
            }
        }

        // Loader
        if (currentUIState.isLoading) {
            // Filling the screen and centring the dialog places it over the list while isLoading
            // is true.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                LoadingDialog()
            }
        }
    }
}
