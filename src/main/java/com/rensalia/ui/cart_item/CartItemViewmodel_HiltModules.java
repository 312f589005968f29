/*
 * Registers CartItemViewmodel with Hilt's view model lookup through two modules that share the
 * same lazy class key. BindsModule is installed in ViewModelComponent and adds the view model to
 * the map of ViewModel bindings. KeyModule is installed in ActivityRetainedComponent and adds an
 * entry for that key, with the value true, to the key set. The outer class only groups the
 * modules.
 */
package com.rensalia.ui.cart_item;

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
    topLevelClass = CartItemViewmodel.class
)
public final class CartItemViewmodel_HiltModules {
  private CartItemViewmodel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CartItemViewmodel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CartItemViewmodel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CartItemViewmodel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters to the key set; the value is a fixed marker.
      return true;
    }
  }
}
