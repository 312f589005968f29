/*
 * Draws a simple bar chart in which each value is a percentage of maxHeight. Each value becomes a
 * bar height in dp, and the bars are laid out left to right, each with its month label underneath.
 */
package com.rensalia.component

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rensalia.R
import com.rensalia.ui.theme.grey_757575
import com.rensalia.ui.theme.grey_B3B3B3

/** Month labels of the bars, by position; a chart takes at most six values. */
private val monthLabels = listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun")

/** Grey bars (value percent of maxHeight) over their month labels, in a row that scrolls sideways. */
@Composable
fun BarChart(modifier: Modifier = Modifier, values: List<Float>, maxHeight: Float = 150f) {
    // maxHeight serves both as the row's height in dp and as the height of a bar whose value is
    // 100; the caller's modifier is applied before these.
    Row(
        modifier = modifier.then(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).height(maxHeight.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        // Positions map straight to monthLabels, so the first value is drawn over Jan and the
        // third over Mar, whatever period the data covers.
        values.forEachIndexed { index, value ->
            Bar(monthLabels[index], value, grey_B3B3B3, maxHeight)
        }
    }
}

/**
 * Draws one bar with its label; it is a RowScope extension so that its column can take weight 1
 * and share the chart's width equally.
 */
@Composable
private fun RowScope.Bar(label: String, value: Float, color: Color, maxHeight: Float) {
    // For example, value 40 with maxHeight 150 gives 40 × 150 / 100 = 60, drawn as 60.dp; the
    // result is kept until value or maxHeight changes.
    val barHeight = remember(value, maxHeight) { value * maxHeight / 100 }
    Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
        // A Spacer with a background serves as the bar; the padding comes before the background,
        // so the 3 dp sides stay uncoloured and separate neighbouring bars.
        Spacer(
            modifier = Modifier
                .padding(horizontal = 3.dp)
                .height(barHeight.dp)
                .fillMaxWidth()
                .background(color, RoundedCornerShape(8.dp))
        )
        // The label sits 12 dp below the bar in the same column, so each column is taller than its
        // bar alone.
        TextComponent(
            modifier = Modifier.padding(top = 12.dp),
            text = label,
            color = grey_757575,
            fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
            fontSize = 14.sp
        )
    }
}
