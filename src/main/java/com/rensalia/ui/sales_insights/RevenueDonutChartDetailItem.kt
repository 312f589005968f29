/*
 * Renders, for each business to show, an optional name chip and a 300dp donut chart built from the
 * state's graph report, with a caption laid over its center. Tapping a slice writes that slice's
 * label and value into the shared selectedSliceInfo state. That state then chooses the caption:
 * when empty it shows total gross sales plus a colored growth line, and otherwise it shows the
 * tapped slice. Because selectedSliceInfo is a MutableState passed in by the caller, the selection
 * survives recomposition and is shared by every chart drawn here. The view model supplies only the
 * comparison wording for the selected period.
 */
package com.rensalia.ui.sales_insights

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.rensalia.R
import com.rensalia.component.DonutChart
import com.rensalia.component.MultiText
import com.rensalia.model.RadioButtonModel
import com.rensalia.model.SelectedBusiness
import com.rensalia.model.state.SalesScreenState
import com.rensalia.ui.sales.SalesViewmodel
import com.rensalia.ui.theme.black
import com.rensalia.ui.theme.black303030
import com.rensalia.ui.theme.blueD6E1FF
import com.rensalia.ui.theme.grey_F9F9F9
import com.rensalia.utils.getFullName
import com.rensalia.utils.toFormat
import com.rensalia.utils.toNonNullString

// Donut chart with details
internal class RevenueDonutChartDetailItem(
    private val state: SalesScreenState,
    private val selectedDate: RadioButtonModel,
    private val businessesToShow: List<SelectedBusiness>,
    private val modifier: Modifier,
    private val selectedSliceInfo: MutableState<String>,
    private val viewModel: SalesViewmodel
) {
    /**
     * Chart data is prepared once per call and reused for every business, so each chart drawn here
     * shows the same slices.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        // Both a null summary and a null report fall through to the single empty state in the
        // outer else branch.
        val graphReport = state.earningSummaryModel?.graph_report
        // True only when the report exists and has at least one entry. Otherwise one empty state
        // replaces all businesses.
        if (graphReport.isNullOrEmpty().not()) {
            // Built from the report and the selected period's value. The result can still be
            // empty, and that case is handled per chart below.
            val chartData: List<DonutChartData> = prepareDonutChartData(
                graphReport,
                selectedDate.value
            )

            // An empty business list draws nothing at all, not even the empty state, because the
            // report check has already passed.
            businessesToShow.forEach { business ->
                if (businessesToShow.size > 1) {
                        // Name chips appear only when more than one business is shown. A single
                        // business gets just its chart.
                        Text(
                            text = business.name.toNonNullString(),
                            modifier = modifier
                                .widthIn(min = 120.dp)
                                .background(
                                    color = blueD6E1FF,
                                    shape = RoundedCornerShape(16.dp)
                                )
                                .padding(horizontal = 10.dp, vertical = 8.dp),
                            color = black,
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.inter_medium)),
                            textAlign = TextAlign.Center
                        )
                }

                // Donut Chart Container
                Box(
                    modifier = Modifier
                        .size(300.dp)
                        .padding(16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Second emptiness check: a non-empty report can still produce empty chart
                    // data, which shows the empty state inside each chart box.
                    if (chartData.isNotEmpty()) {
                        // Values and colors are mapped from the same chartData in the same order,
                        // so index i in both lists is one entry, and the click's sliceIndex
                        // indexes chartData directly.
                        DonutChart(
                            modifier = Modifier.fillMaxSize(),
                            data = chartData.map { it.value },
                            colors = chartData.map { it.color },
                            onClick = { sliceIndex, value ->
                                println("Clicked slice $sliceIndex with value $value and label ${chartData[sliceIndex].label}")
                                selectedSliceInfo.value = buildString {
                                    // The name line is added only when the full name is non-empty.
                                    // A slice whose label resolves to an empty name shows just the
                                    // value.
                                    if (chartData[sliceIndex].label.getFullName().isNotEmpty())
                                        append(chartData[sliceIndex].label.getFullName()+"\n")
                                    // The value is appended with toString, so unlike the
                                    // gross-sales fallback it gets no currency sign or formatting.
                                    append(value.toString())
                                }
                            }
                        )


                        // Drawn after the chart inside the centered Box, so the caption sits on
                        // top of the donut's middle.
                        Column (
                            horizontalAlignment = Alignment.CenterHorizontally
                        ){

                            // The comparison wording depends on the selected period.
                            val compareText = viewModel.getCompareText(selectedDate)
                            val rawDifference =  state.earningSummaryModel?.difference_gross_sales
                            // A missing difference is displayed as the literal "0".
                            val difference = rawDifference?.toFormat() ?: "0"
                            // Zero or a missing difference counts as positive. For example, -12.5
                            // is shown red, while 0 or null is shown green.
                            val isPositive = (state.earningSummaryModel?.difference_gross_sales ?: 0f) >= 0f


                            // With no slice selected, the caption falls back to gross sales
                            // prefixed with a pound sign. It reads "£0" when the summary or its
                            // gross sales is missing.
                            var baseText = selectedSliceInfo.value.ifEmpty {
                                val grossSales = state.earningSummaryModel?.gross_sales?.toFormat() ?: "0"
                                "£$grossSales"
                            }

                            // Shows either the selected slice's details or the total, in a light
                            // rounded chip.
                            Text(
                                text = baseText,
                                modifier = modifier
                                    .background(
                                        color = grey_F9F9F9,
                                        shape = RoundedCornerShape(7.dp)
                                    )
                                    .padding(horizontal = 10.dp, vertical = 5.dp),
                                color = black303030,
                                fontSize = 14.sp,
                                fontFamily = FontFamily(Font(R.font.inter_medium)),
                                textAlign = TextAlign.Center
                            )

                            // Compare Text
                            Spacer(modifier = modifier.height(4.dp))
                            // Growth comparison text
                            if (selectedSliceInfo.value.isEmpty()) {
                                // Shown only while no slice is selected. The difference is colored
                                // by its sign and followed by the compare text after one space.
                                MultiText(
                                    text1 = difference,
                                    text2 = " $compareText",
                                    style1 = TextStyle(
                                        color = if (isPositive) Color(0xFF4CAF50) else Color(0xFFF44336),
                                        fontSize = 12.sp,
                                        fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal))
                                    ).toSpanStyle(),
                                    style2 = TextStyle(
                                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                                        fontSize = 12.sp,
                                        fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal))
                                    ).toSpanStyle()
                                )
                            }
                        }


                    } else {
                        // Show empty state
                        EmptyDonutState()
                    }
                }
            }

        } else {
            // Shown once, whatever the number of businesses, when the report is missing or empty.
            EmptyDonutState()
        }

    }
}
