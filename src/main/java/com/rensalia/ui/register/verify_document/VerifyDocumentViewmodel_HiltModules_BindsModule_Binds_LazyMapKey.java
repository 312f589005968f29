/*
 * Stores the fully qualified class name used as the lazy map key, and a typed static field that
 * keeps VerifyDocumentViewmodel referenced so the name stays valid after shrinking.
 */
package com.rensalia.ui.register.verify_document;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VerifyDocumentViewmodel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static VerifyDocumentViewmodel keepFieldType;

  public static String lazyClassKeyName = "com.rensalia.ui.register.verify_document.VerifyDocumentViewmodel";
}
