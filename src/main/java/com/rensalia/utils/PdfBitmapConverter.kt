/*
 * Downloads a PDF over HTTP into the app's cache folder and renders every page of a local PDF as a
 * bitmap. The uri in a Success from downloadPdfToCache is what pdfToBitmaps takes, so callers run
 * them in that order. Both switch to Dispatchers.IO, so a coroutine on the main thread can call
 * them.
 */
package com.rensalia.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.core.net.toUri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/** State of a PDF download: running, done (the cached file), or failed. */
sealed class PdfDownloadResult {
    object Loading : PdfDownloadResult()
    data class Success(val uri: Uri) : PdfDownloadResult()
    data class Error(val message: String) : PdfDownloadResult()
}

/** Downloads a PDF into the cache folder and renders its pages as bitmaps (for WebViewDialog). */
class PdfBitmapConverter(private val context: Context) {

    suspend fun downloadPdfToCache(url: String): PdfDownloadResult = withContext(Dispatchers.IO) {
        try {
            // A new OkHttpClient is built on each call, and execute() blocks until the response
            // arrives.
            val response = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
            response.use {
                val body = it.body
                // A non-2xx status or a missing body gives an Error with the status code, e.g.
                // "Download failed: 404", and no file is written.
                if (!it.isSuccessful || body == null) return@withContext PdfDownloadResult.Error("Download failed: ${it.code}")
                // The millisecond timestamp gives each download its own file name, so earlier
                // files are not overwritten.
                val file = File(context.cacheDir, "document_${System.currentTimeMillis()}.pdf")
                file.outputStream().use { out -> body.byteStream().copyTo(out) }
                PdfDownloadResult.Success(file.toUri())
            }
        } catch (e: Exception) {
            // Any exception from the request or the file write, such as an unreachable host or a
            // malformed url, becomes an Error with its message.
            PdfDownloadResult.Error(e.message ?: "Download failed")
        }
    }

    suspend fun pdfToBitmaps(uri: Uri): List<Bitmap> = withContext(Dispatchers.IO) {
        // A null descriptor gives an empty list, and exceptions from opening the uri are not
        // caught here.
        val descriptor = context.contentResolver.openFileDescriptor(uri, "r") ?: return@withContext emptyList()
        descriptor.use { fd: ParcelFileDescriptor ->
            PdfRenderer(fd).use { renderer ->
                (0 until renderer.pageCount).map { index ->
                    renderer.openPage(index).use { page ->
                        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                        // Filling the bitmap with white first gives pages without a background a
                        // white page instead of a transparent one.
                        bitmap.eraseColor(Color.WHITE)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        bitmap
                    }
                }
            }
        }
    }
}
