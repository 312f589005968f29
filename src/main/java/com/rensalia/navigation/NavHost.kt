package com.rensalia.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.rensalia.ui.auth_selection.AuthSelectionScreen
import com.rensalia.ui.device_register.DeviceRegisterScreen
import com.rensalia.ui.login.LoginScreen
import com.rensalia.ui.on_boarding.OnBoardingScreen
import com.rensalia.ui.register.get_started.GetStartedScreen
import com.rensalia.ui.select_business.SelectBusinessScreen
import com.rensalia.ui.splash.SplashScreen

/**
 * The app's outer graph (Kotlin form of NavHostKt.java). navHostController is the inner controller
 * that the bottom-tab host of "HomePage" runs on.
 */
@Composable
fun NavHost(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    navHostController: NavHostController,
) {
    androidx.navigation.compose.NavHost(
        navController = navController,
        startDestination = "Splash",
        modifier = modifier,
    ) {
        composable("Splash") { SplashScreen(navController = navController) }
        composable("OnBoarding") { OnBoardingScreen(navController = navController) }
        composable("Login") { LoginScreen(navController = navController) }

        // Merchant start: log in or sign up, choose the business, register this device, then the
        // merchant graph with its own controller.
        composable<AuthSelectionScreen> { AuthSelectionScreen(navController = navController) }
        composable<GetStartedScreen> { GetStartedScreen(navController = navController) }
        composable<SelectBusiness> { SelectBusinessScreen(navController = navController) }
        composable<DeviceRegister> { DeviceRegisterScreen(navController = navController) }
    }
}
