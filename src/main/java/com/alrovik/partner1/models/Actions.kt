/*
 * Holds the list, download and view flags, each false by default.
 */
package com.alrovik.partner1.models

data class Actions(var list: Boolean = false, var download: Boolean = false, var view: Boolean = false)
