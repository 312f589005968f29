package com.alrovik.partner1.models;

/** One top-up of the issuing balance. */
public class IssuingTopUpModel {
    public String id;
    public String amount;
    public String status;
    public String description;
    public String created_at;
    public int no_of_transactions;
}
