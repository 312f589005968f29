/*
 * Read-only scheduled payment record whose fields are all nullable and default to null, so any
 * subset may be given.
 */
package com.alrovik.partner1.models

data class SchedulePaymentModel(
       val id: String?= null,
       val connect_account_id: String?= null,
       val financial_account_id: String?= null,
       val bank_account_id: String?= null,
       val note: String?= null,
       val amount: String?= null,
       val arrival_date: String?= null,
       val created: String?= null,
       val status: String?= null,
       val financial_account: FinancialAccountModel?= null,
       val bank_account: BankDetail?= null
)
