/*
 * Names CartItemViewmodel as a string for KeyModule's lazy class key, and keeps a static field of
 * that type next to the name.
 */
package com.rensalia.ui.cart_item;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CartItemViewmodel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CartItemViewmodel keepFieldType;

  public static String lazyClassKeyName = "com.rensalia.ui.cart_item.CartItemViewmodel";
}
