package com.alrovik.partner1.models;

/** Pending and delayed counts of a restaurant (GET alrovik/restaurants/{id}/socket-counts and the socket feed). */
public class Counts {
    public int pending_orders;
    public int pending_bookings;
    public int unread_chat;
    public int new_reviews;
    public int delay_orders;
}
