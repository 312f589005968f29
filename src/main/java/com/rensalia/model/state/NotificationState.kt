/*
 * Immutable holder for a notification list that starts empty until a copy supplies items.
 */
package com.rensalia.model.state

import com.rensalia.model.NotificationModel

data class NotificationState(
    val listOfNotification: List<NotificationModel> = emptyList(),
)
