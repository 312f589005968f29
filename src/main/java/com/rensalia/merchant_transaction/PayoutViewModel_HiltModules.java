/*
 * Registers PayoutViewModel with Hilt's view-model lookup through two Dagger modules. BindsModule
 * is installed in ViewModelComponent and puts the view model into the HiltViewModelMap, keyed by
 * its class. KeyModule is installed in ActivityRetainedComponent and adds the same class key to
 * the key set with the value true, so the view model is known as injectable before one is built.
 */
package com.rensalia.merchant_transaction;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = PayoutViewModel.class
)
public final class PayoutViewModel_HiltModules {
  /**
   * The outer class only groups the two nested modules and cannot be instantiated from outside.
   */
  private PayoutViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PayoutViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PayoutViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PayoutViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
