/*
 * Stores CardSettingViewmodel's fully qualified name as a literal string, which a class rename or
 * move would not update.
 */
package com.rensalia.ui.card_setting;

public final class CardSettingViewmodel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CardSettingViewmodel keepFieldType;

  public static String lazyClassKeyName = "com.rensalia.ui.card_setting.CardSettingViewmodel";
}
