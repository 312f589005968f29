/*
 * Builds two fixed color schemes once from ColorKt getters, and provides RensaLiaTheme, which
 * picks or builds a scheme and passes it, with TypeKt's shapes and typography and the caller's
 * content, to V0_2.a. Dark variants are always built through w_2.c and light ones through w_2.f.
 * When dynamic color is requested on API 31 or above, a scheme is built per call: from system
 * color resources on API 34 and above, or from an F2_2 palette returned by Y1_2.i below that.
 * Otherwise one of the two static schemes is reused. Argument changes are tracked in an int bit
 * mask, and a lambda is registered to rerun the function with the resolved flags.
 */
package com.rensalia.ui.theme;

import C4.A_2;

import R4.e_2;

import S4.j_2;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import u0.F2_2;
import u0.G2_2;
import u0.V0_2;
import u0.Y1_2;
import u0.t_2;
import u0.u_2;
import u0.w_2;

import x0.d_2;
import x0.l0_2;
import x0.m_2;
import x0.p_2;

public final class ThemeKt {
    /**
     * Built once in the static block and never rebuilt; RensaLiaTheme returns this instance when
     * dark mode is resolved and dynamic color is not applied.
     */
    private static final u_2 DarkColorScheme;
    /**
     * The light counterpart, built via w_2.f and used on the same fallback path when the resolved
     * theme is light.
     */
    private static final u_2 LightColorScheme;

    /**
     * Runs at class load. Each ColorKt getter returns a fixed value, so duplicated locals such as
     * white through white6 hold identical numbers; only their position in the w_2 call matters.
     */
    static
    {
        long blue316AFF = ColorKt.getBlue316AFF();
        long white = ColorKt.getWhite();
        long black232323 = ColorKt.getBlack232323();
        long black111315 = ColorKt.getBlack111315();
        long black1113151 = ColorKt.getBlack111315();
        long white1 = ColorKt.getWhite();
        long grey_676767 = ColorKt.getGrey_676767();
        long grey_D9D9D9 = ColorKt.getGrey_D9D9D9();
        long white2 = ColorKt.getWhite();
        long white3 = ColorKt.getWhite();
        long grey_D9D9D91 = ColorKt.getGrey_D9D9D9();
        long black131313 = ColorKt.getBlack131313();
        long white4 = ColorKt.getWhite();
        long white5 = ColorKt.getWhite();
        long black171717 = ColorKt.getBlack171717();
        long black282828 = ColorKt.getBlack282828();
        long black1717171 = ColorKt.getBlack171717();
        long black333333 = ColorKt.getBlack333333();
        long white6 = ColorKt.getWhite();

        // Of the thirty-two color arguments, white fills eight and 0L fills eight more, and the
        // two trailing ints are passed as given. Every argument is a plain long, so reordering
        // them silently changes which slot gets which color.
        DarkColorScheme = w_2.c(blue316AFF, white4, ColorKt.getBlack171717(), ColorKt.getBlack111315(), white1, white, white5, 0L, 0L, black232323, black282828, black131313, 0L, black111315, black1113151, grey_D9D9D9, ColorKt.getBlack2C2C2C(), 0L, black171717, 0L, ColorKt.getBlack232323(), white6, black1717171, grey_D9D9D91, grey_676767, white2, 0L, ColorKt.getWhite(), 0L, black333333, 0L, white3, 1137316224, 5);
        long blue316AFF1 = ColorKt.getBlue316AFF();
        long black0A0E19 = ColorKt.getBlack0A0E19();
        long white7 = ColorKt.getWhite();
        long white8 = ColorKt.getWhite();
        long blue316AFF2 = ColorKt.getBlue316AFF();
        long black2323231 = ColorKt.getBlack232323();
        long grey_B3B3B3 = ColorKt.getGrey_B3B3B3();
        long black1E1E1E = ColorKt.getBlack1E1E1E();
        long grey_F5F5F5 = ColorKt.getGrey_F5F5F5();
        long blue17223C = ColorKt.getBlue17223C();
        long grey_F4F4F4 = ColorKt.getGrey_F4F4F4();
        long grey_F9F9F9 = ColorKt.getGrey_F9F9F9();
        long blue316AFF3 = ColorKt.getBlue316AFF();
        long black1E1E1E1 = ColorKt.getBlack1E1E1E();
        long grey_F5F5F51 = ColorKt.getGrey_F5F5F5();
        long grey_D9D9D92 = ColorKt.getGrey_D9D9D9();
        long grey_757575 = ColorKt.getGrey_757575();
        long grey_D9D9D93 = ColorKt.getGrey_D9D9D9();
        long grey_7575751 = ColorKt.getGrey_757575();
        long black2C2C2C = ColorKt.getBlack2C2C2C();
        // Takes the same number of arguments as the dark call. blue316AFF fills four slots, and 0L
        // sits in each slot where the dark call has 0L, except the thirteenth, which gets
        // black2C2C2C here.
        LightColorScheme = w_2.f(blue316AFF1, blue316AFF3, ColorKt.getWhite(), ColorKt.getGrey_F5F5F5(), black2323231, black0A0E19, black1E1E1E1, 0L, 0L, white7, grey_D9D9D92, grey_F9F9F9, black2C2C2C, white8, blue316AFF2, black1E1E1E, ColorKt.getGrey_F5F5F5(), 0L, grey_F5F5F51, 0L, ColorKt.getBlue316AFF(), grey_7575751, grey_757575, grey_F4F4F4, grey_B3B3B3, grey_F5F5F5, 0L, ColorKt.getBlack303030(), 0L, grey_D9D9D93, 0L, blue17223C, 1137312128, 5);
    }

    /**
     * Resolves darkTheme and dynamicColor, then picks or builds a scheme and hands it on. In
     * defaultsMask, bit 1 marks darkTheme as defaulted, bit 2 dynamicColor and bit 4 content. The
     * changed value carries the caller's per-argument flags in three-bit groups that start at 2,
     * 16 and 128.
     */
    public static final void RensaLiaTheme(boolean darkTheme, boolean dynamicColor, e_2 content, m_2 composer, int changed, int defaultsMask) {
        boolean darkTheme2;
        boolean dynamicColor2;
        u_2 colorScheme;
        // dirty starts as changed and gains flags below for each argument whose group in changed
        // is still empty.
        int dirty = changed;
        j_2.f("content", content);
        p_2 composerImpl = (p_2) composer;
        composerImpl.V(-1641449973);
        // Record which arguments changed since the last composition
        if ((changed & 6) == 0) {
            // When darkTheme is defaulted, the && stops before composerImpl.g is called and 2 is
            // ORed in; otherwise g's result picks 4 or 2. Example: with changed 0, mask 0 and g
            // true, dirty becomes 4.
            dirty |= (defaultsMask & 1) == 0 && composerImpl.g(darkTheme) ? 4 : 2;
        }
        if ((defaultsMask & 2) != 0) {
            // A defaulted argument gets both flags of its group set, here 16 and 32.
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerImpl.g(dynamicColor) ? 32 : 16;
        }
        if ((defaultsMask & 4) != 0) {
            // Content is handled the same way: 384 is 128 plus 256.
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.h(content) ? 256 : 128;
        }
        // Masking with 147 keeps bits 1, 2, 16 and 128, and the test passes only when bit 1 is
        // clear and the other three are set. Example: dirty 146 passes, while 148 (darkTheme got
        // 4) gives 144 and falls to the full path.
        if ((147 & dirty) == 146 && composerImpl.B()) {
            composerImpl.O();
            // On the skip path the arguments are kept exactly as passed, no scheme is built and
            // V0_2.a is not called.
            darkTheme2 = darkTheme;
            dynamicColor2 = dynamicColor;
        } else {
            composerImpl.Q();
            // Defaults are resolved when the lowest bit of changed is clear or composerImpl.z() is
            // true; otherwise the else branch keeps the passed values.
            if ((1 & changed) == 0 || composerImpl.z()) {
                // Fall back to the system night mode when no theme was given
                if ((defaultsMask & 1) != 0) {
                    // uiMode & 48 keeps Configuration's night-mode bits, and 32 means night.
                    // Example: uiMode 33 gives 32, so dark; uiMode 17 gives 16, so light.
                    darkTheme2 = (((Configuration) composerImpl.k(AndroidCompositionLocals_androidKt.a)).uiMode & 48) == 32;
                    // -15 clears the 2, 4 and 8 bits, so darkTheme's group drops the flags set
                    // above.
                    dirty &= -15;
                } else {
                    darkTheme2 = darkTheme;
                }
                // On this path a defaulted dynamicColor resolves to false, whatever value was
                // passed.
                dynamicColor2 = (defaultsMask & 2) != 0 ? false : dynamicColor;
            } else {
                composerImpl.O();
                // Here the passed values are kept even for defaulted arguments; only darkTheme's
                // flag group is cleared, as above.
                if ((defaultsMask & 1) != 0) {
                    dirty &= -15;
                }
                darkTheme2 = darkTheme;
                dynamicColor2 = dynamicColor;
            }
            composerImpl.q();
            composerImpl.T(-1180418748);
            // Dynamic colors need Android 12 or newer
            if (dynamicColor2 && Build.VERSION.SDK_INT >= 31) {
                Context context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.b);
                t_2 resourceHelper = t_2.a;
                if (darkTheme2) {
                    // System role colors are read one by one from android.R.color resources behind
                    // an API 34 guard; the light branch uses the same guard.
                    if (Build.VERSION.SDK_INT >= 34) {
                        long primary = resourceHelper.a(context, android.R.color.system_primary_dark);
                        long onPrimary = resourceHelper.a(context, android.R.color.system_on_primary_dark);
                        long primaryContainer = resourceHelper.a(context, android.R.color.system_primary_container_dark);
                        long onPrimaryContainer = resourceHelper.a(context, android.R.color.system_on_primary_container_dark);
                        long primaryLight = resourceHelper.a(context, android.R.color.system_primary_light);
                        long secondary = resourceHelper.a(context, android.R.color.system_secondary_dark);
                        long onSecondary = resourceHelper.a(context, android.R.color.system_on_secondary_dark);
                        long secondaryContainer = resourceHelper.a(context, android.R.color.system_secondary_container_dark);
                        long onSecondaryContainer = resourceHelper.a(context, android.R.color.system_on_secondary_container_dark);
                        long tertiary = resourceHelper.a(context, android.R.color.system_tertiary_dark);
                        long onTertiary = resourceHelper.a(context, android.R.color.system_on_tertiary_dark);
                        long tertiaryContainer = resourceHelper.a(context, android.R.color.system_tertiary_container_dark);
                        long onTertiaryContainer = resourceHelper.a(context, android.R.color.system_on_tertiary_container_dark);
                        long background = resourceHelper.a(context, android.R.color.system_background_dark);
                        long onBackground = resourceHelper.a(context, android.R.color.system_on_background_dark);
                        long surface = resourceHelper.a(context, android.R.color.system_surface_dark);
                        long onSurface = resourceHelper.a(context, android.R.color.system_on_surface_dark);
                        long surfaceVariant = resourceHelper.a(context, android.R.color.system_surface_variant_dark);
                        long onSurfaceVariant = resourceHelper.a(context, android.R.color.system_on_surface_variant_dark);
                        long surfaceLight = resourceHelper.a(context, android.R.color.system_surface_light);
                        long onSurfaceLight = resourceHelper.a(context, android.R.color.system_on_surface_light);
                        long outline = resourceHelper.a(context, android.R.color.system_outline_dark);
                        long outlineVariant = resourceHelper.a(context, android.R.color.system_outline_variant_dark);
                        long surfaceBright = resourceHelper.a(context, android.R.color.system_surface_bright_dark);
                        long surfaceDim = resourceHelper.a(context, android.R.color.system_surface_dim_dark);
                        long surfaceContainer = resourceHelper.a(context, android.R.color.system_surface_container_dark);
                        long surfaceContainerHigh = resourceHelper.a(context, android.R.color.system_surface_container_high_dark);
                        long surfaceContainerHighest = resourceHelper.a(context, android.R.color.system_surface_container_highest_dark);
                        long surfaceContainerLow = resourceHelper.a(context, android.R.color.system_surface_container_low_dark);
                        long surfaceContainerLowest = resourceHelper.a(context, android.R.color.system_surface_container_lowest_dark);
                        // The fifth slot takes the light primary and the twenty-first and
                        // twenty-second take the light surface pair. The twentieth re-reads the
                        // dark primary already held in the first slot, and slot twenty-five stays
                        // 0L.
                        colorScheme = w_2.c(primary, onPrimary, primaryContainer, onPrimaryContainer, primaryLight, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, resourceHelper.a(context, android.R.color.system_primary_dark), surfaceLight, onSurfaceLight, outline, outlineVariant, 0L, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim, 331350016, 0);
                    } else {
                        // Below API 34 the colors come from fields of the F2_2 value returned by
                        // Y1_2.i, and several fields fill more than one slot; palette.s, for
                        // example, fills three.
                        F2_2 palette = Y1_2.i(context);
                        colorScheme = w_2.c(palette.x, palette.A, palette.z, palette.w, palette.y, palette.E, palette.H, palette.G, palette.D, palette.L, palette.O, palette.N, palette.K, palette.s, palette.g, palette.s, palette.g, palette.l, palette.i, palette.x, palette.g, palette.o, palette.j, palette.l, palette.u, palette.m, palette.q, palette.p, palette.n, palette.r, palette.t, palette.s, 62914560, 0);
                    }
                } else if (Build.VERSION.SDK_INT >= 34) {
                    long primary = resourceHelper.a(context, android.R.color.system_primary_light);
                    long onPrimary = resourceHelper.a(context, android.R.color.system_on_primary_light);
                    long primaryContainer = resourceHelper.a(context, android.R.color.system_primary_container_light);
                    long onPrimaryContainer = resourceHelper.a(context, android.R.color.system_on_primary_container_light);
                    long primaryDark = resourceHelper.a(context, android.R.color.system_primary_dark);
                    long secondary = resourceHelper.a(context, android.R.color.system_secondary_light);
                    long onSecondary = resourceHelper.a(context, android.R.color.system_on_secondary_light);
                    long secondaryContainer = resourceHelper.a(context, android.R.color.system_secondary_container_light);
                    long onSecondaryContainer = resourceHelper.a(context, android.R.color.system_on_secondary_container_light);
                    long tertiary = resourceHelper.a(context, android.R.color.system_tertiary_light);
                    long onTertiary = resourceHelper.a(context, android.R.color.system_on_tertiary_light);
                    long tertiaryContainer = resourceHelper.a(context, android.R.color.system_tertiary_container_light);
                    long onTertiaryContainer = resourceHelper.a(context, android.R.color.system_on_tertiary_container_light);
                    long background = resourceHelper.a(context, android.R.color.system_background_light);
                    long onBackground = resourceHelper.a(context, android.R.color.system_on_background_light);
                    long surface = resourceHelper.a(context, android.R.color.system_surface_light);
                    long onSurface = resourceHelper.a(context, android.R.color.system_on_surface_light);
                    long surfaceVariant = resourceHelper.a(context, android.R.color.system_surface_variant_light);
                    long onSurfaceVariant = resourceHelper.a(context, android.R.color.system_on_surface_variant_light);
                    long surfaceDark = resourceHelper.a(context, android.R.color.system_surface_dark);
                    long onSurfaceDark = resourceHelper.a(context, android.R.color.system_on_surface_dark);
                    long outline = resourceHelper.a(context, android.R.color.system_outline_light);
                    long outlineVariant = resourceHelper.a(context, android.R.color.system_outline_variant_light);
                    long surfaceBright = resourceHelper.a(context, android.R.color.system_surface_bright_light);
                    long surfaceDim = resourceHelper.a(context, android.R.color.system_surface_dim_light);
                    long surfaceContainer = resourceHelper.a(context, android.R.color.system_surface_container_light);
                    long surfaceContainerHigh = resourceHelper.a(context, android.R.color.system_surface_container_high_light);
                    long surfaceContainerHighest = resourceHelper.a(context, android.R.color.system_surface_container_highest_light);
                    long surfaceContainerLow = resourceHelper.a(context, android.R.color.system_surface_container_low_light);
                    long surfaceContainerLowest = resourceHelper.a(context, android.R.color.system_surface_container_lowest_light);
                    // Mirrors the dark call: slot five takes the dark primary, and slots
                    // twenty-one and twenty-two take the dark surface pair.
                    colorScheme = w_2.f(primary, onPrimary, primaryContainer, onPrimaryContainer, primaryDark, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, resourceHelper.a(context, android.R.color.system_primary_light), surfaceDark, onSurfaceDark, outline, outlineVariant, 0L, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim, 331350016, 0);
                } else {
                    F2_2 palette = Y1_2.i(context);
                    // The light counterpart of the palette mapping; here palette.b fills three
                    // slots.
                    colorScheme = w_2.f(palette.y, palette.v, palette.w, palette.B, palette.x, palette.F, palette.C, palette.D, palette.I, palette.M, palette.J, palette.K, palette.P, palette.b, palette.r, palette.b, palette.r, palette.g, palette.l, palette.y, palette.o, palette.d, palette.k, palette.i, palette.u, palette.b, palette.e, palette.f, palette.g, palette.c, palette.a, palette.h, 62914560, 0);
                }
            } else {
                // Reached when dynamicColor2 is false or the API level is below 31. These static
                // schemes are shared across calls, unlike the dynamic ones, which are built on
                // each call that reaches them.
                colorScheme = darkTheme2 ? DarkColorScheme : LightColorScheme;
            }
            composerImpl.p(false);
            // Typography and shapes come from TypeKt on every pass through this path; only the
            // scheme varies with the flags.
            G2_2 typography = TypeKt.getTypography();
            // The shift moves content's flag group (128 to 512) up three places, to 1024 to 4096,
            // matching content's fourth position in this call, and 432 sets both flags for the
            // second and third groups. Example: a dirty value with only 256 in content's group
            // gives 2048, then 2480.
            V0_2.a(colorScheme, TypeKt.getShapes(), typography, content, composerImpl, ((dirty << 3) & 7168) | 432);
        }
        // The lambda is attached only when composerImpl.t() returns non-null; otherwise no rerun
        // is registered.
        l0_2 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            // The rerun captures the resolved flags rather than the original arguments, together
            // with the same content, changed and defaultsMask.
            boolean restartDarkTheme = darkTheme2;
            boolean restartDynamicColor = dynamicColor2;
            // Recompose with the same arguments when this scope is invalidated
            endRestartGroup.d = (nextComposer, nextChanged) -> {
                // changed is ORed with 1 before it goes through d_2.Y, defaultsMask is passed
                // unchanged, and the lambda then returns A_2.a.
                RensaLiaTheme(restartDarkTheme, restartDynamicColor, content, (m_2) nextComposer, d_2.Y(changed | 1), defaultsMask);
                return A_2.a;
            };
        }
    }
}
