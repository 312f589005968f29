/*
 * Shows a registration step where the user photographs one side of an ID card from a live camera
 * preview, then reviews, retakes or accepts the shot. Three pieces of remembered state drive the
 * screen: the ImageCapture handed up by CameraScreen, the Uri of the last photo, and an invalid
 * flag. A tap on the camera button writes a JPEG into the cache directory through
 * takePictureAndCheckFace, and its two callbacks set the Uri and the flag. Once a Uri exists, the
 * captured photo replaces the preview. Accepting calls onContinue, which by default stores the
 * photo path in the RegisterModel and navigates on.
 */
package com.rensalia.ui.register.capture_document

import android.content.Context
import android.net.Uri

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController

import coil3.compose.rememberAsyncImagePainter

import com.rensalia.R
import com.rensalia.component.ButtonComponent
import com.rensalia.component.TextComponent
import com.rensalia.model.RegisterModel
import com.rensalia.ui.theme.Black1E1E1E
import com.rensalia.ui.theme.Black232323
import com.rensalia.ui.theme.Green_009951
import com.rensalia.ui.theme.Grey_F5F5F5
import com.rensalia.ui.theme.Red_900B09
import com.rensalia.utils.isResume
import com.rensalia.utils.takePictureAndCheckFace

import java.io.File

import androidx.camera.core.ImageCapture

/**
 * The side parameter defaults to "front" and onContinue to onContinueToBackDocument. Side is
 * inserted into both headings and also decides, in onTakePictureClicked, whether the first capture
 * callback marks the photo invalid. Passing another lambda changes only what the check icon does.
 */
@Composable
fun CaptureDocumentScreen(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    registerModel: RegisterModel,
    // The back of the ID is captured on this screen too (CaptureBackDocumentScreen), with its own
    // side in the texts and the face check and its own step after the check icon.
    side: String = "front",
    onContinue: (NavHostController, RegisterModel, MutableState<Uri?>) -> Unit = ::onContinueToBackDocument
) {
    // These states are held with remember, so they survive recomposition but not a configuration
    // change such as rotation. A non-null uriState is what switches the body from the preview to
    // the captured photo.
    val uriState = remember { mutableStateOf<Uri?>(null) }
    val isInvalid = remember { mutableStateOf(false) }
    // This stays null until CameraScreen calls onCaptureImage. Until then a tap on the camera
    // button finds no ImageCapture and does nothing.
    val cameraController = remember {
        mutableStateOf<ImageCapture?>(null)
    }
    val context = LocalContext.current

    // The caller's modifier is the base of this Column and is also chained into every child below,
    // so anything set on it applies to each element.
    Column(
        modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) makes this inner column take all the height the bottom controls leave, which
        // keeps them pinned at the bottom.
        Column(modifier.weight(1f)) {
            Icon(
                painter = painterResource(R.drawable.ic_back_arrow),
                contentDescription = null,
                modifier = modifier.padding(top = 16.dp).size(24.dp).padding(5.dp)
                    .clickable {
                        // Goes back only when the controller reports isResume(); otherwise the tap
                        // is ignored.
                        onResumeNavigate(navController)
                    }, tint = MaterialTheme.colorScheme.inversePrimary
            )
            TextComponent(
                text = "Take a photo of the $side of your ID",
                fontSize = 24.sp,
                color = MaterialTheme.colorScheme.onSecondary,
                modifier = modifier.padding(top = 24.dp),
                fontFamily = FontFamily(
                    Font(R.font.inter_semi_bold, FontWeight.SemiBold),
                )
            )
            TextComponent(
                text = "Place the $side of your ID in the frame.",
                fontSize = 14.sp,
                color = MaterialTheme.colorScheme.inverseOnSurface,
                modifier = modifier.padding(top = 8.dp),
                fontFamily = FontFamily(
                    Font(R.font.inter_regular, FontWeight.Normal),
                )
            )
            if (uriState.value != null) {
                // The border is red while isInvalid is set and green otherwise, so a captured
                // photo always shows whether it passed.
                Image(
                    painter = rememberAsyncImagePainter(uriState.value),
                    contentDescription = "",
                    modifier = modifier.padding(top = 48.dp)
                        .height(200.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(20.dp))
                        .border(
                            1.dp,
                            (if (isInvalid.value) Red_900B09
                            else Green_009951),
                            RoundedCornerShape(20.dp)
                        ),
                    contentScale = ContentScale.Crop
                )
                if (isInvalid.value) {
                    TextComponent(
                        text = "The photo is invalid.",
                        fontSize = 14.sp,
                        color = Red_900B09,
                        modifier = modifier.padding(top = 48.dp),
                        fontFamily = FontFamily(
                            Font(R.font.inter_regular, FontWeight.SemiBold),
                        )
                    )
                }
            } else {
                // The preview is shown only while no photo is held, so clearing uriState brings it
                // back.
                CameraScreen(
                    modifier = modifier.padding(top = 48.dp)
                        .clip(RoundedCornerShape(20.dp)),
                    onCaptureImage = { camera ->
                        onCameraChanged(cameraController, camera)
                    }
                )
            }
        }
        // While the photo is invalid, only "Retake" is offered, so an invalid photo can
        // never be sent on to the next step.
        if (isInvalid.value) {
            // Retake resets both states, which hides this button and shows the camera controls and
            // the preview again.
            ButtonComponent(
                text = "Retake",
                modifier = modifier.padding(bottom = 10.dp),
                colors = ButtonDefaults.buttonColors(
                    MaterialTheme.colorScheme.surfaceBright,
                    Black1E1E1E,
                    MaterialTheme.colorScheme.primary.copy(alpha = 0.50f),
                    Color.White
                ),
                onClick = {
                    clearFrontCapture(uriState, isInvalid)
                })
        } else {
            // The close and check buttons appear only once a photo exists. The camera button stays
            // visible, so a new shot can replace the current one without clearing first.
            Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                if (uriState.value != null) {
                    Image(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = "Retake",
                        modifier = modifier.padding(bottom = 24.dp)
                            .align(Alignment.BottomStart)
                            .background(Grey_F5F5F5, CircleShape)
                            .clip(CircleShape)
                            .clickable {
                                // Same reset as clearFrontCapture (flag first, then Uri), which
                                // returns the screen to the live preview.
                                clearDocumentCapture(uriState, isInvalid)
                            }
                            .padding(10.dp)
                            .size(18.dp)
                            .padding(2.dp)
                    )

                    Icon(
                        painter = painterResource(R.drawable.ic_check),
                        contentDescription = "Document Check",
                        modifier = modifier.padding(bottom = 24.dp)
                            .align(Alignment.BottomEnd)
                            .background(Grey_F5F5F5, CircleShape)
                            .clip(CircleShape)
                            .clickable {
                                // Receives the state holder itself rather than its value, so the
                                // handler reads the Uri at the moment of the tap.
                                onContinue(
                                    navController,
                                    registerModel,
                                    uriState
                                )
                            }
                            .padding(10.dp)
                            .size(18.dp),
                        tint = Black232323
                    )
                }

                Image(
                    painter = painterResource(R.drawable.ic_camera),
                    contentDescription = "Take Document Picture",
                    modifier = modifier.padding(bottom = 24.dp)
                        .align(Alignment.BottomCenter)
                        .background(Grey_F5F5F5, CircleShape)
                        .clip(CircleShape)
                        .clickable {
                            // The side string is passed along so the capture callback can judge
                            // the photo by which side it shows.
                            onTakePictureClicked(
                                context,
                                cameraController,
                                uriState,
                                isInvalid,
                                side
                            )
                        }
                        .padding(10.dp)
                        .size(18.dp)
                )
            }
        }
    }

}

private fun onCameraChanged(
    cameraController: MutableState<ImageCapture?>,
    camera: ImageCapture
) {
    // Stores the latest ImageCapture; each new report replaces the previous one.
    cameraController.value = camera
}

private fun clearFrontCapture(uriState: MutableState<Uri?>, isInvalid: MutableState<Boolean>) {
    isInvalid.value = false
    uriState.value = null
}

private fun clearDocumentCapture(uriState: MutableState<Uri?>, isInvalid: MutableState<Boolean>) {
    isInvalid.value = false
    uriState.value = null
}

/**
 * navController.run lets isResume and popBackStack be called on the controller. The expression's
 * value is whatever the if yields, and the clickable caller ignores it.
 */
private fun onResumeNavigate(navController: NavHostController) = navController.run {
    if (isResume()) {
        popBackStack()
    }
}

private fun onDocumentFileCaptured(
    file: File,
    uriState: MutableState<Uri?>,
    isInvalid: MutableState<Boolean>
) {
    // Clears any earlier invalid mark, so a fresh shot taken after a failed one shows a green
    // border.
    isInvalid.value = false
    uriState.value = Uri.fromFile(file)
}

private fun onContinueToBackDocument(
    navController: NavHostController,
    registerModel: RegisterModel,
    uriState: MutableState<Uri?>
) = navController.run {
    if (isResume()) {
        // The model is changed in place before navigating, so its type names the next step and the
        // same instance carries the front photo path forward.
        registerModel.type = "capture_back_document_screen"
        // If no photo is held, the path becomes an empty string rather than null; for example, a
        // null Uri gives "".
        registerModel.frontDocument = uriState.value?.path.orEmpty()
        // The model object itself is passed to navigate as the route.
        navigate(registerModel)
    }
}


private fun onTakePictureClicked(
    context: Context,
    cameraController: MutableState<ImageCapture?>,
    uriState: MutableState<Uri?>,
    isInvalid: MutableState<Boolean>,
    side: String
) {
    // The millisecond timestamp gives each shot its own file in the cache directory. File only
    // names the path; nothing is written until the capture runs.
    val file = File(context.cacheDir, "ID_Photo_" + System.currentTimeMillis() + ".jpg")

    // With no ImageCapture yet, the apply block is skipped and the tap has no effect beyond naming
    // the file.
    cameraController.value?.apply {
        takePictureAndCheckFace(
            context,
            file,
            { _: Uri ->
                // Only the front of an ID carries the face; the back of most IDs has none, so a
                // back photo without a face is not marked invalid.
                isInvalid.value = side == "front"
                // This callback ignores the Uri it receives and builds one from the same file.
                // Both callbacks therefore point uriState at that file, so the photo is shown
                // either way and only the flag differs.
                uriState.value = Uri.fromFile(file)
            },
            {
                // Delegates to onDocumentFileCaptured, which sets the flag to false before setting
                // the Uri.
                onDocumentFileCaptured(file, uriState, isInvalid)
            })
    }

}
