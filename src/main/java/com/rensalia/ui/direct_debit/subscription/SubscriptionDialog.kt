package com.rensalia.ui.direct_debit.subscription

import android.widget.Toast

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewModelScope

import com.rensalia.component.MoneyInputField
import com.rensalia.component.TextFieldComponent
import com.rensalia.ui.direct_debit.DirectDebitViewModel
import com.rensalia.ui.theme.Black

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
                labelText = subscriptionName.value.toString(),
                placeholderText = "Subscription name",
                isEnabled = true,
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
                subscriptionAmount.value,
                { newValue ->
                    subscriptionAmount.value = newValue
                },
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
            )

            Spacer(modifier = Modifier.height(10.dp))

            //Frequency Section
            Text(text = "Subscription Frequency", fontSize = 17.sp, color = Color.Black)
            Spacer(modifier = Modifier.height(5.dp))
            DropdownMenuBox(
                listOf = frequencyOptions,
                selectedValue = subscriptionFrequency.value.toString(),
                onValueChange = { subscriptionFrequency.value = it }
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
                            selectedDate = startDateDisplayText,
                            onClickCBFN = {
                                showDatePickerDialog.value = true
                                selectFieldValue.value = SelectField.FromDate
                            },
                            modifierValue = Modifier.weight(1f)
                        )

                        Spacer(modifier = Modifier.width(8.dp))

                        val endDateDisplayText =
                            if (toDate.value.toString().isNotEmpty()) toDate.value.toString() else "To Date"

                        DateSelector(
                            selectedDate = endDateDisplayText, onClickCBFN = {
                                showDatePickerDialog.value = true
                                selectFieldValue.value = SelectField.ToDate
                            }, modifierValue = Modifier.weight(1f)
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
                    selectedDate = collectionDate.value.toString().ifEmpty { "Select Date" },
                    onClickCBFN = {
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
                listOf = validPaymentOptions,
                selectedValue = validPayment.value.toString(),
                onValueChange = { validPayment.value = it }
            )

            //Next billing date section
            when (selectedPaymentOption.value.toString()) {
                "onDate" -> {
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(text = "Next Billing Date", fontSize = 17.sp, color = Color.Black)
                    DateSelector(selectedDate = nextBillingDate.value.toString().ifEmpty { "Select Date" },
                        onClickCBFN = {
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
                    labelText = noOfPayments.value,
                    placeholderText = "Enter number",
                    isEnabled = true,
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
