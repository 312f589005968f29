/*
 * Hosts the four bottom-tab destinations in a NavHost that uses typed routes and starts at Home.
 * Home, Transactions and the card tab get the inner controller for switching tabs and the outer
 * controller for screens outside the tab host. Profile gets only the outer controller.
 */
package com.rensalia.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.rensalia.ui.card.CardScreen
import com.rensalia.ui.home_page.HomePageScreen
import com.rensalia.ui.profile.ProfileScreen
import com.rensalia.ui.transaction.TransactionScreen

/**
 * The tabs of the banking home (Kotlin form of BottomNavigationHostKt.java), on the inner
 * controller; oldGraphNavController is the outer graph's, for the screens the tabs open.
 */
@Composable
fun BottomNavigationHost(
    navController: NavHostController,
    oldGraphNavController: NavHostController,
    modifier: Modifier = Modifier,
) {
    androidx.navigation.compose.NavHost(navController = navController, startDestination = Home, modifier = modifier) {
        composable<Home> {
            HomePageScreen(navController = navController, oldGraphNavController = oldGraphNavController)
        }
        composable<Transactions> {
            // toRoute rebuilds the Transactions route object from this entry's arguments, and the
            // whole object is passed on, so its fields arrive typed.
            TransactionScreen(
                navController = navController,
                transactions = it.toRoute<Transactions>(),
                oldGraphNavController = oldGraphNavController,
            )
        }
        composable<CardNavigation> {
            CardScreen(navController = navController, oldNavController = oldGraphNavController)
        }
        // Profile's only controller is the outer one, so every navigation it performs happens on
        // the outer graph rather than between tabs.
        composable<Profile> { ProfileScreen(navController = oldGraphNavController) }
    }
}
