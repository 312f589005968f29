/*
 * Renders a form that gathers card-holder details and, when the card type includes "Physical", a
 * shipping address, then submits it through CardViewmodel. The text fields and radio groups show
 * values from the view model's add-card state and report each change back as an AddCardUiState
 * event; the screen itself keeps only the date-of-birth text and the date-picker flag. Each
 * validated field has a remembered BringIntoViewRequester and FocusRequester. The suspend
 * validators take these pairs, raise an error event on the first empty field, scroll that field
 * into view and focus it. Validation runs in the screen's coroutine scope because scrolling
 * suspends, and onSubmit follows only a fully passing check.
 */
@file:JvmName("AddCardKt")

package com.rensalia.ui.card.add_card

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.rensalia.R
import com.rensalia.component.ButtonComponent
import com.rensalia.component.HorizontalRadioGroup
import com.rensalia.component.LabelWithTextField
import com.rensalia.component.TextComponent
import com.rensalia.dailog.CustomAlertDialog
import com.rensalia.dailog.CustomDatePicker
import com.rensalia.dailog.LoadingDialog
import com.rensalia.model.AddCardState
import com.rensalia.model.AddCardUiState
import com.rensalia.ui.card.CardViewmodel
import com.rensalia.ui.card.DateEmailForm
import com.rensalia.ui.card.ShippingOptionsCard
import com.rensalia.ui.theme.black
import com.rensalia.ui.theme.white
import com.rensalia.utils.isResume
import com.rensalia.utils.toFormat
import com.rensalia.utils.toNonNullString
import kotlinx.coroutines.launch

/**
 * Lays out a fixed header row, a scrollable form that takes the remaining height, and a Submit
 * button below it, with a loading overlay drawn on top. The opt-in covers the
 * BringIntoViewRequester API used to scroll to invalid fields. The view model comes from Hilt by
 * default, and a caller can pass its own instance.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AddIssuingCardScreen(
    navController: NavController,
    viewmodel: CardViewmodel = hiltViewModel()
) {
    // The scope is tied to this composition, and its jobs are cancelled when the screen leaves
    // composition. The click and proceed handlers launch the suspend validators in it because
    // bringIntoView suspends.
    val coroutineScope = rememberCoroutineScope()
    // Controls whether the date picker dialog is composed. The picker's dismiss callback sets it
    // back to false.
    var showDatePicker by remember { mutableStateOf(false) }
    // Local date-of-birth text shared by the date picker, which uses it as its starting date, and
    // by DateEmailForm's callback. Only the callback also forwards the value to the view model.
    var dob  by remember { mutableStateOf("") }
    // A snapshot of the form state read during this composition. Every lambda below captures this
    // snapshot, so the validators and the switch toggle act on the values from the composition
    // that created them.
    val uiState = viewmodel.uiAddCardState.value

    // Card holder details
    val bringPersonalFirstName        = remember { BringIntoViewRequester() }
    // Remembered so each requester keeps its identity across recompositions and stays tied to the
    // modifier of one field below. validateAndScroll receives them all and uses them to scroll the
    // form's column to the first empty field.
    val bringPersonalLastName         = remember { BringIntoViewRequester() }
    val bringPersonalEmail            = remember { BringIntoViewRequester() }
    val bringPersonalPhone            = remember { BringIntoViewRequester() }
    val bringPersonalZip              = remember { BringIntoViewRequester() }
    val bringPersonalAddressLine1     = remember { BringIntoViewRequester() }
    val bringPersonalCity             = remember { BringIntoViewRequester() }
    val bringPersonalState            = remember { BringIntoViewRequester() }
    val bringPersonalCountry          = remember { BringIntoViewRequester() }

    // For physical card details
    val bringCardZip                  = remember { BringIntoViewRequester() }
    val bringCardAddressLine1         = remember { BringIntoViewRequester() }
    val bringCardCity                 = remember { BringIntoViewRequester() }
    val bringCardState                = remember { BringIntoViewRequester() }
    val bringCardCountry              = remember { BringIntoViewRequester() }

    // ––– FocusRequester for manual field focusing –––
    val focusPersonalFirstName        = remember { FocusRequester() }
    // A FocusRequester must be attached to a field through Modifier.focusRequester before
    // requestFocus is called on it. Each of these is bound to the same field as the
    // BringIntoViewRequester with the matching name.
    val focusPersonalLastName         = remember { FocusRequester() }
    val focusPersonalEmail            = remember { FocusRequester() }
    val focusPersonalPhone            = remember { FocusRequester() }
    val focusPersonalZip              = remember { FocusRequester() }
    val focusPersonalAddressLine1     = remember { FocusRequester() }
    val focusPersonalCity             = remember { FocusRequester() }
    val focusPersonalState            = remember { FocusRequester() }
    val focusPersonalCountry          = remember { FocusRequester() }

    // The card-detail requesters are attached only while cardType contains "Physical".
    // validateAndScroll requests them under the same condition, and validatePostCodeCardDetail is
    // called from a field inside that section, so a focus request always targets a field that is
    // composed.
    val focusCardZip             = remember { FocusRequester() }
    val focusCardAddressLine1    = remember { FocusRequester() }
    val focusCardCity            = remember { FocusRequester() }
    val focusCardState           = remember { FocusRequester() }
    val focusCardCountry         = remember { FocusRequester() }

    // The dialog stays composed as long as isError is true, which the validators set through
    // OnError(true, ...). Dismissing it sends OnError(false) to clear the flag.
    if (uiState.isError) {
        // Title and message are read from the state fields filled by that same OnError event, for
        // example "Validation Error" and "First Name is required".
        CustomAlertDialog (
            message = uiState.error,
            title = uiState.title,
            onDismiss = {
                viewmodel.onAddCardEvent(
                    AddCardUiState.OnError(false)
                )
            },
            onPositiveClick = {
            }
        )
    }

    // The picker formats the first element of its result with toFormat. It stores that text only
    // in the local dob, not in the view model.
    if (showDatePicker) {
        CustomDatePicker(
            title = "Date Of Birth",
            dateFrom = dob,
            dismissReq = {
                showDatePicker = false
            },
            onChange = {
                dob = it.first.toFormat()
            }
        )
    }

    // Later children of a Box are drawn over earlier ones, so the loading overlay at the end
    // covers the whole form.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .padding(15.dp)
        ) {
            Row(
                modifier = Modifier
            ) {
                TextComponent(
                    modifier = Modifier,
                    text = stringResource(R.string.add_issuing_card),
                    color = black,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // The weighted spacer takes all free width, which pushes the close icon to the
                // right end of the header.
                Spacer(
                    modifier = Modifier.weight(1f)
                )
                // Because clickable comes after padding in the chain, the tap target is the 16dp
                // area inside the 5dp padding of the 26dp box.
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = "Close Icon",
                    modifier = Modifier
                        .size(26.dp)
                        .padding(5.dp)
                        .clickable {
                            // Back navigation is guarded by isResume(), so the icon pops the back
                            // stack only when that check returns true.
                            if (navController.isResume()) {
                                navController.popBackStack()
                            }
                        },
                    tint = black
                )
            }
            // weight(1f) gives the form all the height left between the header and the Submit
            // button, so the button stays visible while the fields scroll. This vertical scroll is
            // also what bringIntoView moves when a validator targets a field outside the visible
            // area.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(10.dp),
            ) {
                // Each text field shows whatever uiState holds for it, and edits reach the state
                // only through these events.
                LabelWithTextField(
                    modifier = Modifier
                        .bringIntoViewRequester(bringIntoViewRequester = bringPersonalFirstName)
                        .focusRequester(focusRequester = focusPersonalFirstName),
                    label = "First Name",
                    hint = "Enter First Name",
                    value = uiState.firstName,
                    onValueChange = { newText ->
                        viewmodel.onAddCardEvent(AddCardUiState.OnFirstNameChange(newText))
                    }
                )
                Spacer(
                    modifier = Modifier.height(10.dp)
                )
                LabelWithTextField(
                    modifier = Modifier
                        .bringIntoViewRequester(bringIntoViewRequester = bringPersonalLastName)
                        .focusRequester(focusRequester = focusPersonalLastName),
                    label = "Last Name",
                    hint = "Enter Last Name",
                    value = uiState.lastName,
                    onValueChange = { newText ->
                        viewmodel.onAddCardEvent(AddCardUiState.OnLastNameChange(newText))
                    }
                )
                Spacer(
                    modifier = Modifier.height(10.dp)
                )
                // DateEmailForm is given no requesters. That is why the date-of-birth check in
                // validateAndScroll scrolls to the last-name field instead.
                DateEmailForm { newDob ->
                    dob = newDob.toNonNullString()
                    // Sends the converted text now stored in dob, so the local copy and the view
                    // model receive the same value.
                    viewmodel.onAddCardEvent(AddCardUiState.OnDobChange(dob))
                }
                Spacer(
                    modifier = Modifier.height(10.dp)
                )
                LabelWithTextField(
                    modifier = Modifier
                        .bringIntoViewRequester(bringIntoViewRequester = bringPersonalEmail)
                        .focusRequester(focusRequester = focusPersonalEmail),
                    label = "Email",
                    hint = "Enter Email",
                    value = uiState.email,
                    onValueChange = { newText ->
                        viewmodel.onAddCardEvent(AddCardUiState.OnEmailChange(newText))
                    }
                )
                Spacer(
                    modifier = Modifier.height(10.dp)
                )
                LabelWithTextField(
                    modifier = Modifier
                        .bringIntoViewRequester(bringIntoViewRequester = bringPersonalPhone)
                        .focusRequester(focusRequester = focusPersonalPhone),
                    label = "Phone",
                    hint = "Enter Phone",
                    value = uiState.phoneNumber,
                    onValueChange = { newText ->
                        viewmodel.onAddCardEvent(AddCardUiState.OnPhoneNumberChange(newText))
                    }
                )
                Spacer(
                    modifier = Modifier.height(10.dp)
                )
                // Besides the numeric flag, onProceed runs a separate empty check on this postal
                // code without waiting for Submit.
                LabelWithTextField(
                    modifier = Modifier
                        .bringIntoViewRequester(bringIntoViewRequester = bringPersonalZip)
                        .focusRequester(focusRequester = focusPersonalZip),
                    label = "Postal Code",
                    hint = "Enter Postal Code",
                    value = uiState.postalCode,
                    isNumber = true,
                    onValueChange = { newText ->
                        viewmodel.onAddCardEvent(AddCardUiState.OnPostalCodeChange(newText))
                    },
                    onProceed = {
                        coroutineScope.launch {
                            // The Boolean result is not read here. The call matters for its side
                            // effects when the postal code is empty: an error event, scrolling and
                            // focus.
                            validatePostCodeCardHolder(
                                uiState,
                                viewmodel,
                                bringPersonalZip,
                                focusPersonalZip
                            )
                        }
                    }
                )
                Spacer(
                    modifier = Modifier.height(10.dp)
                )
                LabelWithTextField(
                    modifier = Modifier
                        .bringIntoViewRequester(bringIntoViewRequester = bringPersonalAddressLine1)
                        .focusRequester(focusRequester = focusPersonalAddressLine1),
                    label = "Address Line 1",
                    hint = "Enter Address",
                    value = uiState.addressLine1,
                    onValueChange = { newText ->
                        viewmodel.onAddCardEvent(AddCardUiState.OnLine1Change(newText))
                    }
                )
                Spacer(
                    modifier = Modifier.height(10.dp)
                )
                LabelWithTextField(
                    modifier = Modifier
                        .bringIntoViewRequester(bringIntoViewRequester = bringPersonalCity)
                        .focusRequester(focusRequester = focusPersonalCity),
                    label = "City",
                    hint = "Enter City",
                    value = uiState.city,
                    onValueChange = { newText ->
                        viewmodel.onAddCardEvent(AddCardUiState.OnCityChange(newText))
                    }
                )
                Spacer(
                    modifier = Modifier.height(10.dp)
                )
                LabelWithTextField(
                    modifier = Modifier
                        .bringIntoViewRequester(bringIntoViewRequester = bringPersonalState)
                        .focusRequester(focusRequester = focusPersonalState),
                    label = "State",
                    hint = "Enter State",
                    value = uiState.state,
                    onValueChange = { newText ->
                        viewmodel.onAddCardEvent(AddCardUiState.OnStateChange(newText))
                    }
                )
                Spacer(
                    modifier = Modifier.height(10.dp)
                )
                // Bound to uiState.county, which validateAndScroll checks under the "Country is
                // required" message.
                LabelWithTextField(
                    modifier = Modifier
                        .bringIntoViewRequester(bringIntoViewRequester = bringPersonalCountry)
                        .focusRequester(focusRequester = focusPersonalCountry),
                    label = "Country",
                    hint = "Enter Country",
                    value = uiState.county,
                    isEnabled = true,
                    onValueChange = { newText ->
                        viewmodel.onAddCardEvent(AddCardUiState.OnCountryChange(newText))
                    }
                )
                Spacer(
                    modifier = Modifier.height(10.dp)
                )
                // The group labels use inter_medium at FontWeight.Medium, while section titles
                // such as "Card Detail" use SemiBold black text.
                TextComponent(
                    modifier = Modifier,
                    text = "Type",
                    color = MaterialTheme.colorScheme.onBackground,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                    fontSize = 14.sp
                )
                // The options are plain strings. The chosen string is sent back in OnTypeChange,
                // and uiState.type decides which option appears selected.
                HorizontalRadioGroup(
                    listOf("Individual", "Company"),
                    uiState.type,
                    onOptionSelected = { type ->
                        viewmodel.onAddCardEvent(AddCardUiState.OnTypeChange(type))
                    }
                )
                Spacer(
                    modifier = Modifier.height(10.dp)
                )
                TextComponent(
                    modifier = Modifier.padding(top = 10.dp),
                    text = "Card Detail",
                    color = black,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(
                    modifier = Modifier.height(15.dp)
                )
                TextComponent(
                    modifier = Modifier,
                    text = "Card Type",
                    color = MaterialTheme.colorScheme.onBackground,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                    fontSize = 14.sp
                )
                // The string chosen here decides two things: whether the physical-card section
                // below is composed, and whether validateAndScroll checks its address fields.
                HorizontalRadioGroup(
                    listOf("Physical", "Virtual"),
                    uiState.cardType,
                    onOptionSelected = { type ->
                        viewmodel.onAddCardEvent(AddCardUiState.OnCardTypeChange(type))
                    }
                )
                // With cardType "Physical" the section is shown; with "Virtual" it is removed
                // along with its requester attachments. This condition must stay identical to the
                // contains("Physical") tests in validateAndScroll.
                if (uiState.cardType.contains("Physical")) {
                    Column(
                        modifier = Modifier
                    ) {
                        TextComponent(
                            modifier = Modifier,
                            text = "Shipping Service",
                            color = MaterialTheme.colorScheme.onBackground,
                            fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                            fontSize = 14.sp
                        )
                        // The chosen shipping service string is sent to the view model in
                        // OnShippingServiceType. No validator checks it.
                        HorizontalRadioGroup(
                            listOf("Standard", "Express", "Priority"),
                            uiState.shippingServiceType,
                            onOptionSelected = { type ->
                                viewmodel.onAddCardEvent(AddCardUiState.OnShippingServiceType(type))
                            }
                        )
                        // ShippingOptionsCard is composed with no arguments, so nothing from
                        // uiState is passed to it here.
                        ShippingOptionsCard()
                        Spacer(
                            modifier = Modifier.height(10.dp)
                        )
                        TextComponent(
                            modifier = Modifier,
                            text = "Shipping type",
                            color = MaterialTheme.colorScheme.onBackground,
                            fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                            fontSize = 14.sp
                        )
                        HorizontalRadioGroup(
                            listOf("Individual", "Bulk"),
                            uiState.shippingType,
                            onOptionSelected = { type ->
                                viewmodel.onAddCardEvent(AddCardUiState.OnShippingType(type))
                            }
                        )
                        // The whole row is clickable, so tapping the label toggles the flag just
                        // as the switch does.
                        Row(
                            modifier = Modifier
                                .clickable {
                                    // The new value is the negation of the captured snapshot, so
                                    // true is sent as false and false as true.
                                    viewmodel.onAddCardEvent(
                                        AddCardUiState.OnAddressCheckedChange(uiState.sameAsCardHolderAddress.not())
                                    )
                                }
                                .padding(2.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // onCheckedChange ignores the value the Switch passes. It sends the
                            // same negated snapshot as the row click, so both paths produce the
                            // same event.
                            Switch(
                                checked = uiState.sameAsCardHolderAddress,
                                onCheckedChange = {
                                    viewmodel.onAddCardEvent(
                                        AddCardUiState.OnAddressCheckedChange(uiState.sameAsCardHolderAddress.not())
                                    )
                                },
                                colors = SwitchDefaults.colors(
                                    checkedTrackColor = MaterialTheme.colorScheme.onSurface,
                                    uncheckedThumbColor = Color.Gray,
                                    uncheckedTrackColor = white
                                )
                            )

                            Spacer(Modifier.width(8.dp))

                            // When the flag is set, the label is bold and uses onSurface;
                            // otherwise it uses the default color and normal weight.
                            Text(
                                "Same as card holder address",
                                color = if (uiState.sameAsCardHolderAddress)
                                    MaterialTheme.colorScheme.onSurface
                                else
                                    Color.Unspecified,
                                fontSize = 17.sp,
                                fontWeight = if (uiState.sameAsCardHolderAddress)
                                    FontWeight.Bold
                                else
                                    FontWeight.Normal
                            )
                        }
                        Spacer(
                            modifier = Modifier.height(10.dp)
                        )
                        // These fields are bound to the cardDetail properties of the state, which
                        // are kept apart from the card-holder fields above. validateAndScroll
                        // checks them whatever the switch shows.
                        LabelWithTextField(
                            modifier = Modifier
                                .bringIntoViewRequester(bringIntoViewRequester = bringCardZip)
                                .focusRequester(focusRequester = focusCardZip),
                            label = "Postal Code",
                            hint = "Enter Postal Code",
                            value = uiState.cardDetailPostalCode,
                            isNumber = true,
                            onValueChange = { newText ->
                                viewmodel.onAddCardEvent(AddCardUiState.OnPostalCardDetailsCodeChange(newText))
                            },
                            onProceed = {
                                coroutineScope.launch {
                                    // Follows the same pattern as the card-holder postal code:
                                    // only the empty case triggers an error, scrolling and focus.
                                    validatePostCodeCardDetail(
                                        uiState,
                                        viewmodel,
                                        bringCardZip,
                                        focusCardZip
                                    )
                                }
                            }
                        )
                        Spacer(
                            modifier = Modifier.height(10.dp)
                        )
                        LabelWithTextField(
                            modifier = Modifier
                                .bringIntoViewRequester(bringIntoViewRequester = bringCardAddressLine1)
                                .focusRequester(focusRequester = focusCardAddressLine1),
                            label = "Address Line 1",
                            hint = "Enter Address",
                            value = uiState.cardDetailAddressLine1,
                            onValueChange = { newText ->
                                viewmodel.onAddCardEvent(AddCardUiState.OnLine1CardDetailsChange(newText))
                            }
                        )
                        Spacer(
                            modifier = Modifier.height(10.dp)
                        )
                        LabelWithTextField(
                            modifier = Modifier
                                .bringIntoViewRequester(bringIntoViewRequester = bringCardCity)
                                .focusRequester(focusRequester = focusCardCity),
                            label = "City",
                            hint = "Enter City",
                            value = uiState.cardDetailCity,
                            onValueChange = { newText ->
                                viewmodel.onAddCardEvent(AddCardUiState.OnCityCardDetailsChange(newText))
                            }
                        )
                        Spacer(
                            modifier = Modifier.height(10.dp)
                        )
                        LabelWithTextField(
                            modifier = Modifier
                                .bringIntoViewRequester(bringIntoViewRequester = bringCardState)
                                .focusRequester(focusRequester = focusCardState),
                            label = "State",
                            hint = "Enter State",
                            value = uiState.cardDetailState,
                            onValueChange = { newText ->
                                viewmodel.onAddCardEvent(AddCardUiState.OnStateCardDetailsChange(newText))
                            }
                        )
                        Spacer(
                            modifier = Modifier.height(10.dp)
                        )
                        // Bound to uiState.cardDetailCounty, which is the last field
                        // validateAndScroll checks.
                        LabelWithTextField(
                            modifier = Modifier
                                .bringIntoViewRequester(bringIntoViewRequester = bringCardCountry)
                                .focusRequester(focusRequester = focusCardCountry),
                            label = "Country",
                            hint = "Enter Country",
                            value = uiState.cardDetailCounty,
                            isEnabled = true,
                            onValueChange = { newText ->
                                viewmodel.onAddCardEvent(AddCardUiState.OnCountryCardDetailsChange(newText))
                            }
                        )
                    }
                }
            }
            // Submit sits outside the scrolling column, so it stays reachable however far the form
            // is scrolled.
            ButtonComponent(
                modifier = Modifier.padding(top = 15.dp),
                text = "Submit",
                onClick = {
                    coroutineScope.launch {
                        // Runs in the coroutine scope because validateAndScroll suspends while
                        // scrolling. It receives every requester pair plus the uiState snapshot
                        // from the composition that built this click handler.
                        val valid = validateAndScroll(
                            state = uiState,
                            viewmodel = viewmodel,
                            bringFirstName = bringPersonalFirstName,
                            focusFirstName = focusPersonalFirstName,
                            bringLastName = bringPersonalLastName,
                            focusLastName = focusPersonalLastName,
                            bringEmail = bringPersonalEmail,
                            focusEmail = focusPersonalEmail,
                            bringPhone = bringPersonalPhone,
                            focusPhone = focusPersonalPhone,
                            bringZip = bringPersonalZip,
                            focusZip = focusPersonalZip,
                            bringAddressLine1 = bringPersonalAddressLine1,
                            focusAddressLine1 = focusPersonalAddressLine1,
                            bringCity = bringPersonalCity,
                            focusCity = focusPersonalCity,
                            bringState = bringPersonalState,
                            focusState = focusPersonalState,
                            bringCountry = bringPersonalCountry,
                            focusCountry = focusPersonalCountry,
                            bringCardZip = bringCardZip,
                            focusCardZip = focusCardZip,
                            bringCardAddressLine1 = bringCardAddressLine1,
                            focusCardAddressLine1 = focusCardAddressLine1,
                            bringCardCity = bringCardCity,
                            focusCardCity = focusCardCity,
                            bringCardState = bringCardState,
                            focusCardState = focusCardState,
                            bringCardCountry = bringCardCountry,
                            focusCardCountry = focusCardCountry
                        )
                        // onSubmit runs only when every check passes. On failure the validator has
                        // already sent the error event, so nothing more happens here.
                        if (valid) {
                            viewmodel.onSubmit()
                        }
                    }
                }
            )
        }
        // Composed after the form inside the outer Box, so the loading dialog covers the form
        // while isProgressLoading is true.
        if (uiState.isProgressLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                LoadingDialog()
            }
        }
    }
}

/**
 * Checks the form fields in order; on the first empty one shows a validation error,
 * scrolls the field into view and focuses it.
 */
@OptIn(ExperimentalFoundationApi::class)
internal suspend fun validateAndScroll(
    state: AddCardState,
    viewmodel: CardViewmodel,
    bringFirstName: BringIntoViewRequester,
    focusFirstName: FocusRequester,
    bringLastName: BringIntoViewRequester,
    focusLastName: FocusRequester,
    bringEmail: BringIntoViewRequester,
    focusEmail: FocusRequester,
    bringPhone: BringIntoViewRequester,
    focusPhone: FocusRequester,
    bringZip: BringIntoViewRequester,
    focusZip: FocusRequester,
    bringAddressLine1: BringIntoViewRequester,
    focusAddressLine1: FocusRequester,
    bringCity: BringIntoViewRequester,
    focusCity: FocusRequester,
    bringState: BringIntoViewRequester,
    focusState: FocusRequester,
    bringCountry: BringIntoViewRequester,
    focusCountry: FocusRequester,
    bringCardZip: BringIntoViewRequester,
    focusCardZip: FocusRequester,
    bringCardAddressLine1: BringIntoViewRequester,
    focusCardAddressLine1: FocusRequester,
    bringCardCity: BringIntoViewRequester,
    focusCardCity: FocusRequester,
    bringCardState: BringIntoViewRequester,
    focusCardState: FocusRequester,
    bringCardCountry: BringIntoViewRequester,
    focusCardCountry: FocusRequester
): Boolean {
    // The when branches are tested top to bottom and only the first true one runs, so branch order
    // is the order in which errors are reported. For example, firstName "Ann" with lastName "" and
    // email "" reports only "Last Name is required"; the email error appears after the last name
    // is filled and Submit is pressed again.
    when {
        // isEmpty rejects only zero-length text. A value made of spaces passes this check and
        // every other one.
        state.firstName.isEmpty() -> {
            viewmodel.onAddCardEvent(AddCardUiState.OnError(true, "Validation Error", "First Name is required"))
            // bringIntoView suspends until the scroll request completes, so the focus request that
            // follows runs with the field already on screen.
            bringFirstName.bringIntoView()
            focusFirstName.requestFocus()
        }
        state.lastName.isEmpty() -> {
            viewmodel.onAddCardEvent(AddCardUiState.OnError(true, "Validation Error", "Last Name is required"))
            bringLastName.bringIntoView()
            focusLastName.requestFocus()
        }
        // Unlike the other branches, this one requests no focus, since no FocusRequester is bound
        // to the date field.
        state.dob.isEmpty() -> {
            viewmodel.onAddCardEvent(AddCardUiState.OnError(true, "Validation Error", "Date of birth is required"))
            // The date field has no requester of its own; scroll to the field just above it
            bringLastName.bringIntoView()
        }
        state.email.isEmpty() -> {
            viewmodel.onAddCardEvent(AddCardUiState.OnError(true, "Validation Error", "Email is required"))
            bringEmail.bringIntoView()
            focusEmail.requestFocus()
        }
        state.phoneNumber.isEmpty() -> {
            viewmodel.onAddCardEvent(AddCardUiState.OnError(true, "Validation Error", "Phone Number is required"))
            bringPhone.bringIntoView()
            focusPhone.requestFocus()
        }
        state.postalCode.isEmpty() -> {
            viewmodel.onAddCardEvent(AddCardUiState.OnError(true, "Validation Error", "Postal Code is required"))
            bringZip.bringIntoView()
            focusZip.requestFocus()
        }
        state.addressLine1.isEmpty() -> {
            viewmodel.onAddCardEvent(AddCardUiState.OnError(true, "Validation Error", "Address Line 1 is required"))
            bringAddressLine1.bringIntoView()
            focusAddressLine1.requestFocus()
        }
        state.city.isEmpty() -> {
            viewmodel.onAddCardEvent(AddCardUiState.OnError(true, "Validation Error", "City is required"))
            bringCity.bringIntoView()
            focusCity.requestFocus()
        }
        state.state.isEmpty() -> {
            viewmodel.onAddCardEvent(AddCardUiState.OnError(true, "Validation Error", "State is required"))
            bringState.bringIntoView()
            focusState.requestFocus()
        }
        state.county.isEmpty() -> {
            viewmodel.onAddCardEvent(AddCardUiState.OnError(true, "Validation Error", "Country is required"))
            bringCountry.bringIntoView()
            focusCountry.requestFocus()
        }
        // Each card-detail check repeats the contains("Physical") test that composes those fields,
        // so a virtual card skips all five. With cardType "Virtual" and every personal field
        // filled, the else branch returns true.
        state.cardType.contains("Physical") && state.cardDetailPostalCode.isEmpty() -> {
            viewmodel.onAddCardEvent(AddCardUiState.OnError(true, "Validation Error", "Postal Code is required"))
            bringCardZip.bringIntoView()
            focusCardZip.requestFocus()
        }
        state.cardType.contains("Physical") && state.cardDetailAddressLine1.isEmpty() -> {
            viewmodel.onAddCardEvent(AddCardUiState.OnError(true, "Validation Error", "Address Line 1 is required"))
            bringCardAddressLine1.bringIntoView()
            focusCardAddressLine1.requestFocus()
        }
        state.cardType.contains("Physical") && state.cardDetailCity.isEmpty() -> {
            viewmodel.onAddCardEvent(AddCardUiState.OnError(true, "Validation Error", "City is required"))
            bringCardCity.bringIntoView()
            focusCardCity.requestFocus()
        }
        state.cardType.contains("Physical") && state.cardDetailState.isEmpty() -> {
            viewmodel.onAddCardEvent(AddCardUiState.OnError(true, "Validation Error", "State is required"))
            bringCardState.bringIntoView()
            focusCardState.requestFocus()
        }
        state.cardType.contains("Physical") && state.cardDetailCounty.isEmpty() -> {
            viewmodel.onAddCardEvent(AddCardUiState.OnError(true, "Validation Error", "Country is required"))
            bringCardCountry.bringIntoView()
            focusCardCountry.requestFocus()
        }
        else -> return true
    }
    // Reached after any failing branch, because those branches fall out of the when instead of
    // returning. Only the else branch returns true.
    return false
}

/**
 * Postal code validation
 */
@OptIn(ExperimentalFoundationApi::class)
internal suspend fun validatePostCodeCardDetail(
    state: AddCardState,
    viewmodel: CardViewmodel,
    bringIntoViewRequester: BringIntoViewRequester,
    focusRequester: FocusRequester
): Boolean {
    // Checks only cardDetailPostalCode and ignores cardType. That matches its caller here, which
    // sits inside the physical section and exists only while that section is composed.
    if (state.cardDetailPostalCode.isEmpty()) {
        viewmodel.onAddCardEvent(AddCardUiState.OnError(true, "Validation Error", "Postal Code is required"))
        bringIntoViewRequester.bringIntoView()
        focusRequester.requestFocus()
        // Returns false after reporting, so a caller can tell an empty code from a filled one.
        return false
    }
    // Any non-empty value passes; neither format nor length is checked.
    return true
}

/**
 * Card-holder counterpart of validatePostCodeCardDetail, with the same steps and message. It tests
 * state.postalCode and uses whatever requesters the caller passes; the screen passes the
 * card-holder postal code pair.
 */
@OptIn(ExperimentalFoundationApi::class)
internal suspend fun validatePostCodeCardHolder(
    state: AddCardState,
    viewmodel: CardViewmodel,
    bringIntoViewRequester: BringIntoViewRequester,
    focusRequester: FocusRequester
): Boolean {
    // The error text matches what validateAndScroll raises for this field. The user sees the same
    // message whether they proceed from the field or press Submit.
    if (state.postalCode.isEmpty()) {
        viewmodel.onAddCardEvent(
            AddCardUiState.OnError(
                true,
                "Validation Error",
                "Postal Code is required"
            )
        )
        // Scrolls first and focuses second, so the field is visible by the time it receives focus.
        bringIntoViewRequester.bringIntoView()
        focusRequester.requestFocus()
        return false
    }
    // Any non-empty value passes here as well, including text made only of spaces.
    return true
}
