/*
 * Sets the wifiService field of a MainActivity from the wrapped provider. The Object overload
 * casts to MainActivity, so any other type throws ClassCastException. The static injectWifiService
 * assigns a given value directly without using the provider.
 */
package com.rensalia.base;

import A4.d_2;

import com.rensalia.network.WifiService;

public final class MainActivity_MembersInjector implements q4.a_2 {
  private final d_2 wifiServiceProvider;

  public MainActivity_MembersInjector(d_2 wifiServiceProvider) {
    this.wifiServiceProvider = wifiServiceProvider;
  }

  public static q4.a_2 create(d_2 wifiServiceProvider) {
    return new MainActivity_MembersInjector(wifiServiceProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((MainActivity) instance);
  }

  public void injectMembers(MainActivity instance) {
    // The provider's get() is called on each injection, so whether activities share one
    // WifiService depends on that provider.
    injectWifiService(instance, (WifiService) wifiServiceProvider.get());
  }

  public static void injectWifiService(MainActivity instance, WifiService wifiService) {
    instance.wifiService = wifiService;
  }
}
