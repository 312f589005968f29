/*
 * A string key equal to ForgotPasswordViewModel's fully qualified class name, with a static field
 * of that type that is never assigned.
 */
package com.rensalia.ui.forgot_password;

public final class ForgotPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static ForgotPasswordViewModel keepFieldType;
    public static String lazyClassKeyName = "com.rensalia.ui.forgot_password.ForgotPasswordViewModel";
}
