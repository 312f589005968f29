/*
 * Polls the pinpad for key values on the executor thread and turns each one into a listener
 * callback posted to the main thread. run starts the native entry, then loops while the manager's
 * inputActive flag stays true; InputTimeoutTask can clear that flag from outside. Confirm and
 * cancel keys end the loop themselves, while delete and other keys keep it running.
 */
package com.fentavel.sdk.pin.pinpad;

import android.util.Log;

class PinKeyReaderTask implements Runnable {
    final int entryId;
    final PinPadManager.OnPinKeyInputListener keyListener;
    final PinPadManager pinPadManager;

    final int entryParam;
    final int timeoutMs;

    PinKeyReaderTask(PinPadManager pinPadManager, int entryId, int intArg, int timeout, PinPadManager.OnPinKeyInputListener onPinKeyInputListener) {
        this.pinPadManager = pinPadManager;
        this.entryId = entryId;
        this.entryParam = intArg;
        this.timeoutMs = timeout;
        this.keyListener = onPinKeyInputListener;
    }

    public void run() {
        PinPadManager.smartPosJni.sdkExStartPinPadEntry(entryId, entryParam, timeoutMs, (byte) 1);
        pinPadManager.inputActive = true;
        while (pinPadManager.inputActive) {
            byte[] data = new byte[1];
            // A nonzero return means no key was taken on this pass, so the loop only sleeps and
            // polls again 100 ms later.
            if (pinPadManager.readPinKeyValue(data) == 0) {
                if (data[0] == (byte) 13) {
                    // Value 13 confirms. Native input is cancelled and the flag cleared before
                    // anything is posted, so the loop stops even when there is no listener.
                    pinPadManager.cancelInputPin();
                    pinPadManager.inputActive = false;
                    if (keyListener == null) {
                        return;
                    }
                    pinPadManager.mainHandler.post(new ConfirmKeyTask(this));
                    return;
                } else if (data[0] == (byte) 24) {
                    pinPadManager.cancelInputPin();
                    pinPadManager.inputActive = false;
                    if (keyListener == null) {
                        return;
                    }
                    pinPadManager.mainHandler.post(new CancelKeyTask(this));
                    return;
                } else if (data[0] == (byte) 8) {
                    if (keyListener != null) {
                        pinPadManager.mainHandler.post(new DeleteKeyTask(this));
                    }
                } else {
                    Log.d("Debug", "pinpad input key");
                    if (keyListener != null) {
                        final byte key = data[0];
                        pinPadManager.mainHandler.post(new KeyPressTask(this, key));
                    }
                }
            }
            try {
                // An interrupt is printed and ignored, and the loop goes on while inputActive
                // stays true.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
