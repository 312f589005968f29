/*
 * Renders the registration step that collects an email address, taking the field text, loading
 * flag and error message from the view model's UI state and sending each edit back as an event.
 * Pressing Next does not navigate directly: it fills fields on the shared RegisterModel and calls
 * updateUser. A one-time effect listens to the view model's state stream and moves to the route
 * only when NavigateToNextScreen arrives. Each navigation action hides the keyboard first and runs
 * only while isResume() holds.
 */
package com.rensalia.ui.register.email

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.rensalia.R
import com.rensalia.component.ButtonComponent
import com.rensalia.component.HeaderProgress
import com.rensalia.component.LabelWithTextField
import com.rensalia.component.TextComponent
import com.rensalia.component.keyboardController
import com.rensalia.dailog.LoadingDialog
import com.rensalia.model.RegisterModel
import com.rensalia.model.state.EmailScreenUiState
import com.rensalia.model.state.MobileNumberIntent
import com.rensalia.ui.theme.red_900B09
import com.rensalia.utils.isResume
import com.rensalia.utils.isValidEmail

import kotlinx.coroutines.flow.collectLatest

@Composable
fun EmailScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    registerModel: RegisterModel,
    viewmodel: EmailViewmodel = hiltViewModel()
) {
    // Current UI state from the view model; email, isLoading, isError and error below are all read
    // from this one value.
    val emailState = viewmodel.uiEvent.value
    val interactionSource = remember { MutableInteractionSource() }
    val context = LocalContext.current

    val keyboardController = keyboardController()


    // The dialog is composed alongside the Scaffold for as long as isLoading stays true, and
    // disappears on the first recomposition after it turns false.
    if (emailState.isLoading) {
        LoadingDialog()
    }

    // The key is a constant, so collection starts once when the screen enters composition and is
    // not restarted by recompositions; it is cancelled when the screen leaves composition.
    LaunchedEffect(true) {
        viewmodel.state.collectLatest {
            // Only NavigateToNextScreen is acted on; any other emitted value passes through this
            // when with no effect.
            when (it) {
                is MobileNumberIntent.NavigateToNextScreen -> {
                    with(navController) {
                        // The same isResume() guard and keyboard hide come before all three
                        // navigation actions in this screen: this route change, the back icon and
                        // the Next button.
                        if (isResume()) {
                            keyboardController?.hide()
                            navigate(it.route)
                        }
                    }
                }

            }
        }
    }

    Scaffold { padding ->

        Column(
            modifier = modifier
                .padding(padding)
                .fillMaxSize()
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
        ) {

            // Weight 1 makes this column take all height the button does not need, which keeps the
            // Next button at the bottom of the screen.
            Column(modifier = modifier.weight(1f)) {

                HeaderProgress(currentStep = 2)

                val backIcon = painterResource(id = R.drawable.ic_back_arrow)


                // Modifier order matters here: size(24.dp) then padding(5.dp) draws the arrow in a
                // 14dp square, and because clickable comes after the padding, the tappable area is
                // also that inner 14dp square.
                Icon(
                    painter = backIcon,
                    contentDescription = null,
                    modifier = modifier
                        .padding(top = 16.dp)
                        .size(24.dp)
                        .padding(5.dp)
                        .clickable {
                            with(navController) {
                                if (isResume()) {
                                    keyboardController?.hide()
                                    popBackStack()
                                }
                            }


                        },
                    tint = MaterialTheme.colorScheme.inversePrimary
                )


                TextComponent(
                    modifier = modifier.padding(top = 24.dp),
                    text = "Enter your email address",
                    color = MaterialTheme.colorScheme.onSecondary,
                    fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.Bold)),
                    fontSize = 24.sp
                )

                TextComponent(
                    modifier = modifier.padding(vertical = 12.dp),
                    text = "Enter your email address, you can use this alongside your phone number to log in to your account.",
                    color = MaterialTheme.colorScheme.inverseOnSurface,
                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                    fontSize = 16.sp
                )


                // The field shows emailState.email, so typed text appears only after onEvent
                // updates the state; each keystroke goes out as an OnEmailChanged event.
                LabelWithTextField(
                    modifier.padding(top = 24.dp),
                    "",
                    "Email Address",
                    emailState.email,
                    onValueChange = {
                        viewmodel.onEvent(
                            EmailScreenUiState.OnEmailChanged(
                                it
                            )
                        )
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Done
                    )
                )


                // The error text is shown only while isError is true, and its weight lets it fill
                // the leftover space inside the upper column.
                if (emailState.isError) {
                    TextComponent(
                        modifier = modifier
                            .weight(1f)
                            .padding(top = 24.dp),
                        text = emailState.error,
                        color = red_900B09,
                        fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                        fontSize = 16.sp,
                    )
                }

            }

            // The button is enabled only for a non-empty string that passes isValidEmail; an empty
            // field short-circuits to disabled before the validator runs.
            ButtonComponent(
                modifier = modifier.padding(top = 24.dp),
                isEnable = emailState.email.isNotEmpty() && emailState.email
                    .isValidEmail(),
                text = "Next",
                onClick = {

                    with(navController) {
                        if (isResume()) {
                            keyboardController?.hide()
                            // These two fields are set on the shared RegisterModel before
                            // updateUser receives it. Navigation then waits for the view model to
                            // emit NavigateToNextScreen to the effect above.
                            registerModel.isFromRegister = true
                            registerModel.type = "set_new_password_screen"
                            viewmodel.updateUser(registerModel)
                        }
                    }


                }
            )


        }

    }


}
