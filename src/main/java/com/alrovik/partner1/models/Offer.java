package com.alrovik.partner1.models;

/**
 * An auto-discount offer of the restaurant: normal_percentage off orders from normal_price, valid
 * from offer_from to offer_to (yyyy-MM-dd), per order type. status false marks a removed offer.
 */
public class Offer {
    public String id;
    public String resid;
    public String normal;
    public float normal_price;
    public String normal_percentage;
    public String offer_from;
    public String offer_to;
    public boolean delivery_type;
    public boolean pickup_type;
    public boolean dinein_type;
    public boolean status;
}
