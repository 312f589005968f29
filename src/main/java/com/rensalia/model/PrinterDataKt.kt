/*
 * Turns card and cash transaction models into PrinterData receipts, each stamped with the current
 * date-time at conversion. Both fill the title, amounts, retain-receipt line and a multiline body,
 * and leave the other fields at their PrinterData defaults.
 */
@file:JvmName("PrinterDataKt")

package com.rensalia.model

import com.rensalia.utils.getCurrentDateTime
import com.rensalia.utils.toNonNullString

/**
 * Every '-' is removed from grandTotal, so '-12.50' prints as '12.50'; status reads Approved only
 * when reportingCategory equals charge, ignoring case, and Refund otherwise.
 */
fun StripeTransactionsModel.toPrinterData(): PrinterData {
    return PrinterData(
        title = title,
        actualAmount = grandTotal.replace("-", ""),
        grandTotal = grandTotal.replace("-", ""),
        mainContent = """
             ${"Card         ${calculatedFees?.cardBrand.toNonNullString()}"}
             ${"Account      ${cardNumber.toNonNullString()}"}
             ${"TID  $source"}
             ${"Entry Mode         Contactless"}
             ${"Status            ${if (reportingCategory.equals("charge", true)) "Approved" else "Refund"}"}

             """.trimIndent(),
        please = "Please Retain Receipt\nFor Your Record",
        finalDate = getCurrentDateTime()
    )
}
/**
 * The cash grandTotal is copied as is, with any sign kept, and status is always Approved.
 */
fun ViewSalesCashTransaction.toPrinterData(): PrinterData {
    return PrinterData(
        title = title,
        actualAmount = grandTotal,
        grandTotal = grandTotal,
        mainContent = """
             ${"Entry Mode         Cash"}
             ${"Status            Approved"}

             """.trimIndent(),
        please = "Please Retain Receipt\nFor Your Record",
        finalDate = getCurrentDateTime()
    )
}
