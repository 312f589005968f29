package com.alrovik.partner1.models

/**
 * One direct-debit customer (api/mandate-customer/{id}): the customer, the bank account of the
 * mandate ("bank_detils", as the server spells it), its subscriptions and payments.
 */
data class DDCustomerDetails(
    var customer: DDMandateCustomerModel = DDMandateCustomerModel(),
    var bank_detils: DDBankDetails = DDBankDetails(),
    var subscriptions: ArrayList<DDSubscriptionModel> = ArrayList(),
    var payments: ArrayList<DDPaymentModel> = ArrayList(),
) {
    /** The bank account a mandate collects from. */
    data class DDBankDetails(
        var account_number: String = "",
        var sort_code: String = "",
    )
}
