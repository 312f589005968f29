/*
 * Business profile: contact and address data, service flags, receipt header and footer text, card
 * readers, admin and supervisor permissions, commission settings and payment-provider keys.
 */
package com.alrovik.partner1.models;

import java.util.ArrayList;

public class MerchantBusinesses {

    public String id;
    public String name;
    public String email;
    public String access_number;
    public String type;
    public String restaurant_id;
    public ArrayList<MerchantCardReader> card_readers;
    public boolean pouch_service;
    public boolean issuing_service;
    public boolean merchant_service;
    public boolean epos_service;
    public boolean online_service;
    public boolean connect_service;
    public String footer_a;
    public String footer_b;
    public String header_a;
    public String header_b;
    public String address;
    public String postcode;
    public String city;
    public String image;
    public String s_location_id;
    public String s_account_id;
    public String image_url;
    public String thumb_url;
    public String created_at;
    public String connect_account_id;
    public String pouch_weight;
    public String baas_id;
    public boolean load_wallet;
    public String admin_password;
    public String supervisor_password;
    public String finance_user_id;
    public String default_baas_id;
    public String finance_user_phone_number;
    public String statement_description;
    public String statement_descriptor;
    /**
     * These flags start false, so when the object is built through its no-argument constructor and
     * the JSON omits them, they read as not enabled.
     */
    public boolean baas_transfer = false;
    public boolean qr_permission = false;
    public boolean load_bank = false;
    public boolean direct_debit_service = false;
    /**
     * The two print settings are strings rather than booleans, defaulting to "true" for the
     * merchant copy and "false" for the customer copy.
     */
    public String auto_merchant_print = "true";
    public String auto_customer_print = "false";
    /**
     * Starts as an empty string rather than null.
     */
    public String socket_url = "";
    public boolean print_logo;
    public boolean send_receipt;
    public boolean tip;
    public MerchantUserPermission admin_permissions;
    public MerchantUserPermission supervisor_permissions;
    /**
     * Held as a float, so a version written as 2.10 is the same value as 2.1.
     */
    public float android_partner_app_version;
    public BusinessCommission business_commissions;
    public boolean asap_enabled = false;
    /** Stripe keys of the business; stripe_mode "test" picks the test pair (MyApp.getStripePaymentKey). */
    public String stripe_mode;
    public String stripe_private_key_live;
    public String stripe_private_key_test;
    public String stripe_public_key_live;
    public String stripe_public_key_test;


    @Override
    public String toString() {
        // toString returns the name itself, so it is null when no name was set.
        return name;
    }
}
