/*
 * Holds CommitViewModel's fully qualified class name as a string key, along with a static field
 * typed as that class.
 */
package com.rensalia.ui.register.commit;

public final class CommitViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.rensalia.ui.register.commit.CommitViewModel";

  static CommitViewModel keepFieldType;
}
