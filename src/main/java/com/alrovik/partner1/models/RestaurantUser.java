/*
 * Holds the restaurant session as plain public fields filled from JSON by field name. Opening
 * status per weekday sits at the top level, while pickup opening per weekday sits in the nested
 * RestaurantTiming.
 */
package com.alrovik.partner1.models;

/**
 * The restaurant session: the restaurant's details, settings ("yes"/"no") and opening days.
 */
public class RestaurantUser {
    public String id;
    public String restaurant_name;
    public String contact_address;
    public String contact_email;
    public String restaurant_phone;
    public String street_address;
    public String logo_name;
    public String restaurant_booktable;
    public String service_charge_status;
    public String RTC;
    public String app_setting;
    public String monday_status;
    public String tuesday_status;
    public String wednesday_status;
    public String thursday_status;
    public String friday_status;
    public String saturday_status;
    public String sunday_status;
    /**
     * This is null when the session data has no restaurant_timing object, so readers of the pickup
     * days must check it first.
     */
    public RestaurantTiming restaurant_timing;

    /** Pickup opening per day; empty when closed for pickup. */
    public static class RestaurantTiming {
        public String pick_monday_status;
        public String pick_tuesday_status;
        public String pick_wednesday_status;
        public String pick_thursday_status;
        public String pick_friday_status;
        public String pick_saturday_status;
        public String pick_sunday_status;
    }
}
