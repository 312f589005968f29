/*
 * Full order as received: customer and delivery data, items, surcharges, payment and card, and the
 * money breakdown into totals, offers, vouchers, tips, tax and charges.
 */
package com.alrovik.partner1.models;

import java.util.ArrayList;

public class OrderDetail {
    public String id;
    public String type;
    public String order_number;
    public int customer_id;
    public SavedCard card_view;
    public String assoonas;
    public String preparation;
    public String delivery_time;
    public String delivery_date;
    public float order_grand_total;
    public String payment_status;
    public String status;
    public String created;
    public String address;
    public String doorNo;
    public String payment_wallet;
    public String customer_name;
    public String customer_phone;
    public String delivery_instruction;
    public String failed_reason;
    public String order_description;
    public String Distancevalue;
    /**
     * Ordered items, each OrderProductDetail carrying its own quantity and line total.
     */
    public ArrayList<OrderProductDetail> cart_view;
    /**
     * These verify flags and yes/no options such as dont_bell are strings here, while the nested
     * user object holds verify flags as booleans.
     */
    public String phone_verify;
    public String email_verify;
    public String mail;
    public String order_type;
    public String dont_bell;
    public String dont_cutlery;
    public String payment_method;
    public String split_payment;
    public float driver_tip;
    public float order_sub_total;
    public float reward_offer;
    public String reward_offer_percentage;
    public String table_no;
    public String no_of_guest;
    /**
     * Surcharges compare equal by id, so entries with a duplicate id collapse into one in a set.
     */
    public ArrayList<SurChargesModel> surcharges;

    /**
     * The money amounts from here down are floats, not decimal types, so totals summed from them
     * carry binary rounding.
     */
    public float offer_amount;
    public float wallet_amount;
    public float offerPercentage;
    public float tipAmount;
    public float tax;
    public float taxPercentage;
    public float delivery_charge;
    public float service_charge;
    public float voucher_amount;
    public float voucherPercentage;
    public String voucher_code;
    public String dinein_service_charge_status;
    public float gratuity;
    public float charity_amount;
    public String charity_message;
    public OnlineUser user;
    public String is_favourite;
}
