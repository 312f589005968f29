/*
 * Supplies the string key naming SelectServiceViewmodel for the KeyModule map entry, while a typed
 * field keeps that class referenced.
 */
package com.rensalia.ui.register.service_type;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SelectServiceViewmodel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SelectServiceViewmodel keepFieldType;

  public static String lazyClassKeyName = "com.rensalia.ui.register.service_type.SelectServiceViewmodel";
}
