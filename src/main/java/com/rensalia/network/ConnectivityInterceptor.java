/*
 * OkHttp interceptor that checks the injected WifiService on every request and forwards the
 * request down the chain only while it reports online. Otherwise the call fails with an
 * IOException before the request goes any further.
 */
package com.rensalia.network;

import kt.Intrinsics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ConnectivityInterceptor implements Interceptor {
    public static final int $stable = 8;
    private final WifiService wifiService;

    @Override
    public Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter("chain", chain);
        if (this.wifiService.isOnline()) {
            return chain.proceed(chain.request());
        }
        throw new IOException("No internet connection");
    }

    public ConnectivityInterceptor(WifiService wifiService) {
        Intrinsics.checkNotNullParameter("wifiService", wifiService);
        this.wifiService = wifiService;
    }
}
