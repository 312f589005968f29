/*
 * Stand-in for Fast-Android-Networking (com.amitshekhar.android:android-networking), which no
 * registry serves: the members this project calls, doing real HTTP through OkHttp and parsing
 * with Gson. Responses are delivered on the main thread, as the library does.
 */
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

import okhttp3.OkHttpClient;

public class AndroidNetworking {

    private AndroidNetworking() {
    }

    public static void initialize(Context context) {
        initialize(context, new OkHttpClient());
    }

    public static void initialize(Context context, OkHttpClient okHttpClient) {
        ANRequest.setClient(okHttpClient);
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }

    public static ANRequest.DeleteRequestBuilder delete(String url) {
        return new ANRequest.DeleteRequestBuilder(url);
    }

    /** Cancels every running request that was built with this tag; its listener is not called. */
    public static void cancel(Object tag) {
        ANRequest.cancel(tag);
    }
}
