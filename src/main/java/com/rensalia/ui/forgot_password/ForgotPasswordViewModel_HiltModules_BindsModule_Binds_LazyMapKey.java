/*
 * Holds ForgotPasswordViewModel's fully qualified class name as a string key, plus an unassigned
 * static field of that type.
 */
package com.rensalia.ui.forgot_password;

public final class ForgotPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static ForgotPasswordViewModel keepFieldType;
    public static String lazyClassKeyName = "com.rensalia.ui.forgot_password.ForgotPasswordViewModel";
}
