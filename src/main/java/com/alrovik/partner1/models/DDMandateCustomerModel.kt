package com.alrovik.partner1.models

/**
 * A direct-debit customer with a mandate (api/mandate-customer), or an invitation sent to one
 * (api/mandate-invite-histories).
 */
data class DDMandateCustomerModel(
    var id: String = "",
    var business_id: String = "",
    var sub_business_id: String = "",
    var stripe_customer_id: String = "",
    var name: String = "",
    var email: String = "",
    var phone_number: String = "",
    var status: String = "",
    var amount: String = "",
    var created_at: String = "",
)
