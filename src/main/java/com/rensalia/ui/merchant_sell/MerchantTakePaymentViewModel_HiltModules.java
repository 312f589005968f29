/*
 * Registers MerchantTakePaymentViewModel with Hilt's view model lookup through two modules.
 * BindsModule, installed in the view model component, maps the class key to the concrete instance
 * typed as ViewModel. KeyModule, installed in the activity-retained component, adds the same class
 * key to the key set.
 */
package com.rensalia.ui.merchant_sell;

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
    topLevelClass = MerchantTakePaymentViewModel.class
)
public final class MerchantTakePaymentViewModel_HiltModules {
  private MerchantTakePaymentViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MerchantTakePaymentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MerchantTakePaymentViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MerchantTakePaymentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker, because the key's presence in the set is what lists this view
      // model as available.
      return true;
    }
  }
}
