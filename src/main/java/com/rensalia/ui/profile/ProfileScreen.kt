/*
 * Draws the profile tab inside a Scaffold: the name of the user read from
 * ProfileViewModel.currentUser, and a Log out button. That button passes the NavController to the
 * view model's clearPreference. The user value is read during composition, so a change to that
 * state redraws the name.
 */
package com.rensalia.ui.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.rensalia.R
import com.rensalia.component.ButtonComponent
import com.rensalia.component.TextComponent

/**
 * The Profile tab: the "Profile" top bar, the signed-in user's name, and Log out (ProfileViewModel
 * clears the preferences and returns to Login with the back stack dropped).
 */
@Composable
fun ProfileScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    viewModel: ProfileViewModel = hiltViewModel()
) {
    val state = remember { mutableIntStateOf(0) }
    val user = viewModel.currentUser.value
    Scaffold(topBar = ComposableSingletonsProfileScreen.profileTopBar) { padding ->
        Column(modifier = modifier.padding(padding).padding(24.dp)) {
            // trim() drops the space left by an empty part: first name "Ana" with an empty last
            // name gives "Ana ", which is shown as "Ana".
            TextComponent(
                text = "${user.firstName} ${user.lastName}".trim(),
                color = MaterialTheme.colorScheme.onSecondary,
                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                fontSize = 18.sp
            )
            // The view model receives the NavController itself, so where the app goes after logout
            // is decided inside clearPreference.
            ButtonComponent(
                modifier = modifier.padding(top = 24.dp),
                text = "Log out",
                onClick = { viewModel.clearPreference(navController) }
            )
        }
    }
}
