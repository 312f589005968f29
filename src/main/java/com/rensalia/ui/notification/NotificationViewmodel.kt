/*
 * Holds the notification list for a Compose screen. The state is filled once, in init, with a
 * locally built list, and is exposed as uiEvent, which is the same MutableState object as
 * _uiState, so a write through either is seen by readers of both.
 */
package com.rensalia.ui.notification

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.rensalia.model.NotificationModel
import com.rensalia.model.state.NotificationState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Six sample notifications. */
@HiltViewModel
class NotificationViewmodel @Inject constructor() : ViewModel() {
    private val _uiState = mutableStateOf(NotificationState())
    val uiEvent: MutableState<NotificationState> = _uiState

    init {
        _uiState.value = _uiState.value.copy(listOfNotification = getNotificationList())
    }

    /**
     * List(6) runs the lambda six times, so each entry is a separate but equal model, and all six
     * have id 1.
     */
    private fun getNotificationList(): List<NotificationModel> = List(6) {
        NotificationModel(
            1,
            "\ud83d\ude45 Avoid scams with these 3 ways!",
            "As more scams have occurred over the past few weeks, we have a few tips for avoiding the most common scams! Don't be one of those who get scammed.",
            "27 Jul"
        )
    }
}
