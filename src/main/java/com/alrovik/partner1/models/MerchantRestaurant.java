package com.alrovik.partner1.models;

/**
 * A restaurant linked to a merchant login (Merchant.Restaurants).
 */
public class MerchantRestaurant {
    public String id;
}
