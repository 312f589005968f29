/*
 * Shows the ID document types from SelectIdViewmodel and lets the user reach document capture only
 * once camera access is held. Continue checks the permission directly: if it is granted, the
 * screen navigates at once; if not, it launches the system request. The request's callback then
 * either navigates the same way or raises the camera dialog. Both paths set type on the shared
 * RegisterModel and then pass that same object to navigate, so type must be written first.
 */
package com.rensalia.ui.register.select_id

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.rensalia.R
import com.rensalia.component.ButtonComponent
import com.rensalia.dailog.CustomAlertDialog
import com.rensalia.model.OnboardingModel
import com.rensalia.model.RegisterModel
import com.rensalia.ui.register.RegisterStepHeader
import com.rensalia.ui.register.register_id.RequiredIdRowItem
import com.rensalia.utils.isResume

/**
 * Registration step 7: the ID types; Continue asks for the camera (once granted it goes to the
 * front capture), a refusal shows the camera-access dialog.
 */
@Composable
fun SelectIdScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    registerModel: RegisterModel,
    selectIdViewmodel: SelectIdViewmodel = hiltViewModel()
) {
    // Reading .value during composition subscribes this screen, so it recomposes whenever the view
    // model replaces the state.
    val registerIdState = selectIdViewmodel.uiEvent.value
    val context = LocalContext.current
    // rememberSaveable keeps the dialog open across configuration changes, which plain remember
    // would not.
    val showDialog = rememberSaveable { mutableStateOf(false) }
    // The launcher has to be registered during composition rather than inside onClick. Its
    // callback gets true only when the user grants CAMERA.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            // Same isResume guard and navigation as the Continue path below.
            if (navController.isResume()) {
                registerModel.type = "capture_document_screen"
                navController.navigate(registerModel)
            }
        } else {
            // A refusal only flips the flag. The dialog appears on the next recomposition through
            // the check below.
            showDialog.value = true
        }
    }
    if (showDialog.value) {
        // Dismissing clears the flag, which removes the dialog from composition.
        CustomAlertDialog(
            title = "To capture and verify your documents, we need access to your device’s camera.",
            message = "Allow camera access",
            onDismiss = { showDialog.value = false },
            onPositiveClick = { }
        )
    }
    Column(modifier = modifier.padding(24.dp)) {
        // weight(1f) gives the header and list the leftover height, so the Continue button stays
        // at the bottom.
        Column(modifier = modifier.weight(1f)) {
            RegisterStepHeader(7, "Select ID to upload", "Choose which ID you wish to upload.", navController)
            LazyColumn(modifier = modifier.padding(vertical = 24.dp)) {
                // One row per entry in the state list. An empty list leaves only the header.
                items(registerIdState.list) { SelectIdRowItem(model = it) }
            }
        }
        ButtonComponent(
            text = "Continue",
            onClick = {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    if (navController.isResume()) {
                        registerModel.type = "capture_document_screen"
                        navController.navigate(registerModel)
                    }
                } else {
                    // The answer arrives later in the launcher callback above, which repeats the
                    // navigation step.
                    permissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }
        )
    }
}

/** One ID type: its picture on a light tile, its name in bold, and a divider below. */
@Composable
fun SelectIdRowItem(modifier: Modifier = Modifier, model: OnboardingModel) =
    RequiredIdRowItem(modifier, model, 16.dp, Font(R.font.inter_semi_bold, FontWeight.Bold))
