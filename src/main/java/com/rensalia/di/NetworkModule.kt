/*
 * Supplies the networking and storage objects to the app-wide Hilt graph. The shared Json builds
 * the converter factory, and that factory joins the OkHttpClient in Retrofit, which then creates
 * ApiService. Except for the Context binding, each provider is a singleton, so every injection
 * point shares one client, one Retrofit and one database.
 */
package com.rensalia.di

import android.content.Context
import androidx.room.Room
import com.rensalia.local.database.AppDatabase
import com.rensalia.network.ApiService
import com.rensalia.network.ConnectivityInterceptor
import com.rensalia.network.NetworkInterceptor
import com.rensalia.network.RetrofitInstance
import com.rensalia.network.WifiService
import com.rensalia.utils.Preferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    // Configures the Json used for (de)serialization: keys the models don't declare are skipped.
    val json = Json {
        // Without this, a response field the models do not declare would make decoding throw.
        ignoreUnknownKeys = true
    }

    /**
     * Retrofit turns the ApiService interface into a working implementation.
     */
    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

    /**
     * The WifiService is handed through to the interceptor unchanged.
     */
    @Provides
    @Singleton
    fun provideConnectivityInterceptor(wifiService: WifiService): ConnectivityInterceptor =
        ConnectivityInterceptor(wifiService)

    /**
     * Application interceptors run in the order they are added: logging first, then the network
     * interceptor, then the connectivity check. HttpLoggingInterceptor defaults to level NONE, so
     * it logs nothing unless a level is set. callTimeout limits the whole call, including
     * redirects and retries, to 60 seconds.
     */
    @Provides
    @Singleton
    fun provideHttpClient(
        networkInterceptor: NetworkInterceptor,
        connectivityInterceptor: ConnectivityInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(60L, TimeUnit.SECONDS)
        .callTimeout(60L, TimeUnit.SECONDS)
        .writeTimeout(60L, TimeUnit.SECONDS)
        .readTimeout(60L, TimeUnit.SECONDS)
        .addInterceptor(HttpLoggingInterceptor())
        .addInterceptor(networkInterceptor)
        .addInterceptor(connectivityInterceptor)
        .build()

    /**
     * Built with the application context, so it does not hold on to an activity.
     */
    @Provides
    @Singleton
    fun providePreferences(@ApplicationContext context: Context): Preferences = Preferences(context)

    /**
     * Retrofit requires the base URL to end with '/'. The builder throws if it does not.
     */
    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, factory: Converter.Factory): Retrofit = Retrofit.Builder()
        .baseUrl(RetrofitInstance.INSTANCE.baseUrl())
        .client(okHttpClient)
        .addConverterFactory(factory)
        .build()

    /**
     * The factory decodes with the shared json above, so the ignoreUnknownKeys setting applies to
     * every API response.
     */
    @Provides
    @Singleton
    fun provideConverterFactory(): Converter.Factory = json.asConverterFactory("application/json".toMediaType())

    /**
     * Not scoped, but it always returns the application context for an unqualified Context.
     */
    @Provides
    fun provideContext(@ApplicationContext context: Context): Context = context

    /**
     * The database file is named rensalia_database. It has no migrations, and its schema version
     * is declared on AppDatabase.
     */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "rensalia_database").build()
}
