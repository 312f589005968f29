/*
 * Holds the PIN page shared by both PIN passes of registration, plus the first pass itself.
 * PinStep draws the progress header, logo, title, number pad and Confirm button. The number pad
 * writes into whichever PinViewmodel it is given, and each caller decides when Confirm is enabled
 * and what it does. SetUpPinScreen copies the typed PIN onto the RegisterModel before navigating,
 * and ConfirmPinScreen later compares against that copy.
 */
package com.rensalia.ui.register.setup_pin

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.rensalia.R
import com.rensalia.component.ButtonComponent
import com.rensalia.component.HeaderProgress
import com.rensalia.component.TextComponent
import com.rensalia.model.RegisterModel
import com.rensalia.ui.pin.NumberPad
import com.rensalia.ui.pin.PinViewmodel
import com.rensalia.utils.isResume

/** Registration step 11: the user types a 6 digit PIN; Confirm carries it to the confirm step. */
@Composable
fun SetUpPinScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    registerModel: RegisterModel,
    pinViewmodel: PinViewmodel = hiltViewModel()
) {
    // Read during composition, so the onConfirm lambda captures the pin from the most recent
    // recomposition.
    val uiState = pinViewmodel.uiEvent.value
    PinStep(modifier, navController, pinViewmodel, "Please set up 6 digit PIN", uiState.isEnableButton) {
        // type and pin go onto the same RegisterModel object that is passed to navigate, so both
        // must be set first.
        registerModel.type = "confirm_pin_screen"
        registerModel.pin = uiState.pin
        navController.navigate(registerModel)
    }
}

/** Step 11's page: progress, logo (back), title, the number pad, and Confirm (while enabled) running onConfirm. */
@Composable
internal fun PinStep(
    modifier: Modifier,
    navController: NavController,
    viewmodel: PinViewmodel,
    title: String,
    enabled: Boolean,
    onConfirm: () -> Unit
) {
    Column(modifier = modifier.padding(24.dp)) {
        Column(modifier = modifier.weight(1f)) {
            // The step counter is fixed at 11 for both the set pass and the confirm pass.
            HeaderProgress(currentStep = 11)
            // The logo also acts as the back control: tapping it calls navigateUp.
            Icon(
                painter = painterResource(R.drawable.img_app_logo),
                contentDescription = null,
                modifier = modifier.padding(top = 10.dp).size(52.dp).clickable { navController.navigateUp() },
                tint = MaterialTheme.colorScheme.primary
            )
            TextComponent(
                modifier = modifier.padding(top = 24.dp).align(Alignment.CenterHorizontally),
                text = title,
                color = MaterialTheme.colorScheme.surfaceDim,
                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                fontSize = 24.sp
            )
            // weight(1f) lets the pad fill the space left under the title. Biometrics are turned
            // off on this page.
            NumberPad(
                modifier = modifier.padding(top = 32.dp).weight(1f).align(Alignment.CenterHorizontally),
                viewmodel = viewmodel,
                isBiometricAvailable = false
            )
        }
        // enabled comes from the caller. Even when the button is enabled, a click runs onConfirm
        // only if isResume holds.
        ButtonComponent(
            modifier = modifier.padding(top = 24.dp),
            text = "Confirm",
            enabled = enabled,
            onClick = { if (navController.isResume()) onConfirm() }
        )
    }
}
