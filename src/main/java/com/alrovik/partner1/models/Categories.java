package com.alrovik.partner1.models;

/**
 * A menu category. status is "true" when active; action ("edit" / "delete") tells the menu
 * screen what the category dialog asks for.
 */
public class Categories {
    public String id;
    public String category_name;
    public String description;
    public String sortorder;
    public String status;
    public String action;

    /** The category suggestions (AutoCompleteTextView) show and filter by the name. */
    @Override
    public String toString() {
        return category_name;
    }
}
