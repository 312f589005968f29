/*
 * Transaction totals for a date range, with counts as strings and amounts as floats.
 */
package com.alrovik.partner1.models;

import com.google.gson.annotations.SerializedName;

public class TransactionSummary {
    /**
     * The annotated fields read snake_case JSON keys, while the unannotated ones bind only to a
     * key spelled exactly like the field, such as totalPending or date_range.
     */
    @SerializedName("total_transactions")
    public String totalTransaction;
    @SerializedName("total_cash_amount")
    public float total_cash_amount;
    @SerializedName("total_cash_transactions")
    public String total_cash_transactions;
    public String totalPendingTransactions;
    public String totalFailedTransactions;
    @SerializedName("total_refund_transactions")
    public String totalRefundTransactions;
    @SerializedName("total_successful_transactions")
    public String totalSuccessfulTransactions;
    @SerializedName("total_successful_amount")
    public float totalSuccessfulAmount;
    @SerializedName("total_refund_amount")
    public float totalRefundAmount;
    public float totalPending;
    public float totalFailed;
    public String date_range;

}
