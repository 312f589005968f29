/*
 * Draws a step progress bar that starts at the previous step's fraction and animates up to the
 * current step's fraction 400 ms after it first appears. The target is moved once by a coroutine,
 * and animateFloatAsState smooths the visible fill toward it. A rounded Box supplies the grey
 * track, and the indicator draws only the blue fill.
 */
package com.rensalia.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import com.rensalia.ui.theme.Transparent
import com.rensalia.ui.theme.blue316AFF
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@Composable
fun HeaderProgress(
    modifier: Modifier = Modifier,
    currentStep: Int = 1,
    totalSteps: Int = 12
)
{

    // Progress of the previous step, from which the bar starts growing
    val targetProgress = if (currentStep != 1) (currentStep - 1).toFloat() / totalSteps else 0f

    // Saved across state restoration, so a restored screen resumes from the stored value rather
    // than restarting from targetProgress.
    val progress = rememberSaveable { mutableFloatStateOf(targetProgress) }
    // Step 3 of 12 gives 0.25; remember has no key, so it keeps the first composition's value.
    val toProgress = remember { mutableFloatStateOf(currentStep.toFloat() / totalSteps) }
    // Eases the drawn value toward each new progress value instead of jumping.
    val animatedProgress by animateFloatAsState(
        targetValue = progress.floatValue,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
        label = ""
    )

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {
        // The Unit key runs this once per entry into composition. The loop never suspends, so it
        // sets the final value at once, and the animation supplies the motion. From 0.1667 toward
        // 0.25, it takes nine steps and ends near 0.2567.
        LaunchedEffect(Unit) {
            delay(400)
            while (progress.floatValue < toProgress.floatValue && isActive) {
                progress.floatValue += 0.01f
            }
        }

        // Clipping to a 50 dp radius rounds the 6 dp bar into a pill, and its background serves as
        // the track.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(6.dp)
                .clip(RoundedCornerShape(50.dp))
                .background(color = MaterialTheme.colorScheme.surfaceVariant, shape = RectangleShape),
            contentAlignment = Alignment.CenterStart
        )
        {
            // The track is transparent and the stop dot has zero size, so only the rounded fill
            // shows.
            LinearProgressIndicator(
                progress = { animatedProgress },
                modifier = Modifier.fillMaxSize(),
                color = blue316AFF,
                trackColor = Color.Transparent, strokeCap = StrokeCap.Round,
                drawStopIndicator = {
                    ProgressIndicatorDefaults.drawStopIndicator(
                        drawScope = this,
                        stopSize = 0.dp,
                        color = Transparent,
                        strokeCap = StrokeCap.Round
                    )
                }
            )
        }
    }

}
