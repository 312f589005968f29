package com.alrovik.partner1.models;

/**
 * One card payment of the business (GET merchant/businesses/{business_id}/card-transactions).
 * amount is in pounds; created_at is the payment time.
 */
public class MerchantCardTransaction {
    public String id;
    public float amount;
    public String currency;
    public String status;
    public String card_brand;
    public String card_number;
    public String type;
    public String mode;
    public String created_at;
    public boolean refunded;
}
