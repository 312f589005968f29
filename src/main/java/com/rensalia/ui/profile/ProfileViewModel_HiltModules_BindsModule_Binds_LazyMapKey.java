/*
 * Supplies the string key naming ProfileViewModel for the BindsModule map entry, with a typed
 * field keeping that class referenced.
 */
package com.rensalia.ui.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ProfileViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rensalia.ui.profile.ProfileViewModel";
}
