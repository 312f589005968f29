/*
 * Supplies the networking objects that the factories below hand to the injector. The shared JSON
 * format feeds provideConverterFactory. That factory and provideHttpClient feed provideRetrofit,
 * and the Retrofit it builds feeds provideApiService. The json field is the only state and is
 * built once when the class loads; every other provide method returns a new object on each call,
 * except provideContext, which returns its argument.
 */
package com.rensalia.di;

import A2.f_2;

import C4.A_2;

import S4.j_2;

import W1.u_2;

import android.content.Context;

import c4.a_2;

import com.rensalia.network.ApiService;
import com.rensalia.network.ConnectivityInterceptor;
import com.rensalia.network.NetworkInterceptor;
import com.rensalia.network.RetrofitInstance;
import com.rensalia.network.WifiService;
import com.rensalia.utils.Preferences;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import r5.c_2;
import r5.g_2;

import retrofit2.Converter;
import retrofit2.Retrofit;

import x3.s2_2;

public final class NetworkModule {

    public static final NetworkModule INSTANCE = new NetworkModule();
    /**
     * Built once at class initialization and then shared by getJson and by every converter factory
     * this class creates.
     */
    private static final c_2 json = s2_2.a(new f_2(5));
    public static final int $stable;

    static {
        $stable = 8;
    }

    private NetworkModule() {
    }

    public static A_2 a(g_2 $this$Json) {
        return json$lambda$0($this$Json);
    }

    // Configures the Json builder used for (de)serialization.
    private static final A_2 json$lambda$0(g_2 $this$Json) {
        j_2.f("$this$Json", $this$Json);
        $this$Json.b = true;
        return A_2.a;
    }

    public final ApiService provideApiService(Retrofit retrofit) {
        j_2.f("retrofit", retrofit);
        // Retrofit throws IllegalArgumentException here if ApiService is not an interface.
        Object create = retrofit.create(ApiService.class);
        j_2.e("create(...)", create);
        return (ApiService) create;
    }

    public final c_2 getJson() {
        return json;
    }

    public final ConnectivityInterceptor provideConnectivityInterceptor(WifiService wifiService) {
        j_2.f("wifiService", wifiService);
        return new ConnectivityInterceptor(wifiService);
    }

    public final OkHttpClient provideHttpClient(NetworkInterceptor networkInterceptor, ConnectivityInterceptor connectivityInterceptor) {
        j_2.f("networkInterceptor", networkInterceptor);
        j_2.f("connectivityInterceptor", connectivityInterceptor);
        // callTimeout limits the whole call, including redirects and retries, so 60 seconds is the
        // total cap even when connect, write and read each stay within their own limits.
        OkHttpClient build = new OkHttpClient.Builder()
                .connectTimeout(60L, TimeUnit.SECONDS)
                .callTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .addInterceptor(new HttpLoggingInterceptor(null, 1, null))
                .addInterceptor(networkInterceptor)
                .addInterceptor(connectivityInterceptor)
                .build();
        return build;
    }

    public final Preferences providePreferences(Context context) {
        j_2.f("context", context);
        return new Preferences(context);
    }

    public final Retrofit provideRetrofit(OkHttpClient okHttpClient, Converter.Factory factory) {
        j_2.f("okHttpClient", okHttpClient);
        j_2.f("gsonConverterFactory", factory);
        Retrofit build = new Retrofit.Builder()
                .baseUrl(RetrofitInstance.INSTANCE.baseUrl())
                .client(okHttpClient)
                .addConverterFactory(factory)
                .build();
        j_2.e("build(...)", build);
        return build;
    }

    public final Converter.Factory provideConverterFactory() {
        c_2 jsonFormat = json;
        MediaType mediaType = MediaType.Companion.get("application/json");
        j_2.f("<this>", jsonFormat);
        j_2.f("contentType", mediaType);
        // Each call makes a new factory, but every one wraps the single json instance and is
        // tagged application/json.
        return new a_2(mediaType, new u_2(jsonFormat));
    }

    public final Context provideContext(Context context) {
        j_2.f("context", context);
        return context;
    }
}
