/*
 * Draws the app's bottom tab bar and switches tabs through the given NavHostController. Three
 * parallel lists, icons, routes and labels, are read by the same index, so they must keep the same
 * length and order. The current back-stack entry is observed as state, so every navigation
 * recomposes the bar and moves the tint. A tap navigates with options that keep one copy of each
 * tab and save and restore its back stack.
 */
package com.rensalia.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.rensalia.R
import com.rensalia.navigation.CardNavigation
import com.rensalia.navigation.Home
import com.rensalia.navigation.Profile
import com.rensalia.navigation.Transactions

/**
 * The four tabs (Home, Stats, Cards, Profile) under the banking home. A tab is tinted while its
 * route is the current destination or one of its parents; tapping one goes to its route,
 * keeping each tab's state.
 */
@Composable
fun BottomNavigationBar(navController: NavHostController) {
    // Observed as Compose state: each navigation produces a new entry and recomposes the bar, so
    // the tint follows back presses as well as taps.
    val backStackEntry by navController.currentBackStackEntryAsState()
    // Null before the graph has a destination; no tab counts as selected then.
    val currentDestination = backStackEntry?.destination
    val items = listOf(R.drawable.ic_home, R.drawable.ic_chart, R.drawable.ic_card, R.drawable.ic_user)
    // Routes are matched below by class, not by value, so the argument 1 only matters when
    // navigating: a current Transactions(5) destination still tints Stats.
    val routes: List<Any> = listOf(Home, Transactions(1), CardNavigation, Profile)
    val labels = listOf("Home", "Stats", "Cards", "Profile")
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        color = MaterialTheme.colorScheme.primaryContainer,
        shadowElevation = 20.dp
    ) {
        Box(modifier = Modifier.padding(16.dp)) {
            Surface(
                modifier = Modifier.fillMaxWidth().height(64.dp),
                shape = RoundedCornerShape(20.dp),
                color = MaterialTheme.colorScheme.onPrimaryContainer
            ) {
                Row(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    items.forEachIndexed { index, icon ->
                        val route = routes[index]
                        // Walks from the current destination up through its parent graphs, so a
                        // screen nested in CardNavigation's graph still selects Cards. Comparing
                        // with true turns a null destination into false.
                        val selected = currentDestination?.hierarchy?.any { it.hasRoute(route::class) } == true
                        IconButton(onClick = {
                            navController.navigate(route) {
                                // Pops back to the graph's start destination and saves the popped
                                // tab's state, so tabs never pile up on one another. restoreState
                                // brings back the target tab's saved stack, and launchSingleTop
                                // stops a second copy when the current tab is tapped again.
                                popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                                launchSingleTop = true
                                restoreState = true
                            }
                        }) {
                            Icon(
                                painter = painterResource(icon),
                                contentDescription = labels[index],
                                modifier = Modifier.size(24.dp),
                                tint = if (selected) MaterialTheme.colorScheme.onSecondary
                                else MaterialTheme.colorScheme.scrim
                            )
                        }
                    }
                }
            }
        }
    }
}
