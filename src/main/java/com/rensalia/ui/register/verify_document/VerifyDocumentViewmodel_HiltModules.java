/*
 * Registers VerifyDocumentViewmodel with Hilt's view model lookup in two halves keyed by the same
 * class. BindsModule, installed in the view model component, maps that key to the injected
 * instance as a plain ViewModel. KeyModule, installed in the activity-retained component, adds the
 * key to the key set so the class is listed before any view model component exists.
 */
package com.rensalia.ui.register.verify_document;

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
    topLevelClass = VerifyDocumentViewmodel.class
)
public final class VerifyDocumentViewmodel_HiltModules {
  private VerifyDocumentViewmodel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VerifyDocumentViewmodel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VerifyDocumentViewmodel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VerifyDocumentViewmodel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is ignored, and only presence of the class key in the key set matters.
      return true;
    }
  }
}
