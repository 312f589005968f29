package com.alrovik.partner1.models;

/**
 * Body of an error response ({"message": "..."}).
 */
public class ApiError {
    private String message;

    public String getMessage() {
        return message;
    }
}
