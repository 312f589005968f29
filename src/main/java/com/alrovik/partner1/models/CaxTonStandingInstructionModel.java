package com.alrovik.partner1.models;

/**
 * A standing instruction of a finance user: a repeated payment to one of its beneficiaries, weekly
 * on a weekday (days) or monthly from an order date, until its expiry date. Also the body of the
 * add and edit calls.
 */
public class CaxTonStandingInstructionModel {
    public String id;
    public String user_id;
    public String beneficiary_id;
    public String beneficiary_name;
    public String amount;
    public String standing_type;
    public String days;
    public String order_date;
    public String expiry_date;
    public String notes;
}
