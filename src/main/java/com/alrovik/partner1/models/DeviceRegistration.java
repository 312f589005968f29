package com.alrovik.partner1.models;

/**
 * This device's registration for a business. Drawer items open only when status is "approved";
 * caller_id and is_tap_to_pay unlock banking and tap to pay.
 */
public class DeviceRegistration {
    public String id;
    public String business_id;
    public String device_id;
    public String device_type;
    public String status;
    public boolean caller_id;
    public boolean is_tap_to_pay;
}
