/*
 * Supplies KeyModule's key-set entry as a Factory of Boolean. create hands out one shared
 * instance, and get delegates to the static provide, which forwards to KeyModule, so every call
 * yields true.
 */
package com.rensalia.ui.register.verify_document;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class VerifyDocumentViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VerifyDocumentViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VerifyDocumentViewmodel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE only when create first touches this class, and class
   * initialization makes it happen once.
   */
  public static final class InstanceHolder {
    static final VerifyDocumentViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyDocumentViewmodel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
