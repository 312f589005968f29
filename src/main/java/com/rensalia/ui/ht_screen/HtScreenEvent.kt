package com.rensalia.ui.ht_screen

// Possible UI events of the screen.
sealed class HtScreenEvent {
}
