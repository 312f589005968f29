/*
 * Shows two bordered summary cards inside a lazy list item: one for refunds, built from the
 * earning summary in the sales screen state, and one for tips, whose figures are string and number
 * literals in this code. The refund figures are read once at the top, with zero fallbacks when the
 * summary is null. They are then turned into a refund percentage and an average refund that feed
 * the text rows and a progress bar. The view model is asked only for the comparison label shown
 * after the refund difference. Both bars pass their percentage through coerceProgress, and the
 * caller's modifier is reused as the base for most rows, columns and texts.
 */
package com.rensalia.ui.sales_insights

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.rensalia.R
import com.rensalia.component.MultiText
import com.rensalia.component.TextComponent
import com.rensalia.model.RadioButtonModel
import com.rensalia.model.state.SalesScreenState
import com.rensalia.ui.sales.SalesViewmodel
import com.rensalia.ui.theme.blue316AFF
import com.rensalia.ui.theme.grey_757575
import com.rensalia.ui.theme.grey_F5F5F5
import com.rensalia.ui.theme.transparent
import com.rensalia.utils.toFormat

/**
 * Because this is an extension on LazyItemScope, it can only be called from inside a lazy list
 * item. It emits its cards and spacers straight into that item and has no wrapping layout of its
 * own.
 */
@Composable
internal fun LazyItemScope.RevenueDonutChartItem(
    state: SalesScreenState,
    viewModel: SalesViewmodel,
    selectedDate: RadioButtonModel,
    modifier: Modifier,
) {
    // Every refund input falls back to zero when earningSummaryModel is null, so the card still
    // renders, with zero totals, before a summary is loaded.
    val totalRefundAmount: Float = state.earningSummaryModel?.total_refund_amount ?: 0f
    val totalTransactions: Number = state.earningSummaryModel?.total_transactions ?: 0f
    val totalRefundNumber = state.earningSummaryModel?.total_refund ?: 0
    val previousTotalRefundAmount = state.earningSummaryModel?.previous_total_refund_amount

    // The guard on totalTransactions avoids dividing by zero. For example, 23 refunds out of 216
    // transactions gives 23 / 216 * 100 ≈ 10.65, while zero transactions gives 0f instead of NaN.
    val refundPercentage =
        if (totalTransactions.toFloat() > 0) (totalRefundNumber.toFloat() / totalTransactions.toFloat() * 100) else 0f
    // average amount per refunded transaction
    val averageRefundAmount =
        if (totalRefundNumber > 0) (totalRefundAmount / totalRefundNumber) else 0f

    val differenceTotalRefundAmount = state.earningSummaryModel?.difference_total_refund_amount ?: 0f
    // Zero counts as positive here, so an unchanged amount gets the same text colour as an
    // increase.
    val isPositive = differenceTotalRefundAmount >= 0
    // The label depends on the selected date option and is printed after the raw difference value
    // in the MultiText below.
    val isPositiveText = viewModel.getCompareText(selectedDate)

    // The outer top padding comes before the border, so it spaces the card from what sits above
    // it. The last padding comes after the clip, so it insets the content inside the 10dp rounded
    // border.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .border(2.dp, grey_F5F5F5, RoundedCornerShape(10.dp))
                .clip(RoundedCornerShape(10.dp))
                .padding(16.dp),
    ) {
        Column {
            // first revenue item that is refund
            Row(
                modifier = modifier,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_refund),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = blue316AFF,
                )
                TextComponent(
                    Modifier.padding(start = 10.dp),
                    "Refunds",
                    MaterialTheme.colorScheme.inversePrimary,
                    FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                    14.sp,
                )
            }

            Row(
                modifier =
                    modifier
                        .padding(top = 16.dp, bottom = 8.dp)
                        .clickable { },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) on both columns splits this row into two equal halves: total on the
                // left, average on the right. It is chained onto the caller's modifier, so
                // anything the caller set also applies here.
                Column(
                    modifier = modifier.weight(1f),
                ) {
                    TextComponent(
                        text = "Total",
                        color = grey_757575,
                        fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                        fontSize = 12.sp,
                    )
                    TextComponent(
                        Modifier.padding(top = 8.dp, bottom = 4.dp),
                        buildString {
                            append("-£")
                            // The minus sign is always written by the code, and every hyphen is
                            // stripped from the formatted amount. A stored value of either 45.5 or
                            // -45.5 therefore shows as "-£" followed by the formatted 45.5.
                            append(totalRefundAmount.toFormat().toString().replace("-", ""))
                        },
                        MaterialTheme.colorScheme.inversePrimary,
                        FontFamily(Font(R.font.inter_semi_bold, FontWeight.Medium)),
                        24.sp,
                    )

                    // The difference goes through string interpolation, not toFormat, so it shows
                    // the Float's own text. For example, 12.5f appears as "12.5". The first span's
                    // colour is picked by isPositive, and the second span carries the comparison
                    // label.
                    MultiText(
                        "${differenceTotalRefundAmount}",
                        " $isPositiveText",
                        SpanStyle(
                            color = Color(if (isPositive) 0xFF4CAF50 else 0xFFF44336),
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                        ),
                        SpanStyle(
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                        ),
                    )
                }

                Column(
                    modifier = modifier.weight(1f),
                ) {
                    TextComponent(
                        text = "Average Refund",
                        color = grey_757575,
                        fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                        fontSize = 12.sp,
                    )
                    TextComponent(
                        Modifier.padding(top = 8.dp, bottom = 4.dp),
                        buildString {
                            append("£")
                            // Unlike the total, the average is appended without any sign handling;
                            // it gets only a "£" prefix and the toFormat result.
                            append(averageRefundAmount.toFormat())
                        },
                        MaterialTheme.colorScheme.secondary,
                        FontFamily(Font(R.font.inter_semi_bold, FontWeight.Medium)),
                        24.sp,
                    )
                }
            }
            Row(
                modifier = modifier.padding(top = 12.dp),
            ) {
                TextComponent(
                    modifier.weight(1f),
                    "Transactions with refunds",
                    MaterialTheme.colorScheme.inversePrimary,
                )
                // The trailing space in this text, plus the 4dp spacer after it, separates the
                // count from the bracketed percentage.
                TextComponent(
                    modifier,
                    "$totalRefundNumber/$totalTransactions ",
                    MaterialTheme.colorScheme.inversePrimary,
                )
                Spacer(modifier = modifier.width(4.dp))
                TextComponent(
                    text = buildString {
                        append("(")
                        // The percentage shown here is the same value that drives the bar below,
                        // so the text and the bar fill always agree.
                        append(refundPercentage.toFormat())
                        append("%)")
                    },
                    color = blue316AFF,
                )
            }
            Spacer(modifier = Modifier.height(12.dp))

            // This Box draws the grey rounded track itself, because the indicator's own trackColor
            // is transparent. Clipping to CircleShape also rounds the ends of the filled part.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clip(CircleShape)
                        .background(grey_F5F5F5, CircleShape),
            ) {
                // The progress lambda converts the percentage into a 0 to 1 fraction; 10.65
                // becomes about 0.1065 of the bar width. With gapSize 0dp, the filled part and the
                // track meet with no gap.
                LinearProgressIndicator(
                    progress = { coerceProgress(refundPercentage) },
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(10.dp),
                    color = blue316AFF,
                    trackColor = transparent,
                    strokeCap = StrokeCap.Round,
                    gapSize = 0.dp,
                    drawStopIndicator = {
                        with(ProgressIndicatorDefaults) {
                            // The stop indicator is drawn with size 0dp and a transparent colour,
                            // so no marker appears at the end of the track.
                            drawStopIndicator(this@LinearProgressIndicator, 0.dp, transparent, StrokeCap.Round)
                        }
                    },
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
    // This spacer separates the refund card from the tips card. It adds to the tips card's own
    // 12dp top padding.
    Spacer(modifier = Modifier.height(10.dp))

    // The tips card repeats the refund card's layout: a header row, a two-column totals row, a
    // count row and a bar. Its figures are literals, so they do not change with the state or the
    // selected date.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .border(2.dp, grey_F5F5F5, RoundedCornerShape(10.dp))
                .clip(RoundedCornerShape(10.dp))
                .padding(16.dp),
    ) {
        Column {
            // second revenue item that is tips
            Row(
                modifier = modifier,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_tip),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = blue316AFF,
                )
                TextComponent(
                    Modifier.padding(start = 10.dp),
                    "Tips",
                    MaterialTheme.colorScheme.inversePrimary,
                    FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                    14.sp,
                )
            }

            Row(
                modifier =
                    modifier
                        .padding(top = 16.dp, bottom = 8.dp)
                        .clickable { },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // As in the refund card, the two columns share the row equally through weight(1f).
                Column(
                    modifier = modifier.weight(1f),
                ) {
                    TextComponent(
                        text = "Total",
                        color = grey_757575,
                        fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                        fontSize = 12.sp,
                    )
                    TextComponent(
                        Modifier.padding(top = 8.dp, bottom = 4.dp),
                        "£112.23",
                        MaterialTheme.colorScheme.inversePrimary,
                        FontFamily(Font(R.font.inter_semi_bold, FontWeight.Medium)),
                        24.sp,
                    )

                    // Unlike the refund card, the percentage colour here is fixed to blue316AFF,
                    // and the comparison text is a literal rather than a value from the view
                    // model.
                    MultiText(
                        "+12%",
                        " vs Yesterday",
                        SpanStyle(
                            color = blue316AFF,
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                        ),
                        SpanStyle(
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                        ),
                    )
                }

                Column(
                    modifier = modifier.weight(1f),
                ) {
                    TextComponent(
                        text = "Average tip",
                        color = grey_757575,
                        fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                        fontSize = 12.sp,
                    )
                    TextComponent(
                        Modifier.padding(top = 8.dp, bottom = 4.dp),
                        "£15.50",
                        MaterialTheme.colorScheme.secondary,
                        FontFamily(Font(R.font.inter_semi_bold, FontWeight.Medium)),
                        24.sp,
                    )
                }
            }
            Row(
                modifier = modifier.padding(top = 12.dp),
            ) {
                TextComponent(
                    modifier.weight(1f),
                    "Transactions with tip",
                    MaterialTheme.colorScheme.inversePrimary,
                )
                // As in the refund card, the trailing space in this text and the 4dp spacer after
                // it separate the count from the bracketed percentage.
                TextComponent(
                    modifier,
                    "23/216",
                    MaterialTheme.colorScheme.inversePrimary,
                )
                Spacer(modifier = modifier.width(4.dp))
                TextComponent(
                    text = buildString {
                        append("(10.6%)")
                    },
                    color = blue316AFF,
                )
            }
            Spacer(modifier = Modifier.height(12.dp))

            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clip(CircleShape)
                        .background(grey_F5F5F5, CircleShape),
            ) {
                // 10.6f becomes a fraction of 0.106. No strokeCap is passed here, so this bar uses
                // the indicator's default cap, unlike the refund bar, which sets StrokeCap.Round.
                LinearProgressIndicator(
                    progress = { coerceProgress(10.6f) },
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(10.dp),
                    color = blue316AFF,
                    trackColor = transparent,
                    gapSize = 0.dp,
                    drawStopIndicator = {
                        with(ProgressIndicatorDefaults) {
                            // As in the refund bar, a 0dp transparent stop indicator leaves the
                            // end of the track unmarked.
                            drawStopIndicator(this@LinearProgressIndicator, 0.dp, transparent, StrokeCap.Round)
                        }
                    },
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
    // This larger trailing spacer adds room below the tips card, at the end of the list item.
    Spacer(modifier = Modifier.height(50.dp))
}

/**
 * Turns a percentage into the fraction the progress indicator expects and clamps it to 0 to 1. For
 * example, 150 becomes 1f and -5 becomes 0f, so out-of-range input never overfills or reverses the
 * bar.
 */
private fun coerceProgress(percentage: Float): Float {
    return (percentage / 100f).coerceIn(0f, 1f)
}
