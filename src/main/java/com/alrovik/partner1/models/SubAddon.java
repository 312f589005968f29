package com.alrovik.partner1.models;

/**
 * One choice of an addon group (or a price variant): name and price. selected keeps it in the
 * group being saved; status is its "required" mark.
 */
public class SubAddon {
    public int id;
    public int mainaddons_id;
    public String subaddons_name;
    public String subaddons_price;
    public int delete_status;
    public boolean status;
    public boolean selected;
}
