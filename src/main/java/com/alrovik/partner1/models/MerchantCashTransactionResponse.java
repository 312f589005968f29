/*
 * Cash transaction page: the JSON "data" array fills the list and "total" fills the string total.
 */
package com.alrovik.partner1.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MerchantCashTransactionResponse {
    @SerializedName("data")
    public ArrayList<PayByCash> cash_transactions = new ArrayList<>();
    @SerializedName("total")
    public String total;
}
