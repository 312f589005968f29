package com.alrovik.partner1.models;

/** A picture the partner shows on the restaurant overview. */
public class PartnerMedia {
    public String title;
    public String image_url;
}
