package com.alrovik.partner1.models;

/**
 * One online or table order of the restaurant, as the orders list shows it. An order without
 * order_type is a dine-in (table) order; status is pending, accepted, waiting, driver accepted,
 * delivered or failed; payment_status "p" means paid.
 */
public class RestaurantOrder {
    public String id;
    public String order_number;
    public String order_type;
    public String status;
    public String payment_status;
    public String delivery_date;
    public String delivery_time;
    public String preparation;
    public String address;
    public String table_no;
    public String no_of_guest;
}
