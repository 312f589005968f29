/*
 * Registers EmailViewmodel with Hilt's view-model lookup in two halves. KeyModule, in the
 * activity-retained component, adds the class to the key set. BindsModule, in the view-model
 * component, maps the same class key to the EmailViewmodel instance. Both halves must share one
 * LazyClassKey, or the lookup finds a key with no binding.
 */
package com.rensalia.ui.register.email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = EmailViewmodel.class
)
public final class EmailViewmodel_HiltModules {
  private EmailViewmodel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EmailViewmodel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant itself carries no meaning; the map entry's key is what gets checked.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EmailViewmodel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EmailViewmodel vm);
  }
}
