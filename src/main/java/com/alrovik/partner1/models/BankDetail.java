/*
 * Bank account record with every field a string except the archived flag.
 */
package com.alrovik.partner1.models;

public class BankDetail {
    public String id;
    public String type;
    public String restaurant_id;
    public String bank_name;
    public String status;
    public String account_holder_name;
    public String account_number;
    public String sort_code;
    public String last4;
    public String account_type;
    public boolean archived;
    public String confirmation_of_payee;
    public String created;
    public String account_name;

    @Override
    public String toString() {
        // A holder of "Holder" with last4 "1234" renders as "Holder • XXXX1234"; a null field
        // prints as the text "null".
        return account_holder_name + " • XXXX" + last4;
    }
}
