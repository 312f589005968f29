/*
 * Supplies the true marker for KeyModule's key-set entry. get() boxes the result of provide(),
 * which delegates to KeyModule.provide(). The factory holds no state, so create() returns the
 * single instance kept in InstanceHolder. That instance is built when InstanceHolder is first
 * initialized, which happens on the first create() call.
 */
package com.rensalia.ui.bank_transaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BankTransactionViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BankTransactionViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BankTransactionViewmodel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final BankTransactionViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankTransactionViewmodel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
