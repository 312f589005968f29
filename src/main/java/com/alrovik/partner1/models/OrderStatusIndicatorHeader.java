package com.alrovik.partner1.models;

/**
 * A section title row between orders or reservations of one status (sticky header of the list).
 */
public class OrderStatusIndicatorHeader {
    public String title;

    public OrderStatusIndicatorHeader(String title) {
        this.title = title;
    }
}
