/*
 * Draws a full-screen branded splash with two logos, a caption and a spinner, and navigates once
 * the view model emits a route. The screen holds no state of its own. A one-time effect collects
 * the view model's flow and turns each NavigateToNextScreen event into a navigation call that
 * drops this destination.
 */
package com.rensalia.ui.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.rensalia.R
import com.rensalia.component.TextComponent
import com.rensalia.model.state.SplashScreenState
import com.rensalia.ui.theme.white
import kotlinx.coroutines.flow.collectLatest
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController

@Composable
fun SplashScreen(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    viewModel: SplashViewModel = hiltViewModel(),

    ) {
    // The constant key starts this collector once when the screen enters composition and keeps it
    // running while the screen stays there. The flow keeps no replay, so only emissions made after
    // collection begins are received; the view model waits three seconds before its only emission.
    LaunchedEffect(true) {
        viewModel.state
            .collectLatest { event ->
                when (event) {
                    is SplashScreenState.NavigateToNextScreen -> {
                        // The splash screen is removed from the back stack
                        navController.navigate(event.route) {
                            popUpTo("Splash") {
                                inclusive = true
                            }
                        }
                    }
                }
            }
    }

    // The Box fills the screen in the theme's onBackground colour. The Column is centred in it,
    // while the spinner is aligned to the bottom edge of the same Box.
    Scaffold(
        content = { innerPadding ->

            Box(
                modifier = modifier
                    .fillMaxSize().background(color = MaterialTheme.colorScheme.onBackground)
                    .padding(innerPadding),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painterResource(R.drawable.img_app_logo),
                        contentDescription = "App Logo",
                    )

                    // FillBounds stretches the second logo to exactly 108 by 41 dp, ignoring its
                    // own aspect ratio.
                    Image(
                        painterResource(R.drawable.img_ubsidi_logo),
                        contentDescription = "Acme Logo",
                        modifier = modifier.padding(top = 12.dp).width(108.dp)
                            .height(41.dp),
                        contentScale = ContentScale.FillBounds
                    )

                    TextComponent(
                        modifier = modifier.padding(top = 5.dp),
                        text = "Finance",
                        style = MaterialTheme.typography.headlineMedium
                    )
                }


                // With no progress value the indicator spins indefinitely, drawn in white over a
                // half-transparent white track, 60 dp above the bottom.
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(bottom = 60.dp)
                        .width(42.dp)
                        .align(Alignment.BottomCenter),
                    color = white,
                    trackColor = white.copy(alpha = 0.5f)
                )
            }
        },
    )

}
