package com.rensalia.network;

public final class RetrofitInstance {
    public static final int $stable = 0;

    public static final RetrofitInstance INSTANCE = new RetrofitInstance();

    private RetrofitInstance() {
    }

    /**
     * Fixed base URL ending in a slash, the same on every call.
     */
    public final String baseUrl() {
        return "https://staging.example/V2/public/";
    }
}
