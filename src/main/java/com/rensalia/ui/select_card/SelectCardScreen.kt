/*
 * Shows a bottom sheet of card choices and hands the tapped card back to the caller.
 * SelectCardScreen builds three CardDetailModel values and renders each one through
 * RowSelectCardItem. A row's click lambda calls onSearchClick first and then onSelectedCard with
 * that row's card. RowSelectCardItem draws a small card from the model's number, name and expiry,
 * then the holder name and last digits, then a round mark that is filled only when isSelected is
 * true. Selection is not tracked here, so the marked card is whichever one was built with
 * isSelected set.
 */
package com.rensalia.ui.select_card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.component.TextComponent
import com.rensalia.model.CardDetailModel
import com.rensalia.ui.theme.Black232323
import com.rensalia.ui.theme.Black2C2C2C
import com.rensalia.ui.theme.Blue316AFF
import com.rensalia.ui.theme.Grey_D9D9D9
import com.rensalia.ui.theme.Transparent
import com.rensalia.ui.theme.White

/**
 * Bottom sheet "Select Card" with a close icon and three cards; choosing one closes the sheet
 * ([onSearchClick]) and reports the choice ([onSelectedCard]).
 */
@Composable
fun SelectCardScreen(
    modifier: Modifier = Modifier,
    onSearchClick: () -> Unit,
    onSelectedCard: (CardDetailModel) -> Unit
) {
    // Remembered across recompositions and used only by the close icon's clickable. The indication
    // is null, so a tap on the icon shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Not remembered, so the list is rebuilt on every recomposition. List(3) passes the indices 0
    // to 2, which gives the ids 1, 2 and 3.
    val cards = List(3) {
        // All three cards share the same holder, number, expiry and last digits. Only the id
        // differs, and isSelected is true for index 0 alone, so the first card always carries the
        // filled mark.
        CardDetailModel(it + 1, "Sam Taylor", "**** **** **** 1234", "05/27", "1234", isSelected = it == 0)
    }
    // The sheet's dismiss request, the close icon and every card tap all call the same
    // onSearchClick.
    BaseBottomSheetDialog(onDismissRequest = onSearchClick) {
        // The caller's modifier is applied to this inner column rather than to the sheet, with 32
        // dp of padding on every side.
        Column(modifier = modifier.padding(32.dp)) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // Weight 1f makes the title take all the width the icon leaves, which pushes the
                // close icon to the row's end.
                TextComponent(
                    modifier = Modifier.weight(1f),
                    text = "Select Card",
                    color = MaterialTheme.colorScheme.surface,
                    fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                    fontSize = 22.sp
                )
                // The modifiers run in this order: clip, clickable, size, padding. The touch area
                // is therefore the clipped 20 dp circle, and the 4 dp padding inside it leaves the
                // glyph drawn at 12 dp.
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = "Close Button",
                    modifier = Modifier.clip(CircleShape).clickable(interactionSource, null, onClick = onSearchClick)
                        .size(20.dp).padding(4.dp),
                    tint = MaterialTheme.colorScheme.inversePrimary
                )
            }
            LazyColumn {
                // No key is given, so items are tracked by position. On a tap, the close callback
                // runs before the chosen card is reported.
                items(cards) { card ->
                    RowSelectCardItem(model = card, onClick = {
                        onSearchClick()
                        onSelectedCard(card)
                    })
                }
            }
        }
    }
}

/** A card choice: a small card picture, the holder and "Card Ending", and a round mark. */
@Composable
fun RowSelectCardItem(modifier: Modifier = Modifier, model: CardDetailModel, onClick: () -> Unit = {}) {
    // Clickable comes before the padding, so the 12 dp vertical padding and the whole row, picture
    // and mark included, respond to the tap.
    Row(modifier = modifier.clickable(onClick = onClick).padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        // The Surface adds only the shadow. Its transparent color lets the inner column's dark
        // background show, and both use the same 5 dp corners.
        Surface(shape = RoundedCornerShape(5.dp), color = Transparent, shadowElevation = 4.dp) {
            // A fixed 100 by 65 dp card holds three stacked parts: the logo row, the number, and
            // the bottom strip.
            Column(modifier = Modifier.size(100.dp, 65.dp).background(Black232323, RoundedCornerShape(5.dp))) {
                // The two padding calls give 7 dp at the start, end and top of the logo row, and
                // none at its bottom.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 7.dp).padding(top = 7.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Image(painterResource(R.drawable.ic_visa), "Card Type", Modifier.size(12.dp, 5.dp), contentScale = ContentScale.Fit)
                    Image(painterResource(R.drawable.img_ubsidi_logo), "Acme Logo", Modifier.size(19.dp, 8.dp))
                }
                // Weight 1f gives the card number all the height left between the logo row and the
                // bottom strip.
                TextComponent(
                    modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 7.dp).weight(1f),
                    text = model.cardNumber,
                    color = White,
                    fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                    fontSize = 6.sp
                )
                // Only the bottom corners are rounded, matching the card's 5 dp radius so the
                // strip sits flush with the card's lower edge.
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .background(Black2C2C2C, RoundedCornerShape(bottomStart = 5.dp, bottomEnd = 5.dp))
                        .padding(horizontal = 7.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    TextComponent(text = model.name, color = White, fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)), fontSize = 5.sp)
                    TextComponent(text = model.expiry, color = White, fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)), fontSize = 5.sp)
                }
            }
        }
        // Weight 1f lets this text column fill the space between the card picture and the mark,
        // which keeps the mark at the row's end.
        Column(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
            TextComponent(
                text = model.name,
                color = MaterialTheme.colorScheme.surface,
                fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.SemiBold)),
                fontSize = 12.sp
            )
            // cardLastNumber is appended exactly as stored.
            TextComponent(
                modifier = Modifier.padding(top = 4.dp),
                text = "Card Ending " + model.cardLastNumber,
                color = MaterialTheme.colorScheme.surface,
                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Normal)),
                fontSize = 12.sp
            )
        }
        // The modifiers apply in order: a 2 dp ring on the 20 dp box, then 4 dp of padding, then a
        // 12 dp disc. The ring is blue or grey, and the disc is blue only when the card is
        // selected, so an unselected card shows just a grey ring.
        Box(
            modifier = Modifier.size(20.dp)
                .border(2.dp, if (model.isSelected) Blue316AFF else Grey_D9D9D9, CircleShape)
                .padding(4.dp)
                .background(if (model.isSelected) Blue316AFF else Color.Transparent, CircleShape)
        )
    }
}
