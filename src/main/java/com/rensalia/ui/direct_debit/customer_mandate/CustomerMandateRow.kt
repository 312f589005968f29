/*
 * Renders one mandate entry as a full-width, light grey, rounded card that shows the description
 * above the category in a single text column. Both strings come from the caller, and nothing is
 * stored or shared between rows, so each row's output depends only on those two parameters and the
 * theme's base typography.
 */
package com.rensalia.ui.direct_debit.customer_mandate

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rensalia.ui.theme.grey_F9F9F9

@Composable
fun CustomerMandateRow(description: String, category: String) {
    // The vertical padding sits outside the card surface, so two cards stacked with no other
    // spacing end up 12.dp apart, 6.dp from each.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp),
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        colors = CardDefaults.cardColors(
            containerColor = grey_F9F9F9
        )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With weight(1f) the column takes all of the Row's width. Its end padding keeps the
            // text a further 8.dp clear of the right edge, on top of the Row's own 8.dp.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp)
            ) {
                // A long description wraps to at most two lines and then ends in an ellipsis.
                // Colour, size and weight are fixed here, so theme changes to those three values
                // do not reach this text.
                Text(
                    description,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodyLarge.copy(
                        color = Color.Black,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
                Spacer(Modifier.height(2.dp))
                // The category is limited to one line, so long values are cut rather than making
                // the card taller.
                Text(
                    category,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = Color.Black,
                        fontSize = 14.sp
                    )
                )
                // This trailing spacer leaves 10.dp below the category inside the card, compared
                // with 8.dp above the description.
                Spacer(Modifier.height(2.dp))
            }
        }

    }
}
