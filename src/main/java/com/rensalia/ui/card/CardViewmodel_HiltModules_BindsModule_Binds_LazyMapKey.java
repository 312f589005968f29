/*
 * Records CardViewmodel's fully qualified class name as a key string, with a typed field.
 */
package com.rensalia.ui.card;

public final class CardViewmodel_HiltModules_BindsModule_Binds_LazyMapKey {

    static CardViewmodel keepFieldType;

    public static String lazyClassKeyName = "com.rensalia.ui.card.CardViewmodel";
}
