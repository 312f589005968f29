/*
 * Draws the merchant home screen in Compose: a header row with the selected business's logo, its
 * name and a settings button with a badge, above a scrolling list with the balance, three action
 * tiles and a sales summary card. MerchantHomeScreen reads the logged-in user from Preferences
 * while composing and fills everything else from fixed strings. RowBackItems and RowPayoutItem are
 * the square tile and the label-over-amount pair that it repeats. Taps on the settings button go
 * to oldGraphNavController.
 */
package com.rensalia.ui.merchant_home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil3.compose.rememberAsyncImagePainter
import com.rensalia.R
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.MultiText
import com.rensalia.component.TextComponent
import com.rensalia.ui.theme.blue316AFF
import com.rensalia.ui.theme.grey_9499A5
import com.rensalia.ui.theme.red_EC221F
import com.rensalia.ui.theme.white
import com.rensalia.utils.Preferences
import com.rensalia.utils.isResume

/**
 * The caller's modifier is the starting point of nearly every child's modifier chain, not only the
 * root. Anything passed in is applied to the header row, the image, the texts and the list alike.
 * With the default empty Modifier, each chain holds only its own steps.
 */
@Composable
fun MerchantHomeScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    oldGraphNavController: NavController,
) {
    val context = LocalContext.current
    // Preferences is built from the composition's Context on every run of this body. The header
    // values are read through it here, so they reflect whatever is stored when the screen
    // recomposes.
    val pref = Preferences(context)
    Column {
        Row(
            modifier = modifier
                .background(MaterialTheme.colorScheme.onBackground, RectangleShape)
                .padding(horizontal = 24.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null user or a missing selectedBusiness both give a null userImage. That routes
            // the Image below to the bundled logo.
            val user = pref.loginUserModel
            val userImage = user?.selectedBusiness?.imageUrl
            // The order of modifiers matters here. The white circle is drawn first, then the clip,
            // then the 2dp padding, so the picture sits inside a 2dp white ring of the 38dp
            // circle.
            Image(
                modifier = modifier
                    .size(38.dp)
                    .background(color = white, CircleShape)
                    .clip(CircleShape)
                    .padding(2.dp),
                painter = if (userImage.isNullOrEmpty()) painterResource(R.drawable.img_primary_color_logo) else rememberAsyncImagePainter(
                    pref.loginUserModel?.selectedBusiness?.imageUrl
                ),
                contentDescription = "",
            )
            // weight(1f) gives the name all width left after the image, spacer and settings box.
            // This keeps the settings button pinned to the row's end however long the name is.
            TextComponent(
                text = pref.loginUserModel?.selectedBusiness?.name,
                color = white,
                fontSize = 16.sp,
                modifier = modifier.padding(start = 12.dp).weight(1f),
                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
            )
            Spacer(modifier = modifier.width(10.dp))
            // The click is on the Box, so the icon and the badge inside it share one tap target.
            // isResume is called on oldGraphNavController, not on navController.
            Box(
                modifier = modifier.clickable { oldGraphNavController.isResume() },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_setting),
                    contentDescription = "Setting",
                    modifier = modifier.size(18.dp),
                    tint = white
                )
                // Notification badge in the top end corner of the settings icon
                Box(
                    modifier = modifier
                        .align(Alignment.TopEnd)
                        .padding(start = 22.dp, bottom = 20.dp)
                        .background(color = red_EC221F, CircleShape)
                        .size(19.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The badge count is the fixed text "1" and does not come from Preferences.
                    TextComponent(
                        text = "1",
                        color = white,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                    )
                }
            }
        }
        Column {
            // weight(1f) sizes the list by the height left in the enclosing column rather than by
            // its content. Without it, the list would measure to fit all its items.
            LazyColumn(modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp).weight(1f)) {
                // Each item carries a distinct key ("Content", "Actions", "today_sales").
                // LazyColumn requires keys to be unique and throws on duplicates, so a new item
                // needs a key of its own.
                item("Content") {
                    Column(modifier.fillMaxWidth()) {
                        TextComponent(
                            modifier = modifier.align(Alignment.CenterHorizontally),
                            text = "Available balance",
                            style = TextStyle(
                                color = grey_9499A5,
                                fontSize = 12.sp,
                                fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                            ),
                        )
                        // The balance is a literal string, so it never changes with the user or
                        // business shown in the header.
                        TextComponent(
                            modifier = modifier.align(Alignment.CenterHorizontally).padding(top = 6.dp),
                            text = "5000.00",
                            style = TextStyle(
                                color = MaterialTheme.colorScheme.inversePrimary,
                                fontSize = 32.sp,
                                fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.ExtraBold)),
                            ),
                        )
                    }
                }
                item("Actions") {
                    // Three 100dp tiles take 300dp. SpaceBetween splits whatever width remains
                    // after the 24dp side paddings into two equal gaps between them.
                    Row(
                        modifier = modifier.fillMaxWidth().padding(top = 24.dp),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // Each tile passes an empty lambda. A tap runs the clickable ripple and
                        // nothing else.
                        RowBackItems(iconRes = R.drawable.ic_pound, text = "Sell", onClick = {})
                        RowBackItems(iconRes = R.drawable.ic_reverse_left, text = "Refund", onClick = {})
                        RowBackItems(iconRes = R.drawable.ic_calendar_check, text = "Payouts", onClick = {})
                    }
                }
                item(key = "today_sales") {
                    // The first padding(top = 24.dp) sits outside the background and spaces the
                    // card from the tiles. The second padding(16.dp) comes after the background
                    // and insets the content inside the rounded card.
                    Column(
                        modifier = modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp)
                            .background(MaterialTheme.colorScheme.tertiaryContainer, RoundedCornerShape(10.dp))
                            .padding(16.dp)
                    ) {
                        TextComponent(
                            modifier = modifier,
                            text = "Today’s sales",
                            color = MaterialTheme.colorScheme.inverseOnSurface,
                            fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.W400)),
                            fontSize = 12.sp
                        )
                        Row(
                            modifier = modifier.fillMaxWidth().padding(top = 5.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            TextComponent(
                                modifier = modifier,
                                text = "£1,412.23",
                                color = MaterialTheme.colorScheme.inversePrimary,
                                fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.Bold)),
                                fontSize = 18.sp
                            )
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                TextComponent(
                                    modifier = modifier,
                                    text = "Go to sales",
                                    color = blue316AFF,
                                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.W400)),
                                    fontSize = 12.sp
                                )
                                // rotate(260f) turns the down arrow 260° clockwise. Starting from
                                // pointing down (180°), it ends at 440°, i.e. 80°, which is just
                                // short of pointing right.
                                Icon(
                                    painter = painterResource(R.drawable.ic_down_arrow),
                                    contentDescription = null,
                                    modifier = modifier.padding(start = 4.dp).size(16.dp).rotate(260f),
                                    tint = blue316AFF
                                )
                            }
                        }
                        // This Spacer starts from a fresh Modifier, so the caller's modifier is
                        // not applied to it, unlike its siblings.
                        Spacer(modifier = Modifier.height(5.dp))
                        // The two strings are passed with one SpanStyle each: the blue one for the
                        // percentage and the inverseOnSurface one for the " vs Yesterday" suffix.
                        MultiText(
                            "+12%",
                            " vs Yesterday",
                            SpanStyle(
                                color = blue316AFF,
                                fontSize = 12.sp,
                                fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.W400)),
                            ),
                            SpanStyle(
                                color = MaterialTheme.colorScheme.inverseOnSurface,
                                fontSize = 12.sp,
                                fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.W400)),
                            ),
                        )
                        HorizontalDividerComponent(modifier.fillMaxWidth().padding(vertical = 10.dp))
                        // The three period totals spread across the card's width with
                        // SpaceBetween. The first sits at the left edge, the last at the right.
                        Row(
                            modifier = modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            RowPayoutItem(text = "Yesterday", amount = "£1,412.23")
                            RowPayoutItem(text = "This week", amount = "£10,324.62")
                            RowPayoutItem(text = "This month", amount = "£321,412.94")
                        }
                        HorizontalDividerComponent(modifier.fillMaxWidth().padding(vertical = 10.dp))
                        TextComponent(
                            modifier = modifier,
                            text = "No Upcoming Payout Due",
                            color = MaterialTheme.colorScheme.inverseOnSurface,
                            fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.W400)),
                            fontSize = 10.sp
                        )
                    }
                }

            }
        }
    }
}


/**
 * Builds one square action tile: an icon over a label on a rounded tertiaryContainer background,
 * running onClick when tapped.
 */
@Composable
fun RowBackItems(
    modifier: Modifier = Modifier,
    iconRes: Int,
    text: String,
    onClick: () -> Unit = {},
) {
    // The background draws its own rounded shape. The clip that follows bounds the clickable
    // ripple to the same 10dp corners; with clickable placed before the clip, the ripple would
    // spill out as a rectangle.
    Column(
        modifier = modifier
            .size(100.dp)
            .background(color = MaterialTheme.colorScheme.tertiaryContainer, RoundedCornerShape(10.dp))
            .clip(RoundedCornerShape(10.dp))
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon and label also start from the tile's modifier. A modifier passed to
        // RowBackItems is therefore applied to the tile, then again to the 24dp icon and to the
        // label.
        Image(
            painter = painterResource(iconRes),
            contentDescription = "",
            modifier = modifier.size(24.dp)
        )
        TextComponent(
            text = text,
            color = MaterialTheme.colorScheme.inversePrimary,
            fontSize = 14.sp,
            modifier = modifier.padding(top = 5.dp),
            fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.SemiBold)),
        )
    }
}


/**
 * Stacks a small label above a bold amount, with a 5dp gap. The modifier goes to both texts rather
 * than to the Column, so it does not affect how the pair is placed in its row.
 */
@Composable
fun RowPayoutItem(modifier: Modifier = Modifier, text: String, amount: String) {
    Column {
        TextComponent(
            modifier = modifier,
            text = text,
            color = MaterialTheme.colorScheme.inverseOnSurface,
            fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.W400)),
            fontSize = 10.sp
        )
        TextComponent(
            modifier = modifier.padding(top = 5.dp),
            text = amount,
            color = MaterialTheme.colorScheme.inversePrimary,
            fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.Bold)),
            fontSize = 14.sp
        )
    }
}
