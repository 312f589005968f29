/*
 * Shows a live camera preview in a rounded box and hands the caller a bound ImageCapture.
 * CameraPreviewView embeds a remembered PreviewView, then runs a single pass that binds preview
 * and capture to the current lifecycle owner. CameraScreen wraps it at a fixed height.
 */
package com.rensalia.ui.register.capture_document

import android.util.Size
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.rensalia.utils.getCameraProvider
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.ImageCapture
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Column

@Composable
fun CameraPreviewView(
    modifier: Modifier = Modifier,
    cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA,
    onUseCaseReady: (ImageCapture) -> Unit = {},
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Remembered so that recompositions reuse one view, which keeps the surface bound below.
    val previewView = remember {
        PreviewView(context).apply { scaleType = PreviewView.ScaleType.FILL_CENTER }
    }

    AndroidView(
        factory = { previewView },
        modifier = modifier.clip(RoundedCornerShape(20))
    )

    // Keyed on Unit, so a later change to cameraSelector or onUseCaseReady does not rebind.
    LaunchedEffect(Unit) {
        val provider = getCameraProvider(context)

        val preview = Preview.Builder().build().apply {
            setSurfaceProvider(previewView.surfaceProvider)
        }

        val imageCapture = ImageCapture.Builder()
            .setTargetResolution(Size(1280, 720))
            .build()

        try {
            // Clears any use cases already bound on the provider before binding these two.
            provider.unbindAll()
            provider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, imageCapture)
            // Reached only after binding succeeds. If binding throws, the trace is printed and the
            // caller never gets an ImageCapture.
            onUseCaseReady(imageCapture)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}


@Composable
fun CameraScreen(modifier: Modifier = Modifier, onCaptureImage: (ImageCapture) -> Unit) {
    Column(modifier = modifier) {
        CameraPreviewView(
            modifier = Modifier
                .height(200.dp)
                .fillMaxSize(),
            onUseCaseReady = onCaptureImage,
        )
    }
}
