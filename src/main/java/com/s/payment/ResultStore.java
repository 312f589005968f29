/*
 * Lazily creates one shared store that owns a mutable map from string keys to byte arrays.
 * getResults returns that live map, so entries put by any caller, such as the default that process
 * adds, remain for all later callers.
 */
package com.s.payment;

import java.util.HashMap;

public final class ResultStore {
    private static int counter = 1;
    private static ResultStore instance;
    private static int state;
    /**
     * Created empty with the store and never replaced, so all callers share it.
     */
    private HashMap<String, byte[]> results = new HashMap<>();

    static {
        int initial = 1 + 73;
        state = initial % 128;
        if (initial % 2 != 0) {
            throw null;
        }
    }

    private ResultStore() {
    }

    /**
     * Creates the store on first call; later calls return the same instance.
     */
    public static ResultStore getInstance() {
        int i = 2 % 2;
        int next = counter + 101;
        state = next % 128;
        int parity = next % 2;
        if (instance == null) {
            instance = new ResultStore();
        }
        ResultStore resultStore = instance;
        int after = state + 59;
        counter = after % 128;
        int afterParity = after % 2;
        return resultStore;
    }

    /**
     * Returns the map itself, not a copy.
     */
    public final HashMap<String, byte[]> getResults() {
        int i = 2 % 2;
        int current = counter;
        int next = current + 67;
        state = next % 128;
        int parity = next % 2;
        HashMap<String, byte[]> hashMap = this.results;
        int after = current + 15;
        state = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return hashMap;
    }
}
