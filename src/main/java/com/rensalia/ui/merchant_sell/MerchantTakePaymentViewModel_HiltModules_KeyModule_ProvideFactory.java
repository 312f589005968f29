/*
 * Supplies KeyModule's marker value true for the merchant take-payment view model key set.
 * create() returns one shared instance kept in InstanceHolder. get() and the static provide() both
 * hand off to KeyModule.provide(), so they always yield true.
 */
package com.rensalia.ui.merchant_sell;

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
public final class MerchantTakePaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MerchantTakePaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MerchantTakePaymentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this instance the first time InstanceHolder is accessed, so the first
     * create() call does the construction.
     */
    static final MerchantTakePaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantTakePaymentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
