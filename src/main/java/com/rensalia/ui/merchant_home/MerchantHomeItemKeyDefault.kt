package com.rensalia.ui.merchant_home

/**
 * Default per-item function for the lazy list that returns null for every item.
 */
val MerchantHomeItemKeyDefault = { it: Any? -> null }
