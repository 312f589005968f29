/*
 * Transaction row with nested beneficiary, wallet and recipient models, whose identity is the id
 * string alone.
 */
package com.alrovik.partner1.models;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class CaxTonTransactionListModel {
    /**
     * Gson fills this field from the JSON key "beneficiary" rather than from the field name, and
     * the wallet field below reads "wallet" the same way.
     */
    @SerializedName("beneficiary")
    public CaxTonBeneficiaresModel caxTonBeneficiaresModel;
    @SerializedName("wallet")
    public WalletListModel walletListModel;
    public String id;
    public String amount;
    public String from_user;
    public String status;
    public String category;
    public String debit_amount;
    public String credit_amount;
    public String created_at;
    public String transaction_category;
    public String description;
    public String s_bank_transaction_id;
    public String transaction_date;
    public ToUserModel to_user;
    public int no_of_transactions;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CaxTonTransactionListModel that = (CaxTonTransactionListModel) o;
        // Rows with the same id are equal whatever their other fields hold, and two null ids also
        // match, so sets and list lookups treat them as one transaction.
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
