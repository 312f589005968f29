/*
 * Lists the twelve named screens in declaration order and exposes them as an entries list built
 * once from values() when the enum class loads.
 */
package com.rensalia.navigation;

import com.google.android.gms.internal.mlkit_vision_face_bundled.t4_2;

import kotlin.enums.EnumEntries;

public enum Screens {
    Splash,
    OnBoarding,
    Login,
    Pin,
    RegisterCommit,
    PhoneNumber,
    VerifyMobile,
    SignUp,
    ForgotPassword,
    ResetPasswordSuccessScreen,
    HomePage,
    SuccessRegisterScreen;

    /**
     * Filled from values() at class initialization, so getEntries returns the same list every
     * call.
     */
    private static final EnumEntries<Screens> $ENTRIES = t4_2.a(values());

    public static kotlin.enums.EnumEntries<Screens> getEntries() {
        return $ENTRIES;
    }

}
