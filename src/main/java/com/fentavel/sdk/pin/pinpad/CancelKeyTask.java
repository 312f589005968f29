/*
 * Forwards a pinpad cancel key to the reader task's listener when the main handler runs it.
 */
package com.fentavel.sdk.pin.pinpad;

final class CancelKeyTask implements Runnable {

    private final PinKeyReaderTask task;

    CancelKeyTask(PinKeyReaderTask task) {
        this.task=task;
    }

    @Override
    public void run() {
        task.keyListener.onCancelKeyPress();
    }
}
