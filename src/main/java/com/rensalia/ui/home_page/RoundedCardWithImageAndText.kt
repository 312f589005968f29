/*
 * Draws a tappable card with rounded corners, a light grey fill and a shadow, holding a centred
 * text label above a small image taken from a resource id. Any tap on the card calls the caller's
 * callback, and the card keeps no state of its own.
 */
package com.rensalia.ui.home_page

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.rensalia.ui.theme.Black
import com.rensalia.ui.theme.Grey_F9F9F9

@Composable
fun RoundedCardWithImageAndText(
    imageId: Int,
    text: String,
    onItemClicked: () -> Unit
) {
    // The clickable modifier comes after the 5dp padding, so that outer margin does not react to
    // taps and only the card area does.
    Card(
        modifier = Modifier
            .padding(5.dp)
            .fillMaxWidth()
            .clickable { onItemClicked() },
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(
            containerColor = Grey_F9F9F9
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 6.dp)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(12.dp))
            // The explicit size and weight override the same values in bodyLarge, so only that
            // style's other settings apply.
            Text(
                text = text,
                color = Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Thin,
                style = MaterialTheme.typography.bodyLarge
            )
            Spacer(modifier = Modifier.height(30.dp))
            // imageId must name a resource that painterResource can load, and the fixed
            // description is what accessibility services read whatever the image shows.
            Image(
                painter = painterResource(id = imageId),
                contentDescription = "Sample Image",
                modifier = Modifier
                    .size(30.dp)
            )
        }
    }
}
