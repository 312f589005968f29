/*
 * Renders the onboarding screen: a back arrow, a headline, a scrollable promo area (image over a
 * rounded panel plus three feature rows), a "Log in" link and a "Get started" button. Every
 * navigation action first checks navController.isResume(). Back pops the stack, the link goes to
 * "Login" and removes this screen from history, and the button pushes "RegisterCommit" on top of
 * it. RowStartedItem is the shared icon, title and description row used for each feature.
 */
package com.rensalia.ui.register.get_started

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController

import com.rensalia.R
import com.rensalia.component.ButtonComponent
import com.rensalia.component.TextComponent
import com.rensalia.navigation.GetStartedScreen
import com.rensalia.ui.theme.blue316AFF
import com.rensalia.ui.theme.light959FB8
import com.rensalia.utils.isResume

@Composable
fun GetStartedScreen(
    modifier: Modifier = Modifier,
    navController: NavHostController
) {
    // Remembered so the scroll position survives recomposition; only the middle column uses it, so
    // the header and bottom actions never scroll.
    val scrollState = rememberScrollState()

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp)
            .padding(bottom = 24.dp)
    ) {
        // The modifier order sets the sizes: after the 16dp top offset the box is 24dp, and
        // padding(5.dp) shrinks what follows, so both the drawn glyph and the clickable area are
        // the inner 14dp.
        Icon(
            painter = painterResource(R.drawable.ic_back_arrow),
            contentDescription = null,
            modifier = modifier
                .padding(top = 16.dp)
                .size(24.dp)
                .padding(5.dp)
                .clickable {
                    // The tap is ignored unless navController.isResume() is true.
                    if (navController.isResume()) {
                        // Returns to whatever destination is beneath this one; the Boolean result
                        // is not used.
                        navController.popBackStack()
                    }
                },
            tint = MaterialTheme.colorScheme.inversePrimary
        )

        TextComponent(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth(),
            text = "Solutions to suit your needs",
            style = TextStyle(
                color = MaterialTheme.colorScheme.onSecondary,
                fontSize = 34.sp,
                textAlign = TextAlign.Center,
                fontFamily = FontFamily(Font(R.font.poppins_medium, FontWeight.Medium))
            )
        )

        Spacer(modifier = modifier.height(10.dp))

        // weight(1f) gives this column all height left after the headline, link row and button,
        // which keeps those pinned and lets only this content scroll.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(scrollState)
        ) {
            // The 280dp box bottom-aligns both children. The panel covers 8dp to 188dp from the
            // bottom and the 250dp image covers 0 to 250dp, so the image rises 62dp above the
            // panel and leaves 30dp empty at the top.
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .height(280.dp),
                contentAlignment = Alignment.BottomCenter
            ) {
                // Rounded background panel behind the image
                Box(
                    modifier = modifier
                        .padding(bottom = 8.dp)
                        .height(180.dp)
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .background(
                            color = MaterialTheme.colorScheme.onPrimaryContainer,
                            shape = RoundedCornerShape(20.dp)
                        )
                )

                // Declared after the panel, so it is drawn on top of it.
                Image(
                    modifier = modifier
                        .height(250.dp)
                        .fillMaxWidth(),
                    painter = painterResource(R.drawable.img_card_readers),
                    contentDescription = null
                )
            }

            Spacer(modifier = modifier.height(24.dp))

            // The rows appear in call order, and each adds its own 30dp bottom padding as spacing.
            RowStartedItem(
                iconRes = R.drawable.ic_trend_up_arrow,
                title = "Boost sales, anywhere",
                description = "Take card, contactless or SMS payments in seconds."
            )

            RowStartedItem(
                iconRes = R.drawable.ic_shield,
                title = "Stay in Control",
                description = "Refunds, expenses, and team permissions all in one app."
            )

            RowStartedItem(
                iconRes = R.drawable.ic_arrange_card,
                title = "Smarter Expense Management",
                description = "Create employee cards and set spending limits with ease."
            )
        }

        // The click handler sits on the whole Row, so tapping either text segment triggers the
        // same navigation.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable {
                    if (navController.isResume()) {
                        // Uses a plain string route here while popUpTo uses the imported
                        // GetStartedScreen destination.
                        navController.navigate("Login") {
                            // inclusive = true removes the GetStartedScreen destination itself as
                            // well as anything above it, so pressing back from Login does not
                            // return here.
                            popUpTo(GetStartedScreen) { inclusive = true }
                            // If Login is already on top of the stack, it is reused instead of
                            // stacking a second copy.
                            launchSingleTop = true
                        }
                    }
                },
            horizontalArrangement = Arrangement.Center
        ) {
            TextComponent(
                modifier = modifier.padding(bottom = 16.dp),
                text = "Already have an account? ",
                style = TextStyle(
                    color = MaterialTheme.colorScheme.surface,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal))
                )
            )

            TextComponent(
                modifier = modifier.padding(bottom = 16.dp),
                text = "Log in",
                style = TextStyle(
                    color = MaterialTheme.colorScheme.surface,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold))
                )
            )
        }

        ButtonComponent(
            text = "Get started",
            onClick = {
                if (navController.isResume()) {
                    // No popUpTo here, so this screen stays on the back stack and back from
                    // "RegisterCommit" returns to it.
                    navController.navigate("RegisterCommit")
                }
            }
        )
    }
}

/**
 * Lays out a circular tinted icon with a title and description stacked to its right; the row is
 * vertically centred, so short text stays level with the 40dp icon.
 */
@Composable
fun RowStartedItem(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    title: String,
    description: String
) {
    Row(
        modifier = modifier
            .padding(bottom = 30.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The background is applied before padding, so the 20%-alpha blue circle fills the full
        // 40dp while the glyph is drawn in the inner 20dp (40 minus 10dp on each side).
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = modifier
                .size(40.dp)
                .background(
                    color = blue316AFF.copy(0.2f),
                    shape = CircleShape
                )
                .padding(10.dp),
            tint = light959FB8
        )

        Column(
            modifier = modifier
                .padding(start = 12.dp)
        ) {
            // The title uses the semibold face at 16sp and the description the regular face at
            // 12sp with a different colour-scheme role, which sets the two lines apart.
            TextComponent(
                modifier = Modifier,
                text = title,
                color = MaterialTheme.colorScheme.onSecondaryContainer,
                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                fontSize = 16.sp
            )

            TextComponent(
                modifier = Modifier,
                text = description,
                color = MaterialTheme.colorScheme.scrim,
                fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                fontSize = 12.sp
            )
        }
    }
}
