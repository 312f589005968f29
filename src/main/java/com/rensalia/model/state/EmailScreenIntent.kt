/*
 * Declares a single intent, which signals that an email was sent.
 */
package com.rensalia.model.state

sealed class EmailScreenIntent {
    data object OnEmailSent: EmailScreenIntent()
}
