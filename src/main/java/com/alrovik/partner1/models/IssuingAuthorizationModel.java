package com.alrovik.partner1.models;

/** One authorization of an issuing card; created is Unix seconds, request_history JSON text. */
public class IssuingAuthorizationModel {
    public String id;
    public String txn_id;
    public String card_id;
    public String merchant_name;
    public String amount;
    public String status;
    public String created;
    public String request_history;
    public Transaction transaction;
    public int no_of_transactions;

    /** The settled transaction of the authorization, with its dispute if any. */
    public static class Transaction {
        public String id;
        public String txn_id;
        public String dispute;
    }
}
