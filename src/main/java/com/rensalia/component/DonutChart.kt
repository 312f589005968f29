/*
 * Draws a ring chart on a Canvas and maps taps back to slices. Drawing and hit-testing use the
 * same 32 dp stroke, the same radius taken from the smaller side, and the same sweep of value /
 * total × 360. donutSliceAt turns a tap angle into the slice whose cumulative range contains it.
 * Both paths stop when the values sum to zero or less.
 */
package com.rensalia.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import kotlin.math.atan2
import kotlin.math.min

/** Index of the slice under [angle] (degrees clockwise from 12 o'clock), or -1. */
internal fun donutSliceAt(data: List<Float>, angle: Float): Int {
    val total = data.sum()
    // Guards the division below; an empty list sums to 0 and also returns -1.
    if (total <= 0f) return -1
    var start = 0f
    // Example: data [1, 3] gives slice 0 from 0 to 90 degrees and slice 1 from 90 to 360, so an
    // angle of 120 returns 1.
    data.forEachIndexed { index, value ->
        val sweep = value / total * 360f
        if (angle >= start && angle < start + sweep) return index
        start += sweep
    }
    return -1
}

/**
 * A ring of slices sized by data, from 12 o'clock clockwise, each in its colour. Tapping the ring
 * gives the slice's index and value to onClick.
 */
@Composable
fun DonutChart(
    modifier: Modifier = Modifier,
    data: List<Float>,
    colors: List<Color>,
    onClick: (Int, Float) -> Unit = { _, _ -> }
) {
    Canvas(
        modifier = modifier.pointerInput(data) {
            detectTapGestures { tap ->
                val center = Offset(size.width / 2f, size.height / 2f)
                val strokeWidth = 32.dp.toPx()
                val radius = (min(size.width, size.height) - strokeWidth) / 2f
                val distance = (tap - center).getDistance()
                // The stroke straddles the arc's centre line by half its width on each side, so
                // only taps on the painted ring pass this test.
                if (distance < radius - strokeWidth / 2f || distance > radius + strokeWidth / 2f) return@detectTapGestures
                val degrees = Math.toDegrees(atan2((tap.y - center.y).toDouble(), (tap.x - center.x).toDouble())).toFloat()
                // With y pointing down, atan2 measures clockwise from 3 o'clock in -180..180.
                // Adding 90 moves zero to 12 o'clock, and adding 360 before % 360 folds the result
                // into 0..360. A tap straight above the centre gives -90, then 0.
                val fromTop = (degrees + 90f + 360f) % 360f
                val index = donutSliceAt(data, fromTop)
                if (index >= 0) onClick(index, data[index])
            }
        }
    ) {
        val strokeWidth = 32.dp.toPx()
        val diameter = min(size.width, size.height) - strokeWidth
        val topLeft = Offset((size.width - diameter) / 2f, (size.height - diameter) / 2f)
        val total = data.sum()
        if (total <= 0f) return@Canvas
        // drawArc counts from 3 o'clock, so -90 starts the first slice at 12 o'clock, matching the
        // tap mapping.
        var start = -90f
        data.forEachIndexed { index, value ->
            val sweep = value / total * 360f
            drawArc(
                color = colors.getOrElse(index) { Color.Gray },
                startAngle = start,
                sweepAngle = sweep,
                useCenter = false,
                topLeft = topLeft,
                size = Size(diameter, diameter),
                style = Stroke(width = strokeWidth)
            )
            start += sweep
        }
    }
}
