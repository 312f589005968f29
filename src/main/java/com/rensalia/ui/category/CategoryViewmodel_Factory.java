/*
 * Supplies CategoryViewmodel objects: create() always returns one shared factory, and get() or
 * newInstance() build a fresh view model on each call, so no state carries over.
 */
package com.rensalia.ui.category;

import A4.d_2;

public final class CategoryViewmodel_Factory implements d_2 {
  @Override
  public CategoryViewmodel get() {
    return newInstance();
  }

  public static CategoryViewmodel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryViewmodel newInstance() {
    return new CategoryViewmodel();
  }

  public static final class InstanceHolder {
    static final CategoryViewmodel_Factory INSTANCE = new CategoryViewmodel_Factory();

    private InstanceHolder() {
    }
  }
}
