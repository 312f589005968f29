package com.alrovik.partner1.models;

/** One reason a transfer can be sent for: id is what the transfer carries, name what the spinner shows. */
public class TransactionReasonModel {
    public String id;
    public String name;
}
