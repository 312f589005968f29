/*
 * Draws a full-screen entry page with the app logo, a headline and Login and Sign up buttons, each
 * of which hands off to a private NavHostController extension that navigates. The Box fills the
 * screen with padding, and the Column inside stacks the branding, a flexible gap and the two
 * buttons. Both navigation helpers go through isResume() before calling navigate, so a tap only
 * navigates while that check returns true.
 */
package com.rensalia.ui.auth_selection

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController

import com.rensalia.R
import com.rensalia.component.ButtonComponent
import com.rensalia.component.TextComponent
import com.rensalia.navigation.GetStartedScreen
import com.rensalia.ui.theme.Blue316AFF
import com.rensalia.ui.theme.Transparent
import com.rensalia.ui.theme.White
import com.rensalia.utils.isResume

/**
 * The caller's modifier goes on the root Box and is also the base for every child's modifier, so
 * anything the caller sets on it also applies to each child.
 */
@Composable
fun AuthSelectionScreen(
    modifier: Modifier = Modifier,
    navController: NavHostController
) {
    // The background comes before the paddings, so the colour also fills the scaffold insets. The
    // paddings then add up, so the left inset is innerPadding's start plus 24dp, and the bottom is
    // innerPadding's bottom plus 24dp.
    Scaffold { innerPadding ->
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.onBackground)
                .padding(innerPadding)
                .padding(horizontal = 24.dp)
                .padding(bottom = 24.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            Column {
                // This spacer and the one above the buttons share the leftover height equally. The
                // logo and headline therefore sit partway down the screen, and the buttons are
                // pushed to the bottom.
                Spacer(modifier = modifier.weight(1f))
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // SrcIn paints Blue316AFF over every non-transparent pixel of the logo while
                    // keeping its alpha. The white rounded square is drawn behind it, giving a
                    // blue mark on a white tile.
                    Image(
                        painter = painterResource(id = R.drawable.img_app_logo),
                        contentDescription = "App Logo",
                        modifier = modifier
                            .size(40.dp)
                            .background(
                                color = White,
                                shape = RoundedCornerShape(5.dp)
                            ),
                        colorFilter = ColorFilter.tint(
                            color = Blue316AFF,
                            blendMode = BlendMode.SrcIn
                        )
                    )
                    // FillBounds stretches the logo to exactly 100 by 35dp whatever its own aspect
                    // ratio, so a source drawable in a different ratio will look distorted.
                    Image(
                        painter = painterResource(id = R.drawable.img_ubsidi_logo),
                        contentDescription = "Ubsidi Logo",
                        modifier = modifier
                            .padding(start = 12.dp)
                            .width(100.dp)
                            .height(35.dp),
                        contentScale = ContentScale.FillBounds
                    )
                }

                // Only fontSize and lineHeight are overridden, at 40sp and 50sp, leaving 10sp of
                // leading per line. All other headlineLarge settings are kept.
                TextComponent(
                    modifier = modifier
                        .padding(top = 42.dp),
                    text = "Built to power ambitious merchants.",
                    color = White,
                    fontFamily = FontFamily(Font(R.font.visbycf_medium, FontWeight.Medium)),
                    style = MaterialTheme.typography.headlineLarge.copy(
                        fontSize = 40.sp,
                        lineHeight = 50.sp
                    )
                )
                Spacer(modifier = modifier.weight(1f))

                // The disabled colours match the enabled ones, so this button looks the same
                // whether or not it is enabled.
                ButtonComponent(
                    modifier = modifier
                        .padding(top = 32.dp),
                    text = "Login",
                    onClick = { navController.navigateToLogin() },
                    colors = ButtonColors(
                        contentColor = MaterialTheme.colorScheme.onPrimary,
                        containerColor = MaterialTheme.colorScheme.primaryContainer,
                        disabledContentColor = MaterialTheme.colorScheme.onPrimary,
                        disabledContainerColor = MaterialTheme.colorScheme.primaryContainer
                    )
                )
                ButtonComponent(
                    // The white outline is drawn around the button's own rounded shape.
                    modifier = modifier
                        .padding(top = 20.dp)
                        .border(BorderStroke(1.dp, White), RoundedCornerShape(14.dp)),
                    text = "Sign up",
                    onClick = { navController.navigateToGetStarted() },
                    colors = ButtonColors(
                        contentColor = White,
                        containerColor = MaterialTheme.colorScheme.onBackground,
                        disabledContentColor = Transparent,
                        disabledContainerColor = White
                    )
                )
            }
        }
    }
}

/**
 * Navigates to the "Login" string route only when isResume() is true. Otherwise the tap does
 * nothing.
 */
private fun NavHostController.navigateToLogin() {
    if (isResume()) {
        navigate("Login")
    }
}

/**
 * Same guard as navigateToLogin, but passes the GetStartedScreen object as the route instead of a
 * string, so it depends on that type being registered in the navigation graph.
 */
private fun NavHostController.navigateToGetStarted() {
    if (isResume()) {
        navigate(route = GetStartedScreen)
    }
}
