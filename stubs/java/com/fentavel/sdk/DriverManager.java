/*
 * Stand-in for the smart-POS device SDK's driver entry point (com.fentavel.sdk.DriverManager), whose
 * vendor jar no registry serves: it hands out the device's built-in receipt printer, here the
 * simulated one of Printer.
 */
package com.fentavel.sdk;

public final class DriverManager {
    private static final DriverManager INSTANCE = new DriverManager();
    private final Printer printer = new Printer();

    private DriverManager() {
    }

    public static DriverManager getInstance() {
        return INSTANCE;
    }

    public Printer getPrinter() {
        return printer;
    }
}
