package com.alrovik.partner1.models;

import java.util.ArrayList;

/**
 * An addon group of the menu: its category, names, min/max choice counts, sort order, status
 * ("true" when active) and its choices.
 */
public class Addon {
    public String id;
    public String category_id;
    public String category_name;
    public String admin_name;
    public String mainaddons_name;
    public String mainaddons_mini_count;
    public String mainaddons_count;
    public String sortorder;
    public String status;
    public ArrayList<SubAddon> sub_addonses = new ArrayList<>();
}
