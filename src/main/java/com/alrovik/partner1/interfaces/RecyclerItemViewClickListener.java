package com.alrovik.partner1.interfaces;

import android.view.View;

/**
 * A click on a view inside a list row: the view, the row's position and its item.
 */
public interface RecyclerItemViewClickListener {
    void onItemClick(View view, int position, Object object);
}
