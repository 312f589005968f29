/*
 * Supplies a DevkitPropertyProvider built from a ClientDeviceType, which is the type the sibling
 * factory produces. get() draws the device type from its provider and passes it to
 * DeviceTypeModule.INSTANCE.provideDevKitPropertyProvider. A null result makes
 * checkNotNullFromProvides throw instead of returning.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.core.device.ClientDeviceType;
import com.stripe.hardware.DevkitPropertyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceTypeModule_ProvideDevKitPropertyProviderFactory implements Factory<DevkitPropertyProvider> {
  private final Provider<ClientDeviceType> clientDeviceTypeProvider;

  public DeviceTypeModule_ProvideDevKitPropertyProviderFactory(
      Provider<ClientDeviceType> clientDeviceTypeProvider) {
    this.clientDeviceTypeProvider = clientDeviceTypeProvider;
  }

  @Override
  public DevkitPropertyProvider get() {
    return provideDevKitPropertyProvider(clientDeviceTypeProvider.get());
  }

  public static DeviceTypeModule_ProvideDevKitPropertyProviderFactory create(
      Provider<ClientDeviceType> clientDeviceTypeProvider) {
    return new DeviceTypeModule_ProvideDevKitPropertyProviderFactory(clientDeviceTypeProvider);
  }

  /**
   * For callers that already hold a ClientDeviceType; it skips the provider but keeps the same
   * null check.
   */
  public static DevkitPropertyProvider provideDevKitPropertyProvider(
      ClientDeviceType clientDeviceType) {
    return Preconditions.checkNotNullFromProvides(DeviceTypeModule.INSTANCE.provideDevKitPropertyProvider(clientDeviceType));
  }
}
