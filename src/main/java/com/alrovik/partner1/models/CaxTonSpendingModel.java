package com.alrovik.partner1.models;

/** A spending-limit interval choice: its API value (id) and its label (name). */
public class CaxTonSpendingModel {
    public String id;
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
