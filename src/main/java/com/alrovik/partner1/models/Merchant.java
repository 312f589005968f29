/*
 * Merchant user record with id, credentials, image, its restaurants, a list of function names and
 * a permissions model.
 */
package com.alrovik.partner1.models;

import java.util.ArrayList;

public class Merchant {
    public String id;
    public String res_id;
    public String username;
    public String image;
    public String password;
    public ArrayList<MerchantRestaurant> Restaurants;
    public ArrayList<String> FunctionsName;

    public UserPermissionModel permissions;

}
