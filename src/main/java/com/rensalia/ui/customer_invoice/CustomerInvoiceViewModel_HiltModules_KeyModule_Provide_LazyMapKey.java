/*
 * Class name string for the key-set entry's lazy map key; it is identical to the binds entry's
 * key, so both refer to the same view model.
 */
package com.rensalia.ui.customer_invoice;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CustomerInvoiceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.rensalia.ui.customer_invoice.CustomerInvoiceViewModel";

  @KeepFieldType
  static CustomerInvoiceViewModel customerInvoiceViewModel;
}
