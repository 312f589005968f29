/*
 * Creates WifiService objects: get reads a Context from contextProvider and passes it to
 * newInstance, which constructs a new WifiService on every call, so nothing is cached here.
 */
package com.rensalia.network;

import A4.d_2;

import android.content.Context;

public final class WifiService_Factory implements d_2 {
  private final d_2 contextProvider;

  public WifiService_Factory(d_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WifiService get() {
    return newInstance((Context) contextProvider.get());
  }

  public static WifiService_Factory create(d_2 contextProvider) {
    return new WifiService_Factory(contextProvider);
  }

  public static WifiService newInstance(Context context) {
    return new WifiService(context);
  }
}
