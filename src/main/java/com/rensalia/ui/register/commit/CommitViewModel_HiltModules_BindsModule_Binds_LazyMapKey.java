/*
 * Keeps the fully qualified CommitViewModel class name as a string, next to a static field typed
 * as CommitViewModel.
 */
package com.rensalia.ui.register.commit;

public final class CommitViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CommitViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.rensalia.ui.register.commit.CommitViewModel";
}
