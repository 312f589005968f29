/*
 * Holds fixed composable content as lambda values inside objects, so callers pass the same
 * instances as slot content instead of building new lambdas. The date and email form gets OK and
 * Cancel labels for RowScope slots, in two pairs with identical text. The shipping card gets a
 * table: a shaded header row, then three shipping options with fixed descriptions, dates and
 * prices. Every option row is preceded by a divider.
 */
package com.rensalia.ui.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Each label is a RowScope extension, so it can fill any slot whose content runs inside a Row,
 * such as a Material button.
 */
object DateEmailFormLambdas {
    internal val okButtonText: @Composable RowScope.() -> Unit = {
        Text("OK")
    }

    internal val cancelButtonText: @Composable RowScope.() -> Unit = {
        Text("Cancel")
    }

    /**
     * Renders the same text as okButtonText but is a separate instance, so either pair can be
     * passed.
     */
    internal val okButtonTextAlt: @Composable RowScope.() -> Unit = {
        Text("OK")
    }

    internal val cancelButtonTextAlt: @Composable RowScope.() -> Unit = {
        Text("Cancel")
    }
}

object ShippingOptionsCardLambdas {
    // Header row followed by one row per shipping option, separated by dividers
    internal val shippingOptionsTable: @Composable ColumnScope.() -> Unit = {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The shading applies only to the header row, because the option rows below are drawn
            // by ShippingRow.
            val tableRowBackground = Color(0xFFF5F5F5)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(tableRowBackground)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val cardContentColor = Color.Gray
                val headerFontSize = 14.sp
                val headerWeight = FontWeight.Bold
                // Weights 1, 0.6 and 0.5 split the row's inner width into 2.1 parts. SERVICE gets
                // about 48%, ETA about 29% and COST about 24%. SERVICE keeps the default start
                // alignment, while ETA is centred and COST is end-aligned.
                Text(
                    "SERVICE",
                    modifier = Modifier.weight(1f),
                    color = cardContentColor,
                    fontSize = headerFontSize,
                    fontWeight = headerWeight
                )
                Text(
                    "ETA",
                    modifier = Modifier.weight(0.6f),
                    color = cardContentColor,
                    fontSize = headerFontSize,
                    fontWeight = headerWeight,
                    textAlign = TextAlign.Center
                )
                Text(
                    "COST",
                    modifier = Modifier.weight(0.5f),
                    color = cardContentColor,
                    fontSize = headerFontSize,
                    fontWeight = headerWeight,
                    textAlign = TextAlign.End
                )
            }
            // A divider comes before every option row, including the first, so the header is also
            // separated from the options.
            HorizontalDivider()
            // The first and third rows pass a trailing true. The Express row omits it and gets
            // whatever ShippingRow does with three arguments.
            ShippingRow(
                "Standard : Ships via Royal Mail First Class with tracking.",
                "March 14",
                "£1.00",
                true
            )
            HorizontalDivider()
            ShippingRow(
                "Express : Ships via DHL with tracking.",
                "March 14",
                "£6.50"
            )
            HorizontalDivider()
            // The description carries an embedded line break, so "Arrives before 9am." is on its
            // own line within the same text.
            ShippingRow(
                "Priority : Ships via Royal Mail Special Delivery with tracking.\nArrives before 9am.",
                "March 14",
                "£18.00",
                true
            )
        }
    }
}
