package com.rensalia.network;

public final class RetrofitInstance {
    public static final int $stable = 0;

    public static final RetrofitInstance INSTANCE = new RetrofitInstance();

    private RetrofitInstance() {
    }

    /**
     * Base URL ending in a slash, the same on every call. The setting -Drensalia.baseUrl points it
     * at another server (e.g. the backend stand-in on this machine).
     */
    public final String baseUrl() {
        return System.getProperty("rensalia.baseUrl", "https://staging.example/V2/public/");
    }
}
