/*
 * Keeps a LoginViewmodel-typed static field and that class's qualified name string.
 */
package com.rensalia.ui.login;

public final class LoginViewmodel_HiltModules_BindsModule_Binds_LazyMapKey {
    static LoginViewmodel keepFieldType;
    public static String lazyClassKeyName = "com.rensalia.ui.login.LoginViewmodel";
}
