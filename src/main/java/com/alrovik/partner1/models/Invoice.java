package com.alrovik.partner1.models;

/** One period of the overview chart: its total and its date range. */
public class Invoice {
    public float grand_total;
    public String start_date;
    public String end_date;
}
