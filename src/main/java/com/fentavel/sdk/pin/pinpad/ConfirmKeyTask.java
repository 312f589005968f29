/*
 * Forwards a pinpad confirm key to the reader task's listener when the main handler runs it.
 */
package com.fentavel.sdk.pin.pinpad;

final class ConfirmKeyTask implements Runnable {

    private final PinKeyReaderTask task;

    ConfirmKeyTask(PinKeyReaderTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.keyListener.onConfirmKeyPress();
    }
}
