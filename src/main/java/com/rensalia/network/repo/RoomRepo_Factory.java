/*
 * Creates RoomRepo objects for Dagger by wrapping the AppDatabase obtained from its provider. No
 * scope is declared, so each get() builds a new RoomRepo. Whether these repos share one database
 * depends on the AppDatabase provider, whose NetworkModule factory records Singleton scope
 * metadata.
 */
package com.rensalia.network.repo;

import com.rensalia.local.database.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomRepo_Factory implements Factory<RoomRepo> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomRepo_Factory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public RoomRepo get() {
    return newInstance(appDatabaseProvider.get());
  }

  public static RoomRepo_Factory create(Provider<AppDatabase> appDatabaseProvider) {
    return new RoomRepo_Factory(appDatabaseProvider);
  }

  public static RoomRepo newInstance(AppDatabase appDatabase) {
    // The repo receives the database as given, with no null check of its own.
    return new RoomRepo(appDatabase);
  }
}
