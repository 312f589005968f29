/*
 * Carries one key byte from the reader loop and hands it to the listener's onKeyPress when the
 * main handler runs it.
 */
package com.fentavel.sdk.pin.pinpad;

final class KeyPressTask implements Runnable{
    private final PinKeyReaderTask task;
    private final byte key;

    KeyPressTask(PinKeyReaderTask task, byte key) {
        this.task = task;
        this.key = key;
    }

    @Override
    public void run() {
        task.keyListener.onKeyPress(key);
    }

}
