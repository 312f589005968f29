/*
 * Takes the selfie for registration and decides between moving on and retrying. Two remembered
 * states drive it: imageCapture, which the camera preview fills once its capture use case is
 * ready, and invalidUri, which when set replaces the preview with the rejected photo and a red
 * message. The single round button calls onTakePicture. That either clears invalidUri to bring the
 * camera back, or saves a photo to the cache and runs takePictureAndCheckFace, whose success path
 * stores the file path in RegisterModel and navigates.
 */
package com.rensalia.ui.register.capture_photo

import android.content.Context
import android.hardware.Camera
import android.net.Uri
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil3.compose.rememberAsyncImagePainter
import com.rensalia.R
import com.rensalia.component.TextComponent
import com.rensalia.model.RegisterModel
import com.rensalia.ui.register.RegisterStepHeader
import com.rensalia.ui.register.capture_document.CameraPreviewView
import com.rensalia.ui.theme.Grey_F5F5F5
import com.rensalia.ui.theme.Red_900B09
import com.rensalia.utils.isResume
import com.rensalia.utils.takePictureAndCheckFace
import java.io.File

/**
 * Registration step 10, the selfie (the decompiled PickImageScreen under the name NavHost calls):
 * the front camera when the device has one; a photo with a face in it goes on to the upload step,
 * one without shows "The photo is invalid." and the camera again.
 */
@Composable
fun CapturePhotoScreen(modifier: Modifier = Modifier, navController: NavController, registerModel: RegisterModel) {
    val context = LocalContext.current
    // Null until the preview reports its ImageCapture, so a tap before then does nothing.
    val imageCapture = remember { mutableStateOf<ImageCapture?>(null) }
    val invalidUri = remember { mutableStateOf<Uri?>(null) }
    Column(modifier = modifier.padding(24.dp)) {
        Column(modifier = modifier.weight(1f)) {
            RegisterStepHeader(10, "Take a selfie", "Position your face within the circle", navController)
            // Read once into a local so the null check smart-casts the value for the painter.
            val invalid = invalidUri.value
            if (invalid != null) {
                Image(
                    painter = rememberAsyncImagePainter(invalid),
                    contentDescription = "",
                    modifier = modifier.padding(top = 48.dp).height(300.dp).fillMaxWidth()
                        .clip(RoundedCornerShape(20.dp)).border(1.dp, Red_900B09, RoundedCornerShape(20.dp)),
                    contentScale = ContentScale.Crop
                )
                TextComponent(
                    modifier = modifier.padding(top = 24.dp),
                    text = "The photo is invalid.",
                    color = Red_900B09,
                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.SemiBold)),
                    fontSize = 14.sp
                )
            } else {
                // While a rejected photo is showing, the preview is out of composition, and
                // imageCapture keeps its last value in the meantime.
                PickImageScreen(
                    modifier = modifier.padding(top = 48.dp).height(300.dp).fillMaxWidth(),
                    onCaptureImage = { imageCapture.value = it }
                )
            }
        }
        Box(modifier = modifier.fillMaxWidth()) {
            // The icon follows invalidUri, showing close when a photo was rejected and camera
            // otherwise. The click always goes to onTakePicture, which picks the action. An 18dp
            // icon inside 10dp padding makes the grey circle 38dp across.
            Image(
                painter = painterResource(if (invalidUri.value != null) R.drawable.ic_close else R.drawable.ic_camera),
                contentDescription = "Take Picture",
                modifier = modifier.padding(bottom = 24.dp).align(Alignment.BottomCenter)
                    .background(Grey_F5F5F5, CircleShape).clip(CircleShape)
                    .clickable { onTakePicture(context, imageCapture, invalidUri, navController, registerModel) }
                    .padding(10.dp).size(18.dp)
            )
        }
    }
}

/** The camera preview, front-facing when the device has a front camera. */
@Composable
fun PickImageScreen(modifier: Modifier = Modifier, onCaptureImage: (ImageCapture) -> Unit) {
    Column(modifier = modifier) {
        // Chosen on each composition; a device without a front camera gets the back camera.
        val selector = if (hasFrontCamera()) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
        CameraPreviewView(cameraSelector = selector, onUseCaseReady = onCaptureImage)
    }
}

/**
 * Walks camera indices 0 to count-1, reusing one CameraInfo, and returns true on the first
 * front-facing camera. With zero cameras the loop never runs and the result is false.
 */
private fun hasFrontCamera(): Boolean {
    val info = Camera.CameraInfo()
    for (i in 0 until Camera.getNumberOfCameras()) {
        Camera.getCameraInfo(i, info)
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) return true
    }
    return false
}

private fun onTakePicture(
    context: Context,
    imageCapture: MutableState<ImageCapture?>,
    invalidUri: MutableState<Uri?>,
    navController: NavController,
    registerModel: RegisterModel
) {
    // Retry tap: clearing the URI brings the preview back, and no picture is taken on this tap.
    if (invalidUri.value != null) {
        invalidUri.value = null
        return
    }
    // The millisecond timestamp gives each shot its own file, such as Profile_Photo_<millis>.jpg,
    // in the app's cache directory.
    val file = File(context.cacheDir, "Profile_Photo_" + System.currentTimeMillis() + ".jpg")
    imageCapture.value?.takePictureAndCheckFace(
        context,
        file,
        { invalidUri.value = Uri.fromFile(file) },
        {
            if (navController.isResume()) {
                // profile and type are both written before navigate, since the route object is
                // read at that call.
                registerModel.profile = file.path
                registerModel.type = "verify_document_screen"
                navController.navigate(registerModel)
            }
        }
    )
}
