package com.alrovik.partner1.models;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The body that saves an addon group (new when id is null): status "1" active / "0" inactive,
 * sub_addons one map per choice.
 */
public class EditSubAddon {
    public String id;
    public String restaurant_id;
    public int category_id;
    public String category_name;
    public String admin_name;
    public String mainaddons_name;
    public String mainaddons_mini_count;
    public String mainaddons_count;
    public String sortorder;
    public String status;
    public ArrayList<HashMap<String, String>> sub_addons = new ArrayList<>();
}
