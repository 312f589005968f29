/*
 * Click listener that forwards a click to onSingleClick only when more than 500 ms passed since
 * the last forwarded one.
 */
package com.alrovik.partner1.utils;

import android.view.View;

public abstract class OnSingleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 500;
    private long lastClickTime = 0;

    @Override
    public final void onClick(View v) {
        long now = System.currentTimeMillis();
        // Ignored clicks leave lastClickTime unchanged.
        if (now - lastClickTime > MIN_CLICK_INTERVAL) {
            lastClickTime = now;
            onSingleClick(v);
        }
    }

    public abstract void onSingleClick(View v);
}
