/*
 * Renders one page of the account pager: the page index picks a bank account from the search
 * state, and the card shows its holder, a balance that is masked unless the account's visibility
 * flag is true, and a payout button. Tapping the eye icon goes through the companion helper, which
 * tells the viewmodel to change the balance display for that account id and asks for a balance
 * fetch only when the stored balance counts as empty. The payout button only sets the shared
 * snackbar flag to true, and the holder of that state decides what appears.
 */
package com.rensalia.merchant_transaction

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rensalia.R
import com.rensalia.component.TextComponent
import com.rensalia.model.FinancialAccount
import com.rensalia.model.state.SearchTransactionState
import com.rensalia.ui.bank_transaction.BankTransactionViewmodel
import com.rensalia.ui.merchant_home.ImageWithVerticalTextButton
import com.rensalia.ui.theme.Black
import com.rensalia.ui.theme.Grey_9499A5
import com.rensalia.ui.theme.White
import com.rensalia.utils.isValidateEmpty
import com.rensalia.utils.toNonNullString

// Pager page showing one bank account with its balance and the payout request button.
class PayoutAccountPagerItem(
    private val state: SearchTransactionState,
    private val modifier: Modifier,
    private val viewmodel: BankTransactionViewmodel,
    private val showAddBankSnackBar: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        page: Int
    ) {

        // The page must lie in 0 until the list size, or this lookup throws.
        val account = state.listOfBankAccount[page]

        // The first padding sits outside the background, which spaces the card from its
        // neighbours. The second sits inside it and insets the content by 16dp.
        Row(verticalAlignment = Alignment.CenterVertically, modifier = modifier
            .padding(vertical = 16.dp)
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.surfaceContainerLowest,
                shape = RoundedCornerShape(10)
            )
            .padding(16.dp)
        ) {

            // The 0.6 and 0.4 weights split the row's inner width 60/40: for 300dp that is 180dp
            // for the text and 120dp for the button.
            Column(modifier = modifier.weight(0.6F)) {
                TextComponent(
                    spanStyle = TextStyle(
                        fontSize = 14.sp,
                        color = MaterialTheme.colorScheme.inversePrimary,
                        fontFamily = FontFamily(
                            Font(
                                R.font.inter_bold, FontWeight.Bold
                            )
                        )
                    ), text = account.holderName
                )
                Spacer(modifier = modifier.height(4.dp))
                TextComponent(
                    spanStyle = TextStyle(
                        fontSize = 12.sp, color = Grey_9499A5, fontFamily = FontFamily(
                            Font(
                                R.font.inter_regular, FontWeight.Normal
                            )
                        )
                    ), text = "Available balance"
                )

                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Only an explicit true shows the amount, so a null flag is masked like false.
                    // For example, a visible balance of 120.50 shows "£120.50", and a hidden one
                    // shows "XXXX".
                    TextComponent(
                        modifier = modifier.padding(vertical = 6.dp),
                        spanStyle = TextStyle(
                            fontSize = 32.sp, color = MaterialTheme.colorScheme.inversePrimary,
                            fontFamily = FontFamily(
                                Font(
                                    R.font.inter_bold, FontWeight.Bold
                                )
                            )
                        ), text = if (account.isVisibleBalance == true) "£" + (
                                account.currentBalance.toNonNullString()
                            )
                        else "XXXX"
                    )

                    // The icon is picked from the same flag as the text above, so the two always
                    // agree on whether the balance is shown.
                    Icon(
                        painter = painterResource(if (account.isVisibleBalance == true) R.drawable.ic_show_password else R.drawable.ic_hide_password),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.secondary,
                        modifier = modifier.padding(horizontal = 8.dp)
                            .size(30.dp)
                            .clickable {
                                // Each tap sends the account on this page, not a stored selection,
                                // to the helper.
                                showAccountBalance(viewmodel, account)
                            })
                }

            }


            Column(modifier = modifier.weight(0.4F)) {
                // The click only sets showAddBankSnackBar to true. Nothing here sets it back to
                // false.
                ImageWithVerticalTextButton(
                    modifier,
                    "Request Payouts",
                    White,
                    R.drawable.ic_payout,
                    Black,
                    Black,
                    8f
                ) { showAddBankSnackBar.value = true }
            }
        }

    }



    companion object{
        /**
         * It needs a non-null id and currentBalance, or the !! operators throw. showingBalance
         * runs on every tap. The fetch, keyed by the id as a string, runs only when
         * isValidateEmpty reports the current balance empty, so a balance already loaded is shown
         * without a new request.
         */
        private fun showAccountBalance(viewmodel: BankTransactionViewmodel, account: FinancialAccount) {
            viewmodel.showingBalance(account.id!!)
            if (account.currentBalance!!.isValidateEmpty())
                viewmodel.fetchFinancialAccountBalance(account.id.toString())
        }
    }

}
