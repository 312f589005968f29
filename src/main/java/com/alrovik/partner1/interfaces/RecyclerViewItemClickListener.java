package com.alrovik.partner1.interfaces;

/**
 * A click on a list row: its position and its item.
 */
public interface RecyclerViewItemClickListener {
    void onItemClick(int position, Object object);
}
