/*
 * Second registration step: the user enters the four-character code texted to the number on the
 * RegisterModel, with a resend countdown kept in VerifyMobileViewmodel. The typed code and its
 * error flag live only in remembered local state. The Next button's enabled flag and the timer
 * come from the view model and change through onEvent. The timer starts once on entry, and the
 * resend link can restart it only after it has stopped. Next sets the RegisterModel's type and
 * then navigates with it.
 */
package com.rensalia.ui.register.verify_mobile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.rensalia.R
import com.rensalia.component.ButtonComponent
import com.rensalia.component.HeaderProgress
import com.rensalia.component.OTPTextField
import com.rensalia.component.TextComponent
import com.rensalia.component.keyboardController
import com.rensalia.model.RegisterModel
import com.rensalia.model.state.VerifyMobileUiState
import com.rensalia.ui.theme.Blue316AFF
import com.rensalia.ui.theme.Grey_757575
import com.rensalia.ui.theme.Red_900B09
import com.rensalia.utils.isResume

/**
 * Reads the country code and number from the RegisterModel, and writes only its type before moving
 * on.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VerifyMobileScreen(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    viewmodel: VerifyMobileViewmodel = hiltViewModel(),
    registerModel: RegisterModel
) {
    // Read once per recomposition. The resend click closure sees the timer state from the latest
    // recomposition.
    val state = viewmodel.uiEvent.value
    val interaction = remember { MutableInteractionSource() }
    // Plain remember keeps the typed code only while the screen stays composed.
    var text by remember { mutableStateOf("") }
    var isError by remember { mutableStateOf(false) }
    // The controller may be null, hence the ?.hide() calls.
    val keyboardController = keyboardController()
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the countdown starts once when the screen enters composition.
        viewmodel.onEvent(VerifyMobileUiState.OnTimerStart)
    }
    // The column consumes the Scaffold's insets before imePadding. imePadding then adds only the
    // keyboard height those insets do not already cover, which lifts the Next button above the
    // keyboard.
    Scaffold { contentPadding ->
        Column(
            modifier =
                modifier
                    .consumeWindowInsets(contentPadding)
                    .imePadding()
                    .padding(24.dp),
        ) {
            // weight(1f) gives this column the spare height, so Next stays at the bottom.
            Column(modifier = modifier.weight(1f)) {
                HeaderProgress(currentStep = 2)
                // size(24) followed by padding(5) leaves 14dp for the arrow inside a 24dp slot.
                Icon(
                    painter = painterResource(id = R.drawable.ic_back_arrow),
                    contentDescription = null,
                    modifier =
                        modifier
                            .padding(top = 16.dp)
                            .size(24.dp)
                            .padding(5.dp)
                            .clickable {
                                if (navController.isResume()) {
                                    // Hides the keyboard opened for the code field before popping
                                    // this screen.
                                    keyboardController?.hide()
                                    navController.popBackStack()
                                }
                            },
                    tint = MaterialTheme.colorScheme.inversePrimary,
                )
                TextComponent(
                    modifier = modifier.padding(top = 24.dp),
                    text = "Enter the code we texted you",
                    color = MaterialTheme.colorScheme.onSecondary,
                    fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                    fontSize = 24.sp,
                )
                // Shows the number as the country code, a space, then the mobile number.
                TextComponent(
                    modifier = modifier.padding(top = 8.dp),
                    text = "Enter the verification code we sent to ${registerModel.countryCode} ${registerModel.mobileNo}",
                    color = MaterialTheme.colorScheme.inverseOnSurface,
                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                    fontSize = 14.sp,
                )
                // Each change stores the text and recomputes isError from the whole text, so any
                // further edit clears the red state. It also tells the view model to enable Next
                // only at exactly four characters: three characters disable it, four enable it.
                OTPTextField(
                    isError = isError,
                    onValueChange = { value ->
                        text = value
                        isError = text == "1111"
                        viewmodel.onEvent(VerifyMobileUiState.OnButtonEnable(value.length == 4))
                    },
                )
                Row(
                    modifier = modifier.padding(top = 24.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Both texts take weight(1f) and so split the row equally. When isError is
                    // set, the hint becomes "Incorrect Code" in red.
                    TextComponent(
                        modifier =
                            modifier
                                .weight(1f)
                                .padding(end = 5.dp),
                        text = if (isError) "Incorrect Code" else "Didn\u2019t receive an OTP?",
                        color = if (isError) Red_900B09 else Grey_757575,
                        fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                        fontSize = 14.sp,
                    )
                    // indication = null removes the ripple. The interaction source is remembered
                    // so the same instance is reused across recompositions.
                    TextComponent(
                        modifier =
                            modifier
                                .weight(1f)
                                .clickable(
                                    interactionSource = interaction,
                                    indication = null,
                                ) {
                                    // Taps during the countdown are ignored, so a restart happens
                                    // only after isTimerRunning turns false.
                                    if (!state.isTimerRunning) {
                                        viewmodel.onEvent(VerifyMobileUiState.OnTimerStart)
                                    }
                                }.padding(start = 5.dp),
                        text = if (state.isTimerRunning) "Resend in: ${state.timer}" else "Resend Code",
                        style =
                            TextStyle(
                                color = Blue316AFF,
                                fontSize = 14.sp,
                                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.SemiBold)),
                                textAlign = TextAlign.End,
                            ),
                    )
                }
            }
            // enabled mirrors the view model flag sent from onValueChange. A click still has to
            // pass isResume before hiding the keyboard and navigating.
            ButtonComponent(
                text = "Next",
                enabled = state.isEnableButton,
                onClick = {
                    if (navController.isResume()) {
                        keyboardController?.hide()
                        // Set before navigate, because the same RegisterModel object is passed as
                        // the destination.
                        registerModel.type = "business_type_screen"
                        navController.navigate(registerModel)
                    }
                },
            )
        }
    }
}
