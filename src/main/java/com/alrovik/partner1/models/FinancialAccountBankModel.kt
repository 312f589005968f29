/*
 * Bundles lists of financial accounts, bank accounts, recipients, transactions and payout requests
 * with an optional business record in one data class.
 */
package com.alrovik.partner1.models

import java.util.ArrayList

data class FinancialAccountBankModel(
    val financial_accounts: ArrayList<FinancialAccountModel>?,
    val bank_accounts: ArrayList<BankDetail>,
    val recipients: ArrayList<MyPayeModel>,
    val transactions: ArrayList<CaxTonTransactionListModel>,
    val payout_requests: ArrayList<SchedulePaymentModel>,
    val business: MerchantBusinesses?
)
