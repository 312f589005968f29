package com.alrovik.partner1.models;

import java.util.ArrayList;

/** Answer of issuing-authorizations for one card: rows and the business's issuing balance. */
public class IssuingTransactionResponseModel {
    public ArrayList<IssuingAuthorizationModel> issuingTransactionListModels = new ArrayList<>();
    public String issuing_balance;
}
