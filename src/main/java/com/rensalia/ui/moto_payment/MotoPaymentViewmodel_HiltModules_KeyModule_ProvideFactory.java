/*
 * Supplies KeyModule's marker value true for the MotoPaymentViewmodel key set. create() returns
 * one shared instance kept in InstanceHolder. get() and the static provide() both hand off to
 * KeyModule.provide(), so they always yield true.
 */
package com.rensalia.ui.moto_payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class MotoPaymentViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MotoPaymentViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MotoPaymentViewmodel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this instance the first time InstanceHolder is accessed, which is on the
     * first create() call.
     */
    static final MotoPaymentViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MotoPaymentViewmodel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
