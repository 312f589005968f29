/*
 * Holds a person's id, name, avatar colour and URL; isPaid defaults to false.
 */
package com.rensalia.model

import androidx.compose.ui.graphics.Color

data class Person(
    val id: String,
    val name: String,
    val avatarColor: Color,
    val avatarUrl: String,
    val isPaid: Boolean = false
)
