package com.rensalia.dailog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.rensalia.ui.forget_password.mobile_number.ForgetPasswordMobileNumberViewmodel

/** The country picker of the forgotten-password phone step (same dialog as [CountryDialog]). */
@Composable
fun CountryDialogForgetPassword(
    navController: NavController,
    modifier: Modifier = Modifier,
    viewmodel: ForgetPasswordMobileNumberViewmodel,
    onDismiss: () -> Unit
) {
    CountryPickerDialog(modifier, viewmodel.uiEvent.value, viewmodel::onEvent, onDismiss)
}
