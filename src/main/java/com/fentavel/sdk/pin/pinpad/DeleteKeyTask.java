/*
 * Forwards a pinpad delete key to the reader task's listener when the main handler runs it.
 */
package com.fentavel.sdk.pin.pinpad;

final class DeleteKeyTask implements Runnable {

    private final PinKeyReaderTask task;

    DeleteKeyTask(PinKeyReaderTask task) {
        this.task=task;
    }

    @Override
    public void run() {
        task.keyListener.onDeleteKeyPress();
    }
}
