package com.alrovik.partner1.models;

import java.util.ArrayList;

/** Funding instructions of an issuing card: the bank details to send money to. */
public class FundingInstModel {
    public BankTransfer bank_transfer;
    public String issuing_balance;

    public static class BankTransfer {
        public ArrayList<FinancialAddress> financial_addresses;
    }

    public static class FinancialAddress {
        public SortCode sort_code;
    }

    public static class SortCode {
        public String sort_code;
        public String account_number;
        public String account_holder_name;
    }
}
