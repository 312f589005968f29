/*
 * An issuing card as Gson parses it. The card_holder and spending_controls JSON keys are mapped
 * onto differently named Java fields, holding the nested card holder and the spending limits.
 */
package com.alrovik.partner1.models;

import com.google.gson.annotations.SerializedName;

/** An issuing card of the business. */
public class IssuingCardListModel {
    public String id;
    public String card_id;
    public String type;
    public String card_number;
    public String number;
    public String cvv;
    public String exp_month;
    public String exp_year;
    public String status;
    public String card_state;
    public String balance;
    /**
     * Without this annotation Gson would look for a key named after the field and leave the field
     * null.
     */
    @SerializedName("card_holder")
    public CardHolder issuingCardHolderModel;
    @SerializedName("spending_controls")
    public SpendingLimitResponseModel spendingLimitResponseModel;

    /** The person the card is issued to. */
    public static class CardHolder {
        public String id;
        public String name;
        public String email;
        public String phone_number;
    }
}
