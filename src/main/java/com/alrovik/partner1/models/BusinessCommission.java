/*
 * Fee settings of a business held as plain fields: most fees pair a float value with a matching
 * string *_type field, and the transfer charge also has back and minimum values.
 */
package com.alrovik.partner1.models;

public class BusinessCommission {

    public String merchant_card_processing_fee_type;
    public float merchant_card_processing_fee;
    public String merchant_card_auth_fee_type;
    public float merchant_card_auth_fee;
    public String connect_card_processing_fee_type;
    public float connect_card_processing_fee;
    public String connect_card_auth_fee_type;
    public float connect_card_auth_fee;
    public String baas_out_fee_type;
    public float baas_out_fee;
    public String wallet_transfer_charge_type;
    public float wallet_transfer_charge;
    public float transfer_charge;
    public float transfer_charge_back;
    public float minimum_transfer_charge;
    public String transfer_charge_type;

}
