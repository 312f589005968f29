package com.alrovik.partner1.models;

import java.util.ArrayList;

/**
 * Restaurant overview (GET alrovik/dashboard/overview/): cash, card and PayPal takings per range,
 * reviews, partner media and the invoice totals the chart draws. Field names are the JSON keys.
 */
public class OverViewModel {
    public float cod_price;
    public String cod_count;
    public float previous_cod_percentage;
    public float previous_cod_count;
    public float previous_card_percentage;
    public float previous_paypal_percentage;
    public int new_review_count;
    public float final_review;
    public int total_rating;
    public PaymentStats cod;
    public PaymentStats card;
    public PaymentStats paypal;
    public ArrayList<PartnerMedia> partner_medias;
    public ArrayList<Invoice> this_month_invoices;
    public ArrayList<Invoice> previous_month_invoices;
    public ArrayList<Invoice> this_year_invoices;
    public String this_month_grand_total;
    public String previous_month_grand_total;
    public String this_year_grand_total;
    public float this_month_percentage;

    /** One payment kind over the three ranges. */
    public static class PaymentStats {
        public RangeStats daily;
        public RangeStats weekly;
        public RangeStats monthly;
    }

    /** Takings and order count of one range, with the change against the range before. */
    public static class RangeStats {
        public String price;
        public int count;
        public float previous_percentage;
        public float previous_count;
    }
}
