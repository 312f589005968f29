/*
 * Checks detectFaceInImage on drawn pictures. Each picture is painted on a 240x320 bitmap, saved
 * as a JPEG in the cache and handed to the detector. The test then waits for the detector's
 * callback by idling the main looper. The DecodingMediaStoreImages shadow makes
 * MediaStore.Images.Media.getBitmap decode the file behind the Uri, so the detector sees the drawn
 * pixels.
 */
package com.rensalia.utils

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Robolectric's MediaStore answers a blank 100x100 bitmap for any Uri; Android decodes the picture there. */
@Implements(MediaStore.Images.Media::class)
class DecodingMediaStoreImages {
    /**
     * The shadowed getBitmap is static, so its replacement sits in a companion object marked
     * JvmStatic.
     */
    companion object {
        @JvmStatic
        @Implementation
        fun getBitmap(cr: ContentResolver, url: Uri): Bitmap? = cr.openInputStream(url)?.use { BitmapFactory.decodeStream(it) }
    }
}

/**
 * NATIVE graphics mode makes Canvas drawing and JPEG compression produce real pixels.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [DecodingMediaStoreImages::class])
class FaceDetectionAnalyzerTest {
    private val context = RuntimeEnvironment.getApplication()

    /** A picture saved as the camera screen does, then checked by detectFaceInImage. */
    private fun detect(draw: Canvas.() -> Unit): Boolean? {
        val bitmap = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).draw()
        val file = File(context.cacheDir, "selfie.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Stays null if the callback does not run within five seconds, and the null then fails the
        // assertEquals calls.
        var result: Boolean? = null
        detectFaceInImage(file, { result = it }, context)
        val until = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result
    }

    @Test
    fun findsAFaceAndNoneInABlankWallOrSkinColouredBackground() {
        val face = detect {
            drawColor(Color.rgb(40, 70, 150))
            val p = Paint(Paint.ANTI_ALIAS_FLAG)
            p.color = Color.rgb(222, 170, 138)
            // A skin-toned oval with two dark eyes and a mouth bar on a blue background. The two
            // plain fills below use that background and that skin tone alone.
            drawOval(70f, 60f, 170f, 200f, p)
            p.color = Color.rgb(35, 25, 25)
            drawCircle(100f, 115f, 8f, p)
            drawCircle(140f, 115f, 8f, p)
            drawRect(100f, 160f, 140f, 168f, p)
        }
        assertEquals(true, face)
        assertEquals(false, detect { drawColor(Color.rgb(40, 70, 150)) })
        assertEquals(false, detect { drawColor(Color.rgb(222, 170, 138)) })
    }
}
