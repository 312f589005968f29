package com.alrovik.partner1.models;

/**
 * Body of an error response ({"message": "...", "code": ...}).
 */
public class ApiError {
    private String message;
    private String code;

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }
}
