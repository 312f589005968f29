/*
 * Collects the business details during registration. Each field shows a value from
 * BusinessInfoViewmodel's uiEvent state and sends every edit back as a BusinessInfoUiState event,
 * so the text shown is whatever the view model stores. Continue writes the next screen's name into
 * the shared RegisterModel and navigates with that object.
 */
package com.rensalia.ui.register.business_info

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.rensalia.R
import com.rensalia.component.ButtonComponent
import com.rensalia.component.LabelWithTextField
import com.rensalia.component.TextComponent
import com.rensalia.component.TextFieldComponent
import com.rensalia.model.RegisterModel
import com.rensalia.model.state.BusinessInfoUiState
import com.rensalia.ui.register.RegisterStepHeader
import com.rensalia.ui.theme.Blue316AFF
import com.rensalia.utils.isResume

/** Registration step 4: company name, door number, postcode (Look UP does nothing yet) and address. */
@Composable
fun BusinessInfoScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    registerModel: RegisterModel,
    businessInfoViewmodel: BusinessInfoViewmodel = hiltViewModel()
) {
    val viewmodel = businessInfoViewmodel
    // One remembered interaction source paired with indication = null lets Look UP take taps
    // without drawing a ripple.
    val indication = remember { MutableInteractionSource() }
    val state = viewmodel.uiEvent.value
    Column(modifier = modifier.padding(24.dp)) {
        // weight(1f) gives the form all the height the Continue button doesn't need, which keeps
        // the button at the bottom.
        Column(modifier = modifier.weight(1f)) {
            RegisterStepHeader(4, "Business Information", "Fill in your company details to continue.", navController)
            // The whole form is a single lazy item, so it scrolls as one block inside the weighted
            // column.
            LazyColumn(modifier = modifier.padding(vertical = 24.dp)) {
                item {
                    LabelWithTextField(
                        label = "Company Name or Number",
                        value = state.nameOrNumber,
                        onValueChange = { viewmodel.onEvent(BusinessInfoUiState.OnNameValueChange(it)) }
                    )
                    LabelWithTextField(
                        modifier = modifier.padding(top = 24.dp),
                        label = "Door Number/Name",
                        value = state.doorNumber,
                        onValueChange = { viewmodel.onEvent(BusinessInfoUiState.OnDoorNumberValueChange(it)) }
                    )
                    // The Box overlays Look UP on the postcode field. CenterEnd plus 45dp top
                    // padding moves the text down past the label towards the input, and 20dp end
                    // padding keeps it inside the field's right edge.
                    Box {
                        Column {
                            LabelWithTextField(
                                modifier = modifier.padding(top = 24.dp),
                                label = "Business Postcode",
                                value = state.postcode,
                                onValueChange = { viewmodel.onEvent(BusinessInfoUiState.OnPostcodeValueChange(it)) }
                            )
                        }
                        TextComponent(
                            modifier = modifier
                                .align(Alignment.CenterEnd)
                                .clickable(interactionSource = indication, indication = null) { }
                                .padding(top = 45.dp, end = 20.dp),
                            text = "Look UP",
                            color = Blue316AFF,
                            fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.Bold)),
                            fontSize = 14.sp
                        )
                    }
                    TextComponent(
                        modifier = modifier.padding(top = 24.dp),
                        text = "Business Address",
                        color = MaterialTheme.colorScheme.secondary,
                        fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                        fontSize = 14.sp
                    )
                    // The field is fixed at 120dp and exactly five lines.
                    // KeyboardCapitalization.Characters only asks the soft keyboard for capitals;
                    // it does not upper-case the stored text.
                    TextFieldComponent(
                        modifier = Modifier.fillMaxWidth().height(120.dp).padding(top = 6.dp),
                        value = state.address,
                        singleLine = false,
                        maxLines = 5,
                        minLines = 5,
                        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Characters),
                        onValueChange = { viewmodel.onEvent(BusinessInfoUiState.OnAddressValueChange(it)) }
                    )
                }
            }
        }
        // Navigation runs only while isResume() is true, so a tap that arrives when that check
        // fails does nothing.
        ButtonComponent(
            text = "Continue",
            onClick = {
                if (navController.isResume()) {
                    // type is set before navigate because the route object is read at the navigate
                    // call. The instance came from the caller, so the caller's object sees the new
                    // type too.
                    registerModel.type = "director_info_screen"
                    navController.navigate(registerModel)
                }
            }
        )
    }
}
