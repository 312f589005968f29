/*
 * One ordered item with quantity, names, add-on text and line total; print_block_id starts as an
 * empty string, not null.
 */
package com.alrovik.partner1.models;

public class OrderProductDetail {
    public int id;
    public int quantity;
    public String menu_name;
    public String short_name;
    public String print_block_id = "";
    public String subaddons_name;
    public float total_price ;
}
