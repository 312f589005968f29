package com.alrovik.partner1.models;

/** One spending limit of an issuing card: amount in minor units per interval. */
public class IssuingSpendingLimitModel {
    public String id;
    public String name;
    public String amount;
    public String interval;
}
