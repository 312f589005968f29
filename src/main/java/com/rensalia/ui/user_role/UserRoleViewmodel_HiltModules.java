/*
 * Registers UserRoleViewmodel with Hilt's view model lookup through two map entries, both keyed
 * lazily by the class. BindsModule, installed in the view model component, maps the key to the
 * injected instance, upcast to ViewModel. KeyModule, installed in the activity-retained component,
 * puts the same key with the value true into the key set that lists which classes are Hilt view
 * models.
 */
package com.rensalia.ui.user_role;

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
    topLevelClass = UserRoleViewmodel.class
)
public final class UserRoleViewmodel_HiltModules {
  private UserRoleViewmodel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UserRoleViewmodel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserRoleViewmodel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserRoleViewmodel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself carries no data; only the key's presence in the key-set map counts.
      return true;
    }
  }
}
