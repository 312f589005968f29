/*
 * Shows the first step of password recovery: a phone number field with a country picker, and a
 * Next button that moves on carrying the number. All values shown come from the viewmodel's
 * uiEvent state, and user edits go back through onEvent as MobileNumberUiState events, so the
 * viewmodel holds the state the screen redraws from. On entry the country list is fetched if it is
 * still empty. Tapping the flag opens CountryDialogForgetPassword, which receives the same
 * viewmodel and navController. Next either posts an error for an empty number or navigates with a
 * RegisterModel built from the state.
 */
package com.rensalia.ui.forget_password.mobile_number

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.rensalia.component.ButtonComponent
import com.rensalia.component.TextComponent
import com.rensalia.dailog.CountryDialogForgetPassword
import com.rensalia.model.RegisterModel
import com.rensalia.model.state.MobileNumberUiState
import com.rensalia.ui.theme.Grey_B3B3B3
import com.rensalia.ui.theme.Red_900B09
import com.rensalia.utils.getExampleMobileNumber
import com.rensalia.utils.isResume

/**
 * The viewmodel defaults to one supplied by hiltViewModel, and the dialog is handed this same
 * instance, so both read and write one state. The caller's modifier is reused on many children
 * below, not only on the outer Column, so anything passed in is applied to each of them.
 */
@Composable
fun ForgetPasswordMobileNumber(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    viewmodel: ForgetPasswordMobileNumberViewmodel = hiltViewModel<ForgetPasswordMobileNumberViewmodel>()
) {
    // Captured during composition because fetchCountry needs a Context and the effect body below
    // cannot read composition locals.
    val mContext = LocalContext.current
    // Keyed on Unit, so it runs each time this screen enters composition, not on every
    // recomposition. The viewmodel outlives those, so the list is fetched only while it has none and
    // a country picked before the next step or a rotation is kept.
    LaunchedEffect(Unit) {
        if (viewmodel.uiEvent.value.countryList.isEmpty()) viewmodel.fetchCountry(mContext)
    }
    // Every read below, including the reads inside the click and edit lambdas, uses the state
    // taken in this composition.
    val uiState = viewmodel.uiEvent.value

    // The dialog exists only while showCountryPicker is true; onDismiss posts false, so the next
    // composition drops it.
    if (uiState.showCountryPicker) {
        CountryDialogForgetPassword(navController=navController,viewmodel=viewmodel, onDismiss = {
            viewmodel.onEvent(MobileNumberUiState.OnShowCountryDialog(false))
        }
        )
    }

    Column(
        modifier = modifier.statusBarsPadding()
            .padding(24.dp)

    ) {
        // The back arrow pops only when navController.isResume() returns true; otherwise the tap
        // does nothing.
        Icon(
            modifier = modifier.padding(top = 12.dp).size(18.dp).clickable {
                if (navController.isResume()) navController.popBackStack()
            },
            painter = painterResource(id = com.rensalia.R.drawable.ic_back_arrow),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.inversePrimary
        )
    
        TextComponent(
            modifier = modifier.padding(top = 26.dp),
            text = stringResource(id = com.rensalia.R.string.password_recovery),
            color = MaterialTheme.colorScheme.onSecondary,
            fontFamily = FontFamily(Font(com.rensalia.R.font.inter_semi_bold, FontWeight.SemiBold)),
            fontSize = 24.sp
        )
        TextComponent(
            modifier = modifier.padding(top = 8.dp),
            text = stringResource(id = com.rensalia.R.string.password_recovery_subtitle),
            color = MaterialTheme.colorScheme.inverseOnSurface,
            fontFamily = FontFamily(Font(com.rensalia.R.font.inter_regular, FontWeight.Normal)),
            fontSize = 16.sp
        )
        // The field shows uiState.mobileNo rather than its own text, so a keystroke appears only
        // after onValueChange stores the filtered value in the viewmodel. Each edit also posts an
        // error whose flag is true exactly when the filtered text is empty. Deleting the last
        // digit, or typing only non-digits, therefore shows the message.
        BasicTextField(
            modifier = modifier.fillMaxWidth().padding(top = 24.dp)
                .border(1.dp, MaterialTheme.colorScheme.surfaceContainerLowest, RoundedCornerShape(10.dp))
                .padding(horizontal = 12.dp, vertical = 8.dp),
            value = uiState.mobileNo,
            textStyle = TextStyle(
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(com.rensalia.R.font.inter_medium, FontWeight.SemiBold))
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(),
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            onValueChange = {
                // Only the digits of the typed text are kept
                val mobileNumber = StringBuilder()
                it.forEach { char ->
                    if (char.isDigit()) {
                        // For example, pasting "+1 (555) 010" stores "1555010", because the plus
                        // sign, brackets and spaces are dropped.
                        mobileNumber.append(char)
                    }

                }
                viewmodel.onEvent(MobileNumberUiState.OnNumberChange(mobileNumber.toString()))
                viewmodel.onEvent(
                    MobileNumberUiState.OnError(
                        isError = mobileNumber.isEmpty(),
                        error = "Please enter mobile number"
                    )
                )
            },
            decorationBox = { innerTextField ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The flag and arrow form one fixed 44 by 24 dp tap target that opens the
                    // country picker.
                    Row(
                        modifier = modifier.size(44.dp, 24.dp).clickable {
                            viewmodel.onEvent(MobileNumberUiState.OnShowCountryDialog(true))
                        },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TextComponent(
                            text = uiState.selectedCountry.flag,
                            fontSize = 24.sp,
                        )

                        // alignByBaseline lines the arrow up with the flag text's baseline within
                        // this Row; the top padding then nudges it down.
                        Icon(
                            modifier = modifier.padding(start = 4.dp, top = 2.dp).size(16.dp).padding(2.dp)
                                .alignByBaseline(),
                            painter = painterResource(id = com.rensalia.R.drawable.ic_down_arrow),
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.onSecondary
                        )
                    }

                    // This is the same dial_code that Next sends as countryCode, kept apart from
                    // the typed digits.
                    TextComponent(
                        modifier = modifier.padding(start = 8.dp, end = 4.dp),
                        fontFamily = FontFamily(Font(com.rensalia.R.font.inter_medium, FontWeight.SemiBold)),
                        text = uiState.selectedCountry.dial_code,
                        fontSize = 14.sp,
                        color = MaterialTheme.colorScheme.onSecondary
                    )
                    // weight(1f) gives the Box the width left after the picker and dial code, so
                    // long numbers stay inside the field.
                    Box(modifier = modifier.weight(1f)) {
                        // The placeholder comes from getExampleMobileNumber for the selected
                        // country's code, so changing country changes the hint. It is shown only
                        // while the stored number is empty and disappears after the first digit is
                        // stored.
                        if (uiState.mobileNo.isEmpty()) TextComponent(
                            text = getExampleMobileNumber(
                                countryCode = uiState.selectedCountry.code,
                                rFC3966 = true
                            ),
                            color = Grey_B3B3B3,
                            fontFamily = FontFamily(Font(com.rensalia.R.font.inter_medium, FontWeight.SemiBold)),
                            fontSize = 14.sp
                        )

                        // Drawn after the placeholder, so the real text field sits on top of it in
                        // the Box.
                        innerTextField()
                    }
                }
            }
        )

        // This message uses a fresh Modifier, so the caller's modifier does not reach it, unlike
        // most other children.
        if (uiState.isError) {
            TextComponent(modifier = Modifier.padding(start = 4.dp, top = 8.dp), text = uiState.error, color = Red_900B09,
                fontSize = 16.sp, style = MaterialTheme.typography.bodyMedium,
            )
        }
        // In the Column, the weighted Spacer takes all free height and pushes the Next button to
        // the bottom.
        Spacer(modifier = modifier.weight(1f))

        ButtonComponent(
            modifier = modifier.padding(top = 32.dp),
                                                            text = "Next",
                                                            onClick = {
                if (uiState.mobileNo.isEmpty()) {
                    // This branch covers a user who never typed. onValueChange posts the
                    // empty-number error only after an edit, so without this the empty case would
                    // show nothing and stay on the screen.
                    viewmodel.onEvent(
                        MobileNumberUiState.OnError(
                            isError = true,
                            error = "Please enter mobile number"
                        )
                    )
                } else if (navController.isResume()) {
                    // Navigation uses a RegisterModel as the destination. The number and dial code
                    // are stored as separate fields, not joined, and navigation happens only when
                    // isResume() returns true.
                    navController.navigate(
                        RegisterModel().apply {
                            mobileNo = uiState.mobileNo
                            countryCode = uiState.selectedCountry.dial_code
                            type = "from_forget_password_screen"
                        }
                    )
                }
            }
        )

    }

}
