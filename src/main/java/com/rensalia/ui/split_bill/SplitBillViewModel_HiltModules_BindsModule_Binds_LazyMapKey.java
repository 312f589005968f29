package com.rensalia.ui.split_bill;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the map key class by name for the BindsModule binding, so the key
 * class need not be loaded to build the map.
 */
@IdentifierNameString
@DaggerGenerated
public final class SplitBillViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This must equal the view model's fully qualified class name exactly, or the map key will not
   * match.
   */
  public static String lazyClassKeyName = "com.rensalia.ui.split_bill.SplitBillViewModel";

  // Keeps a typed reference to the key class so it is not stripped
  @KeepFieldType
  static SplitBillViewModel keepFieldType;
}
