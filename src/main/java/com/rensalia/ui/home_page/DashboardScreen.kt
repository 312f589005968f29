/*
 * Wraps the bottom-tab host in a Scaffold. The bar and the host share navController, so the
 * selected tab and the shown destination stay in step. oldGraphNavController is only passed
 * through.
 */
package com.rensalia.ui.home_page

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.rensalia.component.BottomNavigationBar
import com.rensalia.navigation.BottomNavigationHost

/** HomePage: the bottom bar (Home / Transactions / Card / Profile) around the tab host. */
@Composable
fun DashboardScreen(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    oldGraphNavController: NavHostController
) {
    // Only the bottom inset is applied, so the bar does not cover the host's last content. The
    // Scaffold's top padding is not applied here.
    Scaffold(bottomBar = { BottomNavigationBar(navController) }) { paddingValues ->
        BottomNavigationHost(
            navController = navController,
            oldGraphNavController = oldGraphNavController,
            modifier = modifier.padding(bottom = paddingValues.calculateBottomPadding())
        )
    }
}
