package com.rensalia.network

/**
 * Result of the catalogue and order calls: Loading, then Success with the body or Error with a message.
 */
sealed class Resource<T>(val data: T? = null, val message: String? = null) {
    class Loading<T> : Resource<T>()
    class Success<T>(data: T) : Resource<T>(data)
    class Error<T>(message: String, data: T? = null) : Resource<T>(data, message)
}
