/*
 * Supplies the app's AppDatabase to Dagger by taking a Context from its provider and passing it to
 * NetworkModule.INSTANCE.provideDatabase. The class records Singleton scope metadata, but it keeps
 * no instance itself, so each get() calls the module method again.
 */
package com.rensalia.di;

import android.content.Context;

import com.rensalia.local.database.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideDatabase(contextProvider.get());
  }

  public static NetworkModule_ProvideDatabaseFactory create(Provider<Context> contextProvider) {
    return new NetworkModule_ProvideDatabaseFactory(contextProvider);
  }

  public static AppDatabase provideDatabase(Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    // A missing database therefore fails at injection time rather than at its first use.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDatabase(context));
  }
}
