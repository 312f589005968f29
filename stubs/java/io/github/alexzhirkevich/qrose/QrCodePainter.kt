/*
 * Stand-in for the qrose library's QR code painter (io.github.alexzhirkevich.qrose.rememberQrCodePainter),
 * no version of which a registry serves: the code is made by the served ZXing core (QR encoder,
 * error correction level M, UTF-8) and its dark modules are drawn as squares filling the space given.
 */
package io.github.alexzhirkevich.qrose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.ByteMatrix
import com.google.zxing.qrcode.encoder.Encoder
import io.github.alexzhirkevich.qrose.options.QrColors

class QrCodePainter(data: String, private val colors: QrColors = QrColors()) : Painter() {
    private val matrix: ByteMatrix =
        Encoder.encode(data, ErrorCorrectionLevel.M, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8")).matrix

    override val intrinsicSize: Size get() = Size.Unspecified

    override fun DrawScope.onDraw() {
        val cell = minOf(size.width / matrix.width, size.height / matrix.height)
        val left = (size.width - cell * matrix.width) / 2
        val top = (size.height - cell * matrix.height) / 2
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
            if (matrix.get(x, y).toInt() == 1) {
                drawRect(colors.dark.brush, Offset(left + x * cell, top + y * cell), Size(cell, cell))
            }
        }
    }
}

@Composable
fun rememberQrCodePainter(data: String, colors: QrColors = QrColors()): Painter =
    remember(data, colors) { QrCodePainter(data, colors) }
