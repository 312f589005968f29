package com.alrovik.partner1.models;

import java.util.ArrayList;

/** Answer of the wallet / pouch transaction calls: rows and the balance they leave. */
public class CaxTonWalletTransactionModel {
    public ArrayList<CaxTonTransactionListModel> caxTonTransactionListModels = new ArrayList<>();
    public String balance;
}
