package com.rensalia.ui.register.mobile;

/**
 * A utility class you can use to create a lazy {@link String} key of the {@link PhoneNumberViewmodel} class name in a type safe and refactoring friendly way.
 */
public final class PhoneNumberViewmodel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Holds the fully qualified class name, so renaming the class changes this key.
   */
  public static String lazyClassKeyName = PhoneNumberViewmodel.class.getName();

  static PhoneNumberViewmodel keepFieldType = null;
}
