/*
 * Shows a bottom sheet for refunding a sale: the sale's total, payment method and details, an
 * amount field and a reason picker, with a button that calls refundTransactions on the view model.
 * The amount starts as the stripe order grand total and is flagged when it exceeds that total;
 * comparing against the same total switches the button title between "Refund" and "Partially
 * Refund". The dialog owns the reason text and LimitDropdown only reports choices back.
 * OnEmailSent from the view model's flow closes the sheet through onConfirmRequest, and a
 * LoadingDialog covers it while the state reports loading.
 */
package com.rensalia.ui.refund

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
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
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.component.ButtonComponent
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.TextComponent
import com.rensalia.component.TextFieldComponent
import com.rensalia.dailog.LoadingDialog
import com.rensalia.model.state.EmailScreenIntent
import com.rensalia.ui.debit.DirectDebitViewmodel
import com.rensalia.ui.incoming_payment.AmountTextComponent
import com.rensalia.ui.theme.black2C2C2C
import com.rensalia.ui.theme.grey_757575
import com.rensalia.ui.theme.grey_F9F9F9
import com.rensalia.ui.theme.red_900B09
import com.rensalia.utils.capitalizeFirst
import com.rensalia.utils.isValidateEmpty
import com.rensalia.utils.toNonNullString
import kotlinx.coroutines.flow.collectLatest

/**
 * Composable value drawing the same currency symbol the amount field's prefix uses, in Inter
 * medium at 14sp in black2C2C2C.
 */
internal val `lambda-1497817146`: @Composable (() -> Unit) = {
    val poppinsFamily = FontFamily(Font(R.font.inter_medium, FontWeight.W500))
    TextComponent(
        text = "\u00a3",
        fontFamily = poppinsFamily,
        fontSize = 14.sp,
        textColor = black2C2C2C
    )
}

@Composable
fun RefundDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    onConfirmRequest: () -> Unit,
    viewmodel: DirectDebitViewmodel,
) {
    // Read again on every recomposition; the remembered amount and isStripe below use only the
    // first value, while the texts, title and loading flag follow the latest one.
    val state = viewmodel.uiEvent.value
    // Prefilled with the stripe order grand total as text, e.g. a total of 12.5 gives "12.5"; with
    // no stripe model, fees or total the field starts empty.
    var amount by remember {
        mutableStateOf(state.stripeTransactionModel?.calculatedFees?.orderGrandTotal?.toString().orEmpty())
    }
    var reason by remember {
        mutableStateOf("")
    }
    // Fixed at first composition: a state that later gains or loses its stripe model keeps the
    // original choice for the total, brand, card and detail texts.
    var isStripe by remember {
        mutableStateOf(state.stripeTransactionModel!=null)
    }
    // The entered amount is invalid when it exceeds the order total
    val error by remember(amount) {
        // Rebuilt whenever amount changes, reading the total from the state current at that
        // moment. With a total of 20.0: "25" gives true, "20" and "5" give false, "abc" gives
        // false because it does not parse, and a sale with no stripe total never gives true.
        derivedStateOf {
            val value = amount.toFloatOrNull()
            val total = state.stripeTransactionModel?.calculatedFees?.orderGrandTotal
            amount.isNotEmpty() && value != null && total != null &&
                    value > total
        }
    }
    val prefixText: @Composable () -> Unit = {
        Text(text = "\u00A3")
    }

    // Keyed on a constant, so it collects from first composition until the dialog leaves
    // composition; the OnEmailSent value from this flow is what closes the refund sheet through
    // onConfirmRequest.
    LaunchedEffect(true) {
        viewmodel.emailScreenIntent.collectLatest { intent ->
            when(intent) {
                EmailScreenIntent.OnEmailSent -> {
                    onConfirmRequest.invoke()
                }
            }
        }
    }
    BaseBottomSheetDialog(onDismissRequest = onDismissRequest) {
        Column(
            modifier = modifier
                .padding(24.dp)
                .fillMaxWidth()
        ) {
            HorizontalDividerComponent(
                modifier = modifier
                    .width(50.dp)
                    .clip(CircleShape)
                    .align(Alignment.CenterHorizontally),
                thickness = 6.dp
            )

            // Laid out like the receipt sheet's header: back arrow, title stretched by weight(1f)
            // and centred, close icon, with both icons dismissing.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_back_arrow),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable(onClick = onDismissRequest)
                        .size(24.dp)
                        .padding(4.dp),
                    tint = MaterialTheme.colorScheme.inversePrimary
                )
                TextComponent(
                    modifier = modifier
                        .weight(1f)
                        .padding(horizontal = 12.dp),
                    text = "Refund", style = TextStyle(
                        color = MaterialTheme.colorScheme.surfaceDim,
                        textAlign = TextAlign.Center,
                        fontSize = 22.sp,
                        fontFamily = FontFamily(
                            Font(
                                resId = R.font.inter_semi_bold,
                                weight = FontWeight.W600
                            )
                        )
                    )
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable(onClick = onDismissRequest)
                        .size(24.dp)
                        .padding(7.dp),
                    tint = MaterialTheme.colorScheme.inversePrimary
                )
            }
            // weight(1f) with the default fill takes all height left above the button, keeping the
            // button at the bottom while this middle part scrolls.
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TextComponent(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(top = 15.dp),
                    text = "Refunds take 5–10 days to appear on a customer's statement.",
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.onSecondaryContainer,
                        textAlign = TextAlign.Center,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(
                            Font(
                                resId = R.font.inter_regular,
                                weight = FontWeight.W400
                            )
                        ),
                        lineBreak = LineBreak.Paragraph,
                        hyphens = Hyphens.Auto
                    )
                )

                // Shows grandTotal from whichever model isStripe selects, through toNonNullString
                // so a missing total still yields text.
                AmountTextComponent(
                    modifier = modifier
                        .padding(top = 16.dp)
                        .align(Alignment.CenterHorizontally),
                    text = if (isStripe) state?.stripeTransactionModel?.grandTotal.toNonNullString() else state.cashTransactionModel?.grandTotal.toNonNullString()
                )

                // Checks the current state rather than isStripe: a stripe sale shows its
                // cardImage, falling back to img_cash when that is null, and any other sale shows
                // img_cash.
                val imageRes =if(state.stripeTransactionModel!=null) state.stripeTransactionModel?.cardImage ?: R.drawable.img_cash else R.drawable.img_cash
                Image(
                    painter = painterResource(id = imageRes),
                    contentDescription = "",
                    modifier = modifier
                        .padding(top = 16.dp)
                        .clip(CircleShape)
                        .size(80.dp)
                        .align(Alignment.CenterHorizontally),
                )

                // Stripe sales show the card brand passed through capitalizeFirst; all others show
                // "Cash".
                val  cardType = if (isStripe) capitalizeFirst(state.stripeTransactionModel?.calculatedFees?.cardBrand) else "Cash"
                // The padding before background sets the gap above the chip; the padding after it
                // insets the text inside the dark rounded background.
                TextComponent(
                    modifier = modifier
                        .padding(top = 16.dp)
                        .background(black2C2C2C, RoundedCornerShape(8.dp))
                        .padding(8.dp)
                        .align(Alignment.CenterHorizontally),
                    text = cardType,
                    color = MaterialTheme.colorScheme.surfaceBright,
                    fontFamily = FontFamily(
                        Font(
                            resId = R.font.inter_regular,
                            weight = FontWeight.W400
                        )
                    ),
                    fontSize = 14.sp,
                )
                // Non-stripe sales get an empty string, but the row and its 16dp top padding still
                // take space.
                TextComponent(
                    modifier = modifier
                        .padding(top = 16.dp)
                        .align(Alignment.CenterHorizontally),
                    text = if (isStripe) "Card Ending ${state.stripeTransactionModel?.cardNumber.toNonNullString()}" else "" ,
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.surface,
                        textAlign = TextAlign.Center,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(
                            Font(
                                resId = R.font.inter_semi_bold,
                                weight = FontWeight.Bold
                            )
                        )
                    )
                )
                TextComponent(
                    modifier = modifier
                        .padding(top = 2.dp)
                        .align(Alignment.CenterHorizontally),
                    text = if (isStripe) state.stripeTransactionModel?.transactionsDetail else state.cashTransactionModel?.transactionsDetail,
                    style = TextStyle(
                        color = grey_757575,
                        textAlign = TextAlign.Center,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(
                            Font(
                                resId = R.font.inter_regular,
                                weight = FontWeight.W400
                            )
                        ),
                        lineHeight = 1.4.em
                    )
                )
                Spacer(modifier = modifier.height(15.dp))

                // Marked from the derived error flag; the Number keyboard does not stop other
                // characters, and text that does not parse leaves error false.
                TextFieldComponent(
                    value = amount,
                    onValueChange = {
                        amount = it
                    },
                    isError = error,
                    prefix = prefixText,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    )
                )
                // Shown only while error is true; the message quotes the stripe order grand total
                // from the current state.
                if (error) {
                    TextComponent(
                        modifier = modifier
                            .padding(top = 15.dp),
                        text = "Refund cannot be more than \u00A3${state.stripeTransactionModel?.calculatedFees?.orderGrandTotal}",
                        style = TextStyle(
                            color = red_900B09,
                            textAlign = TextAlign.Center,
                            fontSize = 16.sp,
                            fontFamily = FontFamily(
                                Font(
                                    resId = R.font.inter_regular,
                                    weight = FontWeight.W400
                                )
                            )
                        )
                    )
                }
                Spacer(modifier = modifier.height(15.dp))
                // Displays the dialog's reason and writes back whatever row the user picks.
                LimitDropdown(selectedType = reason, onValueChange = {
                    reason = it
                })

            }
            // With a total of 20, an amount of "20" or more titles the button "Refund" and "5"
            // gives "Partially Refund"; an unparsable amount or a missing stripe total also gives
            // "Partially Refund", since let yields null and null == true is false. Amounts above
            // the total set error, so an enabled "Refund" means exactly the total. The click
            // lambda is remembered per view model and state; amount is a state-backed delegate, so
            // the value sent is whatever the field holds at tap time.
            ButtonComponent(
                title = if (amount.toFloatOrNull() != null && state.stripeTransactionModel?.calculatedFees?.orderGrandTotal?.let { amount.toFloat() >= it } == true)
                    "Refund" else "Partially Refund",
                isEnabled = reason.isNotEmpty() && !error && !amount.isValidateEmpty(),
                onClick = remember(viewmodel, state) {
                    { viewmodel.refundTransactions(state.stripeTransactionModel?.id.toString(),amount) }
                }

            )
        }
        // Placed after the column, so it draws over the sheet content while the current state
        // reports loading.
        if (state.isLoading) {
            LoadingDialog()
        }
    }
}

/**
 * Read-only text field anchoring a dropdown of four fixed refund reasons. The parent owns the
 * selected text: choosing a row calls onValueChange and closes the menu, and the field shows
 * whatever selectedType it is given, or the placeholder when that is empty.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LimitDropdown(
    selectedType: String = "",
    onValueChange: (String) -> Unit
) {
    // Kept locally, so the parent cannot open or close the menu.
    var expanded by remember { mutableStateOf(false) }
    // Rebuilt on each composition; list order is the order rows appear in the menu.
    val accountTypes = listOf("Duplicate", "Fraudulent", "Requested by customer", "Other")
    // Each expand request toggles the flag and ignores the requested value, so tapping the anchor
    // opens a closed menu and closes an open one.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = {
            expanded = !expanded
        }
    ) {
        // readOnly with an empty onValueChange, so the text changes only when the parent passes a
        // new selectedType.
        TextFieldComponent(
            value = selectedType,
            onValueChange = { },
            placeHolder = "Select Reason",
            readOnly = true,
            modifier = Modifier
                .menuAnchor(
                    type = MenuAnchorType.SecondaryEditable,
                    enabled = true
                ),
            trailingIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_down_arrow),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 4.dp, end = 0.dp)
                        .size(14.dp)
                        .padding(2.dp)
                        .rotate(if (expanded) 180f else 0f),
                    tint = black2C2C2C
                )


            },
            textStyle = MaterialTheme.typography.bodySmall.copy(color = black2C2C2C)
        )
        // Tapping outside or pressing back closes the menu and leaves the selection unchanged.
        ExposedDropdownMenu(expanded
        = expanded,
            containerColor = grey_F9F9F9,
            onDismissRequest = {
                expanded = false
            }) {
            // Each row's click lambda is remembered per onValueChange and reason, so rows keep a
            // stable handler across recompositions.
            accountTypes.forEach { type ->
                TextComponent(
                    text = type,
                    color = black2C2C2C, fontSize = 14.sp,
                    fontFamily = FontFamily(Font(resId = R.font.inter_medium, weight = FontWeight.W600)),
                    modifier = Modifier
                        .fillMaxWidth().clickable(onClick = remember(onValueChange, type) {
                            {
                                onValueChange(type)
                                expanded = false
                            }
                        })
                        .padding(horizontal = 12.dp, vertical = 7.dp)
                )
            }
        }
    }
}
