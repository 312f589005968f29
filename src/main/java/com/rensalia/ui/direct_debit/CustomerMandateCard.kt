/*
 * Renders one direct-debit mandate as a tappable card showing the customer's name, email, creation
 * time and status. A ConstraintLayout stacks the name, email and time down the left side, and each
 * of them ends where the status text begins. The status is pinned to the top-right corner. Any
 * null model field becomes an empty string, so a missing value shows as a blank row. Tapping
 * anywhere on the card passes the same model back through onModelSelected, which does nothing by
 * default.
 */
package com.rensalia.ui.direct_debit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.rensalia.model.DirectDebitModel
import com.rensalia.ui.theme.Black
import com.rensalia.ui.theme.Grey_F9F9F9
import com.rensalia.utils.formatTimestampZulu

@Composable
fun CustomerMandateCard(
    directDebitModel: DirectDebitModel,
    onModelSelected: (DirectDebitModel) -> Unit = {}
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp)
            .clickable {
                // The callback receives the exact model instance this card was built from.
                onModelSelected.invoke(directDebitModel)
            },
        shape = RoundedCornerShape(12),
        colors = CardDefaults.cardColors(
            containerColor = Grey_F9F9F9
        ),
        elevation = CardDefaults.cardElevation(6.dp)
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
        ) {

            // All references are created up front because the name, email and time blocks link to
            // statusId before the status Text is declared.
            val (customerNameId, emailId, timeId, statusId, spareId) = createRefs()

            val customerName = directDebitModel.name ?: ""

            Text(
                text = customerName,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.constrainAs(customerNameId) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    // Ending at the status label's start stops the name from running underneath
                    // the status.
                    end.linkTo(statusId.start)
                    // With fillToConstraints the width is the space between the parent start and
                    // the status. A long name wraps to a second line and is then cut with an
                    // ellipsis.
                    width = Dimension.fillToConstraints
                },
                style = MaterialTheme.typography.titleLarge.copy(
                    color = Black,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )

            val email = directDebitModel.email ?: ""

            Text(
                text = email,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.constrainAs(emailId) {
                    // The email is placed 4dp below the name, so it moves down when the name takes
                    // two lines.
                    top.linkTo(customerNameId.bottom, margin = 4.dp)
                    start.linkTo(parent.start)
                    end.linkTo(statusId.start)
                    this.width = Dimension.fillToConstraints
                },
                style = MaterialTheme.typography.titleMedium.copy(
                    color = Black,
                    fontSize = 18.sp
                )
            )

            // Server timestamps are parsed and shown as a readable local date
            val createdAt = directDebitModel.created_at.formatTimestampZulu("dd MMM yyyy, hh:mm a") ?: ""

            Text(
                text = createdAt,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.constrainAs(timeId) {
                    top.linkTo(emailId.bottom, margin = 4.dp)
                    start.linkTo(parent.start)
                    end.linkTo(statusId.start)
                    // This is the only element tied to the parent bottom, so the stacked name,
                    // email and time column sets the card's content height.
                    bottom.linkTo(parent.bottom)
                    this.width = Dimension.fillToConstraints
                },
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = Color.Gray,
                    fontSize = 17.sp
                )
            )

            val status = directDebitModel.status ?: ""

            Text(
                text = status,
                modifier = Modifier.constrainAs(statusId) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                },
                style = MaterialTheme.typography.titleLarge.copy(
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            )
        }
    }
}
