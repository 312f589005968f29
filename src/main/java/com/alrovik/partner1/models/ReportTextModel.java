package com.alrovik.partner1.models;

/**
 * One line of a printed report: a header, or a title with a value or with an order count and a
 * total.
 */
public class ReportTextModel {
    public boolean isHeader;
    public String title;
    public String value;
    public String orderCount;
    public String totalPrice;
}
