/*
 * Checks whether a still photo contains a face. A capture extension saves a CameraX picture to a
 * file, then hands the file to the detector, which loads it as a bitmap, rights it from its EXIF
 * orientation and runs the ML Kit face detector with default options. The detector answers
 * asynchronously through a Boolean callback, true only when at least one face is found. A
 * detection failure is also reported as false, so the capture path treats it as "no face" and
 * passes the saved file's URI to its no-face callback.
 */
package com.rensalia.utils

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.exifinterface.media.ExifInterface
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.google.mlkit.vision.common.InputImage
import java.io.File
import java.io.IOException
import kotlin.jvm.Throws

/**
 * IOException is thrown synchronously when the bitmap cannot be loaded, and in that case the
 * callback is never invoked.
 */
@Throws(IOException::class)
fun detectFaceInImage(
    imageFile: File,
    onResult: (Boolean) -> Unit = {},
    context: Context
) {
    val imageUri = imageFile.toUri()
    // Confirm our imageUri is valid.
    checkNotNull(imageUri) { "Please provide a valid imageUri" }

    val startTime = SystemClock.elapsedRealtime()
    val resolver = context.contentResolver

    var bitmap = MediaStore.Images.Media.getBitmap(resolver, imageUri)
        ?: throw IOException("The image Uri could not be resolved.")

    // Zero matches none of the EXIF cases, so an image without readable orientation is used
    // unrotated.
    var orientation = 0
    // For content and file URIs, read orientation from the EXIF metadata
    if (ContentResolver.SCHEME_CONTENT == imageUri.scheme ||
        ContentResolver.SCHEME_FILE == imageUri.scheme) {
        try {
            resolver.openInputStream(imageUri)?.use { input ->
                val exif = ExifInterface(input)
                orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
            }
        } catch (e: IOException) {
            // Rotation metadata could not be read; the image is used as it is
        }
    }

    // Apply rotation if needed
    val matrix = when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> Matrix().apply { postRotate(90f) }
        ExifInterface.ORIENTATION_ROTATE_180 -> Matrix().apply { postRotate(180f) }
        // Rotating by -90 degrees is the same as rotating by 270 degrees.
        ExifInterface.ORIENTATION_ROTATE_270 -> Matrix().apply { postRotate(-90f) }
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> Matrix().apply { postScale(-1f, 1f) }
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> Matrix().apply { postScale(1f, -1f) }
        // Transpose is a 90 degree turn followed by a horizontal mirror; transverse uses -90
        // degrees with the same mirror.
        ExifInterface.ORIENTATION_TRANSPOSE -> Matrix().apply {
            postRotate(90f)
            postScale(-1f, 1f)
        }
        ExifInterface.ORIENTATION_TRANSVERSE -> Matrix().apply {
            postRotate(-90f)
            postScale(-1f, 1f)
        }
        else -> null
    }

    matrix?.let {
        val rotatedBitmap = Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height, it, true
        )
        // createBitmap can hand back the source itself, and recycling it then would destroy the
        // image still needed for detection.
        if (bitmap != rotatedBitmap) {
            bitmap.recycle()
            bitmap = rotatedBitmap
        }
    }

    // Rotation 0 is passed because the pixels have already been turned upright above.
    val image = InputImage.fromBitmap(bitmap, 0)

    val detector = FaceDetection.getClient(
        FaceDetectorOptions.Builder().build()
    )

    detector.process(image)
        .addOnSuccessListener { faces ->
            if (faces.isNotEmpty()) {
                reportFaceFound(onResult, faces)
            } else {
                reportNoFaceFound(onResult)
            }
        }
        .addOnFailureListener { e ->
            reportFailure(onResult, e)
        }
        .addOnCompleteListener {
            // Runs after either outcome, so the detector is released once its single job finishes.
            detector.close()
        }
}

private fun reportFaceFound(
    callback: ValueCallback<Boolean>,
    faces: List<Face?>
) {
    (if (faces.isNotEmpty()) true else null)?.let { callback(true) }
}

private fun reportNoFaceFound(callback: ValueCallback<Boolean>) {
     callback(false)
}

private fun reportFailure(
    callback: ValueCallback<Boolean>,
    e: Exception
) {
   // The exception is not passed on, so callers cannot tell a failure from an image with no face.
   false.let { callback(it) }
}

private typealias ValueCallback<T> = (T) -> Unit

/*
* Camera
* */
fun ImageCapture.takePictureAndCheckFace(
    context: Context,
    photoFile: File,
    onNoFaceDetected: (Uri) -> Unit,
    onFaceDetected: () -> Unit = {},
    onError: (ImageCaptureException) -> Unit = {}
) {
    val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
    // Results arrive on the main executor, so detection starts and its callbacks fire on the main
    // thread.
    takePicture(
        outputOptions,
        ContextCompat.getMainExecutor(context),
        object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                photoFile.absolutePath
                val localFile = photoFile;
                detectFaceInImage(photoFile, { faceFound ->
                    handleSaveResult(onNoFaceDetected, localFile, onFaceDetected, faceFound)
                }, context)
            }

            override fun onCaptureStarted() {}
            override fun onCaptureProcessProgressed(progress: Int) {}
            override fun onPostviewBitmapAvailable(bitmap: Bitmap) {}
            override fun onError(exception: ImageCaptureException) = onError.invoke(exception)
        }
    )
}

/**
 * A false result, whether no face was found or detection failed, hands the saved file's URI to the
 * caller; true calls the face callback with no argument.
 */
private fun handleSaveResult(
    onNoFaceDetected: (Uri) -> Unit,
    file: File,
    onFaceDetected: () -> Unit,
    faceFound: Boolean
) {
    if (!faceFound) {
        val uri = file.toUri()
        onNoFaceDetected(uri)
    } else {
        onFaceDetected()
    }
}
