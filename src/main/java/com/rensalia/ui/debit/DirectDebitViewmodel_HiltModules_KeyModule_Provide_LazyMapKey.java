package com.rensalia.ui.debit;

public final class DirectDebitViewmodel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Holds a reference to the view model type so it is kept.
  static DirectDebitViewmodel keepFieldType;

  /**
   * Must equal the view model's full class name. Update it on any rename.
   */
  public static String lazyClassKeyName = "com.rensalia.ui.debit.DirectDebitViewmodel";
}
