package com.alrovik.partner1.models;

/**
 * A pouch wallet or issuing card, and the answer of the balance, reveal and money-movement calls
 * (balance, card number / cvv, message). isShowPassword is screen state: the balance shows only
 * after the PIN.
 */
public class WalletListModel {
    public String id;
    public String wallet_id;
    public String card_id;
    public String type;
    public String balance;
    public String issuing_balance;
    public String number;
    public String cvv;
    public String pin_image;
    public String bank_name;
    public String swift;
    public String address1;
    public String address2;
    public String message;
    public transient boolean isShowPassword;
}
