/*
 * Combined transaction response: card, PayPal, order and cash lists plus a total amount kept as a
 * string.
 */
package com.alrovik.partner1.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MerchantBusinessesAllTransaction {
    /**
     * The lists start empty, so a newly built object has no null lists.
     */
    public  ArrayList<MerchantCardTransaction> card_transactions = new ArrayList<>();
    public  ArrayList<MerchantPaypalTransaction> paypal_transactions = new ArrayList<>();
    public  ArrayList<MerchantOrderTransaction> order_transactions = new ArrayList<>();
    public  ArrayList<PayByCash> cash_transactions = new ArrayList<>();
    @SerializedName("total_amount")
    public  String total_amount;

}
