package com.rensalia.ui.merchant_home

/**
 * Click handler that does nothing, passed to the sales rows of the list.
 */
internal val EmptyCallback: () -> Unit = { }
