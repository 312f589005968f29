/*
 * Holds one graph point, a schedule and a revenue figure; both go through custom serializers, and
 * defaults fill any field missing from input.
 */
package com.rensalia.model

import com.rensalia.utils.FlexibleRevenueSerializer
import com.rensalia.utils.FlexibleScheduleSerializer
import kotlinx.serialization.Serializable

@Serializable
data class GraphDataModel(
    @Serializable(with = FlexibleScheduleSerializer::class)
    var schedule: String = "",
    var schedule_string: String? = null,
    @Serializable(with = FlexibleRevenueSerializer::class)
    var revenue: Float = 0f
)
