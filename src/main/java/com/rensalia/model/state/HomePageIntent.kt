package com.rensalia.model.state

/**
 * Sealed, so a when over it must cover every subclass here.
 */
sealed class HomePageIntent {
    data object OnDeviceNOtRegister : HomePageIntent()
}
