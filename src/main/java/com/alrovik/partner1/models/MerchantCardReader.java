package com.alrovik.partner1.models;

/**
 * A card reader of a business; connectivity is e.g. "stripebluetooth" or "posbluetooth".
 */
public class MerchantCardReader {
    public String id;
    public String connectivity;
    public String s_location_id;
    public String s_terminal_id;
    public String serial_number;
}
