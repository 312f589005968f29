/*
 * Holds two Dagger modules that register ExportTransactionViewmodel in maps keyed by its class.
 * One binds the instance as a ViewModel, and the other records that the key exists.
 */
package com.rensalia.dailog.export_transaction;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ExportTransactionViewmodel_HiltModules {
  private ExportTransactionViewmodel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        ExportTransactionViewmodel.class
    )
    public abstract ViewModel binds(ExportTransactionViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes true under the same class key, so the key map lists which view models are
     * present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(
        ExportTransactionViewmodel.class
    )
    public static boolean provide() {
      return true;
    }
  }
}
