/*
 * Renders the login form and turns every user action into a LoginUiState event sent to
 * LoginViewmodel, while reading the fields and dialog flags back from the view model's uiEvent
 * value. A one-time effect collects the view model's state flow and navigates to "Pin" when it
 * emits NavigateToNextScreen. Error, loading and forgot-password dialogs are drawn whenever their
 * flags are set, and each dismissal is sent back as an event that clears its flag. Moving to the
 * forgot-password and registration routes goes straight through the NavHostController, without the
 * view model.
 */
package com.rensalia.ui.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.rensalia.R
import com.rensalia.component.ButtonComponent
import com.rensalia.component.LabelWithTextField
import com.rensalia.component.TextComponent
import com.rensalia.dailog.CustomAlertDialog
import com.rensalia.dailog.LoadingDialog
import com.rensalia.model.state.LoginScreenState
import com.rensalia.model.state.LoginUiState
import com.rensalia.ui.forgot_password.ForgotPasswordDialog
import com.rensalia.ui.theme.Black1E1E1E
import com.rensalia.utils.isResume
import kotlinx.coroutines.flow.collectLatest

/**
 * hiltViewModel() supplies the view model scoped to the current navigation back-stack entry, so
 * recompositions reuse the same instance and its state.
 */
@Composable
fun LoginScreen(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    viewmodel: LoginViewmodel = hiltViewModel()
) {

    // A snapshot of the form state; every field value and dialog flag below is read from it.
    val loginState = viewmodel.uiEvent.value


    // With a constant key the effect starts once when the screen enters composition and keeps
    // collecting until it leaves; recomposition does not restart it. collectLatest cancels work on
    // an older state when a newer one arrives.
    LaunchedEffect(key1 = true, block = {
        viewmodel.state.collectLatest { state ->
            when (state) {
                is LoginScreenState.NavigateToNextScreen -> {
                    // Leave the login screen out of the back stack
                    navController.navigate("Pin") {
                        popUpTo("Login") { inclusive = true }
                    }
                }
            }
        }
    })

    // Only dismissal sends OnError(false) to clear the flag; the positive-click callback is empty
    // here.
    if (loginState.isError) {
        CustomAlertDialog(
            title = loginState.title,
            message = loginState.error,
            onDismiss = { viewmodel.onEvent(LoginUiState.OnError(false)) },
            onPositiveClick = {  },
        )
    }

    if (loginState.isLoading) {
        LoadingDialog()
    }

    // When the dialog completes, it reuses the error-dialog path by sending OnError(true, title,
    // message), so the success notice appears through CustomAlertDialog.
    if (loginState.isForgotPassword) {
        ForgotPasswordDialog(
            dismissEvent = { viewmodel.onEvent(LoginUiState.OnForgotPasswordDialog(false)) },
            onComplete = {
                viewmodel.onEvent(
                    LoginUiState.OnError(true, "Reset Link Sent", "A link to reset your password has been sent to the registered email.")
                )
            }
        )
    }

    // The logo sits at the top, the weighted middle column takes the free space, and the register
    // prompt and button stay at the bottom.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp)
            .padding(bottom = 24.dp),
    ) {

        // ContentScale.Crop scales the logo to fill the 83dp square and clips whatever overflows.
        Image(
            painter = painterResource(R.drawable.img_logo_with_ubsidi),
            contentDescription = "Logo",
            modifier = modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 30.dp)
                .size(83.dp),
            contentScale = ContentScale.Crop,
        )

        // weight(1f) gives this column all height left after the logo and the register section,
        // and Center arrangement centres the form inside it.
        Column(
            modifier = modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
        ) {

            // The field shows loginState.email, so typed text appears only after OnEmailChange
            // updates the view model's state.
            LabelWithTextField(
                label = "Email or Phone Number",
                placeholder = "Enter Your Email",
                value = loginState.email,
                onValueChange = { viewmodel.onEvent(LoginUiState.OnEmailChange(it)) },
            )

            // The mask switches between VisualTransformation.None and PasswordVisualTransformation
            // on isVisiblePassword; the icon shows ic_hide_password while the text is masked.
            LabelWithTextField(
                label = "Password",
                placeholder = "Enter Your Password",
                value = loginState.password,
                modifier = modifier.padding(top = 32.dp),
                visualTransformation = if (loginState.isVisiblePassword) VisualTransformation.None else PasswordVisualTransformation(),
                suffixIcon = {
                    Icon(
                        painter = painterResource(
                            if (!loginState.isVisiblePassword) R.drawable.ic_hide_password else R.drawable.ic_show_password
                        ),
                        contentDescription = null,
                        modifier = modifier.clickable {
                            // The event carries no value, so the view model decides the new
                            // visibility.
                            viewmodel.onEvent(LoginUiState.OnPasswordVisibilityChange)
                        },
                        tint = MaterialTheme.colorScheme.secondary,
                    )
                },
                onValueChange = { viewmodel.onEvent(LoginUiState.OnPasswordChange(it)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            )

            TextComponent(
                text = "Forgot password?",
                modifier = modifier
                    .align(Alignment.End)
                    .padding(top = 8.dp)
                    .clickable {
                        // Navigates to the "ForgotPassword" route and keeps "Login" on the back
                        // stack beneath it.
                        navController.navigate("ForgotPassword")
                    },
                color = MaterialTheme.colorScheme.primary,
                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                fontSize = 14.sp,
            )

            // ClickOnSubmit carries no data; the email and password already held in the view
            // model's state are what get submitted.
            ButtonComponent(
                text = "Login",
                modifier = modifier.padding(top = 32.dp),
                onClick = {
                    viewmodel.onEvent(LoginUiState.ClickOnSubmit)
                },
            )
        }

        TextComponent(
            text = "Don’t have an account? Register now",
            modifier = modifier.align(Alignment.CenterHorizontally),
            color = MaterialTheme.colorScheme.surface,
            fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
            fontSize = 15.sp,
        )

        // Navigation to "RegisterCommit" happens only when navController.isResume() returns true;
        // otherwise the tap does nothing.
        ButtonComponent(
            modifier = modifier.padding(top = 10.dp),
            "Register",
            onClick = {
                if (navController.isResume()) navController.navigate("RegisterCommit")
            },
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.surfaceBright,
                contentColor = Black1E1E1E,
                disabledContainerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.5f),
                disabledContentColor = Color.Gray,
            ),
        )
    }
}
