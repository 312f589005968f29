package com.alrovik.partner1.models;

/** A banner message from the partner (GET alrovik/partner-messages/) with its colours. */
public class PartnerMessages {
    public String message;
    public String font_color;
    public String bg_color;
}
