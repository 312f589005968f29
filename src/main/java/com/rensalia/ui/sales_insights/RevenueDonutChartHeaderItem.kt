/*
 * Draws a header in a lazy list item: the selected period's title, the gross sales amount and a
 * fixed "Total Revenue" label, separated by spacers. From the state it reads only the summary's
 * gross sales. A missing summary or gross sales value is shown as "0". The period title comes
 * straight from the selected radio option.
 */
package com.rensalia.ui.sales_insights

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.rensalia.R
import com.rensalia.component.AmountTextWithSmallCurrencyComponent
import com.rensalia.model.RadioButtonModel
import com.rensalia.model.state.SalesScreenState
import com.rensalia.utils.toFormat

// Donut chart subheader: selected period and total revenue
internal class RevenueDonutChartHeaderItem(
    private val selectedDate: RadioButtonModel,
    private val modifier: Modifier,
    private val state: SalesScreenState,
) {
    /**
     * Emits its children in a column inside the lazy item, in a fixed top-to-bottom order: gap, period
     * title, amount, label, gap. The scope parameter is never read.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Header
        Column {
        // The 8dp top gap and the 40dp bottom gap set this header apart from the neighboring list
        // items.
        Spacer(modifier = Modifier.height(8.dp))

        // The title is the selected option's text as is, with no formatting applied.
        Text(
            text = selectedDate.title,
            color = MaterialTheme.colorScheme.secondary,
            fontSize = 24.sp,
            fontFamily = FontFamily(Font(R.font.inter_semi_bold))
        )

        Row(
            verticalAlignment = Alignment.Bottom
        ) {

            // The passed-in modifier is applied to the amount only. The title and label texts use
            // none.
            AmountTextWithSmallCurrencyComponent(
                amount = state.earningSummaryModel?.gross_sales?.toFormat() ?: "0",
                modifier = modifier
            )
        }

        Spacer(modifier = Modifier.height(4.dp))

        // A fixed English label, not read from resources, in the outline color so it stays less
        // prominent than the amount.
        Text(
            text = "Total Revenue",
            color = MaterialTheme.colorScheme.outline,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.inter_regular))
        )

        Spacer(modifier = Modifier.height(40.dp))
        }
    }
}
