/* Stand-in for the QR code colour options of the qrose library (io.github.alexzhirkevich.qrose.options), no version of which a registry serves. */
package io.github.alexzhirkevich.qrose.options

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** How the modules of a QR code are painted. */
interface QrBrush {
    val brush: Brush

    companion object
}

private data class SolidQrBrush(val color: Color) : QrBrush {
    override val brush: Brush get() = SolidColor(color)
}

fun QrBrush.Companion.solid(color: Color): QrBrush = SolidQrBrush(color)

/** dark: the dark modules; the light ones are left clear. */
data class QrColors(val dark: QrBrush = QrBrush.solid(Color.Black))
