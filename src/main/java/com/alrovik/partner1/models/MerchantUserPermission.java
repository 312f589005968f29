package com.alrovik.partner1.models;

/**
 * What a supervisor or admin role may do in a business.
 */
public class MerchantUserPermission {
    public boolean payworks;
}
