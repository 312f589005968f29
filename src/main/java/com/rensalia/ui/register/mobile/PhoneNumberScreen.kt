/*
 * Collects a mobile number for registration through a country picker and a formatted text field,
 * then moves on with the entered data. The screen keeps no local input state: it reads a snapshot
 * of viewmodel.uiEvent and sends number edits and dialog visibility back through onEvent.
 * Countries are fetched on entry if missing. The selected country's code yields an example number
 * that sets the hint, the display format and the length cap at once. Pressing Next copies the
 * number and dial code into a RegisterModel and passes that object to navigate as the route.
 */
package com.rensalia.ui.register.mobile

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme.colorScheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.rensalia.R
import com.rensalia.component.ButtonComponent
import com.rensalia.component.HeaderProgress
import com.rensalia.component.TextComponent
import com.rensalia.component.keyboardController
import com.rensalia.dailog.CountryDialog
import com.rensalia.model.RegisterModel
import com.rensalia.model.state.MobileNumberUiState
import com.rensalia.ui.theme.Grey_B3B3B3
import com.rensalia.utils.PhoneVisualTransformation
import com.rensalia.utils.getExampleMobileNumber
import com.rensalia.utils.isResume

/**
 * The opt-in covers the experimental layout API used by consumeWindowInsets below; hiltViewModel
 * supplies the viewmodel when the caller passes none.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PhoneNumberScreen(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    viewmodel: PhoneNumberViewmodel = hiltViewModel()
) {
    // One snapshot read per composition. Every child below uses it, while the LaunchedEffect
    // rereads uiEvent itself so it checks the list current when it runs.
    val state = viewmodel.uiEvent.value
    // Remembered so the country chip's clickable keeps one interaction source across
    // recompositions; with indication set to null the chip shows no ripple.
    val interaction = remember { MutableInteractionSource() }
    val context = LocalContext.current
    // May be null, which is why the back and Next handlers call hide with a safe call before
    // leaving the screen.
    val keyboardController = keyboardController()
    // The dialog exists only while showCountryPicker is set. It gets the viewmodel itself, and
    // dismissing it sends OnShowCountryDialog(false) rather than changing anything locally.
    if (state.showCountryPicker) {
        CountryDialog(
            viewmodel = viewmodel,
            onDismiss = { viewmodel.onEvent(MobileNumberUiState.OnShowCountryDialog(false)) },
        )
    }
    // The Unit key makes this run once each time the screen enters composition, not on every
    // recomposition. The countries are fetched only while the viewmodel has none, so returning
    // keeps the picked country.
    LaunchedEffect(Unit) {
        if (viewmodel.uiEvent.value.countryList.isEmpty()) viewmodel.fetchCountry(context=context)
    }
    Scaffold {
        // consumeWindowInsets marks the Scaffold's padding as used, so imePadding adds only the
        // part of the keyboard height not already covered and does not pad twice.
        Column(
            modifier = modifier
                .consumeWindowInsets(it)
                .imePadding()
                .padding(24.dp)
        ) {
            // Weight 1 gives this column all leftover height, pushing the consent text and Next
            // button to the bottom, just above the keyboard when it is open.
            Column(modifier = modifier.weight(1f)) {
                HeaderProgress()
                Icon(
                    painter = painterResource(R.drawable.ic_back_arrow),
                    contentDescription = null,
                    modifier = modifier
                        .padding(top = 16.dp)
                        .size(24.dp)
                        .padding(5.dp)
                        .clickable {
                            // Back, like Next, acts only when isResume() returns true; otherwise
                            // the tap is ignored.
                            if (navController.isResume()) {
                                keyboardController?.hide()
                                navController.navigateUp()
                            }
                        },
                    tint = colorScheme.onPrimary
                )
                TextComponent(
                    modifier = modifier
                        .padding(top = 24.dp),
                    text = "Begin now!",
                    color = colorScheme.onSurface,
                    fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.W500)),
                    fontSize = 24.sp
                )
                TextComponent(
                    modifier = modifier
                        .padding(top = 8.dp),
                    text = "Please provide your mobile number to verify your account.",
                    color = colorScheme.onSecondary,
                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.W400)),
                    fontSize = 14.sp,
                )

                // The field stores the raw text in state.mobileNo; PhoneVisualTransformation
                // changes only what is drawn, built from the same example as the hint. The cap in
                // onValueChange counts characters, not just digits, so with an example holding ten
                // '0' placeholders an eleventh typed or pasted character is dropped, and so is
                // anything pasted past the tenth character even if some were spaces.
                BasicTextField(
                    value = state.mobileNo,
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp)
                        .border(1.dp, colorScheme.surfaceTint, shape = RoundedCornerShape(10.dp))
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Phone,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(),
                    visualTransformation = PhoneVisualTransformation(
                        example = getExampleMobileNumber(state.selectedCountry.code, true)
                    ),
                    textStyle = TextStyle(
                        color = colorScheme.onSurfaceVariant,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.W500))
                    ),
                    onValueChange = {
                        // Keep at most as many characters as the example number has '0' placeholders
                        viewmodel.onEvent(MobileNumberUiState.OnNumberChange(it.take(getExampleMobileNumber(state.selectedCountry.code, true).count { digit -> digit == '0' })))
                    },
                    decorationBox = { innerTextField ->
                        Row(
                            modifier = Modifier,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The flag chip is a fixed 44 by 24 dp target. A tap sends
                            // OnShowCountryDialog(true), and the dialog appears once the state
                            // read above reports showCountryPicker.
                            Row(
                                modifier = modifier
                                    .size(44.dp, 24.dp)
                                    .clickable(
                                        interactionSource = interaction,
                                        indication = null
                                    ) {
                                        viewmodel.onEvent(
                                            MobileNumberUiState.OnShowCountryDialog(
                                                true
                                            )
                                        )
                                    },
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The flag string comes from the selected country, so it changes
                                // as soon as the dialog updates the selection.
                                TextComponent(
                                    text = state.selectedCountry.flag,
                                    fontSize = 24.sp
                                )
                                Icon(
                                    painter = painterResource(R.drawable.ic_down_arrow),
                                    contentDescription = null,
                                    modifier = modifier
                                        .padding(start = 4.dp, top = 2.dp)
                                        .size(16.dp)
                                        .padding(2.dp)
                                        .align(Alignment.CenterVertically),
                                    tint = colorScheme.onSurface
                                )
                            }
                            // The dial code is plain text beside the field, not part of its value,
                            // so the user edits only the local number and the code is attached
                            // separately on Next.
                            TextComponent(
                                modifier = modifier
                                    .padding(start = 8.dp, end = 4.dp),
                                text = state.selectedCountry.dial_code,
                                color = colorScheme.onSurface,
                                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.W500)),
                                fontSize = 14.sp
                            )
                            // Weight 1 lets this box take the row's remaining width; the hint and
                            // the input share it, so the hint sits where typing begins.
                            Box(
                                modifier = modifier.weight(1f)
                            ) {
                                // Shown only while nothing is typed. It uses the same example as
                                // the format and the cap, so the hint shows the expected shape for
                                // the chosen country.
                                if (state.mobileNo.isEmpty()) {
                                    TextComponent(
                                        text = getExampleMobileNumber(state.selectedCountry.code, true),
                                        color = Grey_B3B3B3,
                                        fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.W500)),
                                        fontSize = 14.sp
                                    )
                                }
                                // A decorationBox must call innerTextField exactly once or the
                                // field is not drawn or editable. Calling it after the hint places
                                // the input on top of it.
                                innerTextField()
                            }
                        }
                    }
                )
            }
            // Centered within the outer column, below the weighted content and above the button.
            TextComponent(
                modifier = modifier
                    .align(Alignment.CenterHorizontally),
                text = "By clicking \"Next,\" you accept the Privacy policy and Terms of service",
                style = TextStyle(
                    color = colorScheme.onSecondary,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                    textAlign = TextAlign.Center
                )
            )
            // Next builds its payload from the state snapshot of the latest composition, which
            // follows each edit sent through onEvent.
            ButtonComponent(
                modifier = modifier.padding(top = 24.dp),
                text = "Next",
                onClick = {
                    if (navController.isResume()) {
                        keyboardController?.hide()
                        // mobileNo holds the unformatted value as typed. countryCode holds the
                        // dial code string, not the country code used for the example. type is a
                        // fixed marker string for the next step.
                        val model = RegisterModel()
                        model.mobileNo = state.mobileNo
                        model.countryCode = state.selectedCountry.dial_code
                        model.type = "verify_mobile_screen"
                        // The model object itself is the route, so it must be a type the nav graph
                        // registers as a destination.
                        navController.navigate(model)
                    }
                }
            )
        }
    }

}
