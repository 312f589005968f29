/*
 * Routes every click on its view to a static Screen method, passing the Screen captured at
 * construction.
 */
package com.elvevo.viewmodel;

import android.view.View;

final class ScreenClickListener implements View.OnClickListener {
    private final Screen getInstance;

    public ScreenClickListener(Screen screen) {
        this.getInstance = screen;
    }

    @Override
    public final void onClick(View view) {
        Screen.access$9900(this.getInstance);
    }
}
