/*
 * Holds the fully qualified class name of VerifyDocumentViewmodel as the key set's lazy map key,
 * with a typed field that keeps the class referenced under shrinking.
 */
package com.rensalia.ui.register.verify_document;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VerifyDocumentViewmodel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static VerifyDocumentViewmodel keepFieldType;

  public static String lazyClassKeyName = "com.rensalia.ui.register.verify_document.VerifyDocumentViewmodel";
}
