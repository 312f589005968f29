package com.alrovik.partner1.models;

/**
 * A discount (voucher) code of the restaurant. offer_mode is percentage, price or free_delivery;
 * type_offer single or multiple (multiple_value uses); device_type app or web; dates dd-MM-yyyy.
 */
public class Voucher {
    public String id;
    public String restaurant_id;
    public String voucher_code;
    public String offer_mode;
    public float offer_value;
    public float minimum_value;
    public String type_offer;
    public int multiple_value;
    public String device_type;
    public String voucher_from;
    public String voucher_to;
    public boolean delivery_type;
    public boolean pickup_type;
    public boolean dinein_type;
}
