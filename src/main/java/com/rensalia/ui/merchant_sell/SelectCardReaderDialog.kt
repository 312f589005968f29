/*
 * Shows a bottom sheet with the charge amount and lets the merchant pick one of the card readers
 * of the logged-in user's selected business. On Confirm it saves the chosen reader and amount in
 * Preferences, then navigates to the CardReader destination with the payment state encoded as
 * JSON, and then calls onConfirmation(1). The current choice lives in a remembered Compose state.
 * A one-time effect seeds it from the stored reader or from the business's first reader, and row
 * taps update it. For readers whose connectivity is TapToPay, both row taps and Confirm check NFC
 * and call showEnableNfcDialog instead of going ahead when NFC is off.
 */
package com.rensalia.ui.merchant_sell

import android.nfc.NfcAdapter
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavHostController

import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.component.ButtonComponent
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.TextComponent
import com.rensalia.model.MerchantCardReader
import com.rensalia.model.SelectedBusiness
import com.rensalia.model.UserModel
import com.rensalia.model.state.MerchantTakePaymentState
import com.rensalia.navigation.CardReader
import com.rensalia.ui.card_reader.CardReaderRowItem
import com.rensalia.ui.incoming_payment.AmountTextComponent
import com.rensalia.utils.Preferences
import com.rensalia.utils.isNfcDisabled
import com.rensalia.utils.showToast

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The caller's modifier is chained onto most children (divider, header row, spacer, texts, image,
 * list and button), so anything passed here is repeated on each of them rather than applied once
 * to the sheet.
 */
@Composable
internal fun SelectCardReaderDialog(
    paymentState: MerchantTakePaymentState,
    modifier: Modifier = Modifier,
    navController: NavController,
    openCardReaderDialog: Boolean = true,
    onDismissRequest: () -> Unit,
    onConfirmation: (Int) -> Unit,
    showEnableNfcDialog: (Boolean) -> Unit
) {

    val context = LocalContext.current
    // A new Preferences is built on each recomposition, and the list below reads from it directly
    // rather than from remembered state, so each pass shows what the store holds at that moment.
    val preferences = Preferences(context)

    // Rows compare their id with this one to mark the selection, and Confirm stays disabled while
    // this id is null.
    var selectedCardReader: MerchantCardReader by remember {
        mutableStateOf(MerchantCardReader())
    }

    // Preselect the stored card reader, or the first one of the business
    LaunchedEffect(true) {
        // Keyed on a constant, this runs once when the dialog enters composition, and later
        // preference changes do not reseed it. With no readers the selection stays at its default.
        // A stored reader is used even if the current list does not contain it; then no row shows
        // as selected, but Confirm can still go ahead with it.
        val loginUserModel: UserModel? = preferences.loginUserModel
        val selectedBusiness: SelectedBusiness? = loginUserModel?.selectedBusiness
        val cardReaders = selectedBusiness?.card_readers
        if (!cardReaders.isNullOrEmpty()) {
            // getSelectedCardReader is called twice, and the !! relies on the second call
            // returning the same non-null value the first did.
            selectedCardReader = if (preferences.getSelectedCardReader() != null) {
                preferences.getSelectedCardReader()!!
            } else {
                cardReaders[0]
            }
        }
    }

    BaseBottomSheetDialog(
        onDismissRequest = onDismissRequest,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        MaterialTheme.colorScheme.background,
                        RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
                    )
                    .padding(24.dp)
            ) {
                HorizontalDividerComponent(
                    modifier
                        .width(50.dp)
                        .clip(CircleShape)
                        .align(Alignment.CenterHorizontally),
                    6.dp
                )
                Row(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both this back arrow and the close icon at the end of the row only call
                    // onDismissRequest; neither navigates.
                    Icon(painter = painterResource(id = R.drawable.ic_back_arrow),
                        contentDescription = null,
                        modifier = Modifier
                            .clip(CircleShape)
                            .clickable(onClick = onDismissRequest)
                            .size(24.dp)
                            .padding(4.dp),
                        tint = MaterialTheme.colorScheme.inversePrimary
                    )
                    Spacer(modifier = modifier.width(8.dp))
                    // weight(1f) makes the title take the free width, which pushes the close icon
                    // to the right edge.
                    TextComponent(
                        modifier = modifier.weight(1f),
                        text = "Select card reader",
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.surfaceContainer,
                            fontSize = 22.sp,
                            fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                            textAlign = TextAlign.Start
                        )
                    )

                    Icon(painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = null,
                        modifier = Modifier
                            .clip(CircleShape)
                            .clickable(onClick = onDismissRequest)
                            .size(24.dp)
                            .padding(4.dp),
                        tint = MaterialTheme.colorScheme.inversePrimary
                    )
                }
                TextComponent(
                    modifier = modifier
                        .padding(top = 24.dp)
                        .align(Alignment.CenterHorizontally),
                    text = "Charge amount",
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.inverseOnSurface,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                        textAlign = TextAlign.Center
                    )
                )
                // The amount is shown exactly as amountDecimal prints, with a pound sign in front:
                // for example 12.50 becomes "£12.50". The same value is later saved and passed on
                // navigation.
                AmountTextComponent(
                    modifier = modifier
                        .padding(top = 8.dp)
                        .align(Alignment.CenterHorizontally),
                    text = "£${paymentState.amountDecimal}"
                )
                Image(
                    painter = painterResource(id = R.drawable.img_card_readers),
                    contentDescription = null,
                    modifier = modifier
                        .align(Alignment.CenterHorizontally)
                        .size(240.dp, 165.dp)
                )

                // When this list is null or empty, neither the reader list nor the Confirm button
                // is drawn, so the merchant can only dismiss the sheet.
                val loginUserModel: UserModel? = preferences.loginUserModel
                val selectedBusiness: SelectedBusiness? = loginUserModel?.selectedBusiness
                val cardReaders = selectedBusiness?.card_readers
                if (!cardReaders.isNullOrEmpty()) {
                    Spacer(modifier = Modifier.padding(top = 10.dp))
                    // weight(1f, false) lets the list use the space left over without being forced
                    // to fill it, so a long list scrolls and the Confirm button below stays on
                    // screen.
                    LazyColumn(
                        modifier = modifier
                            .weight(1f, false)
                            .padding(vertical = 0.dp)
                    ) {
                        // The count and each item are read from Preferences again, and the !!
                        // operators rely on those reads returning the same non-empty list that the
                        // check above saw.
                        items(preferences.loginUserModel?.selectedBusiness!!.card_readers!!.size) { index ->
                            val cardReader = preferences.loginUserModel?.selectedBusiness!!.card_readers!![index]
                            CardReaderRowItem(
                                model = cardReader,
                                selected = cardReader.id == selectedCardReader.id
                            ) {
                                // The match ignores case, so "taptopay" also counts. A TapToPay
                                // row tapped while NFC is off leaves the selection unchanged and
                                // asks for the enable-NFC dialog. Any other row is selected at
                                // once. A missing NFC adapter is not checked here; Confirm handles
                                // it.
                                if (cardReader.connectivity.equals("TapToPay", true) && context.isNfcDisabled()) {
                                    showEnableNfcDialog.invoke(true)
                                } else {
                                    selectedCardReader =
                                        preferences.loginUserModel?.selectedBusiness!!.card_readers!![index]
                                }
                            }
                        }
                    }

                    // After the checks in onClick, steps run in order: save the reader, save the
                    // amount, navigate, then tell the caller with onConfirmation(1). The next
                    // screen can therefore read both saved values.
                    ButtonComponent(
                        modifier = modifier
                            .fillMaxWidth()
                            .padding(start = 12.dp, top = 20.dp, end = 12.dp, bottom = 16.dp),
                        text = "Confirm",
                        isEnabled = selectedCardReader.id != null,
                        onClick = {
                            if (selectedCardReader.connectivity.equals("TapToPay", true)) {
                                // A TapToPay reader goes on to payment only with NFC on. With
                                // NFC off, the enable-NFC dialog is requested. Without an NFC
                                // adapter a toast is shown. In those cases the return skips
                                // saving and navigation.
                                if (context.isNfcDisabled()) {
                                    showEnableNfcDialog.invoke(true)
                                    return@ButtonComponent
                                } else if (NfcAdapter.getDefaultAdapter(context) == null) {
                                    context.showToast("NFC is not supported on this device. Please choose another card reader.")
                                    return@ButtonComponent
                                }
                            }
                            preferences.setSelectedCardReader(selectedCardReader)
                            preferences.setSelectedCardReaderAmount(paymentState.amountDecimal)
                            navController.navigate(CardReader(selectedAmount = paymentState.amountDecimal, state = Json.encodeToString(paymentState)))
                            onConfirmation.invoke(1)
                        }
                    )
                }
            }
        }
    )
}
