package com.alrovik.partner1.network

/** A card reader connection token from the backend. */
data class ConnectionToken(val secret: String)
