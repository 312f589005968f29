/*
 * Stand-in for Fast-Android-Networking's ANError (see com.androidnetworking.AndroidNetworking).
 */
package com.androidnetworking.error;

import com.google.gson.Gson;

public class ANError extends Exception {

    private String errorBody;
    private int errorCode = 0;
    private String errorDetail;

    public ANError(Throwable throwable) {
        super(throwable);
    }

    public ANError(int errorCode, String errorBody, String errorDetail) {
        this.errorCode = errorCode;
        this.errorBody = errorBody;
        this.errorDetail = errorDetail;
    }

    public ANError(Throwable throwable, String errorDetail) {
        super(throwable);
        this.errorDetail = errorDetail;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /** "connectionError", "parseError" or "responseFromServerError", as in the library. */
    public String getErrorDetail() {
        return errorDetail;
    }

    /** The error body parsed into {@code objectClass}, or null when it is not that JSON. */
    public <T> T getErrorAsObject(Class<T> objectClass) {
        try {
            return new Gson().fromJson(errorBody, objectClass);
        } catch (Exception e) {
            return null;
        }
    }
}
