/*
 * Stores RecipientViewmodel's fully qualified name as a key string, alongside a static field
 * declared with that type.
 */
package com.rensalia.ui.new_recipient;

public final class RecipientViewmodel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.rensalia.ui.new_recipient.RecipientViewmodel";
    static RecipientViewmodel keepFieldType;
}
