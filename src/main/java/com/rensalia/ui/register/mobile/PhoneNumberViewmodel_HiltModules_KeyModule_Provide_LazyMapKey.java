package com.rensalia.ui.register.mobile;

/**
 * A utility class you can use to create a lazy {@link String} key of the {@link PhoneNumberViewmodel} class name in a type safe and refactoring friendly way.
 */
public final class PhoneNumberViewmodel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Set from the class name when the class loads, so it follows any rename of the view model.
   */
  public static String lazyClassKeyName = PhoneNumberViewmodel.class.getName();

  static PhoneNumberViewmodel keepFieldType = null;
}
