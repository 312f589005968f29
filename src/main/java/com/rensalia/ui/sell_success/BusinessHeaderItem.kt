/*
 * Draws a centred row with the selected business's logo followed by its name, both read from
 * Preferences.selectedBusiness on each composition. The logo comes from the business image URL
 * through Coil's async painter when one is set, and from the bundled app logo otherwise. Either
 * image is drawn in a 38dp rounded blue tile. The caller's modifier is applied to the row and
 * reused as the base for the image and the text.
 */
package com.rensalia.ui.sell_success

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.rememberAsyncImagePainter
import com.rensalia.R
import com.rensalia.component.TextComponent
import com.rensalia.ui.theme.blue316AFF
import com.rensalia.ui.theme.white
import com.rensalia.utils.Preferences

/** The selected business's logo and name, as the user-role screen shows them. */
@Composable
fun BusinessHeader(
    modifier: Modifier = Modifier,
    preferences: Preferences,
) {
    Row(
        modifier = modifier.padding(top = 20.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null selected business and a null or empty URL both lead to the bundled logo below.
        val businessImageUrl = preferences.selectedBusiness?.imageUrl
        val imagePainter: Painter
        if ((businessImageUrl != null) && businessImageUrl.isNotEmpty()) {
            imagePainter = rememberAsyncImagePainter(preferences.selectedBusiness?.imageUrl)
        } else {
            imagePainter = painterResource(R.drawable.img_app_logo)
        }

        // The white tint is applied to whichever painter was chosen, so a downloaded logo is
        // recoloured white on the blue tile just like the bundled one.
        Image(
            painter = imagePainter,
            contentDescription = "",
            modifier = modifier.size(38.dp)
                .background(
                    color = blue316AFF,
                    shape = RoundedCornerShape(10.dp),
                )
                .padding(2.dp),
            colorFilter = ColorFilter.tint(white),
        )

        // With no selected business this is null and is passed to TextComponent unchanged.
        val name = preferences.selectedBusiness?.name

        TextComponent(
            modifier = modifier.padding(start = 12.dp),
            text = name,
            color = MaterialTheme.colorScheme.inversePrimary,
            fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
            fontSize = 20.sp,
        )
    }
}
