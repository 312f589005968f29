/*
 * Stand-in for ML Kit face detection (com.google.mlkit.vision.face), whose model no registry serves.
 * It finds faces with a plain image heuristic instead of a trained model: pixels of skin colour
 * (YCbCr rule) are grouped into connected regions on a grid of at most 96 cells a side, and a region
 * counts as a face when it is large enough, about face-shaped (taller than wide, not too thin), not
 * solid (eyes, brows and mouth leave holes) and holds darker features. Runs off the main thread and
 * answers through a Play services Task, as ML Kit does.
 */
package com.google.mlkit.vision.face

import android.graphics.Color
import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.mlkit.vision.common.InputImage
import java.io.Closeable
import java.util.concurrent.Executors

class Face internal constructor(val boundingBox: Rect)

class FaceDetectorOptions private constructor() {
    class Builder {
        fun build() = FaceDetectorOptions()
    }
}

object FaceDetection {
    @JvmStatic
    fun getClient(options: FaceDetectorOptions): FaceDetector = FaceDetector()
}

class FaceDetector internal constructor() : Closeable {
    private val executor = Executors.newSingleThreadExecutor { r -> Thread(r, "face-detector").apply { isDaemon = true } }

    fun process(image: InputImage): Task<List<Face>> {
        val source = TaskCompletionSource<List<Face>>()
        executor.execute {
            try {
                source.setResult(detect(image))
            } catch (e: Exception) {
                source.setException(e)
            }
        }
        return source.task
    }

    override fun close() = executor.shutdown()

    private fun detect(image: InputImage): List<Face> {
        val bitmap = image.bitmap
        val step = maxOf(1, (maxOf(bitmap.width, bitmap.height) + 95) / 96)
        val w = bitmap.width / step
        val h = bitmap.height / step
        if (w < 8 || h < 8) return emptyList()
        val luma = IntArray(w * h)
        val skin = BooleanArray(w * h)
        for (y in 0 until h) for (x in 0 until w) {
            val c = bitmap.getPixel(x * step, y * step)
            val r = Color.red(c); val g = Color.green(c); val b = Color.blue(c)
            val yy = (299 * r + 587 * g + 114 * b) / 1000
            val cb = 128 + (-169 * r - 331 * g + 500 * b) / 1000
            val cr = 128 + (500 * r - 419 * g - 81 * b) / 1000
            luma[y * w + x] = yy
            skin[y * w + x] = yy > 40 && cb in 77..127 && cr in 133..173
        }
        val faces = ArrayList<Face>()
        val seen = BooleanArray(w * h)
        val queue = IntArray(w * h)
        for (start in 0 until w * h) {
            if (!skin[start] || seen[start]) continue
            // Flood fill one skin region, keeping its bounds and brightness.
            var head = 0; var tail = 0
            queue[tail++] = start; seen[start] = true
            var minX = w; var minY = h; var maxX = 0; var maxY = 0; var lumaSum = 0L
            while (head < tail) {
                val p = queue[head++]
                val x = p % w; val y = p / w
                minX = minOf(minX, x); maxX = maxOf(maxX, x); minY = minOf(minY, y); maxY = maxOf(maxY, y)
                lumaSum += luma[p]
                for (n in intArrayOf(if (x > 0) p - 1 else -1, if (x < w - 1) p + 1 else -1, if (y > 0) p - w else -1, if (y < h - 1) p + w else -1)) {
                    if (n >= 0 && skin[n] && !seen[n]) { seen[n] = true; queue[tail++] = n }
                }
            }
            val count = tail
            val bw = maxX - minX + 1; val bh = maxY - minY + 1
            val boxArea = bw * bh
            val aspect = bh.toFloat() / bw
            val fill = count.toFloat() / boxArea
            if (count < w * h * 0.015f || aspect !in 0.8f..2.2f || fill !in 0.35f..0.95f) continue
            // Features: non-skin cells inside the box clearly darker than the region's skin.
            val dark = (lumaSum / count) * 3 / 4
            var features = 0
            for (y in minY..maxY) for (x in minX..maxX) {
                val p = y * w + x
                if (!skin[p] && luma[p] < dark) features++
            }
            if (features < boxArea * 0.02f) continue
            faces += Face(Rect(minX * step, minY * step, (maxX + 1) * step, (maxY + 1) * step))
        }
        return faces
    }
}
