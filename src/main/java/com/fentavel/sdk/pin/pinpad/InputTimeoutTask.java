/*
 * Runs when the secondary-screen timeout expires: it clears inputActive so the reader loop exits
 * at its next check, then queues a CancelInputTask on the executor.
 */
package com.fentavel.sdk.pin.pinpad;

import android.util.Log;

final class InputTimeoutTask implements Runnable {

    private final PinPadManager manager;

    InputTimeoutTask(PinPadManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        Log.d("Debug", "input key timeout");
        manager.inputActive=false;
        manager.executor.execute(new CancelInputTask(this));
    }
}
