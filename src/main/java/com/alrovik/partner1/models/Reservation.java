/*
 * Table booking record in which only id is a number; guest count, amount, date and time are
 * strings and must be parsed before any arithmetic, and card_view holds the card linked to the
 * booking.
 */
package com.alrovik.partner1.models;

public class Reservation {
    public int  id;
    public String  customer_id;
    public String  guest_count;
    public String  booking_id;
    public String  customer_name;
    public String  booking_instruction;
    public String  booking_phone;
    public String  created;
    public String  status;
    public String  booking_email;
    public String  booking_date;
    public String  booking_time;
    public String  booking_amount;
    public String  cancel_reason;
    public String  restaurant_id;
    public CardViewModel  card_view ;
    public String  updated;
    public String  type;
    public String  card_id ;
}
