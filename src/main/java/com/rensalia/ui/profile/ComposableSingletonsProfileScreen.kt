package com.rensalia.ui.profile

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Singleton composable lambdas used by the profile screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
object ComposableSingletonsProfileScreen {
    // Title text of the profile top bar: the fixed "Profile" at 20.sp.
    internal val profileTitle: @Composable () -> Unit = {
        Text("Profile", fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
    }

    // Top bar of the profile screen, built from the default colours with overrides: the container
    // in the primary colour, a white title, and transparent icon slots.
    internal val profileTopBar: @Composable () -> Unit = {
        TopAppBar(
            title = profileTitle,
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = MaterialTheme.colorScheme.primary,
                scrolledContainerColor = Color.Transparent,
                navigationIconContentColor = Color.Transparent,
                titleContentColor = Color.White,
                actionIconContentColor = Color.Transparent
            )
        )
    }
}
