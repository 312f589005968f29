/*
 * Supplies CommitViewModel objects to Dagger; every get call builds a new one through newInstance,
 * which needs no dependencies.
 */
package com.rensalia.ui.register;

import com.rensalia.ui.register.commit.CommitViewModel;

import dagger.internal.Factory;

public final class CommitViewModel_Factory implements Factory<CommitViewModel> {
  @Override
  public CommitViewModel get() {
    return newInstance();
  }

  public static CommitViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommitViewModel newInstance() {
    return new CommitViewModel();
  }

  /**
   * The nested holder class delays creating the one shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final CommitViewModel_Factory INSTANCE = new CommitViewModel_Factory();
  }
}
