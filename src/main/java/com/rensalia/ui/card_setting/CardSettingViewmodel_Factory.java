/*
 * Supplies CardSettingViewmodel objects: create() always returns one shared factory, while get()
 * and newInstance() build a brand-new view model on every call, so callers never share view-model
 * state.
 */
package com.rensalia.ui.card_setting;

import A4.d_2;

public final class CardSettingViewmodel_Factory implements d_2 {
  @Override
  public CardSettingViewmodel get() {
    return newInstance();
  }

  public static CardSettingViewmodel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardSettingViewmodel newInstance() {
    return new CardSettingViewmodel();
  }

  public static final class InstanceHolder {
    static final CardSettingViewmodel_Factory INSTANCE = new CardSettingViewmodel_Factory();

    private InstanceHolder() {
    }
  }
}
