/*
 * A LoginViewmodel-typed static field plus that class's qualified name string.
 */
package com.rensalia.ui.login;

public final class LoginViewmodel_HiltModules_KeyModule_Provide_LazyMapKey {
    static LoginViewmodel keepFieldType;
    public static String lazyClassKeyName = "com.rensalia.ui.login.LoginViewmodel";
}
