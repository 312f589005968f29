/*
 * Supplies a ClientDeviceType by taking a ClientDeviceTypeProvider from the given provider and
 * passing it to DeviceTypeModule.INSTANCE.provideClientDeviceType. get() does this on every call,
 * and the static method lets callers do the same with a value they already have.
 * checkNotNullFromProvides throws if the module returns null.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.core.device.ClientDeviceType;
import com.stripe.core.device.ClientDeviceTypeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceTypeModule_ProvideClientDeviceTypeFactory implements Factory<ClientDeviceType> {
  private final Provider<ClientDeviceTypeProvider> clientDeviceTypeProvider;

  public DeviceTypeModule_ProvideClientDeviceTypeFactory(
      Provider<ClientDeviceTypeProvider> clientDeviceTypeProvider) {
    this.clientDeviceTypeProvider = clientDeviceTypeProvider;
  }

  @Override
  public ClientDeviceType get() {
    // The upstream provider is queried each time get() runs, not cached here.
    return provideClientDeviceType(clientDeviceTypeProvider.get());
  }

  public static DeviceTypeModule_ProvideClientDeviceTypeFactory create(
      Provider<ClientDeviceTypeProvider> clientDeviceTypeProvider) {
    return new DeviceTypeModule_ProvideClientDeviceTypeFactory(clientDeviceTypeProvider);
  }

  public static ClientDeviceType provideClientDeviceType(
      ClientDeviceTypeProvider clientDeviceTypeProvider) {
    return Preconditions.checkNotNullFromProvides(DeviceTypeModule.INSTANCE.provideClientDeviceType(clientDeviceTypeProvider));
  }
}
