/*
 * Holds an issuing card's spending limits, read from spending_limits.
 */
package com.alrovik.partner1.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** An issuing card's spending controls. */
public class SpendingLimitResponseModel {
    /**
     * Starts empty, so an absent key leaves an empty list.
     */
    @SerializedName("spending_limits")
    public ArrayList<IssuingSpendingLimitModel> issuingSpendingLimitModels = new ArrayList<>();
}
