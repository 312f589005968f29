package com.alrovik.partner1.models;

/** A transaction of the finance user's bank account (a transfer to a beneficiary). */
public class CaxTonBankTransactionModel {
    public String description;
    public String beneficiary_name;
    public String amount;
    public String debit_amount;
    public String status;
    public String created_at;
}
