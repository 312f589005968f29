package com.rensalia.ui.direct_debit.subscription

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewModelScope
import com.rensalia.component.FormTextField
import com.rensalia.component.MoneyInputField
import com.rensalia.component.OptimisedPrimaryPrimaryButton
import com.rensalia.component.RadioGroup
import com.rensalia.component.TextFieldComponent
import com.rensalia.model.CollectionDate
import com.rensalia.model.PaymentValidity
import com.rensalia.model.StripeSubscriptionRequest
import com.rensalia.model.SubscriptionDetailModel
import com.rensalia.ui.card.ShowCommonDatePickerDialog
import com.rensalia.ui.direct_debit.DirectDebitViewModel
import com.rensalia.ui.theme.AppTypography
import com.rensalia.ui.theme.Black
import com.rensalia.ui.theme.black
import com.rensalia.ui.theme.grey_F9F9F9
import com.rensalia.ui.theme.red
import com.rensalia.ui.theme.white
import com.rensalia.utils.getSelectedSplitValue
import com.rensalia.utils.toFormat
import com.rensalia.utils.toNonNullString
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * Collects one subscription in local remembered state and sends it to
 * viewModel.addDirectDebitConsent as a single-item list. Closing through onDismiss drops the
 * entered values. Submitting does not call onDismiss.
 */
@ExperimentalMaterial3Api
@Suppress("NewApi")
@Composable
fun SubscriptionDialog(
    onDismiss: () -> Unit,
    frequencyOptions: List<String>,
    validPaymentOptions: List<String>,
    viewModel: DirectDebitViewModel,
){
    val context =  LocalContext.current
    var fromDate = remember { mutableStateOf("") }
    var toDate = remember { mutableStateOf("") }
    var collectionDate = remember { mutableStateOf("") }

    var nextBillingDate = remember { mutableStateOf("") }

    var subscriptionName = remember { mutableStateOf("") }
    var subscriptionAmount = remember { mutableStateOf(TextFieldValue("")) }
    var subscriptionFrequency = remember { mutableStateOf("") }
    var selectedPaymentOption = remember { mutableStateOf("") }

    var noOfPayments = remember { mutableStateOf("") }
    var validPayment = remember { mutableStateOf("") }

    // The ForApi fields hold the yyyy-MM-dd form of each picked date, while the plain fields hold
    // the dd-MM-yyyy text shown to the user. On submit the ForApi value is used first, and the
    // plain value is converted only if the ForApi value is still empty.
    var fromDateForApi = remember { mutableStateOf("") }
    var toDateForApi = remember { mutableStateOf("") }
    var collectionDateForApi = remember { mutableStateOf("") }
    var nextBillingDateForApi = remember { mutableStateOf("") }


    // One date picker serves four fields, so this records which field the next picked date belongs
    // to. Every DateSelector click sets it together with showDatePickerDialog.
    var selectFieldValue = remember { mutableStateOf<SelectField>(SelectField.None) }
    var showDatePickerDialog = remember { mutableStateOf(false) }

    ConstraintLayout(modifier = Modifier.fillMaxWidth().padding(15.dp)) {
        val (contentColumn, ctaButtonSection) = createRefs()

        // Scrollable form above the submit button
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 15.dp, vertical = 10.dp)
                .constrainAs(contentColumn) {
                    // The form is stretched between the top of the parent and the top of the
                    // submit button. Long content then scrolls above the button instead of under
                    // it.
                    top.linkTo(parent.top)
                    bottom.linkTo(ctaButtonSection.top)
                }
        ) {
            //Title Section
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ){
                Text(
                    text = "Add Subscription",
                    fontSize = 20.sp,
                    modifier = Modifier.weight(1f),
                    fontWeight = FontWeight.SemiBold,
                    color = Color.Black
                )

                // Close button
                IconButton(onClick = onDismiss) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "Close"
                    )
                }
            }

            Spacer(modifier = Modifier.height(20.dp))

            //Subscription Name Field Section
            Text(text = "Subscription Name", fontSize = 17.sp, color = Color.Black)
            TextFieldComponent(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                value = subscriptionName.value.toString(),
                placeholderText = "Subscription name",
                shape = RoundedCornerShape(8.dp),
                onValueChange = { newValue ->
                    // Update subscription name when the text field value changes
                    subscriptionName.value = newValue
                }
            )

            Spacer(modifier = Modifier.height(10.dp))

            //Subscription amount Section
            Text(text = "Subscription Amount", fontSize = 17.sp, color = Color.Black)
            // The amount is kept as a TextFieldValue so the field keeps its cursor and selection.
            // Only its text is sent, as a string.
            MoneyInputField(
                subscriptionAmount.value.text,
                { newValue ->
                    subscriptionAmount.value = TextFieldValue(newValue)
                },
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
            )

            Spacer(modifier = Modifier.height(10.dp))

            //Frequency Section
            Text(text = "Subscription Frequency", fontSize = 17.sp, color = Color.Black)
            Spacer(modifier = Modifier.height(5.dp))
            DropdownMenuBox(
                options = frequencyOptions,
                selectedOption = subscriptionFrequency.value.toString(),
                onOptionSelected = { subscriptionFrequency.value = it }
            )

            Spacer(modifier = Modifier.height(10.dp))

            // Lowercasing means any casing of "Custom" in frequencyOptions shows the From/To
            // pickers. The submit handler uses the same lowercased match.
            when (subscriptionFrequency.value.toString().lowercase()) {
                "custom" -> {
                    Row (
                        modifier = Modifier.padding(bottom = 8.dp)
                    ) {
                        // An empty fromDate shows the "From Date" prompt instead of blank text.
                        // The To selector below does the same with "To Date".
                        val startDateDisplayText =
                            if (fromDate.value.toString().isNotEmpty()) fromDate.value.toString() else "From Date"

                        DateSelector(
                            text = startDateDisplayText,
                            onClick = {
                                showDatePickerDialog.value = true
                                selectFieldValue.value = SelectField.FromDate
                            },
                            modifier = Modifier.weight(1f)
                        )

                        Spacer(modifier = Modifier.width(8.dp))

                        val endDateDisplayText =
                            if (toDate.value.toString().isNotEmpty()) toDate.value.toString() else "To Date"

                        DateSelector(
                            text = endDateDisplayText, onClick = {
                                showDatePickerDialog.value = true
                                selectFieldValue.value = SelectField.ToDate
                            }, modifier = Modifier.weight(1f)
                        )

                    }
                }
                else -> {}
            }

            Text(text = "When do you want this payments?", fontSize = 17.sp, color = Color.Black)
            Column(modifier = Modifier.padding(top = 5.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The radio button and its label both write the same key. "asap" and "onDate"
                    // must match the checks further down and in the submit handler exactly, or the
                    // collection fields never appear and nothing is sent for them.
                    RadioButton(
                        selected = (selectedPaymentOption.value.toString() == "asap"),
                        onClick = {
                            selectedPaymentOption.value = "asap"
                        }
                    )
                    Text(
                        text = "Collection as soon as possible",
                        style = TextStyle(color = Black),
                        modifier = Modifier.clickable {
                            selectedPaymentOption.value = "asap"
                        },
                    )
                }

                Row(verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(
                        selected = (selectedPaymentOption.value.toString() == "onDate"),
                        onClick = {
                            selectedPaymentOption.value = "onDate"
                        }
                    )
                    Text(
                        text = "Collection payments on a specific day",
                        style = TextStyle(color = Black),
                        modifier = Modifier.clickable {
                            selectedPaymentOption.value = "onDate"
                        },
                    )
                }
            }

            // The collection date picker exists only for "onDate". Switching back to "asap" hides
            // it but keeps any date already picked.
            if((selectedPaymentOption.value.toString()) == "onDate"){
                Spacer(modifier = Modifier.height(10.dp))
                //Collection date section
                Text(text = "Collection Date", fontSize = 12.sp, color = Color.Black)
                DateSelector(
                    text = collectionDate.value.toString().ifEmpty { "Select Date" },
                    onClick = {
                        showDatePickerDialog.value = true
                        selectFieldValue.value = SelectField.CollectionDate
                    }
                )
            }

            Spacer(modifier = Modifier.height(10.dp))

            //Valid payment section
            Text(text = "Valid Payment", fontSize = 17.sp, color = Color.Black)
            Spacer(modifier = Modifier.height(5.dp))
            DropdownMenuBox(
                options = validPaymentOptions,
                selectedOption = validPayment.value.toString(),
                onOptionSelected = { validPayment.value = it }
            )

            //Next billing date section
            when (selectedPaymentOption.value.toString()) {
                "onDate" -> {
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(text = "Next Billing Date", fontSize = 17.sp, color = Color.Black)
                    DateSelector(text = nextBillingDate.value.toString().ifEmpty { "Select Date" },
                        onClick = {
                            showDatePickerDialog.value = true
                            selectFieldValue.value = SelectField.NextBillingDate
                        })
                }
            }

            //Number of Payments section
            if (validPayment.value.toString().equals("Specific Number Of Payments", ignoreCase = true)) {
                // This field is shown only when validPayment equals "Specific Number Of Payments",
                // ignoring case. The submit handler repeats that check before reading noPayment.
                // toIntOrNull turns blank, non-numeric or out-of-Int-range input into null.
                Spacer(modifier = Modifier.height(10.dp))
                Text(text = "Number of Payments", fontSize = 17.sp, color = Color.Black)
                TextFieldComponent(
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    value = noOfPayments.value,
                    placeholderText = "Enter number",
                        shape = RoundedCornerShape(8.dp),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    onValueChange = { newValue ->
                        // Update number of payments when the text field value changes
                        noOfPayments.value = newValue
                    }
                )
                Spacer(modifier = Modifier.height(10.dp))
            }
        }

        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
                .constrainAs(ctaButtonSection) {
                    // Pinned to the bottom edge and both sides, the submit button stays visible
                    // however far the form scrolls.
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                },
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
            onClick = {
                var startDate = "";
                var endDate = "";

                when(subscriptionFrequency.value.toString().lowercase()){
                    "custom" -> {
                        // startDate is set only for a custom frequency. For every other frequency
                        // it is sent as an empty string.
                        startDate = fromDateForApi.value.ifEmpty { convertDateFormat(fromDate.value, "dd-MM-yyyy", "yyyy-MM-dd") };
                        endDate =  toDateForApi.value.ifEmpty { convertDateFormat(toDate.value, "dd-MM-yyyy", "yyyy-MM-dd") };
                    }
                    else -> {
                        // endDate is still read from the To date even though the From/To pickers
                        // are shown only for custom. It stays whatever was last picked there, or
                        // converts an empty toDate.
                        endDate = toDateForApi.value.ifEmpty { convertDateFormat(toDate.value, "dd-MM-yyyy", "yyyy-MM-dd") };
                    }
                }

                val subscriptionId = UUID.randomUUID().toString()
                val subscriptionDetailModelObj = SubscriptionDetailModel(
                    subscriptionId = subscriptionId,
                    subscriptionName = subscriptionName.value,
                    subscriptionFrequency = subscriptionFrequency.value,
                    subscriptionAmount = subscriptionAmount.value.text,
                    paymentCollection =  when (selectedPaymentOption.value.toString()) {
                        "asap" -> {
                            // "asap" sends no collection dates. If neither radio option was
                            // chosen, the else branch below also sends null.
                            null;
                        }
                        "onDate" -> {
                            // Collection and next billing dates are sent only for "onDate". These
                            // are the same two fields whose pickers appear only for that option.
                            CollectionDate(
                                date = collectionDateForApi.value.ifEmpty { convertDateFormat(collectionDate.value.toString(), "dd-MM-yyyy", "yyyy-MM-dd") },
                                nextBillingDate = nextBillingDateForApi.value.ifEmpty { convertDateFormat(nextBillingDate.value.toString(), "dd-MM-yyyy", "yyyy-MM-dd") }
                            );
                        }
                        else -> {null}
                    },
                    paymentValidity = PaymentValidity(
                        startDate = startDate,
                        endDate = endDate,
                        noPayment = if(validPayment.value.toString().equals("Specific Number Of Payments", ignoreCase = true)) noOfPayments.value.toIntOrNull() else null
                    ),
                    subscriptionStatus = "pending",
                    subscriptionEntryDate = "",
                    subscriptionUpdateDate = "",
                    subscriptionAuthorizationDate = "",
                    subscriptionCancellationDate = "",
                    subscriptionPauseDate = "",
                    subscriptionResumeDate = ""
                );

                viewModel.viewModelScope.launch {
                    // Each tap builds a new random subscriptionId, so two taps send two separate
                    // subscriptions. The call runs in the view model's scope, so it is not
                    // cancelled when this composable leaves the composition.
                    viewModel.addDirectDebitConsent(
                        listOf(subscriptionDetailModelObj),
                        context = context
                    )
                }
            }
        ) {
            Text(text = "Submit Detail")
        }
    }

    // The picker is in the composition only while this flag is true. Its onDismiss clears the
    // flag.
    if(showDatePickerDialog.value){
        // Show the date picker when showDatePicker is true
        showDatePickerDialog(
            onDateSelected = { date ->
                when (selectFieldValue.value) {
                    // Each branch writes both the display text and its yyyy-MM-dd form, so the two
                    // never drift apart. The toast echoes the display form. SelectField.None falls
                    // to else, which ignores the date.
                    SelectField.NextBillingDate -> {
                        nextBillingDate.value = date
                        nextBillingDateForApi.value = convertDateFormat(date, "dd-MM-yyyy", "yyyy-MM-dd")
                        Toast.makeText(context, "Date: ${nextBillingDate.value}", Toast.LENGTH_SHORT).show()

                    }
                    SelectField.CollectionDate -> {
                        collectionDate.value = date
                        collectionDateForApi.value = convertDateFormat(date, "dd-MM-yyyy", "yyyy-MM-dd")
                        Toast.makeText(context, "Date: ${collectionDate.value}", Toast.LENGTH_SHORT).show()
                    }
                    SelectField.FromDate -> {
                        fromDate.value = date
                        fromDateForApi.value = convertDateFormat(date, "dd-MM-yyyy", "yyyy-MM-dd")
                        Toast.makeText(context, "Date: ${fromDate.value}", Toast.LENGTH_SHORT).show()
                    }
                    SelectField.ToDate -> {
                        toDate.value = date
                        toDateForApi.value = convertDateFormat(date, "dd-MM-yyyy", "yyyy-MM-dd")
                        Toast.makeText(context, "Date: ${toDate.value}", Toast.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
            },
            onDismiss = {
                // Set showDatePicker to false to hide the date picker
                showDatePickerDialog.value = false
            },
            datePickerTitle = "Select Date"
        )
    }
}

/**
 * This is a clickable row with a label and a drop-down arrow. The caller passes either the
 * placeholder or the chosen date and opens its own picker in onClick.
 */
@Composable
fun DateSelector(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .background(grey_F9F9F9, shape = RoundedCornerShape(12))
            .clickable { onClick() }
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            fontSize = 15.sp,
            style = TextStyle(color = black)
        )
        Spacer(modifier = Modifier.weight(1f))
        Icon(Icons.Default.ArrowDropDown, contentDescription = null, tint = Color.Black)
    }
}



/**
 * This dialog collects a subscription and sends it through the view model. All field state is held
 * with remember, so it resets whenever the dialog leaves composition.
 */
@Composable
fun SubscriptionDialog(
    viewModel: DirectDebitViewModel,
    frequencyOptions: List<String>,
    validPaymentOptions: List<String>,
    onDismiss: () -> Unit,
    onAddSubscription: () -> Unit
) {

    val context = LocalContext.current

    // Every date field has a yyyy-MM-dd string for the request and a dd-MM-yyyy string for
    // display. The selectors test the API string for emptiness to choose between the placeholder
    // and the picked date, so the two must always be set together.
    var toDate = remember { mutableStateOf("") }
    var toDateForApi = remember { mutableStateOf("") }
    var fromDate = remember { mutableStateOf("") }
    var fromDateForApi = remember { mutableStateOf("") }
    var nextBillingDate = remember { mutableStateOf("") }
    var nextBillingDateForApi = remember { mutableStateOf("") }
    var noOfPayments = remember { mutableStateOf("") }
    // The initial text is shown as-is by DropdownMenuBox even if validPaymentOptions does not
    // contain it.
    var validPayment = remember { mutableStateOf("Until Further Notice") }
    var collectionDate = remember { mutableStateOf("") }
    var collectionDateForApi = remember { mutableStateOf("") }
    var selectedPaymentOption = remember { mutableStateOf("asap") }
    var subscriptionName = remember { mutableStateOf("") }
    // Only the text of this value is read. Each edit builds a new TextFieldValue from the string,
    // so nothing else from the previous value is carried over.
    var subscriptionAmount = remember { mutableStateOf(TextFieldValue("0.00")) }
    // Later code compares against the exact strings "Weekly", "Monthly" and "Annually", so
    // frequencyOptions must use these spellings. Any other value shows neither the collection date
    // nor the next billing date selector. It also labels the payment count as annual and is sent
    // as EveryYearly.
    var subscriptionFrequency = remember { mutableStateOf("Weekly") }
    var showDatePickerDialog = remember { mutableStateOf(false) }
    var selectFieldValue = remember { mutableStateOf("") }

    // The picker is one dialog shared by all four date fields. selectFieldValue names the field
    // that opened it, and both the pick and the dismiss callbacks clear the flag so it closes
    // either way. The branches match with contains. None of the four keys is a substring of
    // another, so the branch order does not matter. A new key must keep that true.
    if(showDatePickerDialog.value){
        // Stores the picked date in API and display format for the field that opened the picker
        ShowCommonDatePickerDialog(dateChoosen = { date ->
            if(selectFieldValue.value.contains("collectionDate")){
                collectionDateForApi.value = (date?.time?.toFormat(
                    "yyyy-MM-dd")).toNonNullString()
                collectionDate.value = (date?.time?.toFormat(
                    "dd-MM-yyyy")).toNonNullString()
            }
            else if(selectFieldValue.value.contains("nextBillingDate")){
                nextBillingDateForApi.value = (date?.time?.toFormat(
                    "yyyy-MM-dd")).toNonNullString()
                nextBillingDate.value = (date?.time?.toFormat(
                    "dd-MM-yyyy")).toNonNullString()
            }
            else if(selectFieldValue.value.contains("fromDate")){
                fromDateForApi.value = (date?.time?.toFormat(
                    "yyyy-MM-dd")).toNonNullString()
                fromDate.value = (date?.time?.toFormat(
                    "dd-MM-yyyy")).toNonNullString()
            }
            else if(selectFieldValue.value.contains("toDate")){
                toDateForApi.value = (date?.time?.toFormat("yyyy-MM-dd")).toNonNullString()
                toDate.value = (date?.time?.toFormat("dd-MM-yyyy")).toNonNullString()
            }
            showDatePickerDialog.value = false
        }, hideDialog = {
            showDatePickerDialog.value = false
        })
    }

    // Turning off the platform width lets the card span the window. The card then caps itself at
    // 95% of the height so the list scrolls inside it.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Card(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(0.95f),
            shape = RoundedCornerShape(10),
            colors = CardDefaults.cardColors(containerColor = grey_F9F9F9),
            elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
        ) {
            // Everything up to the From Date selector is one item. The range-only and
            // frequency-dependent selectors are separate items, so they are added or removed
            // without rebuilding the first block.
            LazyColumn(
                modifier = Modifier
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(5.dp)
            ) {

                item {
                    Column{
                        Text(
                            text = "Create Subscription",
                            style = AppTypography.headlineMedium.copy(
                                color = black,
                                fontWeight = FontWeight.Bold
                            )
                            , modifier = androidx.compose.ui.Modifier.padding(bottom = 10.dp)
                        )


                        HorizontalDivider(
                            modifier = Modifier.padding(bottom = 20.dp),
                            color = black, thickness = 0.5.dp
                        )

                        FormTextField(
                            value = subscriptionName.value.toString(),
                            onValueChange = { subscriptionName.value = it },
                            label = "Subscription Name",
                            fieldType = "required",
                            modifier = Modifier.padding(bottom = 20.dp)
                        )

                        FormTextField(
                            value = subscriptionAmount.value.text,
                            onValueChange = { subscriptionAmount.value = TextFieldValue(it) },
                            label = "Subscription Amount",
                            fieldType = "required",
                            keyboardType = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                            modifier = Modifier.padding(bottom = 20.dp)
                        )

                        DropdownMenuBox(
                            selectedOption = subscriptionFrequency.value,
                            onOptionSelected = { subscriptionFrequency.value = it },
                            options = frequencyOptions
                        )

                        RadioGroup(
                            selectedOption = selectedPaymentOption.value,
                            onOptionRadioSelected = { selectedPaymentOption.value = it },
                            options = listOf("asap", "fromDateToDate"),
                            labels = listOf("As Soon As Possible", "From Date To Date"),
                            modifier = Modifier.padding(bottom = 20.dp)
                        )

                        // Weekly and Monthly plans ask for a collection date, while annual plans
                        // ask for a next billing date. The range branch further down repeats this
                        // split. Switching option or frequency never clears a date already picked,
                        // so the value entered earlier stays in state.
                        if(selectedPaymentOption.value == "asap" && (subscriptionFrequency.value == "Weekly" || subscriptionFrequency.value == "Monthly")) {
                            DateSelector(
                                text = if (collectionDateForApi.value.isEmpty()) "Collection Date" else collectionDate.value,
                                onClick = {
                                    selectFieldValue.value = "collectionDate"
                                    showDatePickerDialog.value = true
                                }   ,
                                modifier = Modifier.padding(top = 20.dp)
                            )
                        }

                        if(selectedPaymentOption.value == "asap" && (subscriptionFrequency.value == "Annually")) {
                            DateSelector(
                                text = if (nextBillingDateForApi.value.isEmpty()) "Next Billing Date" else nextBillingDate.value,
                                onClick = {
                                    selectFieldValue.value = "nextBillingDate"
                                    showDatePickerDialog.value = true
                                },
                                modifier = Modifier.padding(top = 20.dp)
                            )
                        }

                        if(selectedPaymentOption.value == "fromDateToDate"){
                            DateSelector(
                                text = if (fromDateForApi.value.isEmpty()) "From Date" else fromDate.value,
                                onClick = {
                                    selectFieldValue.value = "fromDate"
                                    showDatePickerDialog.value = true
                                }   ,
                                modifier = Modifier.padding(top = 20.dp)
                            )
                        }

                    }

                }

                // These items exist only in range mode. They sit between From Date and the
                // collection or billing date, so the order on screen is from date, to date, number
                // of payments, then that date.
                if(selectedPaymentOption.value == "fromDateToDate"){
                    item {
                        DateSelector(
                            text = if (toDateForApi.value.isEmpty()) "To Date" else toDate.value,
                            onClick = {
                                selectFieldValue.value = "toDate"
                                showDatePickerDialog.value = true
                            },
                            modifier = Modifier.padding(vertical = 20.dp)
                        )
                    }

                    item {
                        FormTextField(
                            value = noOfPayments.value.toString(),
                            onValueChange = { noOfPayments.value = it },
                            label = if(subscriptionFrequency.value == "Weekly") "No. of Payments (Weekly)" else if(subscriptionFrequency.value == "Monthly") "No. of Payments (Monthly)" else "No. of Payments (Annually)",
                            fieldType = "",
                            keyboardType = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                        )
                    }


                }


                if(selectedPaymentOption.value == "fromDateToDate" && (subscriptionFrequency.value == "Weekly" || subscriptionFrequency.value == "Monthly")){
                    item {
                        DateSelector(
                            text = if (collectionDateForApi.value.isEmpty()) "Collection Date" else collectionDate.value,
                            onClick = { selectFieldValue.value = "collectionDate"
                                showDatePickerDialog.value = true },
                            modifier = Modifier.padding(vertical = 20.dp)
                        )
                    }
                }

                if(selectedPaymentOption.value == "fromDateToDate" && (subscriptionFrequency.value == "Annually")){
                    item {
                        DateSelector(
                            text = if (nextBillingDateForApi.value.isEmpty()) "Next Billing Date" else nextBillingDate.value,
                            onClick = { selectFieldValue.value = "nextBillingDate"
                                showDatePickerDialog.value = true },
                            modifier = Modifier.padding(vertical = 20.dp)
                        )
                    }
                }

                item {
                    DropdownMenuBox(
                        selectedOption = validPayment.value,
                        onOptionSelected = { validPayment.value = it },
                        options = validPaymentOptions
                    )
                }

                item {
                    Column {

                        HorizontalDivider(
                            color = black, thickness = 0.5.dp,
                            modifier = Modifier.padding(bottom = 20.dp)
                        )

                        // The request reads every field from state at the moment of the click.
                        // With the "asap" option the from and to strings were never set, so
                        // EffectiveFrom and EffectiveTo go out as whatever those states hold, ""
                        // unless a range was picked earlier. Only "Weekly" and "Monthly" map to
                        // their own FrequencyType values, and everything else becomes EveryYearly.
                        OptimisedPrimaryPrimaryButton(
                            context = context,
                            label = "Add Subscription",
                            backgroundColor = red,
                            textColor = white,
                            fontSize = 14.sp,
                            modifier = Modifier.background(red, shape = RoundedCornerShape(4.dp)),
                            onOptimisedClick =  {
                                val subscriptionRequest = StripeSubscriptionRequest(
                                    clientId = viewModel.customerId.toString(),
                                    CustomerName = subscriptionName.value,
                                    tenantId = viewModel.tenantId.toString(),
                                    Amount = subscriptionAmount.value.text.toDouble(),
                                    FrequencyType = if(subscriptionFrequency.value == "Weekly") "EveryWeekly" else if(subscriptionFrequency.value == "Monthly") "EveryMonthly" else "EveryYearly",
                                    DebitSetUpReference = viewModel.selectedPaymentReference.value.getSelectedSplitValue(0).toString(),
                                    PaymentBehaviour = "",
                                    PeriodType = if(selectedPaymentOption.value == "asap") "AsSoonAsPossible" else "Annually",
                                    EffectiveFrom = fromDateForApi.value,
                                    EffectiveTo = toDateForApi.value,
                                    NextBillingDate = if(selectFieldValue.value.contains("nextBillingDate")) selectFieldValue.value else "",
                                    CollectionDate = if(selectFieldValue.value.contains("collectionDate")) nextBillingDateForApi.value else "",
                                    Description = "",
                                    SubscriptionId = ""
                                )
                                viewModel.createStripeSubscription(subscriptionRequest){

                                }
                            }
                        )

                    }

                }

            }

        }


    }



}

@Composable
fun DropdownMenuBox(
    options: List<String>,
    selectedOption: String, onOptionSelected: (String) -> Unit,
) {
    // Each DropdownMenuBox keeps its own open or closed flag. The selected value is owned by the
    // caller and comes back through onOptionSelected.
    var expanded = remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(grey_F9F9F9, shape = RoundedCornerShape(12.dp))
            .clickable { expanded.value = true }
            .padding(12.dp)
    ) {
        Row {
            // An empty selection shows "Select" instead of a blank row.
            Text(
                text = if (selectedOption.isEmpty()) "Select" else selectedOption,
                color = black
            )
            Spacer(modifier = Modifier.weight(1f))
            Icon(Icons.Default.ArrowDropDown, contentDescription = null, tint = Color.Black)
        }
        // The menu opens anchored to this Box, which is why it sits inside the Box and not next to
        // it.
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false }
        ) {
            // Choosing an item reports it and closes the menu in the same click. Tapping outside
            // only closes the menu.
            options.forEach { option ->
                DropdownMenuItem(
                    text = { Text(option) },
                    onClick = {
                        onOptionSelected(option)
                        expanded.value = false
                    }
                )
            }
        }
    }
}
