package com.rensalia.ui.card_reader;

public final class CardReaderViewmodel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Holds a reference to the view model type so it is kept.
  static CardReaderViewmodel keepFieldType;

  /**
   * Must equal the view model's full class name. Update it on any rename.
   */
  public static String lazyClassKeyName = "com.rensalia.ui.card_reader.CardReaderViewmodel";
}
