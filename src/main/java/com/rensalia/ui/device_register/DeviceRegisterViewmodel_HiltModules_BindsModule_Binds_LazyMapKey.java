package com.rensalia.ui.device_register;

public final class DeviceRegisterViewmodel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Holds a reference to the view model type so it is kept.
  static DeviceRegisterViewmodel keepFieldType;

  /**
   * Must equal the view model's full class name. Update it on any rename.
   */
  public static String lazyClassKeyName = "com.rensalia.ui.device_register.DeviceRegisterViewmodel";
}
