/*
 * Builds the Compose screen for starting a transfer: an amount input, a recipient card, a source
 * account card and a payment date card, with a fixed Continue button at the bottom. The amount and
 * the chosen recipient live in the view model's uiEvent state and change only through
 * viewmodel.onEvent. Whether the contact dialog or the confirmation popup is open is kept in
 * remembered state local to the composable. Continue opens the confirmation popup; confirming
 * there runs a biometric prompt, and only a successful result navigates to the result destination.
 * AmountTextField draws the large amount input with its currency prefix and placeholder.
 */
package com.rensalia.ui.transfer

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController

import com.rensalia.R
import com.rensalia.biometric.BiometricHelper
import com.rensalia.component.ActionBarWithBackButton
import com.rensalia.component.ButtonComponent
import com.rensalia.component.TextComponent
import com.rensalia.component.TextFieldComponent
import com.rensalia.model.state.TransferUiState
import com.rensalia.navigation.PaymentSuccessOrFail
import com.rensalia.navigation.TransferAmount
import com.rensalia.ui.confirm_transfer.ConfirmTransferScreen
import com.rensalia.ui.recipient_contact.RecipientContactDialog
import com.rensalia.ui.theme.Black232323
import com.rensalia.ui.theme.Blue316AFF
import com.rensalia.ui.theme.GreyB7BAC3
import com.rensalia.ui.theme.Grey_9499A5
import com.rensalia.ui.theme.Grey_B3B3B3
import com.rensalia.ui.theme.Grey_F9F9F9
import com.rensalia.ui.theme.White
import com.rensalia.utils.isResume
import com.rensalia.utils.isValidateEmpty
import com.rensalia.utils.toInitials

import kotlinx.coroutines.launch

/**
 * The current context is cast to FragmentActivity so it can be handed to BiometricHelper, which is
 * why this lint check is suppressed; hosting the screen in any other kind of context makes that
 * cast throw ClassCastException.
 */
@SuppressLint("ContextCastToActivity")
@Composable
fun TransferScreen(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    viewmodel: TransferViewmodel = hiltViewModel()
) {
    // Scroll state for the middle column only, so the cards scroll while the action bar and the
    // Continue button stay in place.
    val scrollState = rememberScrollState()
    // Scope tied to this composition. It is used to launch navigation from the biometric result
    // callback, and any coroutine still running is cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    val activity = LocalContext.current as FragmentActivity

    // State read for this composition: amount and accountModel below come from it, and edits go
    // back only as TransferUiState events through viewmodel.onEvent, never by writing to it
    // directly.
    val uiState = viewmodel.uiEvent.value

    // True while RecipientContactDialog is shown. The Select and Change buttons set it and
    // onDismissRequest clears it; picking a contact in onSelected only updates the view model and
    // does not clear this flag itself.
    val isShowContactDialog = remember { mutableStateOf(false) }

    // True while the confirmation popup is shown. It is set only by Continue and cleared by the
    // popup's onShowPopup callback.
    val isOpenPopup = remember {
        mutableStateOf(false)
    }

    // The popup is composed ahead of the main column whenever the flag is set. Confirming does not
    // clear the flag; the screen is instead removed by the navigation that follows a successful
    // biometric check.
    if (isOpenPopup.value) {
        ConfirmTransferScreen(
            onShowPopup = {
                isOpenPopup.value = false
            }, onConfirm = {
                // The transfer is only completed after a successful biometric check
                BiometricHelper.showBiometricPrompt(activity) { isSuccess ->
                    if (isSuccess) {
                        // Navigation runs in the composition scope once the biometric callback
                        // reports success; a failed check leaves the popup open and does nothing
                        // more.
                        scope.launch {
                            // Navigates only when navController.isResume() returns true, the same
                            // check the back button uses.
                            if (navController.isResume()) {
                                navController.navigate(PaymentSuccessOrFail) {
                                    // Pops the back stack up to and including TransferAmount, so
                                    // going back from the result screen cannot return to the
                                    // amount entry or to anything stacked above it.
                                    popUpTo(TransferAmount) { inclusive = true }
                                }
                            }
                        }
                    }
                }
            })
    }

    // Shown only while the flag is set; it is composed ahead of the column, like the confirmation
    // popup.
    if (isShowContactDialog.value) {

        // The item chosen in the dialog is sent as OnAccountModelChange. That replaces
        // uiState.accountModel, which moves the recipient card from the Select prompt to the
        // filled-in layout on the next recomposition.
        RecipientContactDialog(
            onDismissRequest = {
                isShowContactDialog.value = false
            },
            onSelected = {
                viewmodel.onEvent(TransferUiState.OnAccountModelChange(it))
            }
        )
    }

    // Outer column with three parts in order: the action bar at the top, the weighted scrolling
    // body, then the Continue button pinned below it.
    Column(
        modifier = modifier
            .statusBarsPadding()
            .padding(horizontal = 24.dp)
    ) {
        // Back goes up the navigation stack only when navController.isResume() returns true;
        // otherwise the tap is ignored.
        ActionBarWithBackButton(
            title = "Transfer",
            onBackClick = {
                if (navController.isResume()) navController.navigateUp()
            }
        )


        // weight(1f) gives this column all the height the action bar and button leave free, and
        // verticalScroll lets the cards inside exceed that height.
        Column(
            modifier = modifier
                .weight(1f)
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(vertical = 24.dp)

        ) {

            TextComponent(
                modifier = modifier.align(Alignment.CenterHorizontally),
                text = "Transfer amount",
                color = Grey_9499A5,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal))
            )

            // Input is limited by length only. Because the field shows uiState.amount, a rejected
            // edit leaves the old text on screen: "12.50" has 5 characters and is sent, while
            // typing one more digit to make "12.505" (6) is dropped. The decimal point counts
            // toward the limit.
            AmountTextField(
                text = uiState.amount,
                onValueChange = {
                    if (it.length <= 5) {
                        viewmodel.onEvent(TransferUiState.OnAmountChange(it))
                    }
                }
            )



            // Recipient card: a label, then either a prompt to pick a recipient or the chosen
            // recipient's details, then the reference field.
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
                    .shadow(0.5.dp, RoundedCornerShape(20.dp))
                    .background(MaterialTheme.colorScheme.primaryContainer, RoundedCornerShape(20.dp))
                    .padding(20.dp)
            ) {
                TextComponent(
                    modifier = modifier,
                    text = "Transfer amount",
                    color = Grey_9499A5,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium))
                )

                Row(
                    modifier = modifier.padding(vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // When isValidateEmpty is true for the recipient's name, the card shows the
                    // Choose Recipient prompt with a filled Select button; otherwise it shows the
                    // recipient's details with an outlined Change button. Both buttons open the
                    // same dialog.
                    if (isValidateEmpty(uiState.accountModel.fullName))
                    {
                        TextComponent(
                            modifier = modifier.weight(1f),
                            text = "Choose Recipient",
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold))
                        )

                        TextComponent(
                            modifier = modifier
                                .padding(vertical = 8.dp)
                                .background(Blue316AFF, RoundedCornerShape(10.dp))
                                .clip(RoundedCornerShape(10.dp))
                                .clickable {
                                    // Opens RecipientContactDialog, which is composed above the
                                    // column on the next recomposition.
                                    isShowContactDialog.value = true
                                }
                                .padding(horizontal = 12.dp, vertical = 5.dp),
                            text = "Select",
                            color = White,
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium))
                        )

                    }
                    else{
                        // Circular avatar holding the name's initials from toInitials, tinted with
                        // a light circle background.
                        TextComponent(
                            modifier = modifier
                                .background(Grey_F9F9F9, CircleShape)
                                .padding(10.dp),
                            text = uiState.accountModel.fullName.toInitials(),
                            color = Grey_9499A5,
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.SemiBold))
                        )

                        // weight(1f) lets the name and account block take the width left over,
                        // which pushes the Change button to the right edge.
                        Column(modifier = modifier.padding(horizontal = 8.dp).weight(1f)) {
                            TextComponent(
                                modifier = modifier,
                                text = uiState.accountModel.fullName,
                                color = MaterialTheme.colorScheme.primary,
                                fontSize = 14.sp,
                                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold))
                            )

                            // The embedded newline puts the sort code and the account number on
                            // separate lines within a single text.
                            TextComponent(
                                modifier = modifier.padding(top = 6.dp),
                                text = "Sort Code: ${uiState.accountModel.sortCode} \nAccount Number: ${uiState.accountModel.accountNumber}",
                                color = Grey_9499A5,
                                fontSize = 12.sp,
                                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.SemiBold))
                            )
                        }

                        TextComponent(
                            modifier = modifier
                                .padding(vertical = 8.dp)
                                .border(1.dp, Blue316AFF, RoundedCornerShape(10.dp))
                                .clip(RoundedCornerShape(10.dp))
                                .clickable {
                                    // Same action as Select: reopens the dialog so that a new pick
                                    // replaces the current accountModel.
                                    isShowContactDialog.value = true
                                }
                                .padding(horizontal = 12.dp, vertical = 5.dp),
                            text = "Change",
                            color = Blue316AFF,
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium))
                        )

                    }

                }



                TextFieldComponent(
                    modifier = modifier.padding(top = 12.dp),
                    value = "",
                    placeholder = "Reference",
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    onValueChange = {

                    }
                )

            }


            // Source account card. Its name, codes and balance come from string literals rather
            // than uiState, so they do not change with the view model.
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
                    .shadow(0.5.dp, RoundedCornerShape(20.dp))
                    .background(MaterialTheme.colorScheme.primaryContainer, RoundedCornerShape(20.dp))
                    .padding(20.dp)
            ) {
                TextComponent(
                    modifier = modifier,
                    text = "From",
                    color = Grey_9499A5,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium))
                )

                Row(
                    modifier = modifier
                        .padding(top = 12.dp)
                        .background(MaterialTheme.colorScheme.onPrimaryContainer, RoundedCornerShape(12.dp))
                        .padding(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Image(
                        painter = painterResource(R.drawable.img_app_logo),
                        contentDescription = "",
                        modifier = modifier
                            .size(36.dp)
                            .background(Blue316AFF, CircleShape)
                            .padding(2.dp)
                    )

                    // weight(1f) takes the width between the logo and the balance column, keeping
                    // the balance against the right edge.
                    Row(modifier = modifier.weight(1f)) {
                        Column {

                            TextComponent(
                                modifier = modifier.padding(start = 16.dp),
                                text = "Sample Trading Co",
                                color = MaterialTheme.colorScheme.primary,
                                fontSize = 12.sp,
                                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold))
                            )

                            TextComponent(
                                modifier = modifier.padding(start = 16.dp, top = 4.dp),
                                text = "12-34-56",
                                color = Grey_9499A5,
                                fontSize = 12.sp,
                                fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal))
                            )

                            TextComponent(
                                modifier = modifier.padding(start = 16.dp, top = 4.dp),
                                text = "12345678",
                                color = Grey_9499A5,
                                fontSize = 12.sp,
                                fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal))
                            )
                        }
                    }

                    Row(verticalAlignment = Alignment.CenterVertically) {

                        Column {
                            TextComponent(
                                modifier = modifier.padding(start = 16.dp, top = 4.dp),
                                text = "Available",
                                color = Grey_9499A5,
                                fontSize = 12.sp,
                                fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal))
                            )

                            TextComponent(
                                modifier = modifier.padding(start = 16.dp, top = 4.dp),
                                text = "£22,432",
                                color = MaterialTheme.colorScheme.primary,
                                fontSize = 12.sp,
                                fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.Bold))
                            )

                        }

                        // The arrow icon is drawn with no click handler, so tapping it has no
                        // effect.
                        Icon(
                            painter = painterResource(R.drawable.ic_down_arrow),
                            tint = Grey_9499A5,
                            contentDescription = null,
                            modifier = modifier
                                .padding(start = 10.dp)
                                .size(16.dp)
                                .padding(2.dp)
                                .align(Alignment.CenterVertically)
                        )
                    }

                }
            }
            // Payment date card. Like the source card, its texts come from literals, not uiState.
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
                    .shadow(0.5.dp, RoundedCornerShape(20.dp))
                    .background(MaterialTheme.colorScheme.primaryContainer, RoundedCornerShape(20.dp))
                    .padding(20.dp)
            ) {
                TextComponent(
                    modifier = modifier,
                    text = "Date",
                    color = Grey_9499A5,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium))
                )

                Row(
                    modifier = modifier
                        .padding(top = 12.dp)
                        .background(MaterialTheme.colorScheme.onPrimaryContainer, RoundedCornerShape(12.dp))
                        .padding(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) fills the space before the two icons so that they sit at the
                    // right end of the row.
                    Row(modifier = modifier.weight(1f)) {
                        Column {
                            TextComponent(
                                modifier = modifier.padding(start = 16.dp),
                                text = "Faster Payments",
                                color = MaterialTheme.colorScheme.primary,
                                fontSize = 12.sp,
                                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold))
                            )

                            TextComponent(
                                modifier = modifier.padding(start = 16.dp, top = 4.dp),
                                text = "Today: 3 Feb 2024",
                                color = Grey_9499A5,
                                fontSize = 12.sp,
                                fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal))
                            )

                        }
                    }
                    // Calendar and arrow icons are drawn without click handlers, so tapping them
                    // has no effect.
                    Icon(
                        painter = painterResource(R.drawable.ic_calendar),
                        tint = Black232323,
                        contentDescription = null,
                        modifier = modifier
                            .padding(start = 10.dp)
                            .size(20.dp)
                            .padding(2.dp)
                            .align(Alignment.CenterVertically)
                    )

                    Icon(
                        painter = painterResource(R.drawable.ic_down_arrow),
                        tint = Grey_9499A5,
                        contentDescription = null,
                        modifier = modifier
                            .padding(start = 10.dp)
                            .size(16.dp)
                            .padding(2.dp)
                            .align(Alignment.CenterVertically)
                    )

                }

            }

        }


        // The Continue button sits outside the scrolling column, so it stays visible however far
        // the cards are scrolled.
        ButtonComponent(
            modifier = modifier.padding(bottom = 10.dp),
            text = "Continue",
            onClick = {
                if (!isValidateEmpty(uiState.accountModel.fullName) && !isValidateEmpty(uiState.amount)) {
                    // Reached only when isValidateEmpty is false for both the recipient's name and
                    // the amount; otherwise the click is ignored without any message.
                    isOpenPopup.value = true
                }
            }
        )

    }
}

/**
 * Controlled single-line amount input. It shows exactly the text passed in and hands every edit to
 * onValueChange, so the caller decides what is kept; TransferScreen drops edits longer than five
 * characters.
 */
@Composable
fun AmountTextField(
    modifier: Modifier = Modifier,
    text: String,
    onValueChange: (String) -> Unit
) {
    Row {
        // The weights 0.4, 0.5 and 0.2 add up to 1.1, so the left spacer gets about 36% of the
        // width, the field about 45% and the right spacer about 18%. This places the field
        // slightly right of centre.
        Spacer(modifier = modifier.weight(0.4f))
        // The decimal keyboard type only picks the soft keyboard layout. It does not filter
        // characters, so pasted or hardware-keyboard text still reaches onValueChange unchanged.
        BasicTextField(
            value = text,
            onValueChange = onValueChange,
            modifier = Modifier
                .padding(top = 16.dp)
                .weight(0.5f),
            singleLine = true,
            maxLines = 1,
            textStyle = TextStyle(
                color = MaterialTheme.colorScheme.inversePrimary,
                fontSize = 40.sp,
                fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.Bold))
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            cursorBrush = SolidColor(Blue316AFF),
            decorationBox = { innerTextField ->
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The currency sign is drawn inside the decoration box, so it sits within the
                    // text field's bounds, to the left of the typed digits.
                    TextComponent(
                        text = "£",
                        color = GreyB7BAC3,
                        fontSize = 40.sp,
                        fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.Bold))
                    )
                    // weight(1f) gives the typed text and the placeholder all the width after the
                    // currency sign.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 4.dp)
                    ) {
                        // The placeholder is composed only while isValidateEmpty(text) is true,
                        // and it shares the Box with the inner field so that both start at the
                        // same spot.
                        if (isValidateEmpty(text)) {
                            TextComponent(
                                text = "00.00",
                                color = Grey_B3B3B3,
                                fontSize = 40.sp,
                                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium))
                            )
                        }


                        // BasicTextField requires the decoration box to call innerTextField
                        // exactly once. Calling it after the placeholder draws the editable text
                        // and cursor on top of it.
                        innerTextField()
                    }
                }
            }
        )
        // The right spacer, weighted 0.2, balances the 0.4 spacer on the left as computed above.
        Spacer(modifier = modifier.weight(0.2f))
    }
}
