/*
 * Holds ForgetPasswordMobileNumberViewmodel's fully qualified name as a string beside a static
 * field of that type, never assigned in this class.
 */
package com.rensalia.ui.forget_password.mobile_number;

public final class ForgetPasswordMobileNumberViewmodel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.rensalia.ui.forget_password.mobile_number.ForgetPasswordMobileNumberViewmodel";

  static ForgetPasswordMobileNumberViewmodel keepFieldType;
}
