/*
 * Stand-in for Fast-Android-Networking's ParsedRequestListener (see com.androidnetworking.AndroidNetworking).
 */
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface ParsedRequestListener<T> {
    void onResponse(T response);

    void onError(ANError anError);
}
