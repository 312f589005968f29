/*
 * Holds the logged-in user for the profile screen and handles logout. The user is read from
 * preferences once, at creation, into Compose state. clearPreference wipes the preferences, sets
 * the boarding-screen flag to false and navigates to the login route with the back stack removed.
 */
package com.rensalia.ui.profile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.rensalia.model.UserModel
import com.rensalia.network.repo.CardRepo
import com.rensalia.utils.Preferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProfileViewModel @Inject constructor(
    val preferences: Preferences,
    val repo: CardRepo,
) : ViewModel() {

    private val _currentUser = mutableStateOf(UserModel())
    val currentUser: MutableState<UserModel> get() = _currentUser

    init {
        val um: UserModel? = preferences.getLoginUserModel()
        // A null result keeps the default empty UserModel, so currentUser is never null.
        if (um != null) {
            _currentUser.value = um
        }
    }

    fun clearPreference(navController: NavController) {
        preferences.clearPreferences()
        preferences.setBoardingScreen(false)
        // Go to login and drop the whole back stack.
        navController.navigate("Login") {
            popUpTo(0) {
                inclusive = true
            }
        }
    }

}
