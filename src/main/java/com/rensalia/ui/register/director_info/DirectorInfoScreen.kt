/*
 * Renders the director-information step of registration: a header, a back arrow, fields for name,
 * date of birth, postcode and address, and a Continue button. Every field edit and every
 * date-picker open or close is sent to the view model as a DirectorInfoUiState event, and the
 * fields are redrawn from the DirectorInfoState it exposes. A date chosen in the modal is
 * formatted and sent as a date-of-birth change. Back and Continue act only when
 * navController.isResume() returns true, and Continue sets the shared RegisterModel's type before
 * navigating with it.
 */
package com.rensalia.ui.register.director_info

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.rensalia.R
import com.rensalia.component.ButtonComponent
import com.rensalia.component.DatePickerModal
import com.rensalia.component.HeaderProgress
import com.rensalia.component.LabelWithTextField
import com.rensalia.component.TextComponent
import com.rensalia.component.TextFieldComponent
import com.rensalia.model.RegisterModel
import com.rensalia.model.state.DirectorInfoState
import com.rensalia.model.state.DirectorInfoUiState
import com.rensalia.ui.theme.Blue316AFF
import com.rensalia.utils.isResume
import com.rensalia.utils.toFormat

/**
 * The caller's modifier is reused on most child elements as well as the outer column, so anything
 * the caller sets on it is applied again to each of those children.
 */
@Composable
fun DirectorInfoScreen(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    registerModel: RegisterModel,
    viewModel: DirectorInfoViewmodel = hiltViewModel()
) {
    // Remembered so the same interaction source survives recomposition; it is passed to the Look
    // UP text, whose clickable shows no indication.
    val interactionSource = remember { MutableInteractionSource() }
    // Read once per composition and handed to directorInfoUI, so every field in a pass renders
    // from the same state snapshot.
    val uiState = viewModel.uiEvent.value

    // Date Picker Dialog
    if (uiState.isShowDatePicker){
        // Dismissing sends OnDatePickerDialog(false), while picking a date sends only the
        // date-of-birth change through onDatePicked.
        DatePickerModal(
            onDateSelected = { onDatePicked(viewModel, it) },
            onDismiss = { onDatePickerDismiss(viewModel) }
        )
    }

    Column(
        modifier = modifier.padding(24.dp)
    ) {
        // The 1f weight gives this column all height not used by the button, which keeps Continue
        // pinned at the bottom of the padded screen.
        Column(
            modifier = modifier.weight(1f)
        ) {
            // The step number is fixed at 5 for this screen.
            HeaderProgress(currentStep = 5)
            // Padding placed before clickable shrinks the tap area: the 24dp box minus 5dp on each
            // side leaves a 14dp square that responds to taps.
            Icon(painterResource(id = R.drawable.ic_back_arrow),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.inversePrimary,
                modifier = modifier
                    .padding(top = 16.dp)
                    .size(24.dp)
                    .padding(5.dp)
                    .clickable(onClick = { onResumeNavigateBack(navController = navController) }))
            TextComponent(
                modifier = modifier.padding(top = 24.dp),
                text = "Your Information",
                color = MaterialTheme.colorScheme.onSecondary,
                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                fontSize = 24.sp,
            )
            TextComponent(
                modifier = modifier.padding(top = 8.dp),
                text = "Fill in your identity to continue.",
                color = MaterialTheme.colorScheme.inverseOnSurface,
                fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                fontSize = 14.sp
            )

            // Inside the weighted column, this list scrolls the form whenever the fields are
            // taller than the space left above the button.
            LazyColumn(
                modifier = modifier.padding(vertical = 24.dp)
            ) {
                directorInfoUI(modifier, uiState, viewModel, interactionSource)
            }
        }
        // Navigation here uses registerModel only; nothing from the field state is passed along.
        ButtonComponent(
            text = "Continue",
            onClick = { onRegisterIdResume(navController = navController, model = registerModel) }
        )
    }
}

/**
 * Does nothing unless isResume() returns true, so a tap during any other state leaves the back
 * stack as it is.
 */
private fun onResumeNavigateBack(navController: NavHostController) {
    if (navController.isResume()) {
        navController.popBackStack()
    }
}

/**
 * The shared model is changed in place before navigate, so the destination receives the object
 * with this type already set.
 */
private fun onRegisterIdResume(navController: NavController, model: RegisterModel) {
    if (navController.isResume()){
        model.type = "register_id_screen"
        navController.navigate(model)
    }
}

/**
 * Every field sits in a single item, so the whole form is composed and scrolled as one block
 * rather than row by row.
 */
private fun LazyListScope.directorInfoUI(
    modifier: Modifier,
    uiState: DirectorInfoState,
    viewModel: DirectorInfoViewmodel,
    interactionSource: MutableInteractionSource,
) {
    item {
        LabelWithTextField(
            label = "Full Legal Name",
            value = uiState.name,
            onValueChange = { viewModel.onEvent(DirectorInfoUiState.OnNameValueChange(it)) },
        )

        // Date of Birth field, opens the date picker
        LabelWithTextField(
            modifier = modifier.padding(top = 24.dp),
            label = "Date of Birth",
            value = uiState.dob,
            onValueChange = { viewModel.onEvent(DirectorInfoUiState.OnDobValueChange(it)) },
            onClick = { viewModel.onEvent(DirectorInfoUiState.OnDatePickerDialog(true)) }
        )

        // Postcode Input with "Look Up" Button
        Box {
            Column {
                LabelWithTextField(
                    modifier = modifier.padding(top = 24.dp),
                    label = "Home Postcode",
                    value = uiState.postcode,
                    onValueChange = { viewModel.onEvent(DirectorInfoUiState.OnPostcodeValueChange(it)) },
                )
            }
            // Overlaid on the postcode field inside the Box and aligned to its centre-end; the
            // 45dp top padding moves the text down past the label and onto the input.
            TextComponent(
                modifier = modifier
                    .align(Alignment.CenterEnd)
                    .clickable(interactionSource = interactionSource, indication = null, onClick = { })
                    .padding(top = 45.dp, end = 20.dp),
                text = "Look UP",
                color = Blue316AFF,
                fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.Bold)),
                fontSize = 14.sp,
            )
        }

        // Address Input
        TextComponent(
            modifier = modifier.padding(top = 24.dp),
            text = "Home Address",
            color = MaterialTheme.colorScheme.secondary,
            fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
            fontSize = 14.sp,
        )
        // The 120dp height, less 6dp of top padding, holds five fixed lines because minLines and
        // maxLines are both 5.
        TextFieldComponent(
            modifier = Modifier.fillMaxWidth().height(120.dp).padding(top = 6.dp),
            value = uiState.address,
            onValueChange = { viewModel.onEvent(DirectorInfoUiState.OnAddressValueChange(it)) },
            singleLine = false,
            minLines = 5,
            maxLines = 5,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
        )
    }
}

/**
 * Tells the view model to hide the picker, which the screen shows only while isShowDatePicker is
 * true.
 */
private fun onDatePickerDismiss(viewModel: DirectorInfoViewmodel) {
    viewModel.onEvent(DirectorInfoUiState.OnDatePickerDialog(false))
}

/**
 * Converts the selected value with toFormat and stores the result as the date of birth, the same
 * event the field itself sends when edited.
 */
private fun onDatePicked(viewModel: DirectorInfoViewmodel, it: Long?) {
    val localDate = it!!.toFormat()
    viewModel.onEvent(DirectorInfoUiState.OnDobValueChange(localDate))
}
