/*
 * Sets up the back-of-document capture step by reusing the shared capture screen with "back". Its
 * continue callback writes the captured image's path and the next screen type onto the shared
 * register model, then navigates with that model.
 */
package com.rensalia.ui.register.capture_document

import android.net.Uri

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import com.rensalia.model.RegisterModel
import com.rensalia.utils.isResume

@Composable
fun CaptureBackDocumentScreen(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    registerModel: RegisterModel
) {
    // The front's capture screen with the back's texts; its check icon goes on to the preview.
    CaptureDocumentScreen(modifier, navController, registerModel, "back", ::onContinueToPreview)
}

private fun onContinueToPreview(
    navController: NavHostController,
    registerModel: RegisterModel,
    uriState: MutableState<Uri?>
) = navController.run {
    // Nothing is recorded or navigated unless isResume() holds for the controller.
    if (isResume()) {
        registerModel.type = "preview_document_screen"
        // A null URI, or one without a path, stores an empty string instead of null.
        registerModel.backDocument = uriState.value?.path.orEmpty()
        navigate(registerModel)
    }
}
