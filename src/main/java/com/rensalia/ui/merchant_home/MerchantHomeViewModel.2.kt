package com.rensalia.ui.merchant_home

import com.rensalia.model.TransactionFilterModel

/**
 * Any date field counts as one filter, but not the default "Entire History"; "all" or blank type or
 * status counts as none.
 */
fun TransactionFilterModel.selectedFilterCount(): Int =
    listOf(
        !filterType.isNullOrBlank() && !filterType.equals("all", true),
        !filterDateRange.isNullOrBlank() && !filterDateRange.equals("Entire History", true) || !filterDateFrom.isNullOrBlank() || !filterDateTo.isNullOrBlank(),
        (minAmount ?: 0f) > 0f,
        (maxAmount ?: 0f) > 0f,
        !status.isNullOrBlank() && !status.equals("all", true)
    ).count { it }
