/*
 * Customer verification flags and role id attached to an order.
 */
package com.alrovik.partner1.models;

public class OnlineUser {

    public boolean phone_verify;
    public boolean email_verify;
    public int role_id;

}
