/*
 * Exposes the login type as observable state, seeded from Preferences when the ViewModel is
 * created, and writes every change both to the flow and back to Preferences.
 */
package com.rensalia.ui.user_role

import androidx.lifecycle.ViewModel

import com.rensalia.utils.Preferences

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class UserRoleViewmodel @Inject constructor(
    val preferences: Preferences
) : ViewModel() {
    private val _userRole = MutableStateFlow(preferences.getLoginType())
    val userRole: StateFlow<Int> = _userRole

    /**
     * Collectors see the new role through the flow at once, and a later ViewModel reads the saved
     * value as its starting state.
     */
    fun setUserRole(newRole: Int) {
        this._userRole.value = newRole
        preferences.setLoginType(newRole)
    }

}
