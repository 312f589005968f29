package com.alrovik.partner1.models;

import java.math.BigDecimal;

/**
 * A beneficiary (payee) of a finance user, also used as the body of a transfer, a standing
 * instruction and a lookup. The BigDecimal fields are the screen's own working values for the
 * fee preview and are not sent.
 */
public class CaxTonBeneficiaresModel {
    public String id;
    public String user_id;
    public String beneficiary_id;
    public String name;
    public String beneficiary_name;
    public String account_name;
    public String account_number;
    public String sortCode;
    public String iban;
    public String swift;
    public String bank_name;
    public String beneficiary_type;
    public String country;
    public String currency;
    public String email;
    public String phone;
    public String address1;
    public String address2;
    public String amount;
    public String balance;
    public String fee;
    public String transferCharger;
    public String notes;
    public String otp;
    public String payment_date;
    public String transaction_reason;
    public String standing_type;
    public String order_date;
    public String expiry_date;
    public String days;
    public String message;
    public transient BigDecimal minimumTransferCharge;
    public transient BigDecimal trasferChargeBig;
    public transient BigDecimal etAmountEnteredByUser;
    public transient BigDecimal etFeesAmountBigDecimal;
}
