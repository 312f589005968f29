/*
 * Second pass of the PIN step. It reuses PinStep with its own PinViewmodel and enables Confirm
 * only while the typed PIN equals the pin that SetUpPinScreen stored on the RegisterModel.
 */
package com.rensalia.ui.register.setup_pin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.rensalia.model.RegisterModel
import com.rensalia.ui.pin.PinViewmodel

/** Registration step 11, second pass: Confirm is enabled only while the PIN equals the one set. */
@Composable
fun ConfirmPinScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    model: RegisterModel,
    viewmodel: PinViewmodel = hiltViewModel()
) {
    val value = viewmodel.uiEvent.value
    // The comparison is redone on every recomposition, so deleting a digit after a match disables
    // Confirm again.
    PinStep(modifier, navController, viewmodel, "Confirm your 6 digit PIN", value.pin == model.pin) {
        // popUpTo Login with inclusive false clears every entry above Login and leaves Login
        // directly beneath the success screen.
        navController.navigate("SuccessRegisterScreen") {
            popUpTo("Login") { inclusive = false }
        }
    }
}
