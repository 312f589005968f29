/*
 * Wraps a nullable Actions value, which callers must null-check before use.
 */
package com.alrovik.partner1.models

data class Documents(
    var actions: Actions?
)
